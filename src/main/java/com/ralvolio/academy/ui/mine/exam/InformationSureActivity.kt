/*
 * Shows a summary of one exam, passed in as JSON under the "data" extra: its title, time, question
 * count and passing score. The confirm button opens StartExamActivity with the exam's ks_id as
 * "id" and the same raw JSON as "exam". initData runs during initialize, so mId is filled in
 * before the button can be tapped.
 */
package com.ralvolio.academy.ui.mine.exam

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.exam.bean.MyExamInfo
import kotlinx.android.synthetic.main.activity_information_sure.*

class InformationSureActivity : ToolbarActivity<MainMvpPresenter>() {

    private var mId = ""

    override fun getLayoutId(): Int {
        isImmer = true
        return R.layout.activity_information_sure
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * 子类初始化
     */
    override fun initialize() {

        iv_back.setOnClickListener {
            finish()
        }

        tv_sure_info.setOnClickListener {
            val intent = Intent(getActivity(), StartExamActivity::class.java)
            intent.putExtra("id",mId)
            // The original JSON string is forwarded unchanged, so the next screen parses the same
            // exam data again.
            intent.putExtra("exam", this@InformationSureActivity.intent.getStringExtra("data"))
            startActivity(intent)
        }

        initData()
    }

    private fun initData(){
        val data = intent.getStringExtra("data")?:""
        val typeToken = object : TypeToken<MyExamInfo>() {}.type
        val responseBean = Gson().fromJson<MyExamInfo>(data, typeToken)

        mId = responseBean.ks_id
        tv_exam_type.text = responseBean.title
        // Builds the text by string concatenation; ks_time "90" and ks_num "50" give "90分钟,50题".
        tv_exam_time.text = responseBean.ks_time + "分钟," + responseBean.ks_num + "题"
        tv_exam_standard.text = responseBean.ks_over + "分及格(满分" + responseBean.ks_man + "分)"

    }
}
