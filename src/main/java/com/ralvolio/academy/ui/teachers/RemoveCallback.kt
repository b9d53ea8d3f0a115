/*
 * Handles the reply to deleting a post from the teacher details list. The result is round-tripped
 * through Gson as a JsonBean of ArticleBean. A code other than 200 shows msg and stops; otherwise
 * the row is removed silently.
 */
package com.ralvolio.academy.ui.teachers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.JsonBean

internal class RemoveCallback(
    private val teacher: TeacherDetailsActivity,
    private val position: Int
) :
    RxCallback<JsonBean<*>>() {
    override fun onSuccess(result: JsonBean<*>) {
        val json = Gson().toJson(result)
        val token =
            object : TypeToken<JsonBean<ArticleBean?>?>() {}
        val bean =
            Gson().fromJson<JsonBean<*>>(json, token.type)
        if (bean.code != 200) {
            ToastUtil.s(bean.msg)
            return
        }
        // position must still be the row's current index when the reply arrives, or a different
        // row is removed.
        teacher.mainAdapter!!.remove(position)
    }
}
