/*
 * Named TypeToken subclass capturing the nullable HomePageCoursesResponse type for Gson.
 */
package com.ralvolio.academy.ui.course

import com.google.gson.reflect.TypeToken
import com.ralvolio.academy.ui.course.bean.HomePageCoursesResponse

class HomePageCoursesTypeToken : TypeToken<HomePageCoursesResponse?>()
