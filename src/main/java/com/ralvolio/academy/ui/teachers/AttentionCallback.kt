/*
 * Handles the server reply to a follow toggle on the teacher details screen. It always shows the
 * reply's msg, and only on code 200 does it flip the shared attentionStatus, set if_guanzhu to
 * match and redraw the whole list.
 */
package com.ralvolio.academy.ui.teachers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.FloindexBeanInfo
import com.ralvolio.academy.bean.JsonBean
import kotlin.jvm.internal.Ref

internal class AttentionCallback(
    private val attentionStatus: Ref.ObjectRef<String>,
    private val dataFloindex: FloindexBeanInfo,
    private val teacher: TeacherDetailsActivity
) :
    RxCallback<JsonBean<*>>() {
    override fun onSuccess(result: JsonBean<*>) {
        // Serializing and reparsing with a TypeToken rebuilds the reply as a JsonBean of
        // ArticleBean, though only code and msg are read afterwards.
        val json = Gson().toJson(result)
        val token =
            object : TypeToken<JsonBean<ArticleBean?>?>() {}
        val bean =
            Gson().fromJson<JsonBean<*>>(json, token.type)
        if (bean.code != 200) {
            ToastUtil.s(bean.msg)
            return
        }
        ToastUtil.s(bean.msg)
        // Status "1" becomes "2" with if_guanzhu true; any other value becomes "1" with it false.
        if (attentionStatus!!.element == "1") {
            dataFloindex.if_guanzhu = true
            attentionStatus.element = "2"
        } else {
            dataFloindex.if_guanzhu = false
            attentionStatus.element = "1"
        }
        teacher.mainAdapter!!.notifyDataSetChanged()
    }
}
