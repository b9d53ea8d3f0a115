/*
 * Shows one exam question parsed from a JSON string and records the learner's choice in the shared
 * AnswersSingleBean singleton, in the slot given by index. initEventAndData builds the adapter and
 * parses questionStr. It fills mDataList with the option texts and draws the question with its
 * type icon. It then restores earlier choices by matching the stored answer against those texts.
 * Clicks go through addOrRemove, which keeps both selection sets in step, writes the answer back
 * and redraws the list. The fragment is registered with EventBus from onCreateView to
 * onDestroyView, so text-size events only reach it while its view exists.
 */
package com.ralvolio.academy.ui.mine.exam

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.event.ChangeWordScaleEvent
import com.ralvolio.academy.event.ToNextQuestionEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.exam.adapter.OneAnswerAdapter
import com.ralvolio.academy.ui.mine.exam.bean.AnswerInfo
import com.ralvolio.academy.ui.mine.exam.bean.AnswersSingleBean
import com.ralvolio.academy.ui.mine.exam.bean.ExamQuestionsInfo
import com.ralvolio.academy.utils.AppUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamInfoFragment : ToolbarFragment<MainMvpPresenter>() {

    /**
     * Holds the question JSON and must be set before initEventAndData parses it.
     */
    var questionStr = ""

    /**
     * Zero-based slot of this question in AnswersSingleBean answers, used to read and write its
     * answer and to compute the next question's index.
     */
    var index = 0
    /**
     * Question type from the JSON; 1, 2 and 3 pick the judge, single-choice and multiple-choice
     * icons, and only 3 lets several options stay selected.
     */
    private var mType = 0

    private var mAdapter: OneAnswerAdapter? = null

    /**
     * Selected option positions; mChosenAnswerSet holds the same selections as option texts, so
     * two options with identical text share one text entry.
     */
    private val mPositionSet: HashSet<Int> = HashSet()
    private val mChosenAnswerSet: HashSet<String> = HashSet()
    private val mDataList = ArrayList<String>()

    private var paixu_id = ""
    private var ti_id = ""
    private var yes_answer = ""
    /**
     * Last selection written back, such as "A, B" for two chosen options.
     */
    private var answer = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_single_question
    }

    override fun lazyLoad() {
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeWordScaleEvent) {
        var title = ""
        view!!.findViewById<TextView>(R.id.tv_question).setTextSize(TypedValue.COMPLEX_UNIT_SP,event.scale)
        // Redraws the title with its icon so the icon follows the new size; any other type leaves
        // the text as it was.
        when(mType) {
            1 -> {
                title = "[img] $mTitle"
                AppUtils.setRichTextWithMipmap(requireContext(),title,R.mipmap.icon_judge_question,view!!.findViewById<TextView>(R.id.tv_question))
            }
            2 -> {
                title = "[img] $mTitle"
                AppUtils.setRichTextWithMipmap(requireContext(),title,R.mipmap.icon_single_choose_question,view!!.findViewById<TextView>(R.id.tv_question))
            }
            3 -> {
                title = "[img] $mTitle"
                AppUtils.setRichTextWithMipmap(requireContext(),title,R.mipmap.icon_more_choose_question,view!!.findViewById<TextView>(R.id.tv_question))
            }
        }
        mAdapter?.setTextSize(event.scale)
        mAdapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun initEventAndData() {
        // Hides the next button on the last question, for example index 4 when there are 5
        // answers.
        if ((index + 1) == AnswersSingleBean.instance.answers.size) {
            view!!.findViewById<TextView>(R.id.tv_next).visibility = View.GONE
        }
        mAdapter = OneAnswerAdapter()
        mAdapter!!.setTextSize(AnswersSingleBean.instance.scale)

        view!!.findViewById<TextView>(R.id.tv_question).setTextSize(TypedValue.COMPLEX_UNIT_SP,AnswersSingleBean.instance.scale)
        view!!.findViewById<RecyclerView>(R.id.rv_answers).adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : OneAnswerAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                if (mType == 3) {
                    addOrRemove(false,position)
                }else {
                    addOrRemove(true,position)
                }
            }

        })

        view!!.findViewById<TextView>(R.id.tv_next).setOnClickListener {
            // Asks the listener to move on to the next slot; this fragment does not check whether
            // that slot exists.
            EventBus.getDefault().post(ToNextQuestionEvent(index + 1))
        }
        val type = object : TypeToken<ExamQuestionsInfo>() {}.type
        val questions = Gson().fromJson<ExamQuestionsInfo>(questionStr,type)
        paixu_id = questions.paixun_id
        ti_id = questions.ti_id
        yes_answer = questions.yes_answer
        mType = questions.type
        mTitle = questions.title
        //设置答案
        mDataList.clear()
        // Option texts keep the order of ti_info, so a position in mDataList is the same option as
        // that position in the adapter.
        for (element in 0..questions.ti_info.size - 1) {
            mDataList.add(questions.ti_info.get(element).ti_1)
        }
        when(questions.type) {
            1 -> AppUtils.setRichTextWithMipmap(requireContext(),"[img] ${questions.title}",R.mipmap.icon_judge_question,view!!.findViewById<TextView>(R.id.tv_question))
            2 -> AppUtils.setRichTextWithMipmap(requireContext(),"[img] ${questions.title}",R.mipmap.icon_single_choose_question,view!!.findViewById<TextView>(R.id.tv_question))
            3 -> AppUtils.setRichTextWithMipmap(requireContext(),"[img] ${questions.title}",R.mipmap.icon_more_choose_question,view!!.findViewById<TextView>(R.id.tv_question))
        }
        mAdapter?.setNewData(questions.ti_info)
        val answerInfo = AnswersSingleBean.instance.answers.get(index)
        // An empty stored answer means nothing was chosen, so no selection is restored.
        if (answerInfo.answer.length > 0) {
            // Splits on ", ", the separator that the set's toString gives in addOrRemove; each
            // piece selects every option whose text equals it.
            val split = answerInfo.answer.split(", ")
            for (i in split.indices) {
                for (j in mDataList.indices) {
                    if(split[i] == mDataList[j]) {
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
     * In single mode, tapping the selected option clears it and tapping another replaces the
     * selection; in multi mode each tap toggles only that option.
     */
    private fun addOrRemove(isSingle: Boolean, position: Int) {
        if (isSingle) {
            if (mPositionSet.contains(position)) {
                mPositionSet.remove(position)
                mChosenAnswerSet.remove(mDataList[position])
            } else {
                mPositionSet.clear()
                mChosenAnswerSet.clear()
                mPositionSet.add(position)
                mChosenAnswerSet.add(mDataList[position])
            }
        }else {
            if (mPositionSet.contains(position)) {
                mPositionSet.remove(position)
                mChosenAnswerSet.remove(mDataList[position])
            } else {
                mPositionSet.add(position)
                mChosenAnswerSet.add(mDataList[position])
            }
        }
        if (mChosenAnswerSet.toString().length > 0) {
            // Strips the brackets from the set's text, so {A, B} becomes "A, B", with order
            // following HashSet iteration, and an empty set gives "".
            answer = mChosenAnswerSet.toString().replace("[","").replace("]","");
        }
        // Stores the answer after every tap, including a deselection, so the shared list always
        // matches the screen.
        AnswersSingleBean.instance.updateAnswers(index,AnswerInfo(paixu_id,ti_id,answer,yes_answer))
        mAdapter?.setChosenData(mChosenAnswerSet)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Kept so onEvent can rebuild the title with its icon at a new text size.
     */
    private var mTitle = ""
}
