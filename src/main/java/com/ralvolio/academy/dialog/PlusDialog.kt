/*
 * Shows a bottom sheet of three image actions and an optional cancel button. Each action launches
 * a screen and then closes the sheet. initialize reads hideCancelBtn once to set the cancel
 * button's visibility, so the flag must be set before the view is built. The third action forwards
 * an id read from SPUtil under the key MEIRIYILI_ID. The builder-style methods return this so they
 * can be chained before show.
 */
package com.ralvolio.academy.dialog

import android.content.Intent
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
import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.main.ArticleSayActivity
import com.ralvolio.academy.ui.main.AudioListActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.main.PublishSayActivity

class PlusDialog : BaseDialogFragment<MainMvpPresenter>() {
    /**
     * This is read only in initialize, so changing it after the view is built has no effect.
     */
    var hideCancelBtn = false

    private var tvCancel: TextView? = null

    private var onItemClickListener: OnItemClickListener<*>? = null


    override fun getLayoutId(): Int {
        return R.layout.dialog_plus
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        val params = dialog!!.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // This window's height wraps its content. No dim amount is set here.
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window?.attributes = params
        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim
        dialog!!.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        dialog!!.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT)
        isCancelable = true
    }

    override fun initialize() {
        tvCancel = findViewById(R.id.tvCancel) as TextView
        tvCancel!!.visibility = if (hideCancelBtn) View.GONE else View.VISIBLE
        tvCancel!!.setOnClickListener { dismiss() }
        view!!.findViewById<ImageView>(R.id.liji).setOnClickListener {
            // This starts the screen for a result with request code 0. Because the call is made on
            // the fragment, the result is routed back through this fragment.
            startActivityForResult(Intent(activity, PublishSayActivity::class.java), 0)
            dismiss()
        }
        view!!.findViewById<ImageView>(R.id.lison).setOnClickListener {
            startActivity(Intent(activity, AudioListActivity::class.java))
            dismiss()
        }
        view!!.findViewById<ImageView>(R.id.liyi).setOnClickListener {
            // The value stored under MEIRIYILI_ID, or "0" if none is stored, is logged. It is then
            // read again and passed as the string extra id.
            L.e("MEIRIYILI_ID__" + SPUtil["MEIRIYILI_ID", "0"])
            val intent = Intent(activity, ArticleSayActivity::class.java)
            intent.putExtra("id", SPUtil["MEIRIYILI_ID","0"].toString())
            startActivity(intent)
            dismiss()
        }

    }

    /**
     * This sets hideCancelBtn to true in a chainable form. It only matters if called before
     * initialize.
     */
    fun hideCancelBtn(): PlusDialog {
        hideCancelBtn = true
        return this
    }

    /**
     * The field is star-projected, so the String type argument accepted here is not kept.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<String?>?): PlusDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    interface OnItemClickListener<T> {
        fun onItemClick(dialog: ShareDialog, data: T, position: Int)
    }
}
