/*
 * Builds the signed-in user's "mine" page and sends each tap to a screen, web page or dialog.
 * initEventAndData reads the user id and the cached message count from SPUtil, attaches the medal
 * adapter, starts a profile request and wires the click handlers. onUserVisible reloads the avatar
 * from its cached path and sends the request again. getactivity's callback writes the message
 * count, avatar and nickname back to SPUtil, posts a MessageEvent and fills the counters, level,
 * VIP views, medals and teacher card. The same callback sets mLevel and mTeacherId, which the
 * cooperation and card clicks read later, so before any response arrives those clicks see 1 and an
 * empty string.
 */
package com.ralvolio.academy.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.MenberwoBean
import com.ralvolio.academy.bean.MinePageInfo
import com.ralvolio.academy.dialog.AdvertismentDialog
import com.ralvolio.academy.dialog.PhoneDialog
import com.ralvolio.academy.event.MessageEvent
import com.ralvolio.academy.ui.SettingActivity
import com.ralvolio.academy.ui.course.PersonalCardIntroActivity
import com.ralvolio.academy.ui.integration.GardenGrowActivity
import com.ralvolio.academy.ui.integration.MyMedalWallActivity
import com.ralvolio.academy.ui.integration.adapter.MineMedalImageAdapter
import com.ralvolio.academy.ui.live.MyLiveCourseActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.main.MessagerCenterActivity
import com.ralvolio.academy.ui.mine.certificate.CertificateListActivity
import com.ralvolio.academy.ui.mine.certificate.logistics.MyLogisticsActivity
import com.ralvolio.academy.ui.mine.exam.MyExamListActivity
import com.ralvolio.academy.ui.mine.purchase.ChooseVipActivity
import com.ralvolio.academy.ui.mine.questionnaire.MyQuestionnaireActivity
import com.ralvolio.academy.ui.mine.subject.SubjectDetailsActivity
import com.ralvolio.academy.ui.teachers.MySchemeActivity
import com.ralvolio.academy.ui.teachers.TeacherJoinActivity
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.synthetic.main.fragment_mine.*
import org.greenrobot.eventbus.EventBus

//我的页面fragment
class MineFragment : ToolbarFragment<MainMvpPresenter>() {

    /**
     * Created in initEventAndData before the first request, because the response callback replaces
     * its items; it stays null until then.
     */
    private var mAdapter: MineMedalImageAdapter? = null

