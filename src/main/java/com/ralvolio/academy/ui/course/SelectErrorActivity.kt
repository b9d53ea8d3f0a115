/*
 * Shows the wrong-answer result, with the chosen letters and the explanation taken from the
 * launching intent, and offers a retry or a move on. It holds two pairs of ids: id/zj_id come from
 * the question result and are used by the next button, while id_now/zj_id_now identify the
 * question just answered. The retry button reopens SelectActivity with the current pair. The next
 * button opens SelectActivity with the other pair unless lei is "1", in which case it brings
 * GoLearnActivity to the front. Both buttons then finish this screen.
 */
package com.ralvolio.academy.ui.course

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import kotlinx.android.synthetic.main.activity_select_error.*

class SelectErrorActivity:ToolbarActivity<MainMvpPresenter>() {

    private lateinit var backBtn: ImageView
    private var titleTxt: TextView? = null
    // Target of the next button, taken from the result's kid/zid.
    private var idS: String = ""
    private var zj_id: String = ""
    private var lei = ""
    // The question just answered, used only by the retry button.
    private var id_now: String = ""
    private var zj_id_now: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_select_error
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        idS = intent.getStringExtra("id")
        zj_id = intent.getStringExtra("zj_id")
        id_now = intent.getStringExtra("id_now")
        zj_id_now = intent.getStringExtra("zj_id_now")
        lei = intent.getStringExtra("lei")
        backBtn = findViewById(R.id.back_rl)
        titleTxt = findViewById(R.id.toolbar_title)
        titleTxt!!.text = "选择题"
        backBtn.setOnClickListener { getActivity().finish() }
        // The select extra holds either one letter or a comma-joined list such as "A,C".
        select_type.text = "你选择的"+intent.getStringExtra("select")+"不正确"
        title_text.text = intent.getStringExtra("jieshuo")
    }

    // finish after super is redundant for a plain back press, but it does no harm: the screen is
    // closing anyway.
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    fun onClick(v: View) {
        if (v.id == R.id.re_answer) {
            val intent = Intent(getActivity(), SelectActivity::class.java)
            intent.putExtra("id", id_now)
            intent.putExtra("zj_id", zj_id_now)
            startActivity(intent)
            finish()
        } else if (v.id == R.id.next) {
            // Any lei other than "1" chains straight into another question; "1" returns to
            // GoLearnActivity, reusing it through REORDER_TO_FRONT.
            if (lei != "1") {
                val intent = Intent(getActivity(), SelectActivity::class.java)
                intent.putExtra("id", idS)
                intent.putExtra("zj_id", zj_id)
                startActivity(intent)
            } else {
                val intent = Intent(getActivity(), GoLearnActivity::class.java)
                intent.putExtra("id", idS)
                intent.putExtra("zj_id", zj_id)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
            }
            finish()
        }
    }
}
