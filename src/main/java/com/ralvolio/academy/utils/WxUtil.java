/*
 * Wraps the WeChat open SDK for paying, launching a mini program, and sharing web pages,
 * mini-program cards, images and videos. Each paying, launching or sharing method builds its own
 * IWXAPI, checks that WeChat is installed, fills an SDK request object and hands it to sendReq;
 * when WeChat is missing it shows a toast instead. Sharing methods attach a thumbnail as JPEG
 * bytes, taken either from the bundled logo resource via bitmap2Byte or from an image URL
 * downloaded by decodeUrl and cropped by bmpToByteArray. The class holds no fields, so nothing is
 * kept between calls.
 */
package com.ralvolio.academy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;

import com.softgarden.baselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralvolio.academy.R;
import com.ralvolio.academy.bean.WxPayBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WxUtil {

    /**
     * Fills a PayReq from the server-issued WxPayBean and passes it to WeChat; the appId inside
     * the request comes from the bean, while the IWXAPI is created and registered with the app id
     * string in code. sendReq only hands the request over, so no payment outcome comes back
     * through this method.
     */
    public static void startWechatPay(WxPayBean data, Context context) {

        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        boolean installed = msgApi.isWXAppInstalled();

        if (installed) {

            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

            // The registered instance is the one the request is sent through; msgApi above serves
            // only the install check.
            api.registerApp("YOUR_WECHAT_APP_ID");

            PayReq req = new PayReq();
            req.appId = data.getAppid();

            req.partnerId = data.getPartnerid();
            req.prepayId = data.getPrepayid();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = data.getNoncestr();
            // Appending an empty string turns the bean's timestamp into the String form the PayReq
            // field holds.
            req.timeStamp = data.getTimestamp() + "";
            req.sign = data.getSign();
            api.sendReq(req);
        } else {
            // 非主线程调用时需先准备Looper才能弹出提示
            try {
                ToastUtil.s("您还没有安装微信");
            } catch (Exception e) {
                Looper.prepare();
                ToastUtil.s("您还没有安装微信");
                // Looper.loop() does not return until the looper is quit, so the calling thread
                // stays inside this loop after the toast; the same fallback is repeated in every
                // method below.
                Looper.loop();
            }
        }

    }

    /**
     * Shares a web link into a WeChat chat or Moments. An empty title or description falls back to
     * a fixed slogan; a null one throws, which the catch below swallows, so nothing is sent.
     */
    public static void shareWeb(Context context, String url, String title, String imgurl, String description, Integer flag) throws IOException {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        boolean installed = msgApi.isWXAppInstalled();
        if (installed) {
            try {

                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = url;

                WXMediaMessage msg = new WXMediaMessage(webpageObject);
                String _title;
                String _description;
                if (title.isEmpty()) {
                    _title = "用礼仪领航生命的活法";
                } else {
                    _title = title;
                }
                if (description.isEmpty()) {
                    _description = "用礼仪领航生命的活法";
                } else {
                    _description = description;
                }
                msg.title = _title;
                msg.description = _description;
                // With no image URL, the bundled logo is scaled to 300x300 and compressed by
                // bitmap2Byte at JPEG quality 50; with a URL, the image is downloaded, scaled to
                // 120x150, then cropped by bmpToByteArray to a 120x120 square from its top-left
                // corner.
                if (imgurl.isEmpty()) {

                    Bitmap bmp = BitmapFactory.decodeResource(com.ralvolio.academy.aliyunvideo.ResourceUtils.getResources(), R.mipmap.logo, null);
                /* 设置msg的缩略图 */

                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 300, true);
                    // The source logo is recycled once its scaled copy exists; the scaled copy
                    // lives only until it is compressed.
                    bmp.recycle();
                    msg.thumbData = bitmap2Byte(
                            thumbBmp
                    );
                } else {//可以是图片url
                    // decodeUrl blocks on the network on this thread; a download or decode failure
                    // ends in the catch below and no request is sent.
                    Bitmap thumbBmp = decodeUrl(imgurl);

                    /* 设置msg的缩略图 */

                    Bitmap b = Bitmap.createScaledBitmap(thumbBmp, 120, 150, true);
                    thumbBmp.recycle();
                    // Passing true lets bmpToByteArray recycle b after drawing it, so b must not
                    // be used afterwards.
                    msg.thumbData = bmpToByteArray(b, true);
                }
                /* 发送信息给微信 */
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage";
                req.message = msg;
                // 0 picks a chat session and any other value Moments, e.g. flag 1 goes to the
                // timeline; comparing the Integer unboxes it, so a null flag throws here and is
                // caught below.
                if (flag == 0) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;

                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                msgApi.sendReq(req);

            } catch (Exception e) {
                // Any failure while building or sending is only printed; the caller gets no signal
                // that the share did not happen.
                e.printStackTrace();
            }
        } else {
            // 非主线程调用时需先准备Looper才能弹出提示
            try {
                ToastUtil.s("您还没有安装微信");
            } catch (Exception e) {
                Looper.prepare();
                ToastUtil.s("您还没有安装微信");
                Looper.loop();
            }
        }

    }

    /**
     * Same flow as the six-argument shareWeb, plus the isVideo switch that marks the description
     * as video content.
     */
    public static void shareWeb(Context context, String url, String title, String imgurl, String description, Integer flag, boolean isVideo) throws IOException {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        boolean installed = msgApi.isWXAppInstalled();
        if (installed) {
            try {

                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = url;

                WXMediaMessage msg = new WXMediaMessage(webpageObject);
                String _title;
                String _description;
                if (title.isEmpty()) {
                    _title = "用礼仪领航生命的活法";
                } else {
                    _title = title;
                }
                if (description.isEmpty()) {
                    _description = "用礼仪领航生命的活法";
                } else {
                    _description = description;
                }
                // The marker is added after the empty-description fallback, so an empty
                // description becomes the slogan followed by the marker.
                if (isVideo) {
                    _description = _description + "[视频]";
                }
                msg.title = _title;
                msg.description = _description;
                if (imgurl.isEmpty()) {

                    Bitmap bmp = BitmapFactory.decodeResource(com.ralvolio.academy.aliyunvideo.ResourceUtils.getResources(), R.mipmap.logo, null);
                /* 设置msg的缩略图 */

                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 300, true);
                    bmp.recycle();
                    msg.thumbData = bitmap2Byte(
                            thumbBmp
                    );
                } else {//可以是图片url
                    Bitmap thumbBmp = decodeUrl(imgurl);

                    /* 设置msg的缩略图 */

                    Bitmap b = Bitmap.createScaledBitmap(thumbBmp, 120, 150, true);
                    thumbBmp.recycle();
                    msg.thumbData = bmpToByteArray(b, true);
                }
                /* 发送信息给微信 */
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage";
                req.message = msg;
                if (flag == 0) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                msgApi.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 非主线程调用时需先准备Looper才能弹出提示
            try {
                ToastUtil.s("您还没有安装微信");
            } catch (Exception e) {
                Looper.prepare();
                ToastUtil.s("您还没有安装微信");
                Looper.loop();
            }
        }

    }

    /**
     * Opens the released build of the mini program at the page path given in paramSso; there is no
     * try block here, so exceptions from the SDK calls reach the caller.
     */
    public static void openMiniApp(Context context, String paramSso) {

        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        boolean installed = msgApi.isWXAppInstalled();
        if (installed) {

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            // 跳转小程序页面路径
            req.path = paramSso;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开正式版
            msgApi.sendReq(req);
        } else {
            // 非主线程调用时需先准备Looper才能弹出提示
            try {
                ToastUtil.s("您还没有安装微信");
            } catch (Exception e) {
                Looper.prepare();
                ToastUtil.s("您还没有安装微信");
                Looper.loop();
            }
        }
    }

    /**
     * Sends a mini-program card to a WeChat chat session; the card title is built from name and
     * the page path from paramSso.
     */
    public static void shareMiniApp(Context context, String name, String mobile, String paramSso, String imgurl) {
        //Initialize WeChat分享小程序
        //Initialize a new WXMiniProgramObject,设置微信小程序的id
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        boolean installed = msgApi.isWXAppInstalled();
        if (installed) {
            try {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "https://wx.example/api/";
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 这里使用正式版
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     //小程序原始id
                // paramSso is appended after the '?' as the page's query string, e.g. "id=7"
                // yields pages/listDetails/listDetails?id=7.
                miniProgramObj.path = "pages/listDetails/listDetails?" + paramSso;            //小程序页面路径
                //Initialize a new WXMediaMessage
                WXMediaMessage mMediaMessage = new WXMediaMessage(miniProgramObj);
                mMediaMessage.title = "礼坊讲师：" + name;      //小程序消息title
                mMediaMessage.description = "用礼仪领航生命的活法";      //小程序消息desc
                if (imgurl.isEmpty()) {

                    Bitmap bmp = BitmapFactory.decodeResource(com.ralvolio.academy.aliyunvideo.ResourceUtils.getResources(), R.mipmap.logo, null);
                /* 设置msg的缩略图 */

                    Bitmap b = Bitmap.createScaledBitmap(bmp, 300, 300, true);
                    bmp.recycle();
                    mMediaMessage.thumbData = bitmap2Byte(
                            b
                    );
                } else {//可以是图片url
                    Bitmap thumbBmp = decodeUrl(imgurl);

                    /* 设置msg的缩略图 */

                    Bitmap b = Bitmap.createScaledBitmap(thumbBmp, 300, 300, true);
                    // createScaledBitmap can return its input when the size already matches, so
                    // the source is recycled only if a new bitmap was made; for a 300x300 download
                    // thumbBmp and b are the same object.
                    if (b != thumbBmp) thumbBmp.recycle();
                    // bmpToByteArray crops to the shorter side, which for this 300x300 bitmap
                    // keeps the whole image.
                    mMediaMessage.thumbData = bmpToByteArray(b, true);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "miniProgram";      //transaction字段用与标示一个请求,这里选用小程序transaction
                req.message = mMediaMessage;
                req.scene = SendMessageToWX.Req.WXSceneSession;     //设置发送到会话
                msgApi.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 非主线程调用时需先准备Looper才能弹出提示
            try {
                ToastUtil.s("您还没有安装微信");
            } catch (Exception e) {
                Looper.prepare();
                ToastUtil.s("您还没有安装微信");
                Looper.loop();
            }
        }
    }

    /**
     * Shares the caller's bitmap as an image; the bitmap is recycled here after the thumbnail is
     * taken, so the caller must not draw or reuse it after this call.
     */
    public static void shareBitmap(Context context, Bitmap bitmap, Integer flag) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        boolean installed = msgApi.isWXAppInstalled();

        if (installed) {

            WXImageObject imagObj = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imagObj;

            // The thumbnail is squeezed to 300x300 whatever the source aspect ratio, then
            // compressed at quality 50.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
            msg.thumbData = bitmap2Byte(
                    thumbBmp
            );
            bitmap.recycle();
            msg.description = "";

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "img";
            req.message = msg;
            // As in shareWeb, 0 means chat session and any other value Moments; here the unboxing
            // sits outside any try, so a null flag throws to the caller.
            if (flag == 0) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            msgApi.sendReq(req);
        } else {
            // 非主线程调用时需先准备Looper才能弹出提示
            try {
                ToastUtil.s("您还没有安装微信");
            } catch (Exception e) {
                Looper.prepare();
                ToastUtil.s("您还没有安装微信");
                Looper.loop();
            }
        }

    }

    /**
     * Shares a video URL to a chat session; the whole body, including the install check, sits in
     * one try, so a failed thumbnail download is printed and nothing is sent.
     */
    public static void shareVideo(Context context, String title, String thumbUrl, String videoUrl) {
        try {

            final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            boolean installed = msgApi.isWXAppInstalled();
            if (installed) {

                WXVideoObject webpageObject = new WXVideoObject();
                webpageObject.videoUrl = videoUrl;

                WXMediaMessage msg = new WXMediaMessage(webpageObject);
                msg.title = title;
                msg.description = "用礼仪领航生命的活法";
                // thumbUrl must point to a decodable image; it is fetched on the calling thread.
                Bitmap thumbBmp = decodeUrl(thumbUrl);

                /* 设置msg的缩略图 */

                Bitmap b = Bitmap.createScaledBitmap(thumbBmp, 75, 75, true);
                thumbBmp.recycle();
                // The 75x75 scale is already square, so bmpToByteArray keeps it whole and recycles
                // b.
                msg.thumbData = bmpToByteArray(b, true);
                /* 发送信息给微信 */
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "video";
                req.message = msg;

                req.scene = SendMessageToWX.Req.WXSceneSession;
                msgApi.sendReq(req);
            } else {
                // 非主线程调用时需先准备Looper才能弹出提示
                try {
                    ToastUtil.s("您还没有安装微信");
                } catch (Exception e) {
                    Looper.prepare();
                    ToastUtil.s("您还没有安装微信");
                    Looper.loop();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads and decodes an image from url; the stream is closed in finally even when decoding
     * throws. BitmapFactory returns null for data it cannot decode, and callers pass that result
     * straight to createScaledBitmap.
     */
    private static Bitmap decodeUrl(String url) throws IOException {
        InputStream in = new java.net.URL(url).openStream();
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }

    /**
     * Compresses at JPEG quality 50 without resizing, so the byte size depends on the bitmap
     * passed in; callers scale to 300x300 first. A null bitmap yields null.
     */
    public static byte[] bitmap2Byte(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        return baos.toByteArray();
    }

    /**
     * Returns null for an empty array; a null array throws on the length check.
     */
    public static Bitmap Bytes2Bimap(byte[] bt) {
        if (bt.length != 0) {
            return BitmapFactory.decodeByteArray(bt, 0, bt.length);
        }
        return null;
    }

    /**
     * Crops bmp to a square of its shorter side taken from the top-left corner, draws it into an
     * RGB_565 bitmap and returns it as quality-100 JPEG bytes. For a 120x150 input height exceeds
     * width, so i = j = 120 and the bottom 30 rows are dropped.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        int i;
        int j;
        if (bmp.getHeight() > bmp.getWidth()) {
            i = bmp.getWidth();
            j = bmp.getWidth();
        } else {
            i = bmp.getHeight();
            j = bmp.getHeight();
        }

        // RGB_565 has no alpha and starts black, so transparent source pixels come out black in
        // the JPEG.
        Bitmap localBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);
        Canvas localCanvas = new Canvas(localBitmap);

        while (true) {
            // Source and destination rects are equal, so pixels are copied one-to-one with no
            // scaling.
            localCanvas.drawBitmap(bmp, new Rect(0, 0, i, j), new Rect(0, 0, i, j), null);
            // The source is recycled only after it has been drawn, since drawing a recycled bitmap
            // throws.
            if (needRecycle)
                bmp.recycle();
            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
            // The intermediate square is recycled once its JPEG bytes are in the stream.
            localBitmap.recycle();
            byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
            try {
                localByteArrayOutputStream.close();
                // The loop returns on its first pass whenever close() completes.
                return arrayOfByte;
            } catch (Exception e) {
            }
            i = bmp.getHeight();
            j = bmp.getHeight();
        }
    }
}
