/*
 * Shows three course sections (an image grid, a two-column video grid and a video list) plus
 * buttons that open detail screens for the same rzk_id. initEventAndData creates the three
 * adapters, attaches them to their RecyclerViews, sets up the click handlers and then starts two
 * requests. initNetwork fills the sections and hides any that come back empty. onNetwork sets
 * mHasPiao, which the sign-up button reads. rzk_id and id_2 must be set before initEventAndData
 * runs, because the requests and the adapter read them at that point.
 */
package com.ralvolio.academy.ui.course

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.course.adapter.NewCourseVideoAdapter
import com.ralvolio.academy.ui.course.adapter.NewFengcaiAdapter
import com.ralvolio.academy.ui.course.adapter.XueZhangSayAdapter
import com.ralvolio.academy.ui.course.bean.NewRzkActivityRequestBean
import com.ralvolio.academy.ui.course.bean.NewRzkActivityResponse
import com.ralvolio.academy.ui.course.bean.NewRzkTrainessStyleRequestBean
import com.ralvolio.academy.ui.course.bean.NewRzkTrainessStyleResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.singleplayer.SimpleVideoPlayer
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.lang.reflect.Type

class RzkTrainessStyleFragment : ToolbarFragment<MainMvpPresenter>() {
    private var mFengcaiAdapter: NewFengcaiAdapter? = null
    private var mXueZhangSayAdapter: XueZhangSayAdapter? = null
    private var mCourseVideoAdapter: NewCourseVideoAdapter? = null
    /**
     * Java callers see this setter as setId. The value is sent as the first field of the fengcai
     * request and is empty by default.
     */
    @set:JvmName("setId")
    var id_2 = ""
    var rzk_id = ""

    /**
     * Starts as true, so sign-up is allowed until a response with an empty piao_list arrives.
     */
    private var mHasPiao = true                     //是否有票

    override fun getLayoutId(): Int = R.layout.fragment_rzk_trainess_style

