/*
 * Receives WeChat Open SDK responses for share, authorization and mini-program launches, and
 * drives the WeChat login chain. An authorization code passes through getToken, getUserInfo and
 * wxLogin; each one enqueues the next request from its network callback and stores fields in
 * SPUtil. A successful share triggers shareToGetFlowers. Failures post LoadingEvent(true) on
 * EventBus, most of them with a toast. The activity calls finish() right after starting this work,
 * and the requests carry on in their callbacks.
 */
package com.ralvolio.academy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.softgarden.baselibrary.utils.L;
import com.softgarden.baselibrary.utils.SPUtil;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralvolio.academy.api.HttpCallback;
import com.ralvolio.academy.api.HttpUtils;
import com.ralvolio.academy.api.RetrofitClient;
import com.ralvolio.academy.bean.JsonBean;
import com.ralvolio.academy.bean.LoginInfo;
import com.ralvolio.academy.event.LoadingEvent;
import com.ralvolio.academy.event.MessageEvent;
import com.ralvolio.academy.ui.integration.bean.GardenGrowRequestBean;
import com.ralvolio.academy.ui.main.MainActivity;
import com.ralvolio.academy.ui.start.login.BindPhoneActivity;
import com.ralvolio.academy.utils.DateUtil;
import com.ralvolio.academy.utils.MD5Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent, so onCreate must run before any new intent is
     * handled.
     */
    private IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reads the launching intent and calls back into onReq or onResp on this
        // handler.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest delivery before the SDK dispatches it again;
        // otherwise a reused instance would still hold the old intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if(resp.getType()== ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData =launchMiniProResp.extMsg; //对应JsApi中的extraData字段数据
        }
        //login
        switch (resp.errCode) {
            // Denial, cancellation and any error code not listed all end the same way: toast,
            // LoadingEvent(true), finish(). A mini-program launch response also passes through
            // this switch and, with ERR_OK, reaches the plain finish() branch.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtil.s("您拒绝了操作");
                EventBus.getDefault().post(new LoadingEvent(true));
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtil.s("您取消了操作");
                EventBus.getDefault().post(new LoadingEvent(true));
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                //用户换取access_token的code，仅在ErrCode为0时有效
                //分享成功
                if(resp.getType()== ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
                    // The reward request is fired and the activity finishes without waiting for
                    // it.
                    shareToGetFlowers();
                    finish();
                }
                else if(resp.getType()== ConstantsAPI.COMMAND_SENDAUTH){
                    // The cast matches the COMMAND_SENDAUTH type check, and the code is only
                    // passed on in this ERR_OK case.
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    getToken(authResp.code);
                    // finish() runs before the token request completes; the login chain continues
                    // in its callbacks.
                    finish();
                }
                else{
                    finish();
                }
                break;
            default:
                ToastUtil.s("请求失败，请稍后重试");
                EventBus.getDefault().post(new LoadingEvent(true));
                finish();
                break;
        }
        L.d("onPayFinish, errCode = " + resp.errCode);
    }

    public void getToken(String code) {
        String url="https://api.weixin.qq.com/sns/oauth2/access_token?appid=WX_APP_ID_PLACEHOLDER&secret=WX_APP_SECRET_PLACEHOLDER&code=" + code + "&grant_type=authorization_code";
        HttpUtils.get(url)
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        EventBus.getDefault().post(new LoadingEvent(true));
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // A missing access_token or openid key makes getString throw
                            // JSONException, which is handled below. An IOException while reading
                            // the body leaves through the throws clause instead.
                            String json = response.body().string();
                            JSONObject object = new JSONObject(json);
                            String access_token = object.getString("access_token");
                            String openid = object.getString("openid");
                            getUserInfo(access_token,openid);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new LoadingEvent(true));
                            // The HTTP callback can run off the main thread, so the toast is
                            // posted to the UI thread.
                            runOnUiThread(() -> ToastUtil.s("请求失败，请稍后重试"));
                        }
                    }
                });
    }
    private void getUserInfo(String token, String openid) {
        // Fetches the profile for the token and openid obtained in getToken.
        String url="https://api.weixin.qq.com/sns/userinfo?access_token="+token+"&openid="+openid;
        HttpUtils.get(url).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                EventBus.getDefault().post(new LoadingEvent(true));
                finish();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String json = response.body().string();
                    JSONObject object = new JSONObject(json);
                    // Profile fields are cached before login. A missing key throws, which skips
                    // the remaining puts and the login request and goes to the catch.
                    SPUtil.put("USER_NAME",object.getString("nickname"));
                    SPUtil.put("USER_OPENID",object.getString("openid"));
                    SPUtil.put("USER_SEX",object.getString("sex"));
                    SPUtil.put("USER_CITY",object.getString("city"));
                    SPUtil.put("USER_PROVINCE",object.getString("province"));
                    SPUtil.put("USER_IMG",object.getString("headimgurl"));

                    // Bundles openid, nickname and headimgurl with the constant 2, a DateUtil
                    // timestamp and an MD5Util value; Gson turns it into the JSON body that
                    // wxLogin posts.
                    LoginInfo loginInfo=new LoginInfo(object.getString("openid"),object.getString("nickname"),object.getString("headimgurl"),
                            2,DateUtil.getTimeStame(),MD5Util.ToMD5("login","wecharlogin"));
                    String jsonObject= new Gson().toJson(loginInfo);
                    wxLogin(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new LoadingEvent(true));
                    runOnUiThread(() -> ToastUtil.s("请求失败，请稍后重试"));
                }
               // Runs after both the success path and the catch, once the login request has been
               // enqueued or the error reported.
               finish();
            }
        });

    }
    //微信登录:
    private void wxLogin(String loginInfo) {
        // Posts the serialized LoginInfo to the app backend; the numeric code in the reply chooses
        // between phone binding and a full login.
        HttpUtils.post("https://wx.academy.example/api/login/wecharlogin",loginInfo)
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        EventBus.getDefault().post(new LoadingEvent(true));
                        finish();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read outside the try, so an IOException here leaves through
                        // the throws clause instead of the failure toast.
                        String json = response.body().string();
                        try {
                            JSONObject object = new JSONObject(json);
                            int code=object.getInt("code");
                            // Code 1007 stores the openid from data as USER_UID and opens
                            // BindPhoneActivity; no LoadingEvent is posted on this path.
                            if(code==1007){
                                String message = object.getString("msg");
                                JSONObject jsonObject = object.getJSONObject("data");
                                //用户对应id
                                SPUtil.put("USER_UID",jsonObject.getString("openid"));
                                runOnUiThread(() -> {
                                    ToastUtil.s(message);
                                    startActivity(new Intent(WXEntryActivity.this, BindPhoneActivity.class));
                                });
                            }
                            else {
                                // Every code other than 1007 counts as success. If data or any
                                // listed key is missing, getJSONObject or getString throws and the
                                // catch shows the failure toast, while the keys already stored
                                // stay in place.
                                JSONObject jsonObject = object.getJSONObject("data");
                                SPUtil.put("token",jsonObject.getString("token"));
                                //邀请码
                                SPUtil.put("invitation",jsonObject.getString("invitation"));
                                //用户对应id
                                SPUtil.put("USER_UID",jsonObject.getString("uid"));
                                SPUtil.put("USER_JIANJIE",jsonObject.getString("jianjie"));
                                SPUtil.put("USER_SHENGRI",jsonObject.getString("shengri"));
                                SPUtil.put("USER_NICHENG",jsonObject.getString("nicheng"));
                                // Overwrites the USER_SEX value cached from the profile in
                                // getUserInfo with the backend's; USER_IMG below is overwritten
                                // the same way.
                                SPUtil.put("USER_SEX",jsonObject.getString("sex"));
                                SPUtil.put("USER_LEVEL",jsonObject.getString("jibie"));
                                SPUtil.put("USER_PHONE",jsonObject.getString("shouji"));
                                SPUtil.put("USER_IMG",jsonObject.getString("touxiang"));
                                SPUtil.put("TX_USERID",jsonObject.getString("im_uid"));
                                SPUtil.put("TX_USERSIG",jsonObject.getString("genSig"));
                                Intent intent = new Intent(getBaseContext(), MainActivity.class);
                                startActivity(intent);
                                // Both events are posted only after every session key above has
                                // been stored.
                                EventBus.getDefault().post(new MessageEvent(true));
                                EventBus.getDefault().post(new LoadingEvent(true));
                                runOnUiThread(() -> ToastUtil.s("微信登陆成功"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new LoadingEvent(true));
                            runOnUiThread(() -> ToastUtil.s("请求失败，请稍后重试"));
                        }
                    }
                });
    }
    //分享获取小红花
    private void shareToGetFlowers(){
        // The request carries the constant 2, the token saved by wxLogin, a DateUtil timestamp and
        // an MD5Util value, which Gson turns into the request body.
        GardenGrowRequestBean requestBean=new GardenGrowRequestBean(2,
                SPUtil.get("token","").toString(),DateUtil.getTimeStame(),MD5Util.ToMD5("authorliu","ss-share"));
        // subscribeOn(Schedulers.io()) makes the call off the main thread, and observeOn delivers
        // the result to the HttpCallback on the main thread.
        RetrofitClient.getTestService().shareToGetFlowers(HttpUtils.getRequestBody(new Gson().toJson(requestBean)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCallback<JsonBean>() {
                    @Override
                    public void onRececived(Object jsonBean) {
                    }
                });
    }

}
