/*
 * Shows a bottom sheet listing the courses of one live session and, when a course is tapped, sends
 * that course to a group. initialize sets the title, attaches LiveAllCourseAdapter and the exit
 * view, then initNetwork loads the list through the presenter's getClasslivenew and fills the
 * adapter. A tap calls recommendCourse, which posts groupid and the course id through sendLive and
 * shows a toast with the result. initialize and initNetwork read live_id and isRecommend, so
 * callers set them before show.
 */
package com.ralvolio.academy.ui.live.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.FullScreenDialogFragment
import com.ralvolio.academy.ui.live.ClassLiveNewResponseBean
import com.ralvolio.academy.ui.live.ClassLiveRequestBean
import com.ralvolio.academy.ui.live.adapter.LiveAllCourseAdapter
import com.ralvolio.academy.ui.live.bean.RecommendCourseRequestBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class LiveRecoCoursesDialog : FullScreenDialogFragment<MainMvpPresenter>() {

    /**
     * Created in initialize; the network callback reaches it only through ?., so a null adapter
     * means the list is not filled.
     */
    private var mAdapter: LiveAllCourseAdapter? =null
    var live_id = ""
    /**
     * Sent as the target group by recommendCourse, which reads it again on each tap.
     */
    var groupid = ""
    /**
     * Picks the title and is passed to the adapter once in initialize; later changes update
     * neither.
     */
    var isRecommend = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        val params: WindowManager.LayoutParams? = dialog?.window?.getAttributes()
        params?.windowAnimations = R.style.dialogAnim
        // Width fills the screen and height is two thirds of it with integer division, e.g. 1920 *
        // 2 / 3 = 1280 px.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(activity) * 2 / 3)
        isCancelable = true
    }

    override fun initialize() {
        // The title is "推荐课程" (recommended courses) when isRecommend is true, otherwise "课程"
        // (courses).
        if (isRecommend)
            view?.findViewById<TextView>(R.id.tv_title)!!.text = "推荐课程"
        else
            view?.findViewById<TextView>(R.id.tv_title)!!.text = "课程"

        mAdapter = LiveAllCourseAdapter()
        mAdapter?.setRecommend(isRecommend)
        // Each row tap passes that row's id to recommendCourse, so every tap sends a new request
        // and the dialog stays open.
        mAdapter?.setOnIteemClickListener(object :LiveAllCourseAdapter.OnItemClickListener{
            override fun onClick(id: String) {
                recommendCourse(id)
            }
        })

        view?.findViewById<RecyclerView>(R.id.rv_recommend_courses)!!.adapter = mAdapter

        view?.findViewById<View>(R.id.v_exit)!!.setOnClickListener { dismiss() }

        // Loading starts only after the adapter is attached, so setNewData in the callback has a
        // list to fill.
        initNetwork()
    }

    fun show(activity: FragmentActivity){
        show(activity.supportFragmentManager,"")
    }

    private fun initNetwork(){
        // The request carries live_id, the stored token ("" when none is stored), the constant 2,
        // a timestamp and an MD5 signature built from a fixed key and "classlivenew".
        val requestBean = ClassLiveRequestBean(live_id,SPUtil.get("token", "").toString(),2,DateUtil.getTimeStame(),MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER","classlivenew"))
        presenter!!.getClasslivenew(HttpUtils.getRequestBody(Gson().toJson(requestBean)))
                .subscribe(object :HttpCallback<JsonBean<*>>(){
                    override fun onRececived(data: Any) {
                        // The callback receives Any, so the payload is serialized back to JSON and
                        // parsed again as ClassLiveNewResponseBean.
                        val bean = Gson().fromJson<ClassLiveNewResponseBean>(Gson().toJson(data),object :TypeToken<ClassLiveNewResponseBean>(){}.type)
                        // An empty info list keeps the adapter's current rows instead of clearing
                        // them.
                        if (bean.info.isNotEmpty()){
                            mAdapter?.setNewData(bean.info)
                        }
                    }

                    override fun onFailed(msg: String) {
                        ToastUtil.s(msg)
                    }
                })
    }

    private fun recommendCourse(courseId:String){
        // This uses the same signing as initNetwork, but with groupid, the tapped course id and
        // "send-live".
        val requestBean = RecommendCourseRequestBean(groupid,courseId,2,SPUtil.get("token", "").toString(),DateUtil.getTimeStame(),MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER","send-live"))
        // Uses ?. on presenter, so without a presenter the send is skipped and nothing is thrown.
        presenter?.sendLive(HttpUtils.getRequestBody(Gson().toJson(requestBean)))
                ?.subscribe(object :HttpCallback<JsonBean<*>>(){
                    override fun onRececived(data: Any) {
                        // The response data is ignored, and any success shows "推送成功" (push
                        // succeeded).
                        ToastUtil.s("推送成功")
                    }

                    override fun onFailed(msg: String) {
                        ToastUtil.s(msg)
                    }
                })
    }


    override fun getLayoutId() = R.layout.dialog_live_recommend_courses
}
