/*
 * Clickable span that, when tapped, opens a LiveForbidWordsTipDialog filled with the group id, IM
 * id, nickname and face URL given at construction.
 */
package com.ralvolio.academy.ui.live.adapter

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralvolio.academy.ui.live.dialog.LiveForbidWordsTipDialog

/**
 * 用户名特殊文本处理，使其处理点击事件
 */
class RichTextClickSpan(
    context: Context,
    private var groupid: String,
    private var imid: String?,
    private var nickName: String,
    private var faceUrl: String
) : ClickableSpan() {
    private var mContext: Context = context

    override fun onClick(widget: View) {
        var mPop = LiveForbidWordsTipDialog()
        mPop.mGroupId = groupid
        mPop.mIMUid = imid
        mPop.mNickName = nickName
        mPop.mFaceUrl = faceUrl
        // The span's context must be a FragmentActivity, or this cast throws.
        mPop.show(mContext as FragmentActivity)
    }

    /**
     * The empty body keeps the text's normal paint, so no link colour or underline is applied.
     */
    override fun updateDrawState(ds: TextPaint) {

    }
}
