/*
 * Shows the detail page for one course or event and lets the user pick a ticket, sign up, share,
 * read the fee note or open navigation. initialize reads the intent extras, wires the three lists
 * and every click handler, then calls initNetwork. initNetwork picks one of two presenter
 * requests; both deliver into loadData. loadData fills the header, the sign-up button, the ticket
 * list and the teacher and image lists. mPosition and mPiaoList are shared by the ticket list, the
 * ticket dialog and every handler that reads the chosen ticket, so they must be set together.
 */
package com.ralvolio.academy.ui.course

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.basetoolbar.ScreenUtil
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.ImageOriginalAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.CourseBillShareBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.ShareCourseDialog
import com.ralvolio.academy.dialog.SignInRuleDialog
import com.ralvolio.academy.dialog.SureAddDateDialog
import com.ralvolio.academy.ui.CourseBillActivity
import com.ralvolio.academy.ui.course.adapter.NewRzkChooseTicketAdapter
import com.ralvolio.academy.ui.course.adapter.NewRzkDetailsTeacherAdapter
import com.ralvolio.academy.ui.course.bean.KCInfoBean
import com.ralvolio.academy.ui.course.bean.NewHdDetailsRequestBean
import com.ralvolio.academy.ui.course.bean.NewRzkDetailsRequestBean
import com.ralvolio.academy.ui.course.bean.NewRzkDetailsResponseBean
import com.ralvolio.academy.ui.course.bean.PiaoInfo
import com.ralvolio.academy.ui.course.dialog.ChooseTicketDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.map.view.BaiduMapActivity
import com.ralvolio.academy.ui.mine.purchase.CashierActivity
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.ImageUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import com.ralvolio.academy.widget.internal.FastBlur
import com.ralvolio.academy.widget.internal.RSBlur

import kotlinx.android.synthetic.main.activity_new_content.*

class NewActivityContentActivity : ToolbarActivity<MainMvpPresenter>() {
    //用于分享的id
    var share_id: String = ""
    // Holds the kc_info of the last response; it stays null until loadData runs, so share actions
    // fall back to empty title and cover before then.
    var info: KCInfoBean? = null
    var mTicketAdapter: NewRzkChooseTicketAdapter? = null
    private var mTeacherAdapter: NewRzkDetailsTeacherAdapter? = null
    private var mImageAdapter: ImageOriginalAdapter? = null//原画
    // Index of the chosen ticket in mPiaoList; every handler reads mPiaoList?.get(mPosition), so
    // it must stay within the list once tickets are loaded.
    private var mPosition = 0
    private var mRzkId: String = ""
    // "KE_ACT" selects the event request in initNetwork and the yz-based button rules in loadData;
    // any other value takes the course path.
    private var mType: String = "KE_RZX"
    // Stays null until a response carries a non-empty piao_list, so the sign-up, fee and
    // navigation handlers pass null extras or empty text if tapped earlier.
    var mPiaoList: List<PiaoInfo>? = null

