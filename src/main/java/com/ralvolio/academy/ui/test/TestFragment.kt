/*
 * Shows a screen whose two buttons open the short-video list and the medal screen, and keeps a
 * blurred snapshot of its own layout in iv_blur. lazyLoad captures ll_parent as a bitmap, blurs it
 * and stores it in iv_blur. onUserVisible hides that image and onUserInvisible shows it again.
 */
package com.ralvolio.academy.ui.test

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.renderscript.RSRuntimeException
import android.view.View

import androidx.core.app.ActivityCompat

import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.NoToolbarFragment
import com.ralvolio.academy.ui.integration.MedalShowActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.shortvideo.ShortVideoListActivity
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.widget.internal.FastBlur
import com.ralvolio.academy.widget.internal.RSBlur

import kotlinx.android.synthetic.main.fragment_camera_push.*

class TestFragment : NoToolbarFragment<MainMvpPresenter>() {

    override fun initEventAndData() {

        btn_sure.setOnClickListener { startActivity(Intent(activity, ShortVideoListActivity::class.java)) }
        show_blur.setOnClickListener { startActivity(Intent(activity, MedalShowActivity::class.java)) }
    }

    override fun lazyLoad() {
        // The capture is posted to ll_parent's message queue so that it runs later on the UI
        // thread, after the current layout work, rather than inside lazyLoad itself.
        ll_parent.post {
            var bitmap = AppUtils.loadBitmapFromView(ll_parent)
            try{
                // Both the RenderScript path and the software fallback use the same radius value,
                // 25.
                RSBlur.blur(activity,bitmap,25)
            }catch (e:RSRuntimeException){
                // RenderScript unavailable, fall back to the software blur
                bitmap = FastBlur.blur(bitmap,25,true)
            }
            // Shows the captured bitmap, or the FastBlur result if RenderScript threw.
            iv_blur.setImageBitmap(bitmap)
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()

        // While the fragment is visible, the live layout shows and the blurred copy is hidden.
        iv_blur.visibility = View.GONE
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        iv_blur.visibility = View.VISIBLE
    }

    /**
     * 请求权限
     */
    private fun requestPermissions() {
        // The calendar permissions are only checked and requested at runtime on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionList = ArrayList<String>()
            if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_CALENDAR)
            }
            if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_CALENDAR)
            }
            // A request is made only for the permissions still missing. If both are already
            // granted, the list stays empty and nothing is asked. The request code is 100.
            if (permissionList.size != 0) {
                ActivityCompat.requestPermissions(activity!!, permissionList.toTypedArray(), 100)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_camera_push

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? =null

}
