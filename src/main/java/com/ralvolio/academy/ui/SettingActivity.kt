/*
 * Builds the settings screen: it shows the current cache size and app version, and sends taps on
 * its rows to the avatar screen, to H5WebViewActivity (with "title" and "url" extras), to cache
 * clearing, or to sign-out. Clearing the cache deletes the cache folders and the imagePicker
 * folders, then reads the size again. Both account-deactivation (after the SureAddDateDialog
 * confirmation) and the logout button do the same teardown. They wipe SPUtil storage, set the
 * first-launch flag to false, stop AudioNotificationService and destroy the video container and
 * float window singletons. Then they open LoginStartActivity in a fresh task. Deactivation also
 * clears the cache first.
 */
package com.ralvolio.academy.ui

import android.content.Intent
import android.os.Environment
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.hitomi.tilibrary.utils.FileUtils
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.BaseApplication
import com.softgarden.baselibrary.utils.AppUtil
import com.softgarden.baselibrary.utils.FileUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.dialog.SureAddDateDialog
import com.ralvolio.academy.service.AudioNotificationService
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.AvatarActivity
import com.ralvolio.academy.ui.singleplayer.SingleTxVideoContainer
import com.ralvolio.academy.ui.start.login.LoginStartActivity
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.SPManager
import com.ralvolio.academy.view.window.FloatWindowManager
import java.io.File

class SettingActivity : ToolbarActivity<MainMvpPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * Returns no builder; the header is instead made from the layout's own title_t and back_btn
     * views, filled in initialize.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        findViewById<TextView>(R.id.title_t).text = "设置"

        // The size is computed once when the screen opens and is recomputed only after a clear.
        findViewById<TextView>(R.id.size_text).text=getTotalCacheSize()

        //版本号
        findViewById<TextView>(R.id.version_name).text = AppUtil.getPackageInfo(BaseApplication.getInstance()).versionName

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }

        //个人信息
        findViewById<RelativeLayout>(R.id.person_layout).setOnClickListener {
            startActivity(Intent(activity,AvatarActivity::class.java))
        }

        //关于礼坊
        findViewById<RelativeLayout>(R.id.about_layout).setOnClickListener {
            var intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "关于礼坊")
            intent.putExtra("url", "https://h5.example/aboutlf")
            startActivity(intent)
        }

        //用户协议
        findViewById<RelativeLayout>(R.id.yonghu_layout).setOnClickListener {
            var intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", "https://h5.example/agreement")
            startActivity(intent)
        }

        //隐私政策
        findViewById<RelativeLayout>(R.id.yingsi_layout).setOnClickListener {
            var intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "隐私条款")
            intent.putExtra("url", "https://h5.example/privacy")
            startActivity(intent)
        }

        findViewById<RelativeLayout>(R.id.clear_layout).setOnClickListener {
            clearAllCache()
            ToastUtil.s("清理缓存成功～")
            // Reads the folders again after deletion so the label shows what is left. The toast is
            // shown unconditionally because clearAllCache reports no result.
            findViewById<TextView>(R.id.size_text).text=getTotalCacheSize()
        }


        //注销账号
        findViewById<RelativeLayout>(R.id.rl_log_off).setOnClickListener {
            var sureAddDateDialog = SureAddDateDialog()
            sureAddDateDialog.setTxt("您确认注销吗？")
            sureAddDateDialog.setOnItemClickListener(object : SureAddDateDialog.OnItemClickListener {
                override fun onSureClick() {
                    //清理缓存
                    clearAllCache()
                    // Clearing SPUtil removes stored values, including the "token" that requests
                    // elsewhere read with SPUtil.get("token", ""), so later calls go out with an
                    // empty token.
                    SPUtil.clear()
                    SPManager.setIsFirstLaunch(false)
                    stopService(Intent(activity,AudioNotificationService::class.java))
                    SingleTxVideoContainer.getInstance().onDestroy()
                    FloatWindowManager.getInstance().onDestroy()
                    startActivity(Intent(context, LoginStartActivity::class.java).apply {
                        // NEW_TASK together with CLEAR_TASK drops every activity in the current
                        // task, so Back from the login screen cannot return to settings.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                    ToastUtil.s("注销成功")
                    // The dialog is dismissed only after the teardown and the navigation have been
                    // started.
                    sureAddDateDialog.dismiss()
                }
            })
            sureAddDateDialog.show(activity)
        }

        // Same teardown as deactivation, but with no confirmation and without deleting the cache
        // folders.
        findViewById<TextView>(R.id.out_btn).setOnClickListener {
            SPUtil.clear()
            SPManager.setIsFirstLaunch(false)
            stopService(Intent(this,AudioNotificationService::class.java))
            SingleTxVideoContainer.getInstance().onDestroy()
            FloatWindowManager.getInstance().onDestroy()
            startActivity(Intent(context, LoginStartActivity::class.java).apply {
                flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
    }


    /**
     * 获取缓存大小，并格式化
     * */
    public fun getTotalCacheSize():String {
        // Sums the internal cache folder, and adds the external cache folder only while external
        // storage is MEDIA_MOUNTED. The byte total is turned into display text by
        // FileUtil.getFormatSize.
        var cacheSize = FileUtil.getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += FileUtil.getFolderSize(context.getExternalCacheDir())
        }
        return FileUtil.getFormatSize(cacheSize)
    }

    /**
     * 清除缓存
     * */
    fun clearAllCache() {
        // Deletes the internal cache folder and filesDir/imagePicker. Their external counterparts
        // are deleted only when external storage is mounted, the same check getTotalCacheSize
        // uses.
        FileUtils.deleteDir(context.getCacheDir())
        FileUtils.deleteDir(File("${context.getFilesDir()}/imagePicker"))
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            FileUtils.deleteDir(context.getExternalCacheDir())
            FileUtils.deleteDir(File("${context.getExternalFilesDir("")}/imagePicker"))
        }
    }



}
