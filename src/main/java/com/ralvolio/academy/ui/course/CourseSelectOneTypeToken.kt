/*
 * Named TypeToken subclass capturing CourseSelectOneBean so Gson can deserialize it.
 */
package com.ralvolio.academy.ui.course

import com.google.gson.reflect.TypeToken
import com.ralvolio.academy.bean.CourseSelectOneBean

class CourseSelectOneTypeToken : TypeToken<CourseSelectOneBean>()
