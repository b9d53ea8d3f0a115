/*
 * Hosts the audio control layout as one compound view and turns its buttons and seek bar into
 * calls on two optional listeners. Whichever constructor runs, init inflates the layout and only
 * then wires the handlers, which need the inflated children. Callers register listeners through
 * the two setters, and any event that arrives before that is dropped by a safe call. The update
 * methods let the caller swap icons and the label to show play state, mode and whether previous or
 * next is available.
 */
package com.ralvolio.academy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.ralvolio.academy.R
import kotlinx.android.synthetic.main.bg_audio_control.view.*

class AudioPlayerView : RelativeLayout {

    // Receives button clicks; until setOnAudioControlListener is called this is null and clicks
    // only toggle local state.
    private var mListener: OnAudioControlListener? = null
    // Receives seek bar drags and supplies the thumb text; while null, the thumb shows the fixed
    // fallback string.
    private var mSeekbarListener: onAudioSeekbarChangedListener? = null

    // All three constructors call init, so a view built in code or from XML gets the same children
    // and handlers.
    constructor(context: Context) : super(context){
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet){
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr){
        init(context)
    }

    private fun init(context: Context){
        // Passing true attaches the inflated children directly to this RelativeLayout, so the
        // synthetic properties and findViewById resolve against it; initAllEvents has to come
        // after this line.
        LayoutInflater.from(context).inflate(R.layout.bg_audio_control, this, true)
        initAllEvents()
    }

    // The bar is looked up on every call, and the result must be a SeekAndTextBar for the layout's
    // sb_audio.
    fun getSeekBar(): SeekAndTextBar{
        return findViewById(R.id.sb_audio)
    }

    // Changes the background, not the image drawable, of the play button.
    fun upDatePlayState(context: Context, isPlaying: Boolean){
        if(isPlaying){
            iv_play_audio.background = ContextCompat.getDrawable(context, R.mipmap.icon_play_audio)
        }else{
            iv_play_audio.background = ContextCompat.getDrawable(context, R.mipmap.icon_unplay)
        }
    }

    // Updates only the background and label; mIsAgain is left as is, so the next click flips from
    // whatever value the click handler last stored.
    fun updateModeState(context: Context, isShunxu: Boolean){
        if(isShunxu){
            iv_play_again.background = ContextCompat.getDrawable(context, R.mipmap.icon_play_again)
            tv_play_state.text = "顺序播放"
        }else{
            iv_play_again.background = ContextCompat.getDrawable(context, R.mipmap.icon_play_one_again)
            tv_play_state.text = "循环播放"
        }
    }

    fun updateLeftPlayState(context: Context, isPre: Boolean){
        if(isPre){
            iv_play_last.background = ContextCompat.getDrawable(context, R.mipmap.icon_play_last)
        }else{
            iv_play_last.background = ContextCompat.getDrawable(context, R.mipmap.icon_unplay_last)
        }
    }

    fun updateRightPlayState(context: Context, isNext: Boolean){
        if(isNext){
            iv_play_next.background = ContextCompat.getDrawable(context, R.mipmap.icon_play_next)
        }else{
            iv_play_next.background = ContextCompat.getDrawable(context, R.mipmap.icon_unplay_next)
        }
    }

    // Mode flag owned by the mode button's click handler; it starts false, so the first click
    // makes it true.
    private var mIsAgain = false
    private fun initAllEvents() {
        //移动进度条
        getSeekBar().setOnSeekBarChangeListener(object : SeekAndTextBar.OnSeekBarAndtextChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromuser: Boolean) {
                mSeekbarListener?.onProgressChanged(seekBar, progress, fromuser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mSeekbarListener?.onStopTrackingTouch(seekBar )
            }

            override fun onProgress(seekBar: SeekBar?, progress: Int, indicatorOffse: Float) {

            }

        })
        //进度条时间
        getSeekBar().setSongTimeCallBack(object : SeekAndTextBar.SongTimeCallBack{
            override fun getDrawText(): String {
                // The listener's text is used when one is set, otherwise the fixed string.
                return mSeekbarListener?.onDrawThumbTime() ?: "01:00/42:00"
            }

            override fun getSongTime(progress: Int): String {
                // Returns "0" for every progress value.
                return "0"
            }
        })
        //播放模式
        iv_play_again.setOnClickListener {
            // The flag is flipped before drawing, so the icon and the callback agree: false
            // becomes true, the one-again icon is shown and onChangeMode receives true.
            mIsAgain = !mIsAgain
            if(mIsAgain){
                // setImageDrawable sets the image drawn over the background that updateModeState
                // changes.
                iv_play_again.setImageDrawable(resources.getDrawable(R.mipmap.icon_play_one_again))
            }else{
                iv_play_again.setImageDrawable(resources.getDrawable(R.mipmap.icon_play_again))
            }
            mListener?.onChangeMode(mIsAgain)
        }
        //上一首
        iv_play_last.setOnClickListener {
            mListener?.onPlayLast()
        }
        //播放
        iv_play_audio.setOnClickListener {
            mListener?.onPlay()
        }
        //下一首
        iv_play_next.setOnClickListener {
            mListener?.onPlayNext()
        }
        //列表
        iv_play_list.setOnClickListener {
            mListener?.onShowList()
        }
    }

    interface onAudioSeekbarChangedListener{
        fun onDrawThumbTime(): String
        fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromuser: Boolean)
        fun onStopTrackingTouch(seekBar: SeekBar?)
    }

    fun setOnSeekChangedListener(seekListener: onAudioSeekbarChangedListener){
        mSeekbarListener = seekListener
    }

    interface OnAudioControlListener{
        fun onChangeMode(isAgain: Boolean)
        fun onPlayLast()
        fun onPlay()
        fun onPlayNext()
        fun onShowList()
    }

    fun setOnAudioControlListener(listener: OnAudioControlListener){
        this.mListener = listener
    }

}
