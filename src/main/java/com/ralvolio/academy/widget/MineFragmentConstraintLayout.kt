/*
 * A ConstraintLayout whose constructors set its top padding to the status bar height plus 20dp, so
 * content starts below the status bar. Because setPadding runs after super reads the XML
 * attributes, any padding given in XML is replaced by this value and by zeros.
 */
package com.ralvolio.academy.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.mirkowu.statusbarutil.StatusBarUtil
import com.ralvolio.academy.aliyunvideo.DensityUtil

class MineFragmentConstraintLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {
        setPadding(0, StatusBarUtil.getStatusBarHeight() + DensityUtil.dip2px(context,20F), 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setPadding(0, StatusBarUtil.getStatusBarHeight() + DensityUtil.dip2px(context,20F), 0, 0)
    }
}
