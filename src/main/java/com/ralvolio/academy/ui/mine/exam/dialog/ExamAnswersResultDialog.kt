/*
 * Shows a bottom-anchored answer card that sorts the exam questions into three five-column grids
 * by question type and lets the user jump to one. The caller fills types and sets a listener
 * before showing. initialize pairs each index of types with the same index in the shared
 * AnswersSingleBean answers and builds Q_AnswerCard items into three lists. Each non-empty list
 * goes to its own adapter. A tap in any grid is passed to the caller's listener with the adapter's
 * position, then the dialog closes.
 */
package com.ralvolio.academy.ui.mine.exam.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.exam.Q_AnswerCard
import com.ralvolio.academy.ui.mine.exam.adapter.AnswerCardResultAdapter
import com.ralvolio.academy.ui.mine.exam.bean.AnswersSingleBean

class ExamAnswersResultDialog : BaseDialogFragment<MainMvpPresenter>() {
    /**
     * Adapter 1 feeds the judge grid, 2 the single-choice grid and 3 the multiple-choice grid,
     * matching the view ids they are bound to.
     */
    private var mAdapter1: AnswerCardResultAdapter? = null
    private var mAdapter2: AnswerCardResultAdapter? = null
    private var mAdapter3: AnswerCardResultAdapter? = null
    private var mListener: OnItemClickListener? = null
    /**
     * Question type per question index, read only in initialize, so it must be filled before the
     * dialog is shown; 1 and 2 select the first two grids and any other value the third.
     */
    var types: ArrayList<Int> = arrayListOf()
    private var mList1: ArrayList<Q_AnswerCard> = arrayListOf()
    private var mList2: ArrayList<Q_AnswerCard> = arrayListOf()
    private var mList3: ArrayList<Q_AnswerCard> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Anchors the window to the bottom at full width and wrapping height with the dialogAnim
        // transition; initContentView also sets width and height, to the screen width and the
        // screen height less 200 converted by DensityUtil.dip2px.
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        val params = dialog!!.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window?.attributes = params
        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim
        dialog!!.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        val d = requireActivity().window.windowManager.defaultDisplay // 为获取屏幕宽、高
        val p = dialog!!.window?.attributes // 获取对话框当前的参数值
        p?.width = d.width // 宽度设置为屏幕
        // Subtracting DensityUtil.dip2px of 200 leaves a gap between the top of the screen and the
        // bottom-anchored dialog.
        p?.height = d.height - DensityUtil.dip2px(context, 200F)
        dialog!!.window?.attributes = p
        isCancelable = true
    }

    override fun initialize() {
        mAdapter1 = AnswerCardResultAdapter()
        mAdapter2 = AnswerCardResultAdapter()
        mAdapter3 = AnswerCardResultAdapter()
        // All three listeners act the same way: they forward the position to mListener, which may
        // be null, then dismiss, so picking a question always closes the card.
        mAdapter1?.setOnItemClickListener(object : AnswerCardResultAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                mListener?.onItemClick(position)
                dismiss()
            }
        })
        mAdapter2?.setOnItemClickListener(object : AnswerCardResultAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                mListener?.onItemClick(position)
                dismiss()
            }
        })
        mAdapter3?.setOnItemClickListener(object : AnswerCardResultAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                mListener?.onItemClick(position)
                dismiss()
            }
        })
        // Each grid shows five cells per row; the !! calls require the inflated layout to contain
        // all three lists.
        view?.findViewById<RecyclerView>(R.id.rv_judge_ques)!!.layoutManager = GridLayoutManager(context, 5)
        view?.findViewById<RecyclerView>(R.id.rv_one_choose_ques)!!.layoutManager = GridLayoutManager(context, 5)
        view?.findViewById<RecyclerView>(R.id.rv_more_choose_ques)!!.layoutManager = GridLayoutManager(context, 5)
        view?.findViewById<RecyclerView>(R.id.rv_judge_ques)!!.adapter = mAdapter1
        view?.findViewById<RecyclerView>(R.id.rv_one_choose_ques)!!.adapter = mAdapter2
        view?.findViewById<RecyclerView>(R.id.rv_more_choose_ques)!!.adapter = mAdapter3

        view?.findViewById<View>(R.id.v_exit)!!.setOnClickListener {
            dismiss()
        }

        // Every index of types needs a matching entry in q_answers, or the lookup throws; a null
        // answer becomes an empty string. Example: types [1, 2, 3, 1] puts indices 0 and 3 in
        // mList1, 1 in mList2 and 2 in mList3, and each card keeps its original index.
        val q_answers = AnswersSingleBean.getInstance().q_answers
        for (i in 0..types.size - 1) {
            if (types[i] == 1) {
                mList1.add(Q_AnswerCard(i, q_answers[i].answer ?: "", q_answers[i].if_cuo))
            } else if (types[i] == 2) {
                mList2.add(Q_AnswerCard(i, q_answers[i].answer ?: "", q_answers[i].if_cuo))
            } else {
                mList3.add(Q_AnswerCard(i, q_answers[i].answer ?: "", q_answers[i].if_cuo))
            }
        }
        // An empty group hides its header text, and its RecyclerView gets no data.
        if (!mList1.isEmpty()) {
            mAdapter1?.setNewData(mList1)
        } else {
            view?.findViewById<TextView>(R.id.tv_judge_ques)!!.visibility = View.GONE
        }
        if (!mList2.isEmpty()) {
            mAdapter2?.setNewData(mList2)
        } else {
            view?.findViewById<TextView>(R.id.tv_one_choose_ques)!!.visibility = View.GONE
        }
        if (!mList3.isEmpty()) {
            mAdapter3?.setNewData(mList3)
        } else {
            view?.findViewById<TextView>(R.id.tv_more_choose_ques)!!.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_answers_result
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

}
