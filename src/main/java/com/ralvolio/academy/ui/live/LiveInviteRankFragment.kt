/*
 * Shows an invite ranking for one live session. The page has a RecyclerView list and a header with
 * the current user's rank, avatar, name and count. initEventAndData creates the adapter, fills mYz
 * and mShareBean from the "liveData" argument, and wires the rule button and the share button.
 * lazyLoad then asks the presenter for the ranking and fills the header and the adapter from the
 * reply. Every request and share link reads live_id, which this class never assigns.
 */
package com.ralvolio.academy.ui.live

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.CourseBillShareBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.LiveIntroResponseBean
import com.ralvolio.academy.dialog.ShareCourseDialog
import com.ralvolio.academy.dialog.SignInRuleDialog
import com.ralvolio.academy.ui.CourseBillActivity
import com.ralvolio.academy.ui.live.adapter.InviteRankAdapter
import com.ralvolio.academy.ui.live.bean.InviteRankRequestBean
import com.ralvolio.academy.ui.live.bean.InviteRankResponseBean
import com.ralvolio.academy.ui.live.bean.LiveInviteRuleRequestBean
import com.ralvolio.academy.ui.live.bean.LiveInviteRuleResponse
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import java.io.IOException

class LiveInviteRankFragment : ToolbarFragment<MainMvpPresenter>() {
    /**
     * Sent in both requests and built into every share link; it keeps its initial value unless a
     * caller assigns it.
     */
    var live_id = ""
    /**
     * Taken from the yz field of the liveData argument; it is left unchanged when that argument is
     * missing.
     */
    private var mYz = ""
    /**
     * Built once from liveData; supplies title, cover and subtitle for the WeChat shares and is
     * serialised whole for the poster screen.
     */
    private var mShareBean: CourseBillShareBean? = null
    /**
     * Created in initEventAndData and refilled by each ranking response through setNewData.
     */
    private var mAdapter: InviteRankAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_live_rank
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initEventAndData() {
        mAdapter = InviteRankAdapter()
        // view!! relies on initEventAndData running after the layout is inflated.
        view!!.findViewById<RecyclerView>(R.id.rv_live_rank).adapter = mAdapter
        val liveData = arguments?.getString("liveData")
        if (liveData != null) {
            // Parses the argument JSON into LiveIntroResponseBean; only id, tu, start_time and
            // title are copied into the share bean, and the remaining constructor slots get empty
            // strings.
            val introResponseBean = Gson()
                    .fromJson<LiveIntroResponseBean>(liveData, object : TypeToken<LiveIntroResponseBean?>() {}.type)
            mYz = introResponseBean.yz
            mShareBean = CourseBillShareBean(
                    introResponseBean.id,
                    introResponseBean.tu,
                    introResponseBean.start_time,
                    "",
                    introResponseBean.title,
                    "",
                    "",
                    ""
            )
        }
        // Fetches the rule on every tap instead of caching it, then shows it in a
        // SignInRuleDialog.
        view!!.findViewById<ImageView>(R.id.iv_invite_rule).setOnClickListener {
            // The body carries live_id, the constant 2, the stored token, a timestamp from
            // DateUtil and a value from MD5Util keyed on "gardenlive"; the ranking request in
            // initNetwork differs only in using "liveinvite".
            presenter?.getGardenlive(HttpUtils.getRequestBody(Gson().toJson(
                    LiveInviteRuleRequestBean(
                            live_id,
                            2,
                            SPUtil.get("token", "").toString(),
                            DateUtil.getTimeStame(),
                            MD5Util.ToMD5("lecturer", "gardenlive")
                    )
            )))?.subscribe(object : HttpCallback<JsonBean<*>?>() {
                public override fun onRececived(data: Any) {
                    val bean = Gson()
                            .fromJson<LiveInviteRuleResponse>(Gson().toJson(data), object : TypeToken<LiveInviteRuleResponse?>() {}.type)
                    // The dialog fields are set before show, so it displays the fetched info title
                    // and con text.
                    val dialog = SignInRuleDialog()
                    dialog.mIsFromSignInRule = false
                    dialog.mTitle = bean.info.title
                    dialog.mText = bean.info.con
                    dialog!!.show(requireActivity())
                }
            })
        }
        // Opens the share sheet; the position passed to onItemClick selects which branch runs.
        view!!.findViewById<TextView>(R.id.tv_go_first).setOnClickListener {
            val dialog = ShareCourseDialog().setOnItemClickListener(object : ShareCourseDialog.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    //微信好友
                    if (position == 0) {
                        // Runs shareWeb on a background thread; an IOException is only printed, so
                        // a failed share gives the user no message.
                        ThreadUtils.runOnSubThread {
                            try {
                                WxUtil.shareWeb(
                                        context,
                                        "https://share.example/liveHomeDetails?yz=" + mYz + "&zhibo_id=${live_id}&invitation=${SPUtil.get("invitation", "")}&fx_lei=9&nid=$live_id"  ,
                                        mShareBean!!.title,
                                        mShareBean!!.coverImg,
                                        mShareBean!!.subTitle,
                                        0
                                )
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }

                        }
                    }
                    //微信朋友圈
                    if (position == 1) {
                        // Same link and share bean as the branch above; the final argument 1
                        // instead of 0 is the only difference.
                        ThreadUtils.runOnSubThread {
                            try {
                                WxUtil.shareWeb(
                                        context,
                                        "https://share.example/liveHomeDetails?yz=" + mYz + "&zhibo_id=${live_id}&invitation=${SPUtil.get("invitation", "")}&fx_lei=9&nid=$live_id"  ,
                                        mShareBean!!.title,
                                        mShareBean!!.coverImg,
                                        mShareBean!!.subTitle,
                                        1
                                )
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }

                    }
                    //图片
                    if (position == 2) {
                        // The poster screen receives the share bean as JSON plus mYz, with KE_KIND
                        // set to KE_LIVE.
                        val intent = Intent(getContext(), CourseBillActivity::class.java)
                        intent.putExtra("KE_KIND", "KE_LIVE")
                        intent.putExtra("shareData", Gson().toJson(mShareBean))
                        intent.putExtra("yz", mYz)
                        startActivity(intent)
                    }
                    //复制链接
                    if (position == 3) {
                        // Copies the same link the WeChat branches share; the invitation value is
                        // read from SPUtil at tap time, not when the fragment starts.
                        AppUtils.copyToBoard(
                                context!!,
                                "https://share.example/liveHomeDetails?yz=" + mYz + "&zhibo_id=${live_id}&invitation=${SPUtil.get("invitation", "")}&fx_lei=9&nid=$live_id"
                        )
                    }
                }
            })
            // show runs only when setOnItemClickListener returns a non-null dialog.
            dialog?.show(requireActivity())
        }
    }

    /**
     * The ranking loads only when the base fragment calls lazyLoad, not in initEventAndData.
     */
    override fun lazyLoad() {
        initNetwork()
    }

    private fun initNetwork() {
        presenter?.getLiveInvite(
                HttpUtils.getRequestBody(Gson().toJson(
                        InviteRankRequestBean(
                                live_id,
                                2,
                                SPUtil.get("token", "").toString(),
                                DateUtil.getTimeStame(),
                                MD5Util.ToMD5("lecturer", "liveinvite")
                        )
                ))
        )?.subscribe(object : HttpCallback<JsonBean<*>?>() {
            public override fun onRececived(data: Any) {
                // Round-trips data through JSON because the callback passes it as Any; this turns
                // it into a typed InviteRankResponseBean.
                val bean = Gson().fromJson<InviteRankResponseBean>(Gson().toJson(data), object : TypeToken<InviteRankResponseBean?>() {}.type)

                // The header shows the caller's own entry from ziji; the rank gets a 名 suffix, so
                // a rank_list of 3 shows "3名".
                view!!.findViewById<TextView>(R.id.tv_rank).text = "${bean.ziji.rank_list}名"
                GlideUtil.loadPicOSSIMG(bean.ziji.touxiang, view!!.findViewById(R.id.riv_avator), context)
                view!!.findViewById<TextView>(R.id.tv_name).text = bean.ziji.nicheng
                view!!.findViewById<TextView>(R.id.tv_num).text = bean.ziji.yq_num
                // Replaces the whole list with info, so a repeated load shows only the latest
                // response's rows.
                mAdapter?.setNewData(bean.info)
            }
        })
    }
}
