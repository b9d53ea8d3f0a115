/*
 * Runs a timed exam screen. It parses a JSON question set from the "data" intent extra, builds one
 * ExamInfoFragment per question in a ViewPager, and gives the shared AnswersSingleBean one empty
 * answer slot per question. A Handler ticks a countdown once a second. When the countdown reaches
 * zero, or the user confirms in a commit dialog, commitExam posts the collected answers and shows
 * an ExamResultDialog whose buttons open other screens. ToNextQuestionEvent messages from EventBus
 * move the pager, so the screen registers in initialize and unregisters in onDestroy, which also
 * drops pending ticks.
 */
package com.ralvolio.academy.ui.mine.exam

import android.content.Intent
import android.os.Handler
import android.view.KeyEvent

import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.event.ToNextQuestionEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.certificate.ClauseWriteActivity
import com.ralvolio.academy.ui.mine.exam.bean.AnswerInfo
import com.ralvolio.academy.ui.mine.exam.bean.AnswersSingleBean
import com.ralvolio.academy.ui.mine.exam.bean.CommitExamRequestBean
import com.ralvolio.academy.ui.mine.exam.bean.CommitExamResponseBean
import com.ralvolio.academy.ui.mine.exam.bean.ExamQuestionsResponseBean
import com.ralvolio.academy.ui.mine.exam.dialog.ExamAnswersDialog
import com.ralvolio.academy.ui.mine.exam.dialog.ExamCommitDialog
import com.ralvolio.academy.ui.mine.exam.dialog.ExamResultDialog
import com.ralvolio.academy.ui.mine.exam.dialog.ExamSettingDialog
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.activity_exam_infomation.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamInfomationActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Remaining exam time in seconds: set from ks_time in initQuestions, decreased by
     * updateLiveTime and shown in the result dialog.
     */
    private var mLeftTime: Int = 0
    /**
     * Filled from the parsed question data and sent with the commit request.
     */
    private var exam_uid:String=""
    override fun getLayoutId() = R.layout.activity_exam_infomation

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
    /**
     * Question type of each page, in page order, handed to the answer-card dialog.
     */
    private var mTypes=ArrayList<Int>()

    /**
     * Holds the pending one-second countdown tick; clearing its queue stops the timer.
     */
    private val mHandler = Handler()
    /**
     * Delivered on the main thread so it can move the ViewPager; event.index is a zero-based page
     * index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ToNextQuestionEvent) {
        mViewPager.setCurrentItem(event.index)
    }

    override fun initialize() {
        EventBus.getDefault().register(this)
        val datas = intent.getStringExtra("data") ?: ""

        initEvents()
        initQuestions(datas)
    }

    /**
     * Clearing the handler stops further ticks, so updateLiveTime cannot reach commitExam after
     * the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun initEvents() {
        // Button index 0 leaves for MyExamListActivity without submitting; any other index closes
        // the dialog and the countdown keeps running.
        back_btn.setOnClickListener {
            val dialog = ExamCommitDialog()
            dialog.title = "您确认要退出\n答题吗?"
            dialog.btn_one_txt = "确认退出"
            dialog.btn_two_txt = "继续答题"
            dialog.setOnItemClickListener { index ->
                if (index == 0) {
                    startActivity(Intent(activity, MyExamListActivity::class.java))
                    finish()
                } else {
                    dialog.dismiss()
                }
            }
            dialog.show(activity)
        }

        tv_setting.setOnClickListener {
            val dialog = ExamSettingDialog()
            dialog.setOnItemClickListener {
            }
            dialog.show(activity)
        }

        tv_answers_card.setOnClickListener {
            val dialog = ExamAnswersDialog()
            dialog.types=mTypes
            // Commit closes the card before asking for confirmation; a clicked item jumps the
            // pager to that question's page.
            dialog.setOnItemClickListener(object : ExamAnswersDialog.OnItemClickListener {
                override fun onCommit() {
                    dialog.dismiss()
                    commitExamTips()
                }

                override fun onItemClick(position: Int) {
                    mViewPager.currentItem = position
                }

            })
            dialog.show(activity)
        }
        tv_commit.setOnClickListener {
            commitExamTips()
        }

    }

    /**
     * Sets isFull to false if any shared answer is empty. The labelled return only skips to the
     * next element, which gives the same result: answers "A", "", "B" give false and the "not
     * finished" title.
     */
    private fun commitExamTips() {
        val answers = AnswersSingleBean.getInstance().answers
        var isFull=true
        answers.forEachIndexed { index, answerInfo ->
            if(answerInfo.answer.isEmpty()){
                isFull=false
                return@forEachIndexed
            }
        }
        val dialog = ExamCommitDialog()
        dialog.title = if (isFull)"您已完成所有题目\n确认交卷吗?" else "您有题目尚未完成\n确认交卷吗?"
        dialog.btn_one_txt = "继续答题"
        dialog.btn_two_txt = "确认交卷"
        // Index 0 keeps answering; any other index submits.
        dialog.setOnItemClickListener(object : ExamCommitDialog.OnItemClickListener {
            override fun onItemClick(index: Int) {
                if (index == 0) {
                    dialog.dismiss()
                } else {
                    commitExam()
                }
            }

        })
        dialog.show(activity)
    }

    private fun commitExam() {
        // Stops the countdown first, so mLeftTime is frozen for the result dialog and no later
        // tick submits again.
        mHandler.removeCallbacksAndMessages(null)
        // Sends the exam uid, the answers from getAnswers_2, the constant 2, the stored token (an
        // empty string if none is stored), a timestamp and an MD5 of two fixed strings.
        val bean = CommitExamRequestBean(exam_uid, AnswersSingleBean.getInstance().getAnswers_2(), 2,
            SPUtil.get("token", "").toString(), DateUtil.getTimeStame(), MD5Util.ToMD5("examination", "exampost"))
        presenter?.commitExam(HttpUtils.getRequestBody(Gson().toJson(bean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                // The callback data is untyped, so it is written back to JSON and parsed into
                // CommitExamResponseBean.
                val res = Gson().fromJson<CommitExamResponseBean>(Gson().toJson(data), object : TypeToken<CommitExamResponseBean>() {

                }.type)
                val dialog = ExamResultDialog()
                dialog.title = res.info.title
                // Seconds still left when the exam was submitted; this is 0 after an automatic
                // submit.
                dialog.left_time = mLeftTime
                dialog.error_num = res.info.error_ti_num
                dialog.no_answers = res.info.meida_ti_num
                dialog.grades = res.info.fen
                dialog.ifAdopt = res.info.if_adopt == 1
                // An if_adopt of 1 sets ifAdopt and a height of 510; any other value gives 574.
                if (res.info.if_adopt == 1) {
                    dialog.height = 510f
                } else {
                    dialog.height = 574f
                }
                dialog.setOnItemClickListener(object : ExamResultDialog.OnItemClickListener {
                    override fun onItemClick(index: Int) {
                        // Index 2 opens InformationSureActivity with the "exam" extra, 1 opens
                        // ClauseWriteActivity and 0 opens the exam list; this activity stays open
                        // in every case.
                        when (index) {
                            2 -> {
                                startActivity(Intent(activity, InformationSureActivity::class.java).putExtra("data", intent.getStringExtra("exam")))
                            }
                            1 -> {
                                startActivity(Intent(activity, ClauseWriteActivity::class.java))
                            }
                            0 -> {
                                startActivity(Intent(activity, MyExamListActivity::class.java))
                            }
                        }
                    }
                })
                dialog.show(activity)
            }
        })
    }

    private fun initQuestions(datas: String) {
        val list = ArrayList<ExamInfoFragment>()
        val data = Gson().fromJson<ExamQuestionsResponseBean>(datas, object : TypeToken<ExamQuestionsResponseBean>() {}.type)
        val answers = AnswersSingleBean.getInstance().answers

        // The counter starts at the first page, for example "1" and "/20" for twenty questions.
        position.text = "1"
        use_record.text = "/" + data.info.size
        exam_uid=data.exam_uid

        //答题计时
        mLeftTime = data.ks_time * 60
        updateLiveTime()

        data.info.forEachIndexed { index, examInfo ->
            answers.add(index, AnswerInfo(examInfo.paixun_id, examInfo.ti_id,"",data.info[index].yes_answer))
            mTypes.add(examInfo.type)
            val fragment = ExamInfoFragment()
            fragment.index=index
            // Each fragment gets its question as a JSON string plus its page index.
            fragment.questionStr=Gson().toJson(examInfo)
            list.add(fragment)
        }
        mViewPager.adapter = VpFragmentAdapter(supportFragmentManager, list)
        mViewPager.currentItem = 0
        AnswersSingleBean.getInstance().setAnswers(answers)

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The pager position is zero-based and is shown one-based, so the fifth page (position
            // 4) shows "5".
            override fun onPageSelected(position: Int) {
                this@ExamInfomationActivity.position.text = position.plus(1).toString()
                use_record.text = "/" + data.info.size
            }

        })
    }

    /**
     * Each call shows the time, subtracts one second and reposts itself after 1000 ms. For
     * example, 3725 gives hour 1, minute 2, second 5, shown as "01:02:05". After "00:00:01" is
     * shown, the next call finds 0 and submits.
     */
    private fun updateLiveTime() {
        if (mLeftTime > 0) {
            //逐秒更新时间
            val second = mLeftTime.rem(60)
            val minute = mLeftTime.div(60).rem(60)
            val hour = mLeftTime.div(60).div(60)

            // Pads each part to two digits; more than 99 hours would show three digits.
            val prefix_second = if (second > 9) second.toString() else "0" + second
            val prefix_minute = if (minute > 9) minute.toString() else "0" + minute
            val prefix_hour = if (hour > 9) hour.toString() else "0" + hour

            title_t.text = "倒计时$prefix_hour:$prefix_minute:$prefix_second"
            mLeftTime -= 1
            mHandler.postDelayed({ updateLiveTime() }, 1000)
        } else {
            mHandler.removeCallbacksAndMessages(null)
            //时间到，自动交卷
            commitExam()
        }

    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // A back key press shows the same exit dialog as back_btn. Returning false without calling
        // super keeps the back key from closing the activity.
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {//监听手机返回键
            val dialog = ExamCommitDialog()
            dialog.title = "您确认要退出\n答题吗?"
            dialog.btn_one_txt = "确认退出"
            dialog.btn_two_txt = "继续答题"
            dialog.setOnItemClickListener { index ->
                if (index == 0) {
                    startActivity(Intent(activity, MyExamListActivity::class.java))
                    finish()
                } else {
                    dialog.dismiss()
                }
            }
            dialog.show(activity)
            return false
        }
        //屏蔽菜单按键
        return if (event.keyCode == KeyEvent.KEYCODE_MENU) {
            true
        } else super.dispatchKeyEvent(event)

    }

}
