/*
 * Lets the user write a note and submit it. initialize binds the back button and title and reads
 * the "id" and "zj_id" extras. Both extras must be present, because they are assigned to non-null
 * properties. Saving rejects empty text, builds a SubmitAsk from the ids, the fixed "3", the text,
 * token, timestamp and an MD5 signature, and posts it through the presenter. A 200 response shows
 * the message and closes the screen; any other code shows the message and keeps the text. Touching
 * the screen hides the soft keyboard.
 */
package com.ralvolio.academy.ui.course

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

class NoteActivity : ToolbarActivity<MainMvpPresenter>() {

    private var backBtn: ImageView? = null
    private var titleTxt: TextView? = null

    /**
     * Both ids are set once in initialize and sent with every save.
     */
    private var idS = ""
    private var zj_id = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_note
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        backBtn = findViewById(R.id.back)
        titleTxt = findViewById(R.id.toolbar_title)
        titleTxt!!.setText("笔记")

        backBtn!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                activity!!.finish()
            }
        })

        // A missing extra makes Kotlin's null assertion throw here, because the properties are
        // non-null.
        idS = intent.getStringExtra("id")
        zj_id = intent.getStringExtra("zj_id")
    }

    /**
     * The first id only closes the screen. The second validates the note and submits it.
     */
    fun onClick(v:View){
        when(v.id){
            R.id.cancel -> {
                finish()
            }
            R.id.save -> {
                val editText = findViewById<EditText>(R.id.edit_text)
                // Only zero length is rejected. Example: "  " has length 2 and is submitted.
                if (editText.text.length == 0){
                    ToastUtil.s("请输入要提交的笔记")
                    return
                }
                // The fields are positional. The text is read again from the same view, so it
                // matches what was checked.
                val info = SubmitAsk(
                    idS, "3", zj_id,
                    findViewById<EditText>(R.id.edit_text).text.toString(),
                    SPUtil
                        .get(
                            "token",
                            ""
                        )
                        .toString(), 2, DateUtil.getTimeStame(), MD5Util.ToMD5("activity", "rzxpoststudy")
                )
                presenter!!
                    .getrzxpoststudy(HttpUtils.getRequestBody(Gson().toJson(info)))
                    .subscribe(object : RxCallback<JsonBean<*>>() {
                        override fun onSuccess(data: JsonBean<*>?) {
                            val type = object : TypeToken<JsonBean<AskBean>>() {}.type
                            // The JSON round trip converts data into an AskBean to match the
                            // TypeToken.
                            val jsonBean = Gson().fromJson(Gson().toJson(data), type) as JsonBean<*>
                            // Runs on both outcomes, before the toast.
                            ScreenUtil.adaptScreenPortrait(activity, 750)
                            // On failure the screen stays open, so the typed note is kept for
                            // another attempt.
                            if (jsonBean.code != 200) {
                                ToastUtil.s(jsonBean.msg)
                                return
                            } else {
                                ToastUtil.s(jsonBean.msg)
                                finish()
                            }
                        }
                    })
            }
        }
    }

    // Hide the soft keyboard when the screen is touched
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The !! throws if event is null. Only the initial touch-down acts; moves and releases
        // pass straight to super.
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null) {
                // windowToken is null when the focused view is not attached to a window, and there
                // is then no keyboard to hide.
                if (currentFocus!!.windowToken != null) {
                    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // HIDE_NOT_ALWAYS keeps a keyboard that was shown with SHOW_FORCED.
                    manager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
        // The event is not consumed here, so the superclass result decides handling.
        return super.onTouchEvent(event);
    }

}
