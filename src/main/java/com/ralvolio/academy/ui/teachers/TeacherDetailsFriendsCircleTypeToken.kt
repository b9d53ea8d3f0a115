/*
 * Captures TeaFriendsCircleResponseBean as a Gson TypeToken subclass so its type can be used for
 * parsing.
 */
package com.ralvolio.academy.ui.teachers

import com.google.gson.reflect.TypeToken
import com.ralvolio.academy.ui.teachers.bean.TeaFriendsCircleResponseBean

class TeacherDetailsFriendsCircleTypeToken: TypeToken<TeaFriendsCircleResponseBean>()
