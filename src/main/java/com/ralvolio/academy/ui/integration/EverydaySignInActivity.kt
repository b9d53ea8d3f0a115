/*
 * Shows a horizontally paged, snapping list of daily quotes with a sign-in button. It loads pages
 * of ten from the presenter and signs the user in automatically when the newest item is dated
 * today. initialize wires the adapter, snap helper and scroll listener, starts the first load and
 * then calls initEvents. Loaded items are kept both in the adapter and in mList. The scroll
 * listener and the sign-in success path read mList to choose the date text and button state.
 * mFlowerNum is taken from each loaded page and fills the reward texts.
 */
package com.ralvolio.academy.ui.integration

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.EveryBean
import com.ralvolio.academy.bean.EveryBeanInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.PersonInfo
import com.ralvolio.academy.bean.ZanMainInfo
import com.ralvolio.academy.dialog.ShareDialog
import com.ralvolio.academy.dialog.SignInRuleDialog
import com.ralvolio.academy.dialog.ToastDialog
import com.ralvolio.academy.event.ChangeSignInEvent
import com.ralvolio.academy.ui.integration.adapter.EveryDaySignInAdapter
import com.ralvolio.academy.ui.integration.bean.SignInRequestBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.WxUtil
import kotlinx.android.synthetic.main.activity_everyday_sign_in.*
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class EverydaySignInActivity: ToolbarActivity<MainMvpPresenter>() {

    var mAdapter: EveryDaySignInAdapter? = null;
    /**
     * One-based page number sent with each list request; it is reset to 1 on refresh and advanced
     * on load-more.
     */
    private var mPager: Int = 1
    /**
     * Mirrors the adapter rows in the same order, so an adapter position can index it directly.
     */
    private var mList = ArrayList<EveryBeanInfo>()
    /**
     * Shown in the reward texts until a loaded page replaces it with its first item's flower_num.
     */
    private var mFlowerNum: Int = 20
    override fun initialize() {
        mAdapter = EveryDaySignInAdapter()
        recyclerView.adapter = mAdapter
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        // One listener does two jobs: it scales the cards while they move, and it updates the date
        // and sign-in button once scrolling stops.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // 滑动过程中
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val childCout = recyclerView.childCount
                if (childCout > 0) {
                    for (i in 0 until childCout) {
                        // Each child's vertical scale shrinks with its distance from paddingStart,
                        // relative to its own width. With width 1000 and left 500 past the
                        // padding, the scale is 1 - 0.5 * 0.1 = 0.95. At 1000 or more it stops
                        // shrinking.
                        val child = recyclerView.getChildAt(i)
                        // 偏离起始位置越远，纵向缩得越小，最小为 0.9
                        child.scaleY = (1 - kotlin.math.min(1f, abs(child.left - recyclerView.paddingStart) * 1f / child.width) * (1 - 0.9)).toFloat()
                    }
                }
            }

            // 滚动状态变化
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = recyclerView.layoutManager
                    // The result is -1 when no item is fully visible, which the range check below
                    // skips.
                    var index = (manager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (!mList.isEmpty() && index < mList.size && index >= 0) {
                        findViewById<TextView>(R.id.tv_date).text = mList.get(index).cretime
                        // This reads if_sign from mList on every stop, so items marked in signIn
                        // show the signed state when they are scrolled to later.
                        if (mList.get(index).if_sign) {
                            tv_sign_in.background = ContextCompat.getDrawable(this@EverydaySignInActivity, R.mipmap.icon_sign_in_flower)
                            tv_sign_in_get.setTextColor(Color.parseColor("#D77D17"))
                            tv_sign_in_get.text = "签到花朵${mFlowerNum}已到账"
                        }else{
                            tv_sign_in.background = ContextCompat.getDrawable(this@EverydaySignInActivity, R.mipmap.icon_not_sign_in_flower)
                            tv_sign_in_get.setTextColor(Color.parseColor("#BFC0BF"))
                            tv_sign_in_get.text = "签到领取花朵${mFlowerNum}"
                        }
                    }
                }
            }
        })
        title_t.text = "每日一言"
        lifecycleScope.launch {
            getEveryDayOneSayList()
        }
        initEvents()
    }

    private fun initEvents(){
        if (refreshLayout != null) {
            refreshLayout.setDisableContentWhenRefresh(true)
            refreshLayout.setOnRefreshListener { refreshLayout.finishRefresh() }
        }
        // Resets to page 1 and empties the adapter before reloading. mList itself is cleared in
        // the page-1 branch of the response.
        refreshLayout.setOnRefreshListener{
            mPager = 1
            mAdapter!!.data.clear()
            mAdapter!!.notifyDataSetChanged()
            getEveryDayOneSayList()
        }
        refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request. A non-200 reply rolls it back so the same
            // page is asked for again.
            mPager ++
            getEveryDayOneSayList()
        }
        back_btn.setOnClickListener { finish() }
        tv_rule.setOnClickListener {
            val signInRuleDialog = SignInRuleDialog()
            signInRuleDialog.show(activity as FragmentActivity)
        }
        mAdapter?.setEveryOnItemOnClickListener(object : EveryDaySignInAdapter.OnItemOnClickListener {
            override fun onClick(index: Int, view: View?, datass: EveryBeanInfo, position: Int) {
                // index tells which control inside the item was tapped: 2 opens sharing, 0 toggles
                // the like, and other values do nothing here.
                if (index == 2){
                    val shareDialog = ShareDialog()
                    shareDialog.setOnItemClickListener { i ->
                        when(i){
                            // The shared image is a bitmap rendered from the tapped view. Any
                            // option other than 0 or 1 hands that bitmap to
                            // AppUtils.sourceVideoSnapShot instead.
                            0 -> WxUtil.shareBitmap(activity,AppUtils.loadBitmapFromView(view!!), 0)//0分享到微信聊天界面
                            1 -> WxUtil.shareBitmap(activity,AppUtils.loadBitmapFromView(view!!), 1)//1分享到微信朋友圈
                            else ->
                                AppUtils.sourceVideoSnapShot(this@EverydaySignInActivity,AppUtils.loadBitmapFromView(view!!))
                        }
                    }.show(activity as FragmentActivity)
                }
                if (index == 0){
                    var zanStatus : String = "1"
                    // The request asks for the opposite of the item's current state: "2" when it
                    // is already liked, "1" when it is not.
                    if (datass.if_dianzan){
                        //如果已点赞，点击为取消点赞
                        zanStatus = "2"
                    }else{
                        //未点赞过，点击为点赞
                        zanStatus = "1"
                    }
                    val shuoshuo_id = datass.shuoshuo_id
                    val element = zanStatus
                    val channel = "1"
                    val clicktype = 2
                    val vid = "flower"
                    // salt is a fresh timestamp on each call, while sign is built from two fixed
                    // literals and is the same every time. The token falls back to an empty string
                    // when none is stored.
                    val salt = DateUtil.getTimeStame()
                    val sign = MD5Util.ToMD5(vid, "flodianzan")
                    val token = SPUtil.get("token", "").toString()
                    var zanMainInfo = ZanMainInfo(shuoshuo_id, channel,"",element,clicktype,salt,sign,token)
                    presenter!!.getflodianzan(HttpUtils.getRequestBody(Gson().toJson(zanMainInfo))).subscribe(object : HttpCallback<JsonBean<*>>(){
                        // Both callbacks apply the same local toggle, so a reply without a body
                        // counts as success. For example, an unliked item with dianzan_num "5"
                        // sends "1" and becomes liked with "6". Only that row is rebound.
                        override fun onReceivedWithNull() {
                            if (zanStatus == "1"){
                                zanStatus = "2"
                                datass.if_dianzan = true
                                datass.dianzan_num = (Integer.parseInt(datass.dianzan_num) + 1).toString()
                            }else{
                                zanStatus = "1"
                                datass.if_dianzan = false
                                datass.dianzan_num = (Integer.parseInt(datass.dianzan_num) - 1).toString()
                            }
                            mAdapter?.notifyItemChanged(position)
                        }

                        override fun onRececived(data: Any) {
                            if (zanStatus == "1"){
                                zanStatus = "2"
                                datass.if_dianzan = true
                                datass.dianzan_num = (Integer.parseInt(datass.dianzan_num) + 1).toString()
                            }else{
                                zanStatus = "1"
                                datass.if_dianzan = false
                                datass.dianzan_num = (Integer.parseInt(datass.dianzan_num) - 1).toString()
                            }
                            mAdapter?.notifyItemChanged(position)
                        }

                    })
                }
            }
        })
    }

    //签到
    private fun signIn(status: String) {
        // Sign-in request built like the others, with a timestamp salt, a sign from fixed literals
        // and the stored token. The caller passes the first item's shuoshuo_id as status.
        val channel = 2
        val salt = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("authorliu", "sign-in")
        val token = SPUtil.get("token", "").toString()
        var signBean = SignInRequestBean(channel, salt, sign, token, status)
        presenter?.signIn(HttpUtils.getRequestBody(Gson().toJson(signBean)))?.subscribe(object : RxCallback<JsonBean<*>>() {
            override fun onSuccess(data: JsonBean<*>?) {
                // A null reply and a non-200 code both leave the button unchanged and only show a
                // toast.
                if (data == null) {
                    ToastUtil.s("签到失败")
                    return
                }
                if (data.code == 200) {
                    // Other EventBus subscribers learn that sign-in state changed.
                    EventBus.getDefault().post(ChangeSignInEvent(true))
                    // Only the leading run of items whose cretime equals today's date string is
                    // marked. For example, with dates [today, today, yesterday] the first two are
                    // marked and the loop stops at the third. The comparison is an exact string
                    // match, so cretime must use the same format.
                    for (index in 0 until mList.size) {
                        val value = mList[index]
                        if (AppUtils.getDate("yyyy年MM月dd日") != value.cretime){
                            break
                        }
                        value.if_sign = true
                        mList.set(index,value)
                    }
                    // Same signed appearance that the scroll listener applies, followed by a
                    // dialog showing the reward count.
                    tv_sign_in.background = ContextCompat.getDrawable(this@EverydaySignInActivity, R.mipmap.icon_sign_in_flower)
                    tv_sign_in_get.setTextColor(Color.parseColor("#D77D17"))
                    tv_sign_in_get.text = "签到花朵${mFlowerNum}已到账"
                    val toastDialog = ToastDialog()
                    toastDialog.setTextTwo("+${mFlowerNum}朵花")
                    toastDialog.show(activity as FragmentActivity)
                } else {
                    ToastUtil.s(data.msg)
                }
            }
        })
    }

    //获取每日一言
    private fun getEveryDayOneSayList() {
        // Requests page mPager with ten items per page.
        val type = 2
        val vType = "everydaysay"
        val salt = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("flower", vType)
        val token = SPUtil.get("token", "").toString()
        var personInfo =
            PersonInfo(
                "",
                mPager,
                10,
                type,
                salt,
                sign,
                token
            )
        // Every path through this callback finishes the refresh or load-more indicator, whichever
        // was active.
        presenter!!.geteverydaysay(HttpUtils.getRequestBody(Gson().toJson(personInfo))).subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>?) {
                    if (data == null) {
                        // Load-more and refresh are finished on every early return so neither
                        // indicator stays spinning.
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishRefresh()
                        return
                    }

                    val type = object : TypeToken<JsonBean<EveryBean>>() {}.type
                    // The untyped reply is serialized and parsed again with a TypeToken to obtain
                    // a typed JsonBean<EveryBean>.
                    val bean: JsonBean<EveryBean> = Gson().fromJson(Gson().toJson(data), type)
                    if (bean.code != 200) {
                        // Example: if load-more for page 3 fails, mPager goes back to 2, so the
                        // next load-more asks for page 3 again.
                        if (mPager > 1) mPager--
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishRefresh()
                        ToastUtil.s(bean.msg)
                        return
                    }
                    if (bean.data == null) {
                        refreshLayout.finishLoadMore()
                        refreshLayout.finishRefresh()
                        return
                    }
                    val list = bean.data.info
                    // Every successful page, including load-more pages, overwrites the reward
                    // count when it has items.
                    if (list.isNotEmpty()) mFlowerNum = list[0].flower_num
                    // Page 1 replaces mList and the adapter data. Later pages are appended to both
                    // so positions stay aligned.
                    if (mPager == 1) {
                        //刷新
                        mList.clear()
                        for (i in 0 until bean.data.info.size) {
                            mList.add(bean.data.info[i])
                        }
                        mAdapter!!.setNewData(bean.data.info)
                        refreshLayout.finishRefresh()
                        // When the list is empty or its first item is not dated today, the date
                        // label and button keep their layout defaults.
                        if (mList.isEmpty() || AppUtils.getDate("yyyy年MM月dd日") != mList[0].cretime) {
                            return
                        }
                        if (mList[0].if_sign) {
                            findViewById<TextView>(R.id.tv_date).text = mList[0].cretime
                            tv_sign_in.background = ContextCompat.getDrawable(this@EverydaySignInActivity, R.mipmap.icon_sign_in_flower)
                            tv_sign_in_get.setTextColor(Color.parseColor("#D77D17"))
                            tv_sign_in_get.text = "签到花朵${mFlowerNum}已到账"
                        } else {
                            findViewById<TextView>(R.id.tv_date).text = mList[0].cretime
                            // Opening or refreshing on a day not yet signed triggers sign-in with
                            // no tap needed. signIn then updates the button and marks today's
                            // items.
                            signIn(mList[0].shuoshuo_id)
                        }
                    } else {
                        //加载
                        for (i in 0 until bean.data.info.size) {
                            mList.add(bean.data.info[i])
                        }
                        // Appends to the rows already shown rather than replacing them.
                        mAdapter!!.addData(bean.data.info)
                        refreshLayout.finishLoadMore()
                    }
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.activity_everyday_sign_in

    /**
     * Returns null instead of a builder. The header text and back button are set on layout views
     * in initialize and initEvents.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

}
