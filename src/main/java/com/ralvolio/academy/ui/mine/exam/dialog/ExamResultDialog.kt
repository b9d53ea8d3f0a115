/*
 * Shows a non-cancelable exam result summary with the unanswered count, wrong count, score and a
 * remaining-time label. All of these come from public properties that must be set before showing.
 * The second button's label and its reported index depend on ifAdopt. The listener receives 0 for
 * the first button, and for the second it receives 1 when ifAdopt is true and 2 when it is false.
 */
package com.ralvolio.academy.ui.mine.exam.dialog

import android.annotation.SuppressLint
import android.os.Handler
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.ui.main.MainMvpPresenter

class ExamResultDialog : BaseDialogFragment<MainMvpPresenter>() {
    override fun initContentView() {
        super.initContentView()
        val window: Window = dialog!!.window!!
        // Height comes from the height property, which is 574 unless changed, so callers can
        // resize the dialog before showing it.
        window.setLayout(
            DensityUtil.dip2px(activity, 638F),
            DensityUtil.dip2px(activity, height)
        )
        // Back presses and outside taps do not close it, and nothing here dismisses it: the
        // buttons only notify the listener.
        isCancelable = false
    }

    override fun initialize() {
        view?.findViewById<TextView>(R.id.tv_title)!!.text = title
        view?.findViewById<TextView>(R.id.tv_no_answer_num)!!.text = no_answers.toString()
        view?.findViewById<TextView>(R.id.tv_wrong_num)!!.text = error_num.toString()
        // The score is truncated, not rounded, so 89.9 shows as 89.
        view?.findViewById<TextView>(R.id.tv_get_grade_num)!!.text = grades.toInt().toString()
        if(ifAdopt){
            view?.findViewById<TextView>(R.id.tv_two)!!.text = "去领证书"
        }else{
            view?.findViewById<TextView>(R.id.tv_two)!!.text = "重新考试"
        }
        updateLiveTime()
        view?.findViewById<TextView>(R.id.tv_one)!!.setOnClickListener {
            // Both buttons clear pending handler callbacks before notifying the listener.
            mHandler.removeCallbacksAndMessages(null)
            mListener?.onItemClick(0)
        }
        view?.findViewById<TextView>(R.id.tv_two)!!.setOnClickListener {
            mHandler.removeCallbacksAndMessages(null)
            if(ifAdopt){
                mListener?.onItemClick(1)
            }else{
                mListener?.onItemClick(2)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_exam_result
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    private val mHandler = Handler()

    @SuppressLint("SetTextI18n")
    private fun updateLiveTime() {
        // left_time is split by 60 and both parts are zero-padded, so 125 becomes 02:05. A value
        // of 0 or less leaves the label as laid out and clears the handler.
        if (left_time > 0) {
            val minute = left_time % 60
            val hour = left_time / 60
            var sm = if (minute > 9) minute.toString() else "0$minute"
            var sh = if (hour > 9) hour.toString() else "0$hour"
            view?.findViewById<TextView>(R.id.tv_left_time)!!.text = "剩余时间" + sh + ":" + sm
        } else {
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }


    private var mListener: OnItemClickListener? = null
    interface OnItemClickListener {
        fun onItemClick(index: Int)
    }

    var title: String = ""
    var no_answers = 0
    var error_num = 0
    var grades = 0F
    var left_time = 0
    var ifAdopt = false
    var height = 574F
}
