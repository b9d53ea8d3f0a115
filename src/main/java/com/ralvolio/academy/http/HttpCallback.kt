/*
 * Adapts the base network Callback so that each response is unwrapped before use. onNext feeds
 * onSuccess, which reads the JsonBean envelope and routes to onRececived with the payload or to
 * onFailed with a message. Stream errors are sorted by type into the same two outcomes, and
 * onStart fires when the subscription begins.
 */
package com.ralvolio.academy.http

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.softgarden.baselibrary.network.ApiException
import com.softgarden.baselibrary.network.Callback
import com.softgarden.baselibrary.network.RxJava2NullException
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.app.App
import com.ralvolio.academy.bean.JsonBean
import io.reactivex.disposables.Disposable

abstract class HttpCallback<T> : Callback<T> {
    override fun onStart() {

    }

    override fun onSubscribe(d: Disposable) {
        onStart()
    }

    override fun onComplete() {

    }

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onFinish() {

    }

    /**
     * An RxJava2NullException goes to onSuccess(null), which then reports the generic failure
     * text.
     */
    override fun onError(throwable: Throwable) {

        if (throwable is RxJava2NullException) {
            onSuccess(null)
        } else if (throwable is ApiException) {
            onApiException(throwable)
        } else {
            onFailed("请求失败")
        }
    }

    override fun onApiException(e: ApiException?) {
        val msg = e?.message ?: ""
        onFailed(msg)
    }

    override fun onSuccess(data: T?) {
        if (data == null) {
            onFailed("请求失败")
        } else {
            val type = object : TypeToken<JsonBean<*>>() {}.type
            // Round-tripping through Gson lets any T be read as a JsonBean without a cast.
            val jsonBean = Gson().fromJson<JsonBean<*>>(Gson().toJson(data), type)
            if (jsonBean.code == 200) {
                if (jsonBean.data == null) {
                    onFailed(jsonBean.msg)
                } else {
                    onRececived(jsonBean.data!!)
                }
            } else {
                // For codes 1005 and 1006, App.exitLogin runs before the message is shown.
                if (jsonBean.code == 1005 || jsonBean.code == 1006) {
                    App.exitLogin()
                }
                onFailed(jsonBean.msg)
            }
        }
    }

    open fun onFailed(msg: String) {
        ToastUtil.s(msg)
    }

    abstract fun onRececived(data: Any)
}
