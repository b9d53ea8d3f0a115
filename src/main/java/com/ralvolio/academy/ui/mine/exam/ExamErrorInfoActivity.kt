/*
 * Loads an exam's questions with answers through the presenter's getExamerror call and shows each
 * question as one page in a ViewPager. initialize reads the exam id from the intent and clears the
 * shared AnswersSingleBean question list. It then wires the buttons and sends the request. When
 * the response arrives, initQuestions appends each question's type to mTypes and the question
 * itself to the shared list, in the same order, and builds one ExamErrorInfoFragment per question.
 * The answer-card dialog gets mTypes and moves the pager to the position the user picks. A page
 * listener keeps the "n/total" counter in step with the current page.
 */
package com.ralvolio.academy.ui.mine.exam

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.exam.bean.AnswersSingleBean
import com.ralvolio.academy.ui.mine.exam.bean.ExamErrorsRequestBean
import com.ralvolio.academy.ui.mine.exam.bean.ExamQuestionsAnswersInfo
import com.ralvolio.academy.ui.mine.exam.bean.ExamQuestionsAnswersResponseBean
import com.ralvolio.academy.ui.mine.exam.dialog.ExamAnswersResultDialog
import com.ralvolio.academy.ui.mine.exam.dialog.ExamSettingDialog
import com.ralvolio.academy.ui.video.VpFragmentAdapter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class ExamErrorInfoActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Stays empty when the intent has no "id" extra, and is sent unchanged in the request.
     */
    private var exam_uid: String = ""
    /**
     * Holds question types in page order, so entry i belongs to page i. It is filled only after
     * the response arrives, so opening the answer card earlier hands the dialog an empty list.
     */
    private val mTypes = arrayListOf<Int>()

    override fun getLayoutId(): Int {
        return R.layout.activity_exam_error_info
    }

    override fun initialize() {
        exam_uid = intent.getStringExtra("id") ?: ""
        findViewById<TextView>(R.id.title_t).text = "交卷时间:${intent.getStringExtra("TOPIC_TITLE")}"
        // The shared list is cleared first because initQuestions only appends to it. Without this,
        // entries left in the singleton would sit ahead of these questions and their indices would
        // no longer match the pages.
        AnswersSingleBean.getInstance().q_answers.clear()
        initEvents()
        initNetwork()
    }

    private fun initEvents() {
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_setting).setOnClickListener {
            val dialog = ExamSettingDialog()
            dialog.setOnItemClickListener(object : ExamSettingDialog.OnItemClickListener {
                override fun onItemClick(scale: Int) {

                }
            })
            dialog.show(activity as FragmentActivity)
        }
        findViewById<TextView>(R.id.tv_answers_card).setOnClickListener {
            val dialog = ExamAnswersResultDialog()
            dialog.types = mTypes
            dialog.setOnItemClickListener(object : ExamAnswersResultDialog.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Uses the dialog's position directly as the page index, which works only
                    // because mTypes and the pages share one order.
                    findViewById<ViewPager>(R.id.mViewPager).currentItem = position
                }
            })
            dialog.show(activity as FragmentActivity)
        }
        findViewById<TextView>(R.id.tv_commit).setOnClickListener {
        }
    }

    private fun initNetwork() {
        // Request fields are the exam id, a fixed 2, the stored token (an empty string when none
        // is saved), a timestamp, and an MD5 value built from two fixed strings.
        val request_data = ExamErrorsRequestBean(exam_uid, 2, SPUtil["token", ""].toString(), DateUtil.getTimeStame(), MD5Util.ToMD5("examination", "examerror"))
        presenter?.getExamerror(HttpUtils.getRequestBody(Gson().toJson(request_data)))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        // The callback delivers untyped data, so it is serialized back to JSON and
                        // parsed into the typed response bean.
                        val bean: ExamQuestionsAnswersResponseBean = Gson().fromJson(Gson().toJson(data), object : TypeToken<ExamQuestionsAnswersResponseBean>() {}.type)
                        // An empty info list leaves the pager with no adapter and the counters
                        // unchanged.
                        if (bean.info.isNotEmpty()) {
                            initQuestions(bean.info)
                        }
                    }
                })

    }

    private fun initQuestions(list_question: List<ExamQuestionsAnswersInfo>) {
        val list = arrayListOf<ExamErrorInfoFragment>()
        // The counter starts on the first page. For example, five questions show "1" beside "/5".
        findViewById<TextView>(R.id.position).text = "1"
        findViewById<TextView>(R.id.use_record).text = "/" + list_question.size
        for (i in list_question.indices) {
            mTypes.add(list_question[i].type)
            // Appended in the same loop as the fragments, so shared-list index i is the question
            // shown by the fragment with index i.
            AnswersSingleBean.getInstance().q_answers.add(list_question[i])
            val fragment = ExamErrorInfoFragment()
            fragment.index = i
            // Each fragment receives its question as a JSON string rather than as the object.
            fragment.questionStr = Gson().toJson(list_question[i])
            list.add(fragment)
        }
        val adapter = VpFragmentAdapter(supportFragmentManager, list)
        findViewById<ViewPager>(R.id.mViewPager).adapter = adapter
        findViewById<ViewPager>(R.id.mViewPager).currentItem = 0
        findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Pager positions are zero-based, so position 0 displays "1" and position 4 of 5
                // displays "5".
                findViewById<TextView>(R.id.position).text = (position + 1).toString()
                findViewById<TextView>(R.id.use_record).text = "/" + list_question.size
            }
        })
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

}
