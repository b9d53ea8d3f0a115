/*
 * Shows a bottom sheet that lets the user step the exam text size up or down one unit at a time.
 * The size is kept in AnswersSingleBean.instance.scale at twice the number shown, so the shown
 * range 14 to 26 matches stored values 28 to 52. initialize sets the label and the two buttons
 * from the stored value. Each click then reads the label, moves one step, writes the doubled value
 * back to the bean and posts it as a ChangeWordScaleEvent for any subscriber to apply.
 */
package com.ralvolio.academy.ui.mine.exam.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.event.ChangeWordScaleEvent
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.exam.bean.AnswersSingleBean
import org.greenrobot.eventbus.EventBus

class ExamSettingDialog : BaseDialogFragment<MainMvpPresenter>() {

    private var mListener: OnItemClickListener? = null

    override fun getLayoutId() = R.layout.dialog_exam_setting

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Window styling is applied before the base view is created: the dialog is pinned to the
        // bottom edge, stretched to full width with content height, and given the dialogAnim enter
        // and exit animation.
        dialog!!.window?.setGravity(Gravity.BOTTOM);

        val lp = dialog!!.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window?.attributes = lp

        dialog!!.window?.attributes?.windowAnimations = R.style.dialogAnim

        // With a focusable window this flag keeps the dialog from needing to interact with the
        // input method.
        dialog!!.window?.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        // Width comes from the current display width in pixels, and height is a fixed 320 dp
        // converted to pixels through DensityUtil.
        val display = requireActivity().window.windowManager.defaultDisplay
        val lp = dialog!!.window?.attributes

        lp?.width = display.width
        lp?.height = DensityUtil.dip2px(
            context, 320F
        )
        dialog!!.window?.attributes = lp
        // Tapping outside or pressing back closes the dialog.
        isCancelable = true
    }

    override fun initialize() {

        // Integer division halves the stored value, so a stored 33.0 shows as 16. The double-bang
        // throws if the bean instance or its scale is null.
        requireView().findViewById<TextView>(R.id.tv_words_scale).text =
            (AnswersSingleBean.instance?.scale!!.toInt() / 2).toString()

        // At the lower bound the shrink button is dimmed and disabled, and at the upper bound the
        // grow button is. In between, both buttons are active.
        if (AnswersSingleBean.instance?.scale!!.toInt() / 2 == 14) {
            requireView().findViewById<ImageView>(R.id.iv_samll_words).isEnabled = false
            requireView().findViewById<ImageView>(R.id.iv_samll_words).alpha = 0.5F
            requireView().findViewById<ImageView>(R.id.iv_big_wprds).isEnabled = true
            requireView().findViewById<ImageView>(R.id.iv_big_wprds).alpha = 1.0F
        } else if (AnswersSingleBean.instance?.scale!!.toInt() / 2 == 26) {
            requireView().findViewById<ImageView>(R.id.iv_big_wprds).isEnabled = false
            requireView().findViewById<ImageView>(R.id.iv_big_wprds).alpha = 0.5F
            requireView().findViewById<ImageView>(R.id.iv_samll_words).isEnabled = true
            requireView().findViewById<ImageView>(R.id.iv_samll_words).alpha = 1F
        } else {
            requireView().findViewById<ImageView>(R.id.iv_samll_words).isEnabled = true
            requireView().findViewById<ImageView>(R.id.iv_samll_words).alpha = 1F
            requireView().findViewById<ImageView>(R.id.iv_big_wprds).isEnabled = true
            requireView().findViewById<ImageView>(R.id.iv_big_wprds).alpha = 1.0F
        }

        requireView().findViewById<ImageView>(R.id.iv_samll_words).setOnClickListener {
            // The label text, not the bean, gives the current step. For example, 16 becomes 15 and
            // the event carries 30.
            var scale = requireView().findViewById<TextView>(R.id.tv_words_scale).text.toString()
                .toFloat()
            if (scale > 14) {
                scale -= 1
                requireView().findViewById<ImageView>(R.id.iv_big_wprds).isEnabled = true
                requireView().findViewById<ImageView>(R.id.iv_big_wprds).alpha = 1.0F

                // Reaching 14 disables shrink. Grow is re-enabled because a step down always
                // leaves room to grow again.
                if (scale == 14F) {
                    requireView().findViewById<ImageView>(R.id.iv_samll_words).isEnabled = false
                    requireView().findViewById<ImageView>(R.id.iv_samll_words).alpha = 0.5F
                }
                EventBus.getDefault().post(ChangeWordScaleEvent(2 * scale))
            }
            // This write runs even when the step was refused at 14, so it stores the same doubled
            // value again.
            AnswersSingleBean.instance?.scale = 2 * scale

            requireView().findViewById<TextView>(R.id.tv_words_scale).text =
                scale.toInt().toString()
        }

        requireView().findViewById<ImageView>(R.id.iv_big_wprds).setOnClickListener {
            // Mirrors the shrink handler: 25 steps to 26, grow is disabled and the event carries
            // 52.
            var scale = requireView().findViewById<TextView>(R.id.tv_words_scale).text.toString()
                .toFloat()
            if (scale < 26) {
                scale += 1
                requireView().findViewById<ImageView>(R.id.iv_samll_words).isEnabled = true
                requireView().findViewById<ImageView>(R.id.iv_samll_words).alpha = 1F
                if (scale == 26f) {
                    requireView().findViewById<ImageView>(R.id.iv_big_wprds).isEnabled = false
                    requireView().findViewById<ImageView>(R.id.iv_big_wprds).alpha = 0.5F
                }
                EventBus.getDefault().post(ChangeWordScaleEvent(2 * scale))
            }
            AnswersSingleBean.instance?.scale = 2 * scale
            requireView().findViewById<TextView>(R.id.tv_words_scale).text =
                scale.toInt().toString()
        }
    }

    fun show(activity: FragmentActivity) {
        // The dialog is shown with an empty tag through the activity's support fragment manager.
        show(activity.supportFragmentManager, "")
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    fun interface OnItemClickListener {

        fun onItemClick(scale: Int)
    }
}
