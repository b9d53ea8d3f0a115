/*
 * Shows a centred welcome image as a cancelable popup that closes when tapped. Window setup is
 * split in two. onCreateView sets gravity, full width, wrap-content height, the animation and an
 * input flag before the base class builds the view. initContentView then sets the width to 90% of
 * the display.
 */
package com.ralvolio.academy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.main.MainMvpPresenter
import kotlinx.android.synthetic.main.dialog_vip_show.*

class VipShowDialog : BaseDialogFragment<MainMvpPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_vip_show
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        dialog!!.window?.setGravity(Gravity.CENTER)
        val params = dialog!!.window?.attributes

        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window?.attributes = params

        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim

        // On a focusable window, FLAG_ALT_FOCUSABLE_IM stops it from interacting with the input
        // method.
        dialog!!.window?.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)


        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()

        val display = activity!!.window.windowManager.defaultDisplay // 为获取屏幕宽、高
        val params = dialog!!.window?.attributes // 获取对话框当前的参数值


        // For a 1080-pixel-wide display this gives 972, since toInt truncates the fraction;
        // whichever width is applied last wins.
        params?.width = (display.width * 0.9).toInt()

        dialog!!.window?.attributes = (params) // 设置生效

        isCancelable = true
    }

    override fun initialize() {
        iv_vip_show.setImageDrawable(resources.getDrawable(R.mipmap.dialog_svip_welcome))
        iv_vip_show.setOnClickListener {
            dismiss()
        }
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

}
