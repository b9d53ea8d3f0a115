package com.ralvolio.academy.ui.start.login

import com.softgarden.baselibrary.base.BasePresenter
import com.softgarden.baselibrary.network.NetworkTransformer
import com.ralvolio.academy.api.RetrofitClient
import com.ralvolio.academy.bean.JsonBean

import io.reactivex.Observable

import okhttp3.RequestBody

/**
 * Requests of the phone login: the SMS code and the login itself, each wrapped in a
 * NetworkTransformer tied to this presenter.
 */
class LoginMvpPresenter : BasePresenter() {
    //获取验证码
    fun getcode(body: RequestBody): Observable<JsonBean<*>> {
        return RetrofitClient.getTestService()
                .getcode(body)
                .compose(NetworkTransformer(this)) as Observable<JsonBean<*>>
    }

    //登录
    fun getlogin(body: RequestBody): Observable<JsonBean<*>> {
        return RetrofitClient.getTestService()
                .getlogin(body)
                .compose(NetworkTransformer(this)) as Observable<JsonBean<*>>
    }
}
