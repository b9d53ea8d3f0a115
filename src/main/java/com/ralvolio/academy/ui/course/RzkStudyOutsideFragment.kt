/*
 * Shows an offline study screen for the item in rzk_id. On setup it wires a ticket list, an image
 * list and two buttons, then sends one signed JSON request through the presenter. The response
 * fills both lists and sets mHasPiao, which the tv_baoming button reads to choose between opening
 * NewActivityContentActivity and showing a toast. rzk_id must be assigned before initEventAndData
 * runs, because the ticket adapter, the request and both click handlers use it.
 */
package com.ralvolio.academy.ui.course

import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.ImageOriginalAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.course.adapter.NewRzkOfflineTicketAdapter
import com.ralvolio.academy.ui.course.bean.NewRzkActivityRequestBean
import com.ralvolio.academy.ui.course.bean.NewRzkActivityResponse
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_rzk_study_outside.*

class RzkStudyOutsideFragment : ToolbarFragment<MainMvpPresenter>() {

    var rzk_id = ""
    private var mImageAdapter: ImageOriginalAdapter? = null
    private var mPiaoAdapter: NewRzkOfflineTicketAdapter? = null
    // Starts true, so taps before any response (or after a failed one) go through; only a response
    // with an empty piao_list sets it false.
    private var mHasPiao = true

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder?= null

    override fun getLayoutId(): Int {
        return R.layout.fragment_rzk_study_outside
    }

    override fun initEventAndData() {

        mPiaoAdapter = NewRzkOfflineTicketAdapter().apply {
            // Copies the current id once; reassigning the fragment's rzk_id later does not reach
            // the adapter.
            this.rzk_id = this@RzkStudyOutsideFragment.rzk_id
        }
        rv_courses.adapter = mPiaoAdapter
        rv_courses.addItemDecoration(
            SpaceItemDecoration(activity).setSpaceColor(
                ContextCompat.getColor(
                    activity!!, R.color.transparent
                )
            ).setSpace(32f)
        )

        mImageAdapter = ImageOriginalAdapter()
        rv_images.adapter = mImageAdapter

        tv_wtach_cert.setOnClickListener {
            val intent = Intent(getActivity(), NewRzkRuleActivity::class.java)
            intent.putExtra("id", rzk_id)
            startActivity(intent)
        }

        tv_baoming.setOnClickListener {
            if (mHasPiao) {
                val intent = Intent(getActivity(), NewActivityContentActivity::class.java)
                intent.putExtra("id", rzk_id)
                intent.putExtra("KE_POSITION", 0)
                startActivity(intent)
            } else {
                ToastUtil.s("请先选票")
            }
        }

        // Only load-more is turned off here; nothing in this fragment listens for refresh.
        refreshLayout.setEnableLoadMore(false)

        // Loading happens here rather than in lazyLoad, which is left empty.
        onNetwork()
    }

    override fun lazyLoad() {
    }

    private fun onNetwork() {
        val id = rzk_id
        val token = SPUtil.get("token", "").toString()
        val request_time = DateUtil.getTimeStame()
        // The sign comes only from two fixed strings, so it is the same for every request.
        val request_sign = MD5Util.ToMD5("activitynew", "offlinestudy")
        val requestBean = NewRzkActivityRequestBean(id, 2, token, request_time, request_sign)

        presenter?.getOffLineStudy(HttpUtils.getRequestBody(Gson().toJson(requestBean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // Re-serialises the untyped payload and parses it again to get a typed
                    // NewRzkActivityResponse.
                    val result =
                        Gson().fromJson(Gson().toJson(data), object : TypeToken<NewRzkActivityResponse>() {}.type) as NewRzkActivityResponse
                    // An empty piao_list leaves any previously shown tickets in the adapter.
                    if (result.piao_list.isNotEmpty()) {
                        mHasPiao = true
                        mPiaoAdapter?.setNewData(result.piao_list)
                    } else {
                        mHasPiao = false
                    }

                    // An empty con list likewise keeps the earlier images.
                    if (result.kc_info.con.isNotEmpty()) {
                        mImageAdapter?.setNewData(result.kc_info.con)
                    }
                }
            })
    }
}
