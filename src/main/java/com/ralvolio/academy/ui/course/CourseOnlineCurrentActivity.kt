/*
 * Shows the summary of one online course. initialize reads the "id" extra, then builds a
 * CourseOneOneInfo request from that id, the stored token, a timestamp and an MD5 signature, and
 * posts it as JSON through the presenter. On success, the loosely typed response is serialized and
 * parsed again as JsonBean<CourseCurrentBean>. Its title, image, progress, video and exercise
 * counts are then copied into paired views. Taps either return to MainActivity or forward the same
 * id to GoLearnActivity, and both close this screen.
 */
package com.ralvolio.academy.ui.course

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.CourseCurrentBean
import com.ralvolio.academy.bean.CourseOneOneInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_course_online_current.*

class CourseOnlineCurrentActivity : ToolbarActivity<MainMvpPresenter>() {

    // Course id read in initialize; it is sent in the request and passed on to GoLearnActivity.
    private var idS = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_course_online_current
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        // A missing extra makes getStringExtra return null, and Kotlin's null assertion on
        // assigning it to this non-null property throws, so launchers must supply "id".
        idS = intent.getStringExtra("id")
        // Runs after the id is read, because the request is built from it.
        initNetWork()
    }

    fun onClick(v: View) {
        when (v.id) {
            // This view id opens MainActivity and closes this screen.
            R.id.back_home -> {
                startActivity(Intent(activity, MainActivity::class.java))
                finish()
            }
            R.id.kebiao_layout,R.id.go_video -> {
                var intent = Intent(activity,GoLearnActivity::class.java)
                intent.putExtra("id",idS)
                // REORDER_TO_FRONT brings an existing GoLearnActivity in the task forward instead
                // of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun initNetWork(){
        // Arguments are positional. A missing token falls back to the SPUtil default before
        // toString.
        val courseOneOneInfo = CourseOneOneInfo(
            idS, SPUtil.get("token", "")
                .toString(), 2, DateUtil.getTimeStame(), MD5Util.ToMD5("activity", "rzxbenke")
        )
        // The presenter must be attached by now, or the !! throws.
        presenter!!
            .getrzxbenke(HttpUtils.getRequestBody(Gson().toJson(courseOneOneInfo)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>?) {
                    val type = object : TypeToken<JsonBean<CourseCurrentBean>>() {}.type
                    // The JSON round trip turns whatever object data holds into a
                    // CourseCurrentBean, so the casts below match the parsed type.
                    val jsonBean = Gson().fromJson(
                        Gson().toJson(
                            data
                        ), type
                    ) as JsonBean<*>
                    // Any code other than 200 shows the server message and leaves every view
                    // unfilled.
                    if (jsonBean.code != 200) {
                        ToastUtil.s(jsonBean.msg)
                        return
                    } else {
                        // The header and centre titles get identical text, with the suffix on a
                        // second line.
                        title_top.text = (jsonBean.data as CourseCurrentBean).info.title + "\n(线上课程)"
                        title_center.text = (jsonBean.data as CourseCurrentBean).info.title + "\n(线上课程)"
                        Glide.with(activity).load((jsonBean.data as CourseCurrentBean).info.img).into(img_1)
                        Glide.with(activity).load((jsonBean.data as CourseCurrentBean).info.img).into(img_2)
                        jindu_nums.text = (jsonBean.data as CourseCurrentBean).info.jindu
                        jindu_nums_2.text = (jsonBean.data as CourseCurrentBean).info.jindu
                        video_nums.text = (jsonBean.data as CourseCurrentBean).info.shipin
                        lianxi_nums.text = (jsonBean.data as CourseCurrentBean).info.lxt

                        // Only exactly "0" selects the first status label; any other value selects
                        // the second.
                        if ((jsonBean.data as CourseCurrentBean).info.yz_jindu.equals("0")){
                            status_txt.text = "更新中"
                        }else{
                            status_txt.text = "已完结"
                        }
                    }
                }
            })
    }
}
