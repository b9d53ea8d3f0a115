/*
 * Shows a bottom-anchored comment box with an emoji grid and sends the typed text to one of two
 * presenter endpoints. onCreateView sets up the window before the base class inflates the layout,
 * and initialize then wires the keyboard and emoji toggle, the send-button alpha and the send
 * action. Which endpoint is called, and which ids go into the request, come from setData, so it
 * must run before send is tapped. A response with data and a null response are handled the same
 * way: a TestEvent(true) is posted on EventBus and the dialog closes.
 */
package com.ralvolio.academy.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import cn.dreamtobe.kpswitch.util.KeyboardUtil

import com.google.gson.Gson
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.bean.CommentInfo
import com.ralvolio.academy.bean.CommentSayInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.event.TestEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.view.PanelLayout
import com.ralvolio.academy.view.emjio.ClassicEmojiAdapter

import org.greenrobot.eventbus.EventBus

class CommentDialog : BaseDialogFragment<MainMvpPresenter>() {

    private var onItemClickListener: OnItemClickListener<*>? = null

    interface OnItemClickListener<T> {

        fun onItemClick(dialog: ShareDialog, data: T, position: Int)
    }

    /**
     * Copied unchanged into the request body on send. The defaults are empty strings and type 1,
     * so without setData the wiki endpoint is called with empty ids.
     */
    private var wz_id = ""
    private var pid = ""
    private var pl_type = ""
    private var type = 1

    override fun getLayoutId(): Int = R.layout.dialog_comment

    /**
     * True while the emoji PanelLayout is showing. Only the send_emj click flips it.
     */
    private var isShowEmoji = false

    /**
     * The window is set to full width, wrap height and the bottom edge before super creates the
     * content view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        val layoutParams = dialog!!.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window?.attributes = layoutParams
        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim
        // 在弹窗显示时, 总是让虚拟键盘不显示在屏幕的上面.
        dialog!!.window?.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        // Width and height are applied again after the content exists, through setLayout.
        dialog!!.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        isCancelable = true
    }

    /**
     * 显示键盘
     * @param editText 输入框
     */
    fun showSoftInputFromWindow(editText: EditText) {
        // Removes the FLAG_ALT_FOCUSABLE_IM set in onCreateView so the input method can attach to
        // this window's EditText again.
        dialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // The keyboard is shown about 100 ms after focus is requested, on the UI thread.
        editText.postDelayed({
            KeyboardUtil.showKeyboard(editText)
        }, 100)
    }

    override fun initialize() {

        // The keyboard opens as soon as the dialog is initialised, with the emoji panel still
        // hidden.
        showSoftInputFromWindow(view!!.findViewById(R.id.comment_edit))
        val adapter = ClassicEmojiAdapter(activity)
        view!!.findViewById<GridView>(R.id.grid).adapter = adapter
        // Tapping the input hides the emoji panel, leaving the keyboard as the only input.
        view!!.findViewById<EditText>(R.id.comment_edit).setOnClickListener {
            view!!.findViewById<PanelLayout>(R.id.panelLayout).visibility = View.GONE
        }

        view!!.findViewById<ImageView>(R.id.send_emj).setOnClickListener {

            // Toggles between keyboard and emoji panel: if the panel shows, it is hidden and the
            // keyboard shown; otherwise the panel is shown and the keyboard hidden.
            if (isShowEmoji) {
                isShowEmoji = !isShowEmoji
                view!!.findViewById<PanelLayout>(R.id.panelLayout).visibility = View.GONE
                KeyboardUtil.showKeyboard(view?.findViewById(R.id.comment_edit))
            } else {
                isShowEmoji = !isShowEmoji
                view!!.findViewById<PanelLayout>(R.id.panelLayout).visibility = View.VISIBLE
                KeyboardUtil.hideKeyboard(view?.findViewById(R.id.comment_edit))
                // Focus stays on the input while the keyboard is hidden, so a later showKeyboard
                // call targets it.
                view!!.findViewById<EditText>(R.id.comment_edit).requestFocus()
            }
        }

        // Each emoji goes at the end of the current text through EditText.append, not at the
        // cursor position.
        adapter.setmOnEmojiClickListener { content ->
            val emoji = StringBuilder()
            emoji.append(content)
            view!!.findViewById<EditText>(R.id.comment_edit).append(emoji.toString())
        }

        view!!.findViewById<EditText>(R.id.comment_edit).addTextChangedListener(object :
                TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Full opacity for any non-empty text, half for empty. Only alpha changes; the
                // send click handler runs either way.
                if (view!!.findViewById<EditText>(R.id.comment_edit).text.toString().length > 0)
                    view!!.findViewById<TextView>(R.id.send_btn).alpha = 1.0f
                else
                    view!!.findViewById<TextView>(R.id.send_btn).alpha = 0.5f
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        view!!.findViewById<TextView>(R.id.send_btn).setOnClickListener {
            // Type 1 sends a CommentInfo to getwikicomment; any other value sends a CommentSayInfo
            // to getflocommentreply. Both bodies carry wz_id, the current text, pid, pl_type, the
            // constant 2, a timestamp, an MD5Util value and the stored token, defaulting to an
            // empty string.
            if (type == 1) {
                presenter!!
                        .getwikicomment(HttpUtils.getRequestBody(Gson().toJson(CommentInfo(wz_id, view!!.findViewById<EditText>(R.id.comment_edit).text.toString(), pid, pl_type, 2,
                                DateUtil.getTimeStame(), MD5Util.ToMD5("wiki", "wikicomment"), SPUtil.get("token", "").toString()
                        ))))
                        .subscribe(object : HttpCallback<JsonBean<*>>(requireActivity(), true) {
                            // Runs when the response has data; it does the same as the null case
                            // below.
                            override fun onRececived(data: Any) {
                                EventBus.getDefault().post(TestEvent(true))
                                dismiss()
                            }

                            override fun onReceivedWithNull() {
                                EventBus.getDefault().post(TestEvent(true))
                                dismiss()
                            }
                        })
            } else {
                presenter!!
                        .getflocommentreply(HttpUtils.getRequestBody(Gson().toJson(CommentSayInfo(wz_id, view!!.findViewById<EditText>(R.id.comment_edit).text.toString(), pid, pl_type, 2,
                                DateUtil.getTimeStame(), MD5Util.ToMD5("flower", "flocommentreply"), SPUtil.get("token", "").toString()
                        ))))
                        .subscribe(object : HttpCallback<JsonBean<*>>(requireActivity(), true) {
                            override fun onRececived(data: Any) {
                                EventBus.getDefault().post(TestEvent(true))
                                dismiss()
                            }

                            override fun onReceivedWithNull() {
                                EventBus.getDefault().post(TestEvent(true))
                                dismiss()
                            }
                        })
            }
        }
    }

    /**
     * For example, setData("12", "0", "1", 2) sends the next comment through getflocommentreply
     * with wz_id "12" and pid "0".
     */
    fun setData(wz_id: String, pid: String, pl_type: String,type: Int) {
        this.wz_id = wz_id
        this.pid = pid
        this.pl_type = pl_type
        this.type = type
    }

    /**
     * Returns this so the call can be chained before show.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<String>?): CommentDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    /**
     * Adds the dialog to the activity's support fragment manager with an empty tag.
     */
    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }
}
