/*
 * Shows the user's exclusive QR code with nickname and avatar, and lets a long press save the code
 * image to storage. initialize wires the back button and long press, then posts a signed request;
 * the reply's img string is decoded into the bitmap shown in img_qr. Saving renders img_qr with
 * loadBitmapFromView and hands the result to sourceVideoSnapShot, which asks for storage
 * permission, writes the file off the main thread and registers it with the media store.
 */
package com.ralvolio.academy.ui.mine

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Build
import android.view.View
import com.google.gson.Gson
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.BitmapUtil
import com.softgarden.baselibrary.utils.FileUtil
import com.softgarden.baselibrary.utils.RxPermissionsUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.PersonInfo
import com.ralvolio.academy.bean.QrCodeBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import kotlinx.android.synthetic.main.activity_qr_code.*

class QrCodeActivity : ToolbarActivity<MainMvpPresenter>() {

    private var img_url = ""
    // Single dialog entry; the click handler ignores which, so choosing it always starts the save.
    val items = arrayOf("保存图片")
    val bitmap = arrayOfNulls<Bitmap>(1)

    override fun initialize() {
        back_btn.setOnClickListener {
            finish()
        }
        title_t.text = "专属二维码"

        // Returning true consumes the long press, so no ordinary click follows it.
        img_qr.setOnLongClickListener{
            var builder : AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setItems(items, DialogInterface.OnClickListener { dialog, which ->
                sourceVideoSnapShot(loadBitmapFromView(img_qr))
            }).create().show()
            true
        }
        val timaStamp = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("member", "exclusivecode")
        val user_token = SPUtil.get("token", "").toString()
        val requstBean = PersonInfo(uid = "", kc_pag = 1, fy_num = 10, type = 2,  timestamp = timaStamp, sign = sign, token = user_token)
        presenter!!.getexclusivecode(HttpUtils.getRequestBody(Gson().toJson(requstBean)))
            .subscribe(object : RxCallback<JsonBean<*>>(){
                override fun onSuccess(data: JsonBean<*>?) {
                    // The reply arrives untyped, so it is re-serialized to JSON and parsed with
                    // QrCodeBeanTypeToken to recover JsonBean<QrCodeBean>.
                    val tokenType = QrCodeBeanTypeToken().type
                    val qrCodeBean: JsonBean<QrCodeBean> =  Gson().fromJson<JsonBean<QrCodeBean>>(Gson().toJson(data), tokenType)
                    // Any code other than 200 only shows the server message and leaves the views
                    // unfilled.
                    if (qrCodeBean.code != 200){
                        ToastUtil.s(qrCodeBean.msg)
                    }else {
                        // A 200 reply with null data is ignored, and the views keep their layout
                        // defaults.
                        if (qrCodeBean.data == null) return
                        img_url = qrCodeBean.data!!.img
                        name.text = qrCodeBean.data!!.nicheng
                        GlideUtil.loadPicOSSIMG(qrCodeBean.data!!.touxiang,avatar, activity)
                        // img is a string that BitmapUtil turns into the displayed bitmap; the
                        // same string is kept in img_url.
                        val bitmap = BitmapUtil.stringtoBitmap(qrCodeBean.data!!.img)
                        img_qr.setImageBitmap(bitmap)
                    }
                }

            })
    }

    // Draws the view as it is now into a new ARGB_8888 bitmap of the same size; the view must
    // already be laid out, since Bitmap.createBitmap rejects a zero width or height.
    private fun loadBitmapFromView(v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        c.drawColor(Color.WHITE)
        /** 如果不设置canvas画布为白色，则生成透明  */
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(c)
        return bitmap
    }
    /**
     * 保存图片到sdcard
     */
    private fun sourceVideoSnapShot(bitmap: Bitmap) {
        // On grant, the file work runs on a background thread and only the toast goes back to the
        // UI thread.
        RxPermissionsUtil.request(this, *RxPermissionsUtil.STORAGE)
            .subscribe { granted ->
                if (granted) {
                    ThreadUtils.runOnSubThread {
                        val filePath: String = FileUtil.saveBitmap(bitmap, FileUtil.getDir(context) + GlobalPlayerConfig.SNAP_SHOT_PATH)
                        // From Android 10 the saved file is inserted through MediaStore; older
                        // versions scan the path so it enters the media database.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            FileUtil.saveImgToMediaStore(context.applicationContext, filePath, "image/png")
                        } else {
                            MediaScannerConnection.scanFile(context.applicationContext, arrayOf(filePath), arrayOf("image/png"), null)
                        }
                        ThreadUtils.runOnUiThread {  ToastUtil.s("图片已保存") }
                    }
                } else {
                    // On denial, if a rationale should be shown, the dialog's confirm action calls
                    // this method again with the same bitmap; otherwise the lack-permission dialog
                    // appears.
                    RxPermissionsUtil.shouldShowRequestPermissionRationale(this@QrCodeActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { shouldShow ->
                            if (shouldShow) {
                                RxPermissionsUtil.showPermissionDialog(context, "权限申请", "此功能需要读写存储权限，请授权",
                                    { _, _ -> sourceVideoSnapShot(bitmap) })
                            } else {
                                RxPermissionsUtil.showLackPermissionDialog(context)
                            }
                        }
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_code
    }

    override protected fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
