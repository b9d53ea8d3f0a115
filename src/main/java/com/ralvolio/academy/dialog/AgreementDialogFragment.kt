/*
 * Shows a consent dialog that cannot be cancelled, whose body text holds two tappable document
 * titles; each opens H5WebViewActivity with a title and url extra. getLayoutRes sets up the dialog
 * so that neither the back key nor an outside touch closes it. bindView builds the spanned text
 * and wires the two buttons. The host learns the user's choice only through the
 * OnBackClickListener passed to setOnBackClickListener, which must be set before either button is
 * tapped.
 */
package com.ralvolio.academy.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvolio.academy.R
import com.ralvolio.academy.base.BaseDialogFragment
import com.ralvolio.academy.ui.webView.H5WebViewActivity

/**
 * description: 协议弹窗
 */
class AgreementDialogFragment : BaseDialogFragment() {
    private var text: TextView? = null
    private var agree:TextView? = null
    private var agree_no:TextView? = null
    private var onBackClickListener: OnBackClickListener? = null

    override fun getLayoutRes(): Int {
        // This runs when the base asks for the layout, so the dialog must already exist here or
        // the !! throws.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setOnKeyListener(object : DialogInterface.OnKeyListener{
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Returning true for the back key consumes both its down and up events, so back
                // never closes the dialog; all other keys fall through.
                return keyCode == KeyEvent.KEYCODE_BACK
            }
        })
        return R.layout.fragment_dialog_agree
    }

    override fun bindView(view: View?) {
        text=view?.findViewById(R.id.text)
        agree=view?.findViewById(R.id.agree)
        agree_no=view?.findViewById(R.id.agree_no)

        val builder = SpannableStringBuilder()
        // Span offsets are UTF-16 indices with an exclusive end: 51 to 55 covers the four
        // characters between the book-title brackets at the end of this string, so editing the
        // text means recomputing both setSpan ranges below.
        val span1 = SpannableString("    欢迎使用乐苑APP！我们非常重视用户隐私和个人信息保护，在您使用乐苑APP服务前，请认真阅读《用户协议》")
        span1.setSpan(Clickable(View.OnClickListener {
            val starter=Intent(activity as Context,H5WebViewActivity::class.java)
            starter.putExtra("title","用户协议")
            starter.putExtra("url","https://portal.example/agreement")
            startActivity(starter)
        }),51,55,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span1.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.main_color)),51,55,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(span1)
        // Offsets restart at 0 in this second string; 2 to 6 again marks the four characters
        // inside its brackets.
        val span2 = SpannableString("及《隐私政策》全部条款，乐苑将保护您的信息安全，您同意并接受全部条款后再开始使用我们的服务。")
        span2.setSpan(Clickable(View.OnClickListener {
            val starter=Intent(activity as Context,H5WebViewActivity::class.java)
            starter.putExtra("title","隐私条款")
            starter.putExtra("url","https://portal.example/privacy")
            startActivity(starter)
        }),2,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span2.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.main_color)),2,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(span2)
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        text!!.movementMethod = LinkMovementMethod.getInstance()
        text!!.text = builder
        // A white press highlight keeps a tapped link from showing a coloured background.
        text!!.highlightColor = ContextCompat.getColor(requireContext(), R.color.white)

        agree!!.setOnClickListener {
            // This throws if setOnBackClickListener was never called, and the dialog does not
            // dismiss itself here, leaving that to the listener.
            onBackClickListener!!.OnAgree()
        }

        agree_no!!.setOnClickListener {
            onBackClickListener!!.OnQuit()
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 获取点击事件
     */
    class Clickable(private val mListener: View.OnClickListener) : ClickableSpan(), View.OnClickListener {
        override fun onClick(widget: View) {
            mListener.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            //去掉下划线
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }

    interface OnBackClickListener {
        fun OnQuit()

        fun OnAgree()
    }

    fun setOnBackClickListener(listener: OnBackClickListener) {
        onBackClickListener = listener
    }

    companion object {

        fun newInstance(): AgreementDialogFragment {
            // The arguments bundle is empty, and the dialog reads nothing from it.
            val args = Bundle()
            val fragment = AgreementDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