    override fun lazyLoad() {
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun initEventAndData() {
        mFengcaiAdapter = NewFengcaiAdapter()
        mXueZhangSayAdapter = XueZhangSayAdapter()
        // The adapter gets the current rzk_id reference here, so reassigning rzk_id after this
        // line does not reach the adapter.
        mXueZhangSayAdapter!!.rzk_id = rzk_id
        mCourseVideoAdapter = NewCourseVideoAdapter()
        val layoutManager = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.rv_trainess_style).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_trainess_style).adapter = mFengcaiAdapter
        val layoutManager2 = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.rv_xuezhang_say).layoutManager = layoutManager2
        requireView().findViewById<RecyclerView>(R.id.rv_xuezhang_say).adapter = mXueZhangSayAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_course_videos).adapter = mCourseVideoAdapter
        // activity!! throws if the fragment is detached at this point. The divider is 24f wide and
        // transparent, so it only adds spacing.
        requireView().findViewById<RecyclerView>(R.id.rv_course_videos).addItemDecoration(SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(activity!!, R.color.transparent)).setSpace(24f))
        initEvents()
        // Neither block suspends; each call only subscribes and returns. Responses can arrive in
        // either order, which is harmless because the two callbacks write different state.
        lifecycleScope.launch {
            async {
                initNetwork()
            }
            async {
                onNetwork()
            }
        }
    }

    private fun initEvents() {
        requireView().findViewById<TextView>(R.id.tv_check_more).setOnClickListener {
            val intent = Intent(requireActivity(), NewRzkTrainessStyleActivity::class.java)
            intent.putExtra("id", rzk_id)
            startActivity(intent)
        }

        requireView().findViewById<TextView>(R.id.tv_check_more2).setOnClickListener {
            val intent = Intent(requireActivity(), NewRzkXZSayActivity::class.java)
            intent.putExtra("id", rzk_id)
            startActivity(intent)
        }

        requireView().findViewById<TextView>(R.id.tv_baoming).setOnClickListener {
            // mHasPiao reflects the latest onNetwork response. Before any response arrives it is
            // still the default true.
            if (mHasPiao) {
                //有票才可以报名课程
                val intent = Intent(requireActivity(), NewActivityContentActivity::class.java)
                intent.putExtra("id", rzk_id)
                intent.putExtra("KE_POSITION", 0)
                startActivity(intent)
            } else {
                ToastUtil.s("请先选票")
            }
        }
    }


    //判断用户是否选票 选票后才可以领取课程
    fun onNetwork() {
        // A missing token falls back to an empty string.
        val token = SPUtil.get("token", "").toString()
        val stame = DateUtil.getTimeStame()
        // The value is an MD5 of the fixed strings "activitynew" and "offlinestudy" and is sent
        // with the timestamp in the request body.
        val fun_str = MD5Util.ToMD5("activitynew", "offlinestudy")
        val bean = NewRzkActivityRequestBean(rzk_id, 2, token, stame, fun_str)
        presenter?.getOffLineStudy(HttpUtils.getRequestBody(Gson().toJson(bean)))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        // The callback delivers untyped data, so it is serialized back to JSON and
                        // parsed again into the typed response.
                        val dataType: Type = object : TypeToken<NewRzkActivityResponse>() {}.type
                        val response: NewRzkActivityResponse =
                            Gson().fromJson(Gson().toJson(data), dataType)
                        // A single ticket is enough to allow sign-up; an empty list blocks it and
                        // the button shows a toast instead.
                        mHasPiao = response.piao_list.isNotEmpty()
                    }
                })
    }

    fun initNetwork() {
        val token = SPUtil.get("token", "").toString()
        val stame = DateUtil.getTimeStame()
        // This is built like onNetwork's request, except the second string is "fengcai" and id_2
        // is sent ahead of rzk_id.
        val fun_str = MD5Util.ToMD5("activitynew", "fengcai")
        val bean = NewRzkTrainessStyleRequestBean(id_2, rzk_id, 2, token, stame, fun_str)
        presenter?.getFengcai(HttpUtils.getRequestBody(Gson().toJson(bean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val dataType: Type =
                        object : TypeToken<NewRzkTrainessStyleResponseBean>() {}.type
                    val response: NewRzkTrainessStyleResponseBean =
                        Gson().fromJson(Gson().toJson(data), dataType)
                    // Each section is visible only when its list has at least one item. GONE also
                    // removes the section's space from the layout. requireView() needs the view to
                    // still exist when the response arrives.
                    if (response.class_img.isNotEmpty()) {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_trainess_style).visibility = View.VISIBLE
                        mFengcaiAdapter?.setNewData(response.class_img)
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_trainess_style).visibility = View.GONE
                    }

                    // xzs_video may be null, so its list is checked only after the null check. A
                    // null object and an empty list both hide the section.
                    if (response.xzs_video != null) {
                        if (response.xzs_video.list.isNotEmpty()) {
                            requireView().findViewById<ConstraintLayout>(R.id.cl_xuezhang_say).visibility = View.VISIBLE
                            mXueZhangSayAdapter?.setNewData(response.xzs_video.list)
                        } else {
                            requireView().findViewById<ConstraintLayout>(R.id.cl_xuezhang_say).visibility = View.GONE
                        }
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_xuezhang_say).visibility = View.GONE
                    }

                    // For example, if class_video is empty, cl_course_video is hidden and the
                    // adapter keeps whatever data it had before.
                    if (response.class_video.isNotEmpty()) {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_course_video).visibility = View.VISIBLE
                        mCourseVideoAdapter?.setNewData(response.class_video)
                    } else {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_course_video).visibility = View.GONE
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared player instance is destroyed along with the view, so playback does not
        // outlive the screen.
        SimpleVideoPlayer.getInstance().destroy()
    }
}
