/*
 * Starts an Alipay app payment: payV2 builds a signed order string through OrderInfoUtil2_0 from
 * the configured app id and key, runs the SDK's PayTask on a new thread, and posts the result map
 * to the static mHandler, which shows a success or failure toast. The context passed in must be an
 * Activity, because it is cast for PayTask.
 */
package com.ralvolio.academy.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.softgarden.baselibrary.utils.ToastUtil;
import com.ralvolio.academy.bean.OrderInfoUtil2_0;
import com.ralvolio.academy.bean.PayResult;

import java.util.Map;

public class ZfbUtil {
    // 商户私钥
    public static final String RSA_PRIVATE = "";
    public static final String RSA2_PRIVATE = "";
    // 应用ID
    public static final String APPID = "";

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private Context context;

    /**
     * 支付宝支付业务
     */
    public static void payV2(final Context context, String payInfo) {
        // && binds tighter than ||, so this returns early when APPID is empty or when both private
        // keys are empty; one key is enough.
        if (TextUtils.isEmpty(APPID) || TextUtils.isEmpty(RSA2_PRIVATE)&&TextUtils.isEmpty(RSA_PRIVATE)) {
            ToastUtil.s("误: 需要配置 APPID 和 RSA_PRIVATE");
            return;
        }

        // The RSA2 key takes precedence whenever it is non-empty; the same rsa2 flag goes to both
        // the param builder and getSign so they agree.
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2);

        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        // The signature string from getSign is appended after an '&' to the encoded order params.
        String orderInfo = orderParam + "&" + OrderInfoUtil2_0.getSign(params, APPID, rsa2);
        final String finalContext = orderInfo;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // A non-Activity context throws ClassCastException here, on the worker thread.
                PayTask alipay = new PayTask((Activity) context);

                // 必须异步调用
                Map<String, String> result = alipay.payV2(finalContext, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Handing the result to mHandler moves the toast off this worker thread onto the
                // handler's Looper.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    // the handler which handler the alipay' information. 处理支付宝消息的handler
    public static Handler mHandler = new Handler() {
        // The no-argument Handler constructor binds to the Looper of the thread that first
        // initializes ZfbUtil, so that thread needs a Looper.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.s("支付成功:"+payResult);
                    } else {
                        // Any other status, including a missing one, is reported as failure.
                        ToastUtil.s("支付失败:"+payResult);
                    }
                    break;
                }

                default:
                    break;
            }
        }

    };
}
