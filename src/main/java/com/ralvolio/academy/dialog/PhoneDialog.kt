/*
 * Bottom sheet that lets the user call customer service. tv_cancel only closes it. ll_call reads
 * the number back out of tv_call's text, strips it to a dialable form and opens the dialer with
 * it, then closes the sheet in every case.
 */
package com.ralvolio.academy.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.view.SansMediumTextView
import com.ralvolio.academy.view.SansRegularTextView

/**
 * Bottom sheet offering to call customer service. The number is the one written in tv_call;
 * ll_call opens the dialer with it (nothing is dialled without the user).
 */
class PhoneDialog : BaseDialogFragment<MainMvpPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_phone
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.attributes?.windowAnimations = R.style.dialogAnim
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        isCancelable = true
    }

    override fun initialize() {
        val root = view ?: return
        root.findViewById<SansMediumTextView>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
        root.findViewById<LinearLayout>(R.id.ll_call)?.setOnClickListener {
            val shown = root.findViewById<SansRegularTextView>(R.id.tv_call)?.text?.toString() ?: ""
            // Keeps digits, '-' and '+', then trims dashes at both ends; e.g. "Tel: 123-4567 "
            // becomes "123-4567", and "--12-" becomes "12". Text with no digits gives an empty
            // string, so no intent is sent.
            val number = shown.filter { it.isDigit() || it == '-' || it == '+' }.trim('-')
            if (number.isNotEmpty()) {
                try {
                    // Throws ActivityNotFoundException on a device with no dialer; it is swallowed
                    // so the sheet still closes below.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
                } catch (ignored: ActivityNotFoundException) {
                }
            }
            dismiss()
        }
    }

    /**
     * Shown untagged through the activity's fragment manager; the activity must not be null.
     */
    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }
}
