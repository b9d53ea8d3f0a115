/*
 * Shows a full-width panel anchored to the bottom of the screen, holding one seek bar. Each bar
 * position is divided by ten and reported to a registered SeekPositionListener. The host sets
 * mBeautyLevel and calls setSeekPositionListener before show. initialize reads the level only
 * once, to place the bar, and the dialog never writes it back, so later changes to mBeautyLevel
 * don't move the bar.
 */
package com.ralvolio.academy.ui.live.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.dialog.FullScreenDialogFragment
import com.ralvolio.academy.ui.main.MainMvpPresenter

/**美颜dilog
 *
 */
class LiveBeautyDialog : FullScreenDialogFragment<MainMvpPresenter>() {
    /**
     * 美颜程度，默认为 0
     */
    var mBeautyLevel = 0f

    /**
     * Null until setSeekPositionListener is called; until then the safe calls silently drop every
     * seek event.
     */
    private var mListener: SeekPositionListener? = null

    override fun getLayoutId()= R.layout.dialog_beauty_face

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Bottom gravity is applied here and again in initContentView, next to the other window
        // settings.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        // No dimming behind the panel; the width fills the screen and the height is fixed at 308
        // dp, converted to pixels for the current density.
        dialog?.window?.setDimAmount(0f)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.attributes?.windowAnimations =R.style.dialogAnim
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 308f))

        isCancelable = true
    }

    override fun initialize() {
        // The indicator shows whole numbers, and the bar is placed at mBeautyLevel in the bar's
        // own scale, before any division by ten.
        view?.findViewById<RangeSeekBar>(R.id.vsb_beauty_size)?.setIndicatorTextDecimalFormat("0")
        view?.findViewById<RangeSeekBar>(R.id.vsb_beauty_size)?.setProgress(mBeautyLevel)
        view?.findViewById<RangeSeekBar>(R.id.vsb_beauty_size)?.setOnRangeChangedListener(object : OnRangeChangedListener{
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // Fires on every range change and ignores isFromUser; a bar value of 70 reaches
                // the listener as 7.0.
                mListener?.onSeekPosition(leftValue / 10)
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                // On release the left thumb's final progress is sent once more, with 0 used when
                // the view or thumb is null.
                mListener?.onSeekPosition((view?.leftSeekBar?.progress ?: 0).toFloat() / 10)
            }
        })

        // The close control only dismisses the dialog; the listener gets no callback for it.
        view?.findViewById<View>(R.id.v_exit)!!.setOnClickListener { dismiss() }


    }

    fun show(activity: FragmentActivity) {
        // Shown through the activity's support fragment manager under an empty tag.
        show(activity.supportFragmentManager, "")
    }

    fun setSeekPositionListener(listener: SeekPositionListener){
        mListener = listener
    }

    interface SeekPositionListener {
        fun onSeekPosition(position: Float)
    }
}
