/*
 * Shows a live session's introduction from a JSON string passed in the fragment arguments, and
 * offers booking, sharing and a button to open the live player. initEventAndData parses that JSON
 * once, which fills the fields that the click handlers and the countdown read later. A Handler
 * counts down, once per second, to the start time and then reveals the bottom bar. The booking
 * result and the share bean are kept in fields so later clicks can reuse them.
 */
package com.ralvolio.academy.ui.live

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.ImageOriginalAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.BookLiveRequest
import com.ralvolio.academy.bean.CourseBillShareBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.LiveIntroResponseBean
import com.ralvolio.academy.dialog.ShareCourseDialog
import com.ralvolio.academy.ui.CourseBillActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil

import kotlinx.android.synthetic.main.fragment_live_introduce.*

import java.io.IOException
import java.lang.reflect.Type
import java.util.Date

class LiveIntroduceFragment : ToolbarFragment<MainMvpPresenter>() {
    /**
     * Live id and status code, both copied from the parsed arguments; the share links and the
     * player intent read them.
     */
    var live_id = ""
    var mYz = ""
    private var mAdapter:ImageOriginalAdapter?=null
    private var mBundle:Bundle?=null
    /**
     * Remaining time before the start, in the units updateLiveTime treats as seconds; it drops by
     * one on each tick.
     */
    private var mLeftTime = 0L
    private var mIsBooked = false
    /**
     * Handler bound to the looper of the thread that creates the fragment; it carries the
     * countdown ticks.
     */
    private val mHandler= Handler()
    var mShareBean: CourseBillShareBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_introduce
    }

    /**
     * The adapter must be attached before initNetWork, because initNetWork fills it only when it
     * is still empty.
     */
    override fun initEventAndData() {
        mAdapter = ImageOriginalAdapter()
        rv_live.adapter = mAdapter
        mBundle = arguments
        initNetWork()
        initEvents()
    }

    override fun lazyLoad() {
    }

    /**
     * Works only on the bundled "liveData" JSON and makes no request; with no such argument, every
     * view keeps its layout defaults and mShareBean stays null, so the invite button does nothing.
     */
    private fun initNetWork() {
        if(mBundle?.getString("liveData")!=null){
            val bookItemResponseBean = mBundle?.getString("liveData")
            val type: Type = object : TypeToken<LiveIntroResponseBean>() {}.type
            val intData = Gson().fromJson<LiveIntroResponseBean>(bookItemResponseBean, type)
            live_id = intData.id
            mYz = intData.yz
            // Parses startime for the countdown, while start_time is the text shown. Current
            // milliseconds divided by 1000 gives seconds.
            mLeftTime = AppUtils.stringToTime(intData.startime) - Date().time/1000L
            // Statuses "3" and "4" skip the countdown and show the bottom bar at once; "4" also
            // changes the button text. Any other value starts the countdown.
            when(intData.yz){
                "3","4"->{
                    cl_time.visibility = View.GONE
                    ll_bottom.visibility = View.VISIBLE
                    if(intData.yz == "4"){
                        tv_to_live.text = "观看回放"
                    }
                }
                else->{
                    ll_bottom.visibility = View.GONE
                    mHandler.post {
                        updateLiveTime()
                    }
                }
            }
            mIsBooked = intData.yz_y
            if(mIsBooked){
                iv_book.setImageDrawable(resources.getDrawable(R.mipmap.btn_already_book))
            }
            tv_live_title.text = intData.title
            tv_live_startime.text = intData.start_time
            val list = mutableListOf<String>()
            list.addAll(intData.content)
            // Keeps an adapter that already holds rows, so they are not replaced a second time.
            if(mAdapter!!.itemCount <= 0){
                mAdapter?.setNewData(list)
            }
            // Only id, cover, start time and title are filled; the other fields are empty strings.
            mShareBean = CourseBillShareBean(
                intData.id,
                intData.tu,
                intData.start_time,
                "",
                intData.title,
                "",
                "",
                ""
            )
        }
    }
    private fun initEvents(){
        iv_invite.setOnClickListener {
            // Does nothing until initNetWork has built mShareBean.
            if(activity!=null&&mShareBean!=null){
                ShareCourseDialog().setOnItemClickListener {
                    when(it){
                        0->{
                            // Items 0 and 1 run the same share on a background thread and differ
                            // only in the last shareWeb argument. Each link carries the status,
                            // the live id and the stored invitation code.
                            ThreadUtils.runOnSubThread {
                                try {
                                    WxUtil.shareWeb(activity,"https://wx.learning.example/liveHomeDetails?yz=${mYz}&zhibo_id=${live_id}&invitation=${SPUtil.get("invitation","")}&fx_lei=9&nid="+live_id, mShareBean!!.title,mShareBean!!.coverImg,mShareBean!!.subTitle,0)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        1->{
                            ThreadUtils.runOnSubThread {
                                try {
                                    WxUtil.shareWeb(activity,"https://wx.learning.example/liveHomeDetails?yz=${mYz}&zhibo_id=${live_id}&invitation=${SPUtil.get("invitation","")}&fx_lei=9&nid="+live_id, mShareBean!!.title,mShareBean!!.coverImg,mShareBean!!.subTitle,1)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }

                        }
                        // Passes the share bean to CourseBillActivity as JSON, with the status
                        // code and a fixed kind tag.
                        2->{
                            var intent = Intent(activity, CourseBillActivity::class.java)
                            intent.putExtra("KE_KIND", "KE_LIVE")
                            intent.putExtra("shareData",Gson().toJson(mShareBean))
                            intent.putExtra("yz",mYz)
                            startActivity(intent)
                        }
                        3->{
                            AppUtils.copyToBoard(requireActivity(),"https://wx.learning.example/liveHomeDetails?yz=${mYz}&zhibo_id=${live_id}&invitation=${SPUtil.get("invitation","")}&fx_lei=9&nid="+live_id)
                        }
                    }
                }.show(activity!!)
            }
        }
        iv_book.setOnClickListener {
            // Once booked, with the flag set here or by the parsed yz_y, further taps are ignored.
            if(!mIsBooked){
                bookLive()
            }
        }
        tv_to_live.setOnClickListener {
            var intent = Intent(activity, PortraitLivePlayActivity::class.java)
            intent.putExtra("live_id", live_id)
            startActivity(intent)
        }
    }

    private fun bookLive(){
        // The request holds the live id, a fixed 2, the stored token, a timestamp and an MD5 of
        // two fixed words.
        val bean = BookLiveRequest(live_id,2,SPUtil.get("token", "").toString(),DateUtil.getTimeStame(), MD5Util.ToMD5("course", "bookinglive"))
        presenter?.getBookLive(HttpUtils.getRequestBody(Gson().toJson(bean)))?.subscribe(object : HttpCallback<JsonBean<*>>(){
            // Runs only on a successful reply. It shows the server message and then marks the
            // session booked, both in the flag and the icon.
            override fun onRececived(data: Any) {
                ToastUtil.s(replyMsg)
                mIsBooked = true
                iv_book.setImageDrawable(resources.getDrawable(R.mipmap.btn_already_book))
            }
        })
    }
    /**
     * Splits the remaining seconds into days, hours, minutes and seconds, each padded to two
     * digits. For example, 90061 gives s=1, m=1501%60=1, h=25%24=1 and d=1, shown as 01 01 01 01.
     * A value of 100 days or more shows three digits. After a tick it subtracts one and reposts
     * itself after 1000 ms.
     */
    private fun updateLiveTime(){
        if(mLeftTime>0){
            val s = mLeftTime% 60
            val m = mLeftTime/60 % 60
            val h = mLeftTime/60/60 % 24
            val d = mLeftTime/60/60/24
            val lsecondStr = if(s > 9) s.toString() else "0"+s
            val lminStr = if(m > 9) m.toString() else "0"+m
            val lhourStr = if(h > 9) h.toString() else "0"+h
            val ldayStr = if(d > 9) d.toString() else "0"+d
            tv_left_day.text = ldayStr
            tv_left_hour.text = lhourStr
            tv_left_minute.text = lminStr
            tv_left_second.text = lsecondStr
            mLeftTime -= 1L
            mHandler.postDelayed({
                updateLiveTime()
            },1000)
        } else{
            // When the time reaches zero or was never positive, this hides the countdown and shows
            // the bottom bar with the live button.
            mHandler.removeCallbacksAndMessages(null)
            cl_time.visibility = View.GONE
            ll_bottom.visibility = View.VISIBLE
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending tick, so updateLiveTime cannot touch views after they are destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
