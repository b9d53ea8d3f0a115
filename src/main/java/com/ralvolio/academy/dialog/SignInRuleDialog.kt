/*
 * Shows a centered, cancelable dialog whose rule text sits in a scrollable content TextView, in
 * one of two modes chosen by mIsFromSignInRule. In the default mode, initialize calls initNetwork,
 * which posts a signed request through the presenter's getSignRule and renders the reply's
 * info.con as HTML. Otherwise, the caller-set mTitle and mText are rendered locally. onCreateView
 * and initContentView fix the window's gravity, input-method flag and size.
 */
package com.ralvolio.academy.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.integration.bean.GardenGrowRequestBean
import com.ralvolio.academy.ui.integration.bean.SignInTextResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class SignInRuleDialog : BaseDialogFragment<MainMvpPresenter>() {
    /**
     * These three fields are read only in initialize, so a caller must set them before the dialog
     * is shown, and later changes do not update an open dialog.
     */
    var mTitle: String
    var mText: String
    /**
     * When true (the default), the content comes from the network and mTitle and mText are
     * ignored.
     */
    var mIsFromSignInRule:Boolean
    init {
        mTitle = ""
        mText = ""
        mIsFromSignInRule = true
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireDialog throws IllegalStateException if this fragment has no dialog, rather than
        // skipping the call as a null-safe dialog access would.
        requireDialog().window?.setGravity(Gravity.CENTER)
        // Passing FLAG_ALT_FOCUSABLE_IM as both value and mask sets only that bit, which tells the
        // system that this focusable window need not interact with the soft keyboard.
        requireDialog().window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        );
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        val context = requireActivity()
        val display = context.window.windowManager.defaultDisplay
        // The window is fixed at 622 by 896 dp, converted through DensityUtil.dip2px, whatever the
        // screen size.
        requireDialog().window?.setLayout(
            DensityUtil.dip2px(
                context,
                622f
            ),
            DensityUtil.dip2px(
                context,
                896f
            )
        );

        isCancelable = true
    }
    override fun initialize() {
        // The movement method lets long text scroll inside the fixed-height content view;
        // requireView throws unless the view already exists.
        requireView().findViewById<TextView>(R.id.tv_content).movementMethod = ScrollingMovementMethod.getInstance()
        requireView().findViewById<ImageView>(R.id.iv_exit).setOnClickListener { dismiss() }
        if(mIsFromSignInRule){
            initNetwork()
        }else{
            // An empty title hides the title view; both branches render mText with the CSS-colors
            // option, so inline color styles take effect.
            if (mTitle.isEmpty()){
                requireView().findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_content).text = HtmlCompat.fromHtml(mText,
                    HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
            }else{
                requireView().findViewById<TextView>(R.id.tv_title).text = mTitle
                requireView().findViewById<TextView>(R.id.tv_content).text = HtmlCompat.fromHtml(mText,
                    HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
            }

        }
    }

    override fun getLayoutId() = R.layout.dialog_sign_in_rule

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }
    /**
     * The body is the Gson JSON of the stored token, a timestamp and a sign value; if presenter is
     * null, no request is sent and the content keeps its layout default.
     */
    private fun initNetwork() {
        val token =  SPUtil.get("token", "")
        val timeStr = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("YOUR_SIGN_KEY", "sign-rule")
        val itNetwork = GardenGrowRequestBean(2,token.toString(),timeStr,sign)
        presenter?.getSignRule(HttpUtils.getRequestBody(Gson().toJson(itNetwork)))?.subscribe(object :
            HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val type = object : TypeToken<SignInTextResponseBean>() {}.type
                // Re-serializing the untyped payload and parsing it with a TypeToken turns it into
                // a SignInTextResponseBean.
                val bean =  Gson().fromJson<SignInTextResponseBean>(Gson().toJson(data), type)
                requireView().findViewById<TextView>(R.id.tv_content).text = HtmlCompat.fromHtml(bean.info.con,HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        })
    }

}
