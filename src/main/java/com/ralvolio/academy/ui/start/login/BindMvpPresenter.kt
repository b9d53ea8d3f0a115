/*
 * Sends the phone-binding and verification-code requests through RetrofitClient's test service.
 * Each takes a prebuilt JSON RequestBody and returns the call's Observable, composed with
 * NetworkTransformer bound to this presenter; the caller subscribes.
 */
package com.ralvolio.academy.ui.start.login

import com.softgarden.baselibrary.base.BasePresenter
import com.softgarden.baselibrary.network.NetworkTransformer
import com.ralvolio.academy.api.RetrofitClient
import com.ralvolio.academy.bean.JsonBean

import io.reactivex.Observable

import okhttp3.RequestBody

class BindMvpPresenter :BasePresenter() {
    //微信登录移动端接口
    fun getbindPhoe(body: RequestBody): Observable<JsonBean<*>>? {
        return RetrofitClient.getTestService()
                .getbindphone(body)
                .compose(NetworkTransformer(this))
    }
    fun getcode(body: RequestBody): Observable<JsonBean<*>>? {
        return RetrofitClient.getTestService()
                .getcode(body)
                .compose(NetworkTransformer(this))
    }
}
