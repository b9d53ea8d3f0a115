/*
 * Named TypeToken subclass capturing ColumnConBean so Gson can deserialize it.
 */
package com.ralvolio.academy.ui.course

import com.google.gson.reflect.TypeToken
import com.ralvolio.academy.bean.ColumnConBean

class ColumnConTypeToken : TypeToken<ColumnConBean>()
