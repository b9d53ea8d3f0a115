/*
 * Edits one tag's text, or creates a new tag, and saves it through the presenter. The "content"
 * intent extra picks the mode once in initialize: an edit starts with that text, and an add starts
 * empty. A text watcher enables the save button only when the text is non-empty and differs from
 * the starting text. On save, the matching request is sent; its onReceivedWithNull handler posts
 * SubTagRefreshEvent(true) so SubjectDetailsActivity reloads its tabs, then this screen finishes.
 */
package com.ralvolio.academy.ui.mine.subject

import android.text.Editable
import android.text.TextWatcher

import com.google.gson.Gson
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.event.SubTagRefreshEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.subject.bean.TagsAddRequestBean
import com.ralvolio.academy.ui.mine.subject.bean.TagsUpdateRequestBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.activity_sub_tags_update.*

import org.greenrobot.eventbus.EventBus

class SubTagsUpdateActivity : ToolbarActivity<MainMvpPresenter>() {


    /**
     * Stays true unless the "content" extra holds text; it is read only when save is clicked.
     */
    private var mIsAdd: Boolean = true

    /**
     * Sent only with the edit request; it becomes an empty string when the "id" extra is missing.
     */
    private var mId: String = ""

    /**
     * The starting text the watcher compares against; it stays "" in add mode, so any non-empty
     * input enables saving there.
     */
    private var mEditText = ""

    override fun initialize() {
        title_t.text = intent.getStringExtra("TOPIC_TITLE") ?: ""

        mId = intent.getStringExtra("id") ?: ""

        val content = intent.getStringExtra("content")
        // A present but empty extra ("") counts as add mode, the same as a missing one.
        mIsAdd = content == null || content.isEmpty()

        tv_save.isEnabled = false
        tv_save.alpha = 0.5f
        if (!mIsAdd) {
            mEditText = intent.getStringExtra("content") ?: ""
            // The watcher is registered only after this setText, so the prefilled text never runs
            // it and save stays disabled until the user edits.
            et_text.setText(mEditText)
        }


        et_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Example: with original "math", typing "maths" enables save, and deleting back to
                // "math" disables it again. Whitespace-only text counts as non-empty.
                if (s == null || s.isEmpty() || s.toString() == mEditText) {
                    tv_save.isEnabled = false
                    tv_save.alpha = 0.5f
                } else {
                    tv_save.isEnabled = true
                    tv_save.alpha = 1f
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        //返回
        back_btn.setOnClickListener {
            finish()
        }
        //清除全部输入框内容
        v_delete_all.setOnClickListener {
            // Clearing runs the watcher with empty text, which disables save.
            et_text.setText("")
        }
        //保存
        tv_save.setOnClickListener {
            if (mIsAdd) {
                addTagsOnNet()
            } else {
                updateTagsOnNet()
            }

        }
    }

    private fun addTagsOnNet() {
        val tagTitle = et_text.text.toString()
        val token = SPUtil.get("token", "").toString()
        val curTime = DateUtil.getTimeStame()
        val md5 = MD5Util.ToMD5("sucai", "suleiadd")
        // The constant 2 is also sent in the show request in SubjectDetailsActivity.
        val requestBean = TagsAddRequestBean(
            tagTitle, 2, token, curTime, md5
        )
        // If presenter is null, nothing is sent and the click has no visible effect.
        val call = presenter?.addSucaiKind(HttpUtils.getRequestBody(Gson().toJson(requestBean)))

        call?.subscribe(object : HttpCallback<JsonBean<Any>>() {
            override fun onReceivedWithNull() {
                // The event is posted before finish so the listening details screen rebuilds its
                // tabs.
                EventBus.getDefault().post(SubTagRefreshEvent(true))
                finish()
            }

            // A response that carries data neither refreshes nor closes the screen.
            override fun onRececived(data: Any) {

            }

        })
    }

    /**
     * Mirrors addTagsOnNet but also sends mId and passes a different second string to
     * MD5Util.ToMD5.
     */
    private fun updateTagsOnNet() {
        val id = mId
        val tagTitle = et_text.text.toString()
        val token = SPUtil.get("token", "").toString()
        val curTime = DateUtil.getTimeStame()
        val md5 = MD5Util.ToMD5("sucai", "suleiedit")
        val requestBean = TagsUpdateRequestBean(
            id, tagTitle, 2, token, curTime, md5
        )
        val call = presenter?.editSucaiKind(HttpUtils.getRequestBody(Gson().toJson(requestBean)))

        call?.subscribe(object : HttpCallback<JsonBean<Any>>() {
            override fun onReceivedWithNull() {
                EventBus.getDefault().post(SubTagRefreshEvent(true))
                finish()
            }

            override fun onRececived(data: Any) {

            }

        })
    }

    override fun getLayoutId() = R.layout.activity_sub_tags_update

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
