package com.ralvolio.academy.dialog

import android.view.ViewGroup
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.softgarden.baselibrary.base.IBasePresenter

/**
 * Base of the dialogs that span the screen edge to edge: the window loses the dialog frame's
 * insets and starts full width and height. Subclasses set gravity and size after calling
 * super.initContentView().
 */
abstract class FullScreenDialogFragment<P : IBasePresenter> : BaseDialogFragment<P>() {

    override fun initContentView() {
        super.initContentView()
        val window = dialog?.window ?: return
        window.decorView.setPadding(0, 0, 0, 0)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
