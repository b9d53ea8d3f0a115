/*
 * Shows an empty-state screen whose title comes from the "title" extra and whose image and message
 * are picked by the "index" extra. The back button finishes the activity.
 */
package com.ralvolio.academy.ui.mine

import android.widget.ImageView
import android.widget.TextView
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import kotlinx.android.synthetic.main.activity_wait_open.*

class WaitOpenActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wait_open
    }

    override fun initialize() {
        title_t.text = intent.getStringExtra("title").toString();
        // A missing extra becomes "-1", which matches neither branch, so the layout's own image
        // and text stay.
        var my_code = intent.getStringExtra("index") ?: "-1"
        if(my_code=="0"){
            iv_bg.setImageDrawable(resources.getDrawable(R.mipmap.icon_no_qiandao))
            tv_sub.text="暂无需要签到的课程";

        }else if(my_code=="1"){
            iv_bg.setImageDrawable(resources.getDrawable(R.mipmap.icon_no_shouhuo))
            tv_sub.text="暂无物流信息";
        }
        back_btn.setOnClickListener {
            finish();
        }
    }
}
