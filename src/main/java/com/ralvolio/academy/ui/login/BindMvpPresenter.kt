/*
 * Wraps the two network calls of the phone-binding screen: each method takes a prepared request
 * body, calls the matching endpoint on the service from RetrofitClient, and composes the result
 * with a NetworkTransformer tied to this presenter. It returns an Observable that the caller must
 * subscribe to.
 */
package com.ralvolio.academy.ui.login

import com.softgarden.baselibrary.base.BasePresenter
import com.softgarden.baselibrary.network.NetworkTransformer
import com.ralvolio.academy.api.RetrofitClient
import com.ralvolio.academy.bean.JsonBean
import io.reactivex.Observable
import okhttp3.RequestBody

class BindMvpPresenter : BasePresenter() {

    fun getbindPhoe(request: RequestBody): Observable<JsonBean<*>>? {
        return RetrofitClient.getTestService()
                .getbindphone(request)
                .compose<JsonBean<*>>(NetworkTransformer(this))
    }

    fun getcode(request: RequestBody): Observable<JsonBean<*>>? {
        return RetrofitClient.getTestService()
            .getcode(request)
                .compose<JsonBean<*>>(NetworkTransformer(this))
    }

}
