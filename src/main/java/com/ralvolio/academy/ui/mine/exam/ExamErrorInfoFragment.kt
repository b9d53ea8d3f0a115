/*
 * Shows one already-answered exam question for review. The JSON in questionStr must be present
 * when initEventAndData runs. That method parses it with Gson and fills in the question text with
 * its type icon, the correct answer, the remark and a result label. It also fills the option list
 * and marks the options matching the user's answer. The fragment is registered on EventBus from
 * onCreateView until onDestroyView, so a ChangeWordScaleEvent resizes the question, remark and
 * options while the view exists.
 */
package com.ralvolio.academy.ui.mine.exam

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.event.ChangeWordScaleEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.exam.adapter.OneAnswerAdapter
import com.ralvolio.academy.ui.mine.exam.bean.AnswersSingleBean
import com.ralvolio.academy.ui.mine.exam.bean.ExamQuestionsAnswersInfo
import com.ralvolio.academy.utils.AppUtils

import kotlinx.android.synthetic.main.fragment_single_question.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamErrorInfoFragment : ToolbarFragment<MainMvpPresenter>() {

    var index = 0
    /**
     * Question type copied from the parsed info; only 1, 2 and 3 pick a question icon.
     */
    private var mType = 0
    var questionStr = ""
    /**
     * Indices into mDataList of options matching a character of the user's answer.
     */
    private val mPositionSet: HashSet<Int> = HashSet()
    /**
     * Option texts matching the user's answer; this is what the adapter receives as the chosen
     * set.
     */
    private val mChosenAnswerSet: HashSet<String> = HashSet()
    private val mDataList: ArrayList<String> = ArrayList()
    private var paixu_id: String = ""
    private var ti_id: String = ""
    private var yes_answer: String = ""
    private var content = ""
    private var mAdapter: OneAnswerAdapter? = null
    private var mTitle = ""

    /**
     * 当字体放大/缩小时
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeWordScaleEvent) {
        tv_question.setTextSize(TypedValue.COMPLEX_UNIT_DIP, event.scale)
        // The remark is kept 8 units smaller than the question, e.g. scale 18 gives 18dip for the
        // question and 10dip for the remark.
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, event.scale - 8)
        // The question text is rebuilt from mTitle and mType, which initEventAndData stored; for
        // any other type the old text stays at its new size.
        when (mType) {
            1 -> {
                AppUtils.setRichTextWithMipmap(
                    requireContext(), "[img] $mTitle", R.mipmap.icon_judge_question, tv_question
                )
            }
            2 -> {
                AppUtils.setRichTextWithMipmap(
                    requireContext(),
                    "[img] $mTitle",
                    R.mipmap.icon_single_choose_question,
                    tv_question
                )
            }
            3 -> {
                AppUtils.setRichTextWithMipmap(
                    requireContext(), "[img] $mTitle", R.mipmap.icon_more_choose_question, tv_question
                )
            }
            else -> {}
        }
        // Options get the same scale and are redrawn so their text size updates.
        mAdapter?.setTextSize(event.scale)
        mAdapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registering here and unregistering in onDestroyView means onEvent, which touches the
        // views, is only subscribed while the view exists.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_single_question
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initEventAndData() {
        cl_answer.visibility = View.VISIBLE
        tv_content.visibility = View.VISIBLE
        tv_next.visibility = View.GONE
        mAdapter = OneAnswerAdapter()
        // Start from the shared scale in AnswersSingleBean so the question, remark and options
        // match the last chosen size.
        mAdapter?.setTextSize(AnswersSingleBean.instance.scale)
        tv_question.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AnswersSingleBean.instance.scale)
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AnswersSingleBean.instance.scale - 8)
        rv_answers.adapter = mAdapter
        // The listener does nothing, so tapping an option cannot change the shown answer.
        mAdapter?.setOnItemClickListener(object : OneAnswerAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
            }
        })
        val type = object : TypeToken<ExamQuestionsAnswersInfo?>() {}.type
        val info: ExamQuestionsAnswersInfo = Gson().fromJson<ExamQuestionsAnswersInfo>(questionStr,type)
        paixu_id = info.paixun_id
        ti_id = info.ti_id
        yes_answer = info.yes_answer
        mType = info.type
        mTitle = info.title
        content = info.remark
        tv_correct_choose.text = yes_answer
        tv_content.text = content

        // When if_cuo is false the label reads wrong in red; when true it reads correct in green.
        if (!info.if_cuo) {
            tv_answer_result.setTextColor(Color.parseColor("#FF7A6A"))
            tv_answer_result.text = "回答错误"
        } else {
            tv_answer_result.setTextColor(Color.parseColor("#43C594"))
            tv_answer_result.text = "回答正确"
        }
        mDataList.clear()
        // mDataList keeps each option's ti_1 text in option order, so its indices line up with the
        // adapter's rows.
        for (ti in info.ti_info) {
            mDataList.add(ti.ti_1)
        }
        when (info.type) {
            1 -> {
                AppUtils.setRichTextWithMipmap(
                    requireContext(), "[img] " + info.title, R.mipmap.icon_judge_question, tv_question
                )
            }
            2 -> {
                AppUtils.setRichTextWithMipmap(
                    requireContext(),
                    "[img] " + info.title,
                    R.mipmap.icon_single_choose_question,
                    tv_question
                )
            }
            3 -> {
                AppUtils.setRichTextWithMipmap(
                    requireContext(), "[img] " + info.title, R.mipmap.icon_more_choose_question, tv_question
                )
            }
            else -> {
            }
        }
        mAdapter?.setNewData(info.ti_info)
        //标记所选答案
        val answer = info.answer
        // Each character of the answer is compared with every option text, e.g. answer "AC" with
        // options "A","B","C","D" marks positions 0 and 2. A repeated character adds nothing new
        // to the sets. With a null or empty answer nothing is marked.
        if(!answer.isNullOrEmpty()){
            val answerList = answer.toCharArray()
            for (i in answerList){
                for(j  in mDataList.indices) {
                    if(i.toString()==mDataList[j]){
                        mPositionSet.add(j)
                        mChosenAnswerSet.add(mDataList[j])
                    }
                }
            }

            mAdapter?.setChosenData(mChosenAnswerSet)
            mAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * Nothing is loaded lazily; all data comes from questionStr in initEventAndData.
     */
    override fun lazyLoad() {

    }
}
