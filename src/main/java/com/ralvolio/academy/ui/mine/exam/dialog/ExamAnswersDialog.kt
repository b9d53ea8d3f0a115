/*
 * Shows a bottom-anchored dialog that sorts answer cards into three five-column grids by the
 * per-question codes in types, and forwards cell taps and the commit button to one registered
 * listener. types must be filled before the dialog's content is initialised, because initialize
 * reads it once. AnswersSingleBean's shared answers list supplies each card's answer at the same
 * index. Tapping a cell reports the position and dismisses the dialog, while commit leaves it
 * open. A grid that receives no cards has its heading hidden.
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
import com.ralvolio.academy.ui.mine.exam.AnswerCard
import com.ralvolio.academy.ui.mine.exam.adapter.AnserCardOneAdapter
import com.ralvolio.academy.ui.mine.exam.bean.AnswersSingleBean

class ExamAnswersDialog : BaseDialogFragment<MainMvpPresenter>() {
    private var mAdapter1: AnserCardOneAdapter? = null
    private var mAdapter2: AnserCardOneAdapter? = null
    private var mAdapter3: AnserCardOneAdapter? = null
    private var mListener: OnItemClickListener? = null
    // 1判断题 2单选 其他多选
    var types:ArrayList<Int> = ArrayList()
    /**
     * These lists only grow in initialize; each card keeps its index into types and answers.
     */
    private var mList1:ArrayList<AnswerCard> = ArrayList()
    private var mList2:ArrayList<AnswerCard> = ArrayList()
    private var mList3:ArrayList<AnswerCard> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Anchors the window to the bottom at full width; FLAG_ALT_FOCUSABLE_IM on a focusable
        // window makes it behave as if it needs no input method.
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        val params = dialog!!.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window?.attributes = params
        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim
        dialog!!.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        // Inflation itself is left to the base class.
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_questions_position
    }

    override fun initContentView() {
        super.initContentView()

        // Overrides the WRAP_CONTENT height: on a 1920px display, if dip2px uses a density of 3,
        // the height is 1920 - 600 = 1320px.
        val wm = requireActivity().window.windowManager
        val d = wm.defaultDisplay
        val p = dialog!!.window?.attributes

        p?.width = d.width

        p?.height = d.height - DensityUtil.dip2px(context, 200f)
        dialog!!.window?.attributes = p
        // Lets back presses and outside touches dismiss the dialog.
        isCancelable = true
    }

    override fun initialize() {
        mAdapter1 = AnserCardOneAdapter()
        mAdapter2 = AnserCardOneAdapter()
        mAdapter3 = AnserCardOneAdapter()

        // All three adapters share this handler, so the listener gets whatever position the tapped
        // adapter reports, and the dialog then closes.
        mAdapter1?.setOnItemClickListener(object : AnserCardOneAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                mListener?.onItemClick(position)
                dismiss()
            }
        })

        mAdapter2?.setOnItemClickListener(object : AnserCardOneAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                mListener?.onItemClick(position)
                dismiss()
            }
        })

        mAdapter3?.setOnItemClickListener(object : AnserCardOneAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                mListener?.onItemClick(position)
                dismiss()
            }
        })

        view!!.findViewById<RecyclerView>(R.id.rv_judge_ques).layoutManager = GridLayoutManager(context, 5)
        view!!.findViewById<RecyclerView>(R.id.rv_one_choose_ques).layoutManager = GridLayoutManager(context, 5)
        view!!.findViewById<RecyclerView>(R.id.rv_more_choose_ques).layoutManager = GridLayoutManager(context, 5)

        view!!.findViewById<RecyclerView>(R.id.rv_judge_ques).adapter = mAdapter1
        view!!.findViewById<RecyclerView>(R.id.rv_one_choose_ques).adapter = mAdapter2
        view!!.findViewById<RecyclerView>(R.id.rv_more_choose_ques).adapter = mAdapter3

        view!!.findViewById<View>(R.id.v_exit).setOnClickListener {
            dismiss()
        }

        // Commit does not dismiss; the listener decides what follows.
        view!!.findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            mListener?.onCommit()
        }

        // answers must have at least types.size entries, or answers[it] throws.
        val answers = AnswersSingleBean.getInstance().answers
        repeat(types.size) {
            // For example, types [1, 1, 2, 3] puts indices 0 and 1 in mList1, 2 in mList2 and 3 in
            // mList3.
            when(types[it]){
                1 -> mList1.add(AnswerCard(it, answers[it].answer))
                2 -> mList2.add(AnswerCard(it, answers[it].answer))
                else -> mList3.add(AnswerCard(it, answers[it].answer))
            }
        }

        // An empty section never receives data, and only its heading is hidden.
        if(mList1.isNotEmpty()){
            mAdapter1?.setNewData(mList1)
        }else{
            view!!.findViewById<TextView>(R.id.tv_judge_ques).visibility = View.GONE
        }

        if(mList2.isNotEmpty()){
            mAdapter2?.setNewData(mList2)
        }else{
            view!!.findViewById<TextView>(R.id.tv_one_choose_ques).visibility = View.GONE
        }

        if(mList3.isNotEmpty()){
            mAdapter3?.setNewData(mList3)
        }else{
            view!!.findViewById<TextView>(R.id.tv_more_choose_ques).visibility = View.GONE
        }
    }



    /**
     * Shows through the activity's support fragment manager.
     */
    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onCommit()
    }

    /**
     * Holds a single listener; a later call replaces the earlier one, and it is read when a tap
     * occurs.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }
}