    override fun getLayoutId(): Int {
        // Sets isImmer as a side effect of supplying the layout id, before the layout id is
        // returned to the base class.
        isImmer = true
        return R.layout.activity_new_content
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun initialize() {
        StatusBarUtil.setStatusBarLightMode(activity)
        // A missing "id" extra becomes an empty string and is still sent as the request id.
        mRzkId = intent.getStringExtra("id") ?: ""
        //票的下标
        mPosition = intent.getIntExtra("KE_POSITION", 0)
        mType = intent.getStringExtra("INTENT_TYPE") ?: "KE_RZX"
        mTicketAdapter = NewRzkChooseTicketAdapter()
        mTeacherAdapter = NewRzkDetailsTeacherAdapter()
        mImageAdapter = ImageOriginalAdapter()

        // The adapter is given the starting index from KE_POSITION so the highlighted ticket
        // matches the one loadData renders.
        mTicketAdapter?.apply {
            setPosition(mPosition)
            setOnItemClickListener(object : NewRzkChooseTicketAdapter.ItemClickListener {
                override fun onClick(
                    position: Int,
                    datas: PiaoInfo
                ) {
                    // The same rendering appears in the dialog listener and in loadData; all three
                    // must stay in step, or the summary and the highlighted row will disagree.
                    mPosition = position
                    mTicketAdapter?.setPosition(position)
                    //价格
                    tv_price.text = datas.piaojia
                    //报名的人数
                    tv_join_num.text = "${datas.baoming_info.baoming_num}人报名"
                    if (datas.baoming_info.touxiang_list.isNotEmpty()) {
                        iolv_avator.visibility = View.VISIBLE
                        showOverlapImage(datas.baoming_info.touxiang_list)
                    } else {
                        iolv_avator.visibility = View.GONE
                    }
                    //时间
                    if (!datas.format_time1.isNullOrEmpty()) {
                        cl_date.visibility = View.VISIBLE
                        tv_rzk_date.text = datas.format_time1
                    } else {
                        cl_date.visibility = View.GONE
                    }
                    //地址
                    if (!datas.address.isNullOrEmpty()) {
                        cl_address.visibility = View.VISIBLE
                        tv_rzk_address.text = datas.address
                    } else {
                        cl_address.visibility = View.GONE
                    }

                    // The divider appears only when both the date row and the address row are
                    // visible, e.g. a ticket with a time but no address hides it.
                    if (!datas.format_time1.isNullOrEmpty() && !datas.address.isNullOrEmpty()) {
                        v_line.visibility = View.VISIBLE
                    } else {
                        v_line.visibility = View.GONE
                    }

                    // Refreshes every row so the previous highlight is cleared after setPosition
                    // moves it.
                    mTicketAdapter?.notifyDataSetChanged()
                }
            })
        }

        rv_dates.adapter = mTicketAdapter
        rv_teachers.adapter = mTeacherAdapter
        rv_bills.adapter = mImageAdapter

        // Adds 16F spacing in a transparent colour between the date items; the teacher list below
        // gets the same spacing.
        rv_dates.addItemDecoration(
            SpaceItemDecoration(activity).setSpaceColor(
                ContextCompat.getColor(activity!!, R.color.transparent)
            ).setSpace(16F)
        )

        rv_teachers.addItemDecoration(
            SpaceItemDecoration(activity).setSpaceColor(
                ContextCompat.getColor(activity!!, R.color.transparent)
            ).setSpace(16F)
        )
        //返回
        iv_back.setOnClickListener { finish() }
        //分享
        iv_share.setOnClickListener {
            // Options 0 and 1 share the same web link and differ only in the last argument to
            // WxUtil.shareWeb; option 2 opens the bill screen and option 3 copies the link.
            ShareCourseDialog().setOnItemClickListener { position ->
                if (position == 0)
                    // The share runs on a background thread via ThreadUtils rather than on the
                    // click thread.
                    ThreadUtils.runOnSubThread {
                        WxUtil.shareWeb(
                            activity,
                            "https://wx.academy.example/m/apph5/indexhd?id=$share_id&token=${SPUtil["invitation", ""]}",
                            info?.title ?: "",
                            info?.fengmian ?: "",
                            "", 0
                        )
                    }
                if (position == 1)
                    ThreadUtils.runOnSubThread {
                        WxUtil.shareWeb(
                            activity,
                            "https://wx.academy.example/m/apph5/indexhd?id=$share_id&token=${SPUtil["invitation", ""]}",
                            info?.title ?: "",
                            info?.fengmian ?: "",
                            "", 1
                        )
                    }
                // Packs the cover, the chosen ticket's format_time2, the place and the title into
                // a CourseBillShareBean, sent as JSON under "shareData"; any value still null
                // becomes an empty string.
                if (position == 2) {
                    //分享到账单
                    val bean =
                        CourseBillShareBean(
                            share_id, info?.fengmian
                                ?: "", mPiaoList?.get(mPosition)?.format_time2 ?: "", info?.didian
                                ?: "", info?.title ?: "", "", "", ""
                        )
                    // KE_KIND is always "KE_RZX" here, whatever mType holds.
                    var intent = Intent(this, CourseBillActivity::class.java).apply {
                        putExtra("KE_KIND", "KE_RZX")
                        putExtra("shareData", Gson().toJson(bean))
                    }
                    startActivity(intent)
                }
                if (position == 3) {
                    //复制链接
                    AppUtils.copyToBoard(
                        this,
                        "https://wx.academy.example/m/apph5/indexhd?id=$share_id&token=${SPUtil["invitation", ""]}"
                    )
                }
            }.show(activity)
        }
        //更多
        tv_watch_all.setOnClickListener {
            // The dialog gets the current index and the full ticket list, so it opens on the
            // ticket already chosen on the page.
            val dialog = ChooseTicketDialog()
            dialog.position = mPosition
            dialog.setList(mPiaoList)
            dialog.setOnItemClickListener(object : ChooseTicketDialog.OnItemClickListener {
                @SuppressLint("SetTextI18n")
                override fun onClick(position: Int, datas: PiaoInfo) {
                    // The dialog's choice updates mPosition and the adapter highlight, so the
                    // inline list and later actions follow it.
                    mPosition = position
                    mTicketAdapter?.setPosition(position)
                    //价格
                    tv_price.text = datas.piaojia
                    //报名的人数
                    tv_join_num.text = "${datas.baoming_info.baoming_num}人报名"
                    if (datas.baoming_info.touxiang_list.isNotEmpty()) {
                        iolv_avator.visibility = View.VISIBLE
                        showOverlapImage(datas.baoming_info.touxiang_list)
                    } else {
                        iolv_avator.visibility = View.GONE
                    }
                    //时间
                    if (!datas.format_time1.isNullOrEmpty()) {
                        cl_date.visibility = View.VISIBLE
                        tv_rzk_date.text = datas.format_time1
                    } else {
                        cl_date.visibility = View.GONE
                    }
                    //地址
                    if (!datas.address.isNullOrEmpty()) {
                        cl_address.visibility = View.VISIBLE
                        tv_rzk_address.text = datas.address
                    } else {
                        cl_address.visibility = View.GONE
                    }

                    if (!datas.format_time1.isNullOrEmpty() && !datas.address.isNullOrEmpty()) {
                        v_line.visibility = View.VISIBLE
                    } else {
                        v_line.visibility = View.GONE
                    }
                    mTicketAdapter?.notifyDataSetChanged()
                }

            })
            dialog.show(activity)
        }

        //立即报名
        tv_commit.setOnClickListener {
            // PURCHASE_KIND "3" is sent with the chosen ticket's keid and id; both are null if no
            // ticket list has arrived.
            val intent = Intent(activity, CashierActivity::class.java)
            intent.putExtra("PURCHASE_KIND", "3")
            intent.putExtra("NIE_ID", mPiaoList?.get(mPosition)?.keid)
            intent.putExtra("PIAO_ID", mPiaoList?.get(mPosition)?.id)
            startActivity(intent)
        }

        //报名费用说明
        iv_state.setOnClickListener {
            // Shows the chosen ticket's shuoming under a fixed title; the text is empty when there
            // is no ticket or no note. The tv_state handler below repeats this, so both must be
            // kept alike.
            val dialog = SignInRuleDialog()
            dialog.mTitle = "报名费说明"
            dialog.mText = "${mPiaoList?.get(mPosition)?.shuoming ?: ""}"
            dialog.mIsFromSignInRule = false
            dialog.show(activity)
        }

        //报名费用说明
        tv_state.setOnClickListener {
            val dialog = SignInRuleDialog()
            dialog.mTitle = "报名费说明"
            dialog.mText = "${mPiaoList?.get(mPosition)?.shuoming ?: ""}"
            dialog.mIsFromSignInRule = false
            dialog.show(activity)
        }

        //添加到日历
        iv_add_date.setOnClickListener {
            val dialog = SureAddDateDialog()
            dialog.setTxt("要将时间添加到日历中吗？")
            dialog.setOnItemClickListener(object : SureAddDateDialog.OnItemClickListener {
                override fun onSureClick() {
                    dialog.dismiss()
                }
            })
            dialog.show(activity)
        }

        //导航
        iv_navigation.setOnClickListener {
            // Hands the chosen ticket's city and address to the map screen for navigation.
            val intent = Intent(activity, BaiduMapActivity::class.java)
            intent.putExtra("city", mPiaoList?.get(mPosition)?.city)
            intent.putExtra("ADDRESS", mPiaoList?.get(mPosition)?.address)
            startActivity(intent)
        }

        // Called last, after all adapters exist, because loadData writes into mTicketAdapter,
        // mTeacherAdapter and mImageAdapter.
        initNetwork()
    }

    @SuppressLint("CheckResult")
    private fun initNetwork() {
        // Only the exact value "KE_ACT" sends the event request; every other type, including the
        // default, sends the course request.
        if (mType == "KE_ACT") {
            // The body is the JSON of a request bean holding the id, the number 2, the saved
            // token, a timestamp from DateUtil and an MD5Util value; the event and course branches
            // differ only in bean type, presenter method and the second MD5Util argument.
            presenter?.getNewHdInfo(HttpUtils.getRequestBody(Gson().toJson(NewHdDetailsRequestBean(mRzkId, 2, SPUtil["token", ""].toString(), DateUtil.getTimeStame(), MD5Util.ToMD5("activitynew", "hdinfo")))))?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    loadData(data)
                }
            })
        } else {
            presenter?.getNewKcInfo(HttpUtils.getRequestBody(Gson().toJson(NewRzkDetailsRequestBean(mRzkId, 2, SPUtil["token", ""].toString(), DateUtil.getTimeStame(), MD5Util.ToMD5("activitynew", "kcinfo")))))?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    loadData(data)
                }
            })
        }
    }

    // Both requests are decoded into the same NewRzkDetailsResponseBean and rendered by this one
    // method.
    @SuppressLint("SetTextI18n")
    private fun loadData(data: Any) {
        val personBeanType = object : TypeToken<NewRzkDetailsResponseBean>() {}.type
        // The callback gives an untyped value, so it is turned back into JSON and parsed again
        // with the TypeToken to get a typed bean.
        val bean: NewRzkDetailsResponseBean = Gson().fromJson<NewRzkDetailsResponseBean>(Gson().toJson(data), personBeanType)
        tv_title.text = bean.kc_info.title

        info = bean.kc_info

        // For courses, any qx other than 0 or 3 marks the user as signed up, e.g. qx = 1 gives a
        // dimmed, disabled "已报名", while qx = 3 leaves the button active.
        if (mType == "KE_RZX") {
            when {
                info!!.qx != 0 && info!!.qx != 3 -> {
                    tv_commit.alpha = 0.5f
                    tv_commit.text = "已报名"
                    tv_commit.isEnabled = false
                }
                else -> {
                    tv_commit.alpha = 1f
                    tv_commit.text = "立即报名"
                    tv_commit.isEnabled = true
                }
            }
        } else {
            when {
                // For events, signed-up is checked first, so yz = 2 with qx = 1 is disabled, and
                // yz = 2 with qx = 0 falls to the next case and is enabled.
                info!!.yz == 2 && info!!.qx != 0 && info!!.qx != 3 -> {
                    tv_commit.alpha = 0.5f
                    tv_commit.text = "已报名"
                    tv_commit.isEnabled = false
                }
                info!!.yz == 2 -> {
                    tv_commit.alpha = 1f
                    tv_commit.text = "立即报名"
                    tv_commit.isEnabled = true
                }
                // yz 3 and yz 4 disable the button with their own labels; any other yz matches no
                // case and leaves the button as it was.
                info!!.yz == 3 -> {
                    tv_commit.alpha = 0.5f
                    tv_commit.text = "活动进行中"
                    tv_commit.isEnabled = false
                }
                info!!.yz == 4 -> {
                    tv_commit.alpha = 0.5f
                    tv_commit.text = "活动已结束"
                    tv_commit.isEnabled = false
                }
            }
        }

        // The share link and bill share read share_id, so sharing before the response arrives
        // sends an empty id.
        share_id = bean.kc_info.id
        // The cover goes to iv_cover through GlideUtil, while the next call loads the same cover
        // again as a bitmap for the background image iv_mohu.
        GlideUtil.loadPicOSSIMG(bean.kc_info.fengmian, iv_cover, context)
        // The Glide target is an anonymous SimpleTarget and is not cleared when the activity
        // closes.
        Glide.with(context).asBitmap().load(bean.kc_info.fengmian).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                // 虚化背景
                val boxBlurRadius = 25//虚化系数
                var customBlur: Bitmap = resource
                try {
                    RSBlur.blur(activity, resource, boxBlurRadius)
                } catch (e: Exception) {
                    customBlur = FastBlur.blur(resource, boxBlurRadius, true)
                }
                iv_mohu.setImageBitmap(customBlur)
            }
        })

        //票
        if (bean.piao_list.isNotEmpty()) {
            // The list is stored and handed to the adapter before any index is read, so the click
            // handlers see the same list.
            mPiaoList = bean.piao_list
            mTicketAdapter?.setNewData(bean.piao_list)
            // Indexing with mPosition from KE_POSITION assumes it is within the list; an index at
            // or past the list size throws here.
            tv_price.text = bean.piao_list[mPosition].piaojia
            tv_join_num.text = "${bean.piao_list[mPosition].baoming_info.baoming_num}人报名"
            if (bean.piao_list[mPosition].baoming_info.touxiang_list.isNotEmpty()) {
                iolv_avator.visibility = View.VISIBLE
                showOverlapImage(bean.piao_list[mPosition].baoming_info.touxiang_list)
            } else {
                iolv_avator.visibility = View.GONE
            }

            if (!bean.piao_list[mPosition].format_time1.isNullOrEmpty()) {
                cl_date.visibility = View.VISIBLE
                tv_rzk_date.text = bean.piao_list[mPosition].format_time1
            } else {
                cl_date.visibility = View.GONE
            }

            if (!bean.piao_list[mPosition].address.isNullOrEmpty()) {
                cl_address.visibility = View.VISIBLE
                tv_rzk_address.text = bean.piao_list[mPosition].address
            } else {
                cl_address.visibility = View.GONE
            }

            // Applies the same divider rule as the click handlers: shown only when both time and
            // address are present.
            if (!bean.piao_list[mPosition].format_time1.isNullOrEmpty() && !bean.piao_list[mPosition].address.isNullOrEmpty()) {
                v_line.visibility = View.VISIBLE
            } else {
                v_line.visibility = View.GONE
            }
        }

        //发起人
        if (bean.zhuban_info != null) {
            // Host logo, name and place are set only when zhuban_info is present; otherwise the
            // views keep their layout defaults.
            GlideUtil.loadPicOSSIMG(bean.zhuban_info.logo, riv_avatar, context)
            tv_host_name.text = bean.zhuban_info.cp_name
            tv_host_company.text = bean.zhuban_info.didian
        }

        //老师列表
        if (bean.js_list.isNotEmpty()) {
            // The whole teacher section is hidden when js_list is empty, not just the list.
            cl_teachers.visibility = View.VISIBLE
            mTeacherAdapter?.setNewData(bean.js_list)
        } else {
            cl_teachers.visibility = View.GONE
        }

        //图片
        if (bean.kc_info.con.isNotEmpty())
            // An empty con list leaves the image adapter with whatever it already holds.
            mImageAdapter?.setNewData(bean.kc_info.con)
    }


    // Returns null instead of a configured builder; the page uses its own iv_back and iv_share
    // buttons from the layout.
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }


    // Loads every avatar URL in parallel and passes the bitmaps to iolv_avator only after the last
    // one arrives.
    fun showOverlapImage(urls: List<String>) {
        // Each call has its own list, so a second call, e.g. after picking another ticket, does
        // not mix its bitmaps with an earlier call still loading.
        var list = arrayListOf<Bitmap>()
        for (item in urls) {
            // Bitmaps are added in the order loads finish, so the shown order can differ from the
            // order of urls.
            Glide.with(this@NewActivityContentActivity).load(item).into(object : SimpleTarget<Drawable?>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    val bitmap: Bitmap = ImageUtil.drawable2Bitmap(resource)
                    list.add(bitmap)
                    // 所有头像都加载完成后再显示
                    if (list.size == urls.size) {
                        // Runs only when the count equals urls.size, e.g. after the third of three
                        // loads; if any load fails the count never gets there and the row keeps
                        // its old images. The three dp values, 48, 3 and 10, are converted to
                        // pixels first.
                        iolv_avator.setData(list, ScreenUtil.dip2px(this@NewActivityContentActivity, 48f), ScreenUtil.dip2px(this@NewActivityContentActivity, 3f), ScreenUtil.dip2px(this@NewActivityContentActivity, 10f))
                    }
                }
            })
        }
    }
}
