/*
 * Wraps the login-related endpoints of the shared Retrofit service. Each method returns the call
 * as an Observable<JsonBean> composed with a NetworkTransformer bound to this presenter, and the
 * request runs once a caller subscribes.
 */
package com.ralvolio.academy.ui.login;

import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.NetworkTransformer;
import com.ralvolio.academy.api.RetrofitClient;
import com.ralvolio.academy.bean.JsonBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LoginMvpPresenter extends BasePresenter {


    public Observable<JsonBean> getlogin(RequestBody requestBody) {
        return RetrofitClient.getTestService().getlogin(requestBody)
                .compose(new NetworkTransformer<>(this));
    }

    public Observable<JsonBean> verifyToken(RequestBody requestBody){
        // Unlike the other calls here, the transformer gets a second argument of false, so token
        // verification is composed differently from login, code and upload requests.
        return RetrofitClient.getTestService().verifyToken(requestBody)
                .compose(new NetworkTransformer<>(this,false));
    }

    public Observable<JsonBean> getcode(RequestBody requestBody){
        return RetrofitClient.getTestService().getcode(requestBody)
                .compose(new NetworkTransformer<>(this));
    }

    public Observable<JsonBean> upLoadimgJson(RequestBody requestBody){
        return RetrofitClient.getTestService().upLoadImageJson(requestBody)
                .compose(new NetworkTransformer<>(this));
    }
    /**
     * Sends the image as a multipart part, with token, program id, user id, md5 and nonce as
     * separate parameters instead of one JSON body as in upLoadimgJson.
     */
    public Observable<JsonBean> upLoadimg(String aceessToken, String program_id, int user_id, String md5, String nonce, MultipartBody.Part requestBody){
        return RetrofitClient.getTestService().upLoadImage(aceessToken,program_id,user_id,md5,nonce,requestBody)
                .compose(new NetworkTransformer<>(this));
    }
}
