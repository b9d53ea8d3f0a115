/*
 * Shows the user's lecturer application: it posts a signed status request and switches between an
 * apply view and a progress card depending on whether the reply carries a jindu record. The card's
 * teacher id and jindu id are kept in fields so that tapping the card can open
 * TeacherApplyActivity in update mode. Both the apply and the update screens are started for a
 * result. An OK result, like a pull-to-refresh, reruns the same status request.
 */
package com.ralvolio.academy.ui.teachers

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.teachers.bean.TeaJoinRequestBean
import com.ralvolio.academy.ui.teachers.bean.TeaJoinResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_teacher_join.*

/**
 * 应用、审核、结果页面
 * 关于页面显示的逻辑是
请求成功之后，返回进度数据就显示结果界面
没有数据就显示申请界面
jindu_id为3或6时需要完善信息
 */
class TeacherJoinActivity : ToolbarActivity<MainMvpPresenter>() {

    // 申请讲师的审核状态
    private var mJinduId: String = ""
    // 讲师ID
    private var mTeacherId: String = ""

    override fun initialize() {
        initEvents()
        initNetwork()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_join
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
       return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so an OK result from either the new application (1) or
        // the update (2) reloads the status.
        if(resultCode == Activity.RESULT_OK){
            initNetwork()
        }
    }

    private fun initEvents() {
        title_t.text = "讲师入驻"
        refreshLayout.setOnRefreshListener { initNetwork() }
        refreshLayout.setEnableLoadMore(false)
        back_btn.setOnClickListener { finish() }
        tv_aduit.setOnClickListener {
            startActivityForResult(Intent(this@TeacherJoinActivity, TeacherApplyActivity::class.java),1)
        }
        cl_apply_info.setOnClickListener {
            startActivityForResult(Intent(this@TeacherJoinActivity, TeacherApplyActivity::class.java).apply {
                this.putExtra("IS_COMMIT_UPDATE",true)
                this.putExtra("TEACHER_ID",mTeacherId)
                // Only jindu ids "3" and "6" mark the application as needing more information.
                // Before the first successful load mJinduId is empty, so this is false.
                this.putExtra("IS_NEED_UPDATE",(mJinduId == "3") || (mJinduId == "6"))
                this.putExtra("TEACHER_JINDU_ID",mJinduId)
            },2)
        }
    }

    private fun initNetwork() {
        val token = SPUtil.get("token", "").toString()
        val timeStame = DateUtil.getTimeStame()
        // The signature is built only from two fixed strings, so it is the same on every call; the
        // timestamp is sent beside it.
        val md5 = MD5Util.ToMD5("lecturer", "applejindu")
        val bean = TeaJoinRequestBean(2, token, timeStame, md5)
        // If presenter is null, nothing is requested and the refresh indicator is left running.
        presenter?.getTeacherApplyStatus(HttpUtils.getRequestBody(Gson().toJson(bean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val typeToken = object : TypeToken<TeaJoinResponseBean>() {}.type
                // The untyped data is written back to JSON and parsed again to get a typed bean.
                val teaJoinResponseBean = Gson().fromJson<TeaJoinResponseBean>(Gson().toJson(data), typeToken)
                val jinduInfo = teaJoinResponseBean.jindu
                // No jindu record means there is no application yet, so the apply button and
                // background are shown and the card is hidden.
                if(jinduInfo == null){
                    refreshLayout.finishRefresh()
                    bg_bill.visibility = View.VISIBLE
                    tv_aduit.visibility = View.VISIBLE
                    cl_apply_info.visibility = View.GONE
                }else{
                    // This branch dereferences info directly, so the reply is expected to carry
                    // info whenever it carries jindu.
                    mJinduId = teaJoinResponseBean.jindu.jd_id
                    mTeacherId = teaJoinResponseBean.info.js_id
                    bg_bill.visibility = View.GONE
                    tv_aduit.visibility = View.GONE
                    cl_apply_info.visibility = View.VISIBLE
                    GlideUtil.loadPicOSSIMG(teaJoinResponseBean.info.img, iv_avator, this@TeacherJoinActivity)
                    var con = jinduInfo.con
                    // A blank con adds nothing; otherwise it goes on its own line under the title.
                    // For example, title "A" and con "B" become "A", a newline, then "B".
                    con = if(con.trim().isNullOrEmpty()) "" else "\n${con}"
                    tv_tips.text = "${jinduInfo.title}${con}"
                    tv_name.text = teaJoinResponseBean.info.js_name
                    tv_occupation.text = "从业${teaJoinResponseBean.info.js_year}年 | ${teaJoinResponseBean.info.js_address}"
                    tv_request_time.text = "申请日期：${teaJoinResponseBean.info.add_time}"
                    refreshLayout.finishRefresh()
                }



            }

            // A failure still ends the refresh animation after the base class has handled the
            // message.
            override fun onFailed(msg: String) {
                super.onFailed(msg)
                refreshLayout.finishRefresh()
            }
        })
    }
}
