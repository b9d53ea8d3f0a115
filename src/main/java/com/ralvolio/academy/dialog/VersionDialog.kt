/*
 * Shows a centred update prompt that cannot be cancelled. Its message, link and forced-update flag
 * are stored by setData and read when bindView runs, so setData must come first. In normal mode
 * the user sees accept and decline buttons. In forced mode only the update button remains, and
 * since back and outside taps are blocked, the dialog offers no way to close itself.
 */
package com.ralvolio.academy.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvolio.academy.R
import com.ralvolio.academy.base.BaseDialogFragment
import com.ralvolio.academy.utils.AppMarketUtils
import com.ralvolio.academy.utils.SystemUtils
import java.util.Locale

class VersionDialog : BaseDialogFragment() {

    private var text: TextView? = null

    private var agree: ImageView? = null

    private var agree_no: ImageView? = null

    private var strong_update: ImageView? = null

    private var tt_text: String = ""

    private var url: String = ""

    /**
     * When true, bindView shows only the forced-update button. It is set by setData and defaults
     * to false.
     */
    private var mIsNeedUpate = false

    override fun getLayoutRes(): Int {
        // Relies on the dialog already existing when the layout is requested. Both cancel paths
        // are switched off, so only a button can act on the prompt.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        /** 设置键盘监听 */
        dialog!!.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                /** 屏蔽按键 */
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back key, which keeps the dialog open; every
                    // other key falls through unhandled.
                    return keyCode == KeyEvent.KEYCODE_BACK
                }
                return false
            }
        })
        return R.layout.fragment_dialog_version
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun bindView(view: View?) {
        text = view?.findViewById(R.id.text)
        agree = view?.findViewById(R.id.agree)
        agree_no = view?.findViewById(R.id.agree_no)
        strong_update = view?.findViewById(R.id.btn_strong_update)

        if (mIsNeedUpate) {
            agree?.visibility = View.GONE
            agree_no?.visibility = View.GONE
            strong_update?.visibility = View.VISIBLE
        } else {
            agree?.visibility = View.VISIBLE
            agree_no?.visibility = View.VISIBLE
            strong_update?.visibility = View.GONE
        }

        text?.text = tt_text

        /** 更新 */
        agree?.setOnClickListener {
            // For two specific device brands the link goes through AppMarketUtils.gotoMarket; any
            // other brand gets a plain ACTION_VIEW intent on the url. Neither path dismisses the
            // dialog.
            val brand = SystemUtils.getDeviceBrand()?.toLowerCase(Locale.ROOT) ?: ""
            if (brand == "xiaomi" || SystemUtils.getDeviceBrand()?.toLowerCase(Locale.ROOT) == "redmi") {
                AppMarketUtils.gotoMarket(context, url)
            } else {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val content_url = Uri.parse(url)
                intent.data = content_url
                startActivity(intent)
            }
        }

        // Same routing as the accept button, reachable only in forced-update mode.
        strong_update?.setOnClickListener {
            val brand = SystemUtils.getDeviceBrand()?.toLowerCase(Locale.ROOT) ?: ""
            if (brand == "xiaomi" || SystemUtils.getDeviceBrand()?.toLowerCase(Locale.ROOT) == "redmi") {
                AppMarketUtils.gotoMarket(context, url)
            } else {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val content_url = Uri.parse(url)
                intent.data = content_url
                startActivity(intent)
            }
        }

        /** 取消 */
        agree_no?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Stores values that bindView reads later; calling this after the view is bound leaves the
     * shown text and buttons unchanged.
     */
    fun setData(tt_text: String, url: String, isNeedUpdate: Boolean) {
        this.tt_text = tt_text
        this.url = url
        this.mIsNeedUpate = isNeedUpdate
    }

    companion object {
        fun newInstance(): VersionDialog {
            val args = Bundle()
            val fragment = VersionDialog()
            // The arguments bundle stays empty; all content comes in through setData.
            fragment.arguments = args
            return fragment
        }
    }

}
