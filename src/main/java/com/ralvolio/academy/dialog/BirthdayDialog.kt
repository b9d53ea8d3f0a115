/*
 * Shows a centred card that cannot be cancelled, filled from stored preferences with the nickname
 * and a job title derived from the saved level; only its exit icon closes it. onCreateView sets
 * the window gravity and flags before the base inflates the view. initContentView sizes the
 * window, and initialize fills the views.
 */
package com.ralvolio.academy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.softgarden.baselibrary.base.BaseDialogFragment
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.ui.main.MainMvpPresenter

class BirthdayDialog : BaseDialogFragment<MainMvpPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_birthday_reco
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window?.setGravity(Gravity.CENTER)
        dialog!!.window?.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        return super.onCreateView(inflater, container, savedInstanceState)
    }



    override fun initContentView() {
        super.initContentView()

        val display = activity!!.window.windowManager.defaultDisplay //获取屏幕宽、高用
        //设置dialog宽度为屏幕的0.8，高度为960dp
        dialog!!.window?.setLayout((display.width * 0.8).toInt(), DensityUtil.dip2px(activity!!, 960f))
        // Back and outside touches no longer dismiss the dialog, so iv_exit is the only way out.
        isCancelable = false
    }

    override fun initialize() {
        // 姓名
        view?.findViewById<TextView>(R.id.tv_name)!!.setText(SPUtil["USER_NICHENG", ""].toString())

        //职位
        var talentType=SPUtil["USER_LEVEL", ""].toString().toIntOrNull() ?: 0
        var poizhi="导师"
        when(talentType){
            6->poizhi="合伙人"
            7->poizhi="院长"
        }
        view?.findViewById<TextView>(R.id.tv_job)!!.setText(poizhi)

        view?.findViewById<ImageView>(R.id.iv_exit)!!.setOnClickListener { this.dismiss() }
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

}
