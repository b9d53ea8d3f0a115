/*
 * Shows a layout with four buttons, each applying one StatusBarUtil display mode to this activity
 * when clicked: an immersive transparent status bar, a transparent status bar, full screen with
 * hidden navigation keys, or full screen with translucent navigation. Each click makes a single
 * call, and nothing here undoes an earlier one.
 */
package com.ralvolio.academy.ui.test

import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.mirkowu.statusbarutil.StatusBarUtil
import com.ralvolio.academy.R

class StatusBarActivity: AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status_bar)

        initEvents()
    }

    private fun initEvents() {
        //设置状态栏透明沉浸
        findViewById<Button>(R.id.btn_status_cj).setOnClickListener {
            StatusBarUtil.setImmersiveTransparentStatusBar(this)
        }
        //设置透明状态栏
        findViewById<Button>(R.id.btn_status_transparent).setOnClickListener {
            StatusBarUtil.setTransparent(this)
        }
        findViewById<Button>(R.id.btn_status_hide_virtual).setOnClickListener {
            //全屏，隐藏虚拟按键
            StatusBarUtil.setFullScreen(this)
        }
        findViewById<Button>(R.id.btn_status_trans_virtual).setOnClickListener {
            //全屏，半透明虚拟按键
            StatusBarUtil.setFullScreenTranslucentNavigation(this)
        }
    }
}
