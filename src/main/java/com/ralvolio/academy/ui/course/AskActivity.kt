/*
 * Lets the user type a question and post it to the server with the two ids passed in the launching
 * intent. initialize reads those ids into fields, so it has to run before onClick submits.
 * Submitting also needs the stored token, a timestamp and an MD5Util hash. The typed reply shows
 * the server message, and only code 200 closes the screen. A touch-down outside the input hides
 * the soft keyboard.
 */
package com.ralvolio.academy.ui.course

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.AskBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.SubmitAsk
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class AskActivity : ToolbarActivity<MainMvpPresenter>() {

    private var backBtn: ImageView? = null
    private var titleTxt: TextView? = null

    override fun getLayoutId(): Int = R.layout.activity_ask

    /**
     * Filled from the intent extras "id" and "ZJ_ID" in initialize, and left empty when an extra
     * is absent; onClick sends both unchanged.
     */
    private var idS: String = ""
    private var zj_id: String = ""
    override fun initialize() {
        idS = intent.getStringExtra("id") ?: ""
        zj_id = intent.getStringExtra("ZJ_ID") ?: ""
        backBtn = findViewById(R.id.imgBack)
        titleTxt = findViewById(R.id.txtTitleCenter)
        titleTxt!!.text = "问答"

        backBtn!!.setOnClickListener {
            activity!!.finish()
        }

    }


    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    // Hides the soft keyboard when the screen is touched outside the input
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN hides the keyboard, and only when some view holds focus and has a
        // window token; every event still goes on to super, whose result is returned.
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null && currentFocus?.windowToken != null) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Picks the action by view id; ids other than the back and submit buttons do nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.btn_submit -> {
                val text = findViewById<EditText>(R.id.edit_text).text
                // An empty box shows a toast and sends nothing, but text of only spaces has a
                // length above zero and is sent.
                if (text.length == 0) {
                    ToastUtil.s("请输入要提交的问题")
                    return
                }
                // The fields are positional: the intent id, the literal "2", the ZJ_ID extra, the
                // typed text, the saved token (empty when none is stored), the number 2, the
                // current timestamp and a hash of two fixed strings.
                val submitAsk = SubmitAsk(
                    idS, "2", zj_id, findViewById<EditText>(R.id.edit_text).text.toString(), SPUtil["token", ""].toString(), 2, DateUtil.getTimeStame(),MD5Util.ToMD5("activity","rzxpoststudy")
                )
                presenter!!.getrzxpoststudy(HttpUtils.getRequestBody(Gson().toJson(submitAsk)))
                    .subscribe(object : RxCallback<JsonBean<*>>() {
                        override fun onSuccess(data: JsonBean<*>) {
                            var beans: JsonBean<*>? = null
                            // The callback hands over an untyped JsonBean, so it is written back
                            // to JSON and read again through a TypeToken to get a
                            // JsonBean<AskBean>.
                            val jsonType = object : TypeToken<JsonBean<AskBean>>() {}.type
                            beans = Gson().fromJson(Gson().toJson(data), jsonType)
                            ScreenUtil.adaptScreenPortrait((getActivity() as Activity)!!, 750)
                            // Both branches show the server message, but only code 200 finishes
                            // the activity, so on any other code the typed question stays for
                            // another try.
                            if (beans!!.code != 200) {
                                ToastUtil.s(beans!!.msg)
                            } else {
                                ToastUtil.s(beans!!.msg)
                                finish()
                            }
                        }
                    })
            }
        }
    }

}
