/*
 * Handles the server reply to a follow or unfollow request started from AttentionActivity. On code
 * 200 it flips the tapped item's if_guanzhu and the shared status holder, then redraws the
 * activity's list. On any other code the item and holder stay as they were, and only the screen
 * call and the message toast run.
 */
package com.ralvolio.academy.ui.mine

import android.app.Activity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.FansBeanInfo
import com.ralvolio.academy.bean.JsonBean

import kotlin.jvm.internal.Ref

class AttentionStatusCallback(val activity: AttentionActivity, val attentionStatus: Ref.ObjectRef<String>, val dataFloindex: FansBeanInfo) : RxCallback<JsonBean<*>>() {
            override fun onSuccess(data: JsonBean<*>) {
                val type = object : TypeToken<JsonBean<ArticleBean>>() {}.type
                val entity = Gson().fromJson<JsonBean<ArticleBean>>(Gson().toJson(data), type)
                if (entity.code == 200) {
                    ToastUtil.s(entity.msg)
                    // Status "1" means a follow was sent, so the item becomes followed and the
                    // holder turns to "2" for the next tap. A "2" (unfollow) sets if_guanzhu false
                    // and resets the holder to "1".
                    if (attentionStatus.element=="1"){
                        dataFloindex.if_guanzhu=true
                        attentionStatus.element="2"
                    }else{
                        dataFloindex.if_guanzhu=false
                        attentionStatus.element="1"
                    }
                    activity.fansAdapter!!.notifyDataSetChanged()
                } else {
                    var activity1=activity.activity as Activity
                    ScreenUtil.adaptScreenPortrait(activity1,750)
                    ToastUtil.s(entity.msg)
                }
            }
        }
