/*
 * A TypeToken subclass that hands Gson the TeaDetailsResponseBean type for deserializing replies.
 */
package com.ralvolio.academy.ui.teachers

import com.google.gson.reflect.TypeToken
import com.ralvolio.academy.ui.teachers.bean.TeaDetailsResponseBean

class TeaDetailsTypeToken : TypeToken<TeaDetailsResponseBean?>()