    /**
     * Read once from "USER_UID" and sent as the "uid" extra to the personal page, fans and
     * attention screens; it stays empty if the key was never stored.
     */
    private var uid: String = ""//用户id

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun lazyLoad() {

    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initEventAndData() {
        uid = SPUtil.get("USER_UID", "").toString()
        // Attached before getactivity runs, because the callback calls setNewData on this adapter
        // and relies on the ?. calls once it exists.
        mAdapter = MineMedalImageAdapter()
        rv_medals.adapter = mAdapter

        getactivity()

        // The cached count must be an integer string, because Integer.parseInt throws on anything
        // else; if the key is absent, the default "0" hides the badge.
        var sms = SPUtil.get("MESSAGE_COUNTS", "0").toString()
        if (Integer.parseInt(sms) == 0) {
            news_num.visibility = View.GONE
        } else {
            // The badge is capped as text only: a stored 150 shows "99+", 42 shows "42", and 0
            // hides the badge.
            if (Integer.parseInt(sms) > 99) {
                sms = "99+"
            }
            news_num.visibility = View.VISIBLE
            news_num.text = sms
        }
        initEvents()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // A cached path containing "storage" is loaded directly by Glide; any other value goes
        // through GlideUtil.loadPicOSSAVATAR.
        if (SPUtil.get("USER_IMG", "").toString().contains("storage")) {
            Glide.with(requireActivity()).load(SPUtil.get("USER_IMG", "").toString()).into(avatar)
        } else {
            GlideUtil.loadPicOSSAVATAR(
                    SPUtil.get("USER_IMG", "").toString(),
                    avatar,
                    activity
            )
        }
        // Requests the profile every time the tab becomes visible, so the counters and badge pick
        // up changes made on other screens.
        getactivity()
    }

    /**
     * Each handler reads its extras when tapped, so uid, mLevel, mTeacherId and the stored token
     * are the values current at that moment.
     */
    private fun initEvents() {
        //跳转到消息中心
        message.setOnClickListener {
            startActivity(Intent(activity, MessagerCenterActivity::class.java))
        }
        //跳转花园
        level_event.setOnClickListener {
            startActivity(Intent(activity, GardenGrowActivity::class.java))
        }
        //跳转到个人页
        edit_view.setOnClickListener {
            // Uses mContext to start the page, where the other handlers use the fragment's own
            // startActivity.
            val intent = Intent(mContext, PersonPageActivity::class.java)
            intent.putExtra("uid", uid)
            mContext.startActivity(intent)
        }
        //跳转到粉丝列表
        fans_layout.setOnClickListener {
            val intent = Intent(activity, FansActivity::class.java)
            intent.putExtra("uid", uid)
            startActivity(intent)
        }
        //跳转到人际网关注信息界面
        attention_layout.setOnClickListener {
            val intent = Intent(activity, AttentionActivity::class.java)
            intent.putExtra("uid", uid)
            startActivity(intent)
        }
        //跳转讲学金信息界面
        jiangxuejin_layout.setOnClickListener {
            // H5WebViewActivity is opened with a "title" and a "url" extra; the other web entries
            // below follow the same pattern.
            val intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "我的收入")
            intent.putExtra("url", "https://h5.example/appmine")
            startActivity(intent)
        }
        //跳转到邀请同学界面
        tongxue_layout.setOnClickListener {
            val intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "我的礼友")
            intent.putExtra("url", "https://h5.example/classmate")
            startActivity(intent)
        }
        //跳转获赞
        zan_layout.setOnClickListener {
            val intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "获赞")
            intent.putExtra("url", "https://h5.example/bpraised")
            startActivity(intent)
        }
        //跳转到设置界面
        setting.setOnClickListener {
            startActivity(Intent(activity, SettingActivity::class.java))
        }
        //跳转到邀请好友
        cl_invite.setOnClickListener {
            startActivity(Intent(activity, InviteFriendsActivity::class.java))
        }
        cl_operate.setOnClickListener {
        }
        //跳转到专属活动二维码
        zhuanshu_layout.setOnClickListener {
            startActivity(Intent(activity, QrCodeActivity::class.java))
        }
        //跳转到我的vip
        rl_bg_vip.setOnClickListener {
            startActivity(Intent(activity, ChooseVipActivity::class.java))
        }
        //跳转到复训
        fuxun_layout.setOnClickListener {
            startActivity(Intent(activity, ReplayTrainActivity::class.java))
        }
        //跳转到我的订单页面
        dingdan_layout.setOnClickListener {
            startActivity(Intent(activity, OrderActivity::class.java))
        }
        //跳转到我的课程
        ll_my_course.setOnClickListener {
            // The four study entries open the same activity and differ only by title and "index":
            // 0 for courses, 1 for salons, 2 for live and 3 for certification.
            val intent = Intent(activity, MineStudyListActivity::class.java)
            intent.putExtra("title", "我的课程")
            intent.putExtra("index", 0)
            startActivity(intent)
        }
        //跳转到活动沙龙
        ll_activity_shalong.setOnClickListener {
            val intent = Intent(activity, MineStudyListActivity::class.java)
            intent.putExtra("title", "活动沙龙")
            intent.putExtra("index", 1)
            startActivity(intent)
        }
        //跳转直播
        ll_live.setOnClickListener {
            val intent = Intent(activity, MineStudyListActivity::class.java)
            intent.putExtra("title", "我的直播")
            intent.putExtra("index", 2)
            startActivity(intent)
        }
        //跳转认证
        ll_rzx.setOnClickListener {
            val intent = Intent(activity, MineStudyListActivity::class.java)
            intent.putExtra("title", "认证课")
            intent.putExtra("index", 3)
            startActivity(intent)
        }
        //跳转获课方案
        ll_scheme.setOnClickListener {
            startActivity(Intent(activity, MySchemeActivity::class.java))
        }
        //查课
        ll_customer_search.setOnClickListener {
            startActivity(Intent(activity, SearchInquireActivity::class.java))
        }
        //物流
        ll_shouhuo.setOnClickListener {
            startActivity(Intent(activity, MyLogisticsActivity::class.java))
        }
        //徽章
        cl_mine_medal.setOnClickListener {
            startActivity(Intent(activity, MyMedalWallActivity::class.java))
        }
        //老师入驻
        ll_teacher.setOnClickListener {
            startActivity(Intent(activity, TeacherJoinActivity::class.java))
        }
        //证书
        ll_certificate.setOnClickListener {
            startActivity(Intent(activity, CertificateListActivity::class.java))
        }
        //调查列表
        ll_questionnaire.setOnClickListener {
            startActivity(Intent(activity, MyQuestionnaireActivity::class.java))
        }
        //关于我们
        tv_about_lf.setOnClickListener {
            val intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "关于示例学院")
            intent.putExtra("url", "https://h5.example/aboutlf")
            startActivity(intent)
        }
        //关注公众号
        tv_care_account.setOnClickListener {
            startActivity(Intent(activity, CareOfficialAccountActivity::class.java))
        }
        //意见反馈
        cl_feedback.setOnClickListener {
            startActivity(Intent(activity, IdeaFeedbackActivity::class.java))
        }
        //联系我们
        tv_contact.setOnClickListener {
            // A new PhoneDialog is created on each tap and shown over the host activity.
            val dialog = PhoneDialog()
            dialog.show(requireActivity())
        }
        //即将直播
        ll_will_live.setOnClickListener {
            startActivity(Intent(activity, MyLiveCourseActivity::class.java))
        }
        //跳转到合作联盟
        cl_operate.setOnClickListener {
            // A view keeps only one click listener, so this one replaces the listener set on
            // cl_operate earlier in this method.
            startActivity(Intent(activity, CooperativeAllianceActivity::class.java))
        }
        //合同签署
        ll_sign.setOnClickListener {
            val intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "合同签署")
            // The token is read from SPUtil at tap time and appended to the page address as a
            // query parameter.
            intent.putExtra("url", "https://h5.example/htqianshu?token=${SPUtil.get("token", "")}")
            startActivity(intent)
        }
        ll_beauty_teacher.setOnClickListener {
            //美育馆长
            val intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "美育馆长")
            // Adds both the stored token and the stored "invitation" value, each read at tap time.
            intent.putExtra("url", "https://h5.example/informationStar?token=${SPUtil.get("token", "")}&invitation=${SPUtil.get("invitation", "")}")
            startActivity(intent)
        }
        //等级低于5时弹出加盟广告，否则进入合作页
        coop_legal.setOnClickListener {
            // mLevel is 1 until a response arrives. For example, a level of 3 shows the advert
            // dialog with type "999", while 5 or higher opens CooperationLegalActivity.
            if(mLevel<5){
                val dialog = AdvertismentDialog()
                dialog.mResId = R.mipmap.bg_coop_jiameng
                dialog.mType = "999"
                dialog.show(requireActivity())
            }else{
                startActivity(Intent(activity, CooperationLegalActivity::class.java))
            }
        }
        //个人名片
        cl_teacher_card.setOnClickListener {
            val intent = Intent(activity, PersonalCardIntroActivity::class.java)
            // Sends mTeacherId, which is empty unless a response has carried a teacher card.
            intent.putExtra("TEACHER_ID", mTeacherId)
            startActivity(intent)
        }

        ll_exam.setOnClickListener {
            //我的考试
            startActivity(Intent(activity, MyExamListActivity::class.java))
        }
        ll_my_subject.setOnClickListener {
            //我的科目
            startActivity(Intent(activity, SubjectDetailsActivity::class.java))
        }

    }

    /**
     * Set from teacher_card.jingli_uid in the response callback and read by the personal card
     * click.
     */
    private var mTeacherId = ""

    /**
     * Parsed from the response's jibie field; 1 is the only value treated as non-VIP, and values
     * below 5 make the cooperation click show the advert.
     */
    private var mLevel = 1

    @SuppressLint("SetTextI18n")
    private fun getactivity() {
        // The token comes from SPUtil; an empty string is sent if no login has stored one.
        var token = SPUtil.get("token", "").toString()

        var timestamp = DateUtil.getTimeStame()
        // The signature is built from two fixed strings only, so it does not change with the token
        // or the timestamp.
        var string = MD5Util.ToMD5("flower", "menberwo");
        val mineParams = MinePageInfo(token, "2", timestamp, string)

        // The parameters are serialized to JSON with Gson and wrapped by HttpUtils.getRequestBody;
        // onRececived receives the decoded payload.
        presenter.getMenberwo(
                HttpUtils.getRequestBody(
                        Gson().toJson(
                                mineParams
                        )
                )
        ).subscribe(
                object : HttpCallback<JsonBean<*>>() {

                    override fun onRececived(data: Any) {
                        // The payload arrives untyped, so it is turned back into JSON and parsed
                        // again as MenberwoBean to reach its fields.
                        val type = object : TypeToken<MenberwoBean>() {}.type
                        val hasFancyResopnse = Gson().fromJson<MenberwoBean>(
                                Gson().toJson(
                                        data
                                ), type
                        )
                        // All caching and view updates happen only when geren is present;
                        // otherwise the page keeps its previous state.
                        hasFancyResopnse.geren?.let {
                            //消息数量
                            SPUtil.put("MESSAGE_COUNTS", it.news_num)
                            //我的头像
                            SPUtil.put("USER_IMG", it.touxiang)
                            //我的昵称
                            SPUtil.put("USER_NICHENG", it.nicheng)
                            // Posted after the three SPUtil writes, so any subscriber that reads
                            // these keys sees the new values.
                            EventBus.getDefault().post(MessageEvent(true))
                            // Uses the same badge rule as initEventAndData, but with the fresh
                            // count; a non-integer count throws in Integer.parseInt.
                            var sms = it.news_num
                            if (Integer.parseInt(sms) == 0) {
                                news_num.visibility = View.GONE
                            } else {
                                if (Integer.parseInt(sms) > 99) {
                                    sms = "99+"
                                }
                                news_num.visibility = View.VISIBLE
                                news_num.text = sms
                            }

                            // The progress is the fraction of experience earned toward the next
                            // level. For example, my_exper 30 and next_exper 120 give 0.25 and the
                            // text "30/120".
                            progress_bar.setProgress(it.my_exper.toFloat() / it.next_exper)
                            tv_experience.text = "${it.my_exper}/${it.next_exper}"

                            // A null or empty medal list leaves the adapter's existing items in
                            // place; otherwise they are cleared and replaced.
                            if (!it.myMedal.isNullOrEmpty()) {
                                mAdapter?.data?.clear()
                                mAdapter?.setNewData(it.myMedal)
                            }

                            //我的头像
                            GlideUtil.loadPicOSSAVATAR(
                                    it.touxiang,
                                    avatar,
                                    activity
                            )
                            GlideUtil.loadPicWOPlaceholder(
                                    it.level_img,
                                    level_mark,
                                    activity
                            )

                            //昵称
                            name.text = it.nicheng
                            //关注
                            attention_text.text = it.guanzhunum.toString()
                            //粉丝
                            fans_text.text = it.fensinum.toString()
                            //点赞
                            zan_text.text = it.dianzannum.toString()

                            level.text = it.jibie_z

                            // Passes time_vip through dateFormat, so a date with dashes is shown
                            // in the Chinese date form followed by "到期".
                            tv_overtime_vip.text = dateFormat(it.time_vip)

                            // The VIP views and the teacher card are updated only when jibie is
                            // non-empty; every level other than 1 shows the VIP state with jibie_z
                            // as its label.
                            if (it.jibie != null && it.jibie.isNotEmpty()) {
                                mLevel = Integer.parseInt(it.jibie)
                                if (mLevel != 1) {
                                    vipViewsShow(true, it.jibie_z ?: "")
                                } else
                                    vipViewsShow(false)
                                if (hasFancyResopnse.geren.teacher_card != null) {      //个人名片
                                    cl_teacher_card.visibility = View.VISIBLE

                                    mTeacherId = hasFancyResopnse.geren.teacher_card.jingli_uid
                                    // A teacher card with level "7" gets the light blue
                                    // background; any other level gets the gold one.
                                    if (hasFancyResopnse.geren.teacher_card.level == "7") {
                                        // activity!! throws if the fragment has been detached by
                                        // the time the response arrives.
                                        v_bg.background = ContextCompat.getDrawable(activity!!, R.mipmap.bg_light_blue)
                                    } else {
                                        v_bg.background = ContextCompat.getDrawable(activity!!, R.mipmap.bg_light_gold)
                                    }

                                    cl_teacher_card.visibility = View.VISIBLE
                                    tv_card_name.text = hasFancyResopnse.geren.teacher_card.nicheng
                                    tv_card_occupation.text = hasFancyResopnse.geren.teacher_card.jingli_name
                                    GlideUtil.loadPicOSSIMG(
                                            hasFancyResopnse.geren.teacher_card.touxiang,
                                            riv_photo,
                                            activity
                                    )
                                } else {
                                    cl_teacher_card.visibility = View.GONE
                                }
                            }

                        }
                    }

                })
    }

    @SuppressLint("SetTextI18n")
    fun vipViewsShow(isvip: Boolean, jibie_z: String = "") {
        if (!isvip) {
            iv_mark_isvip.visibility = View.GONE
            iv_purchase_vip.visibility = View.VISIBLE
            tv_overtime_vip.visibility = View.GONE
            tv_mark_isvip.text = "会员中心"
            tv_jianjie_vip.text = resources.getString(R.string.tips_isnotvip)
        } else {
            iv_mark_isvip.visibility = View.VISIBLE
            iv_purchase_vip.visibility = View.GONE
            tv_overtime_vip.visibility = View.VISIBLE
            iv_mark_isvip.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_svip_mark))
            tv_mark_isvip.text = jibie_z
            tv_jianjie_vip.text = resources.getString(R.string.tips_isvip)
        }
    }

    /**
     * 日期格式化
     */
    fun dateFormat(date: String): String {
        // Text without a dash is returned unchanged. Otherwise, text in the form yyyy-MM-dd
        // becomes yyyy年MM月dd日 followed by "到期".
        if (!date.contains("-"))
            return date
        val s = SimpleDateFormat("yyyy-MM-dd")

        // Parsing starts at the beginning of the text and ignores anything after a valid date, but
        // it throws ParseException if the text contains a dash and does not begin with that
        // pattern.
        val d = s.parse(date) as Date

        val s2 = SimpleDateFormat("yyyy年MM月dd日")

        val format = s2.format(d)

        return "$format" + "到期"

    }

}
