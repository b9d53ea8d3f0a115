/*
 * Shows a passage of text in a bottom dialog, records the user reading it into an AMR file, plays
 * the take back and hands the file path to a listener. Each tap is routed by the current text of
 * the left and right buttons and by the isRecorder flag. recorderStart creates or resets the
 * MediaRecorder, picks a new voicePath, stamps time and starts syncTime. syncTime re-posts itself
 * on handler every 500 ms to update the elapsed label, and ends the take once it passes CountTime.
 * recorderEnd stops, releases and nulls the recorder, and img_play uses that null to tell a
 * finished take from a live one.
 */
package com.ralvolio.academy.dialog

import android.Manifest
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.softgarden.baselibrary.utils.FileUtil
import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.RxPermissionsUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig
import com.ralvolio.academy.ui.main.MainMvpPresenter
import java.io.File
import java.io.IOException

class ReadDialog : BaseDialogFragment<MainMvpPresenter>(), RxPermissionsUtil.OnPermissionRequestListener {

    /**
     * Set through setOnItemClickListener; the send tap dereferences it with !!, so it must be set
     * before a take is sent.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Read only in initialize, so it takes effect only if set before the dialog's view is built.
     */
    var hideCancelBtn = false
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    private var tvCancel: TextView? = null

    /**
     * True while a take is recording or playback is running; img_play branches on it together with
     * whether recorder is null.
     */
    private var isRecorder = false
    /**
     * Replaced with a fresh timestamped path by every recorderStart; it stays empty until the
     * first take.
     */
    private var voicePath = ""
    /**
     * Start time in milliseconds of the current take; syncTime and recorderEnd measure elapsed
     * time against it.
     */
    private var time: Long = 0

    /**
     * Its only queued work is the syncTime loop, so removeCallbacksAndMessages(null) is how every
     * path stops the timer.
     */
    private val handler = Handler()
    /**
     * 5 * 60 * 1000 = 300000 ms, the cap that matches the "05:00" shown in the labels.
     */
    private var CountTime = (5 * 60 * 1000).toLong()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Bottom gravity with full width and wrapped height lays the dialog out as a bottom sheet;
        // this relies on the dialog already existing when onCreateView runs.
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        val params: WindowManager.LayoutParams? = dialog!!.window?.getAttributes()

        params?.width = ViewGroup.LayoutParams.MATCH_PARENT

        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window?.setAttributes(params)

        dialog!!.window?.getAttributes()?.windowAnimations = R.style.dialogAnim

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        // Reapplies full width and wrapped height after the content is set.
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(true)
    }

    /**
     * Returns this so it can be chained with the other setters before show.
     */
    fun hideCancelBtn(): ReadDialog {
        hideCancelBtn = true
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_read
    }

    override fun initialize() {
        // text_t must be set through setTextShow before the view is created, or the text view
        // stays empty.
        requireView().findViewById<TextView>(R.id.text).setText(text_t)
        // One player is reused for every playback through reset in recorderPlay and is released in
        // onDestroy.
        player = MediaPlayer()

        tvCancel = findViewById(R.id.tvCancel) as TextView
        tvCancel!!.setVisibility(if (hideCancelBtn) View.GONE else View.VISIBLE)

        requireView().findViewById<TextView>(R.id.text_left).setOnClickListener {
            // "重录" starts a new take over a fresh path without switching layouts. Any other label
            // cancels: it stops a live take, returns to the start layout and sets the labels to
            // "重录" and "完成".
            if (requireView().findViewById<TextView>(R.id.text_left).getText().toString() == "重录") {
                requireView().findViewById<ImageView>(R.id.img_play).background = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_read_pause)
                recorderStart()
            } else {
                isRecorder = false
                // recorder is non-null only while a take is live, and recorderEnd dereferences it
                // with !!.
                if (recorder != null) {
                    recorderEnd()
                }

                requireView().findViewById<ConstraintLayout>(R.id.read_layout_start).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.read_layout_play).visibility = View.GONE

                requireView().findViewById<TextView>(R.id.text_left).setText("重录")
                requireView().findViewById<TextView>(R.id.text_right).setText("完成")
            }
        }
        requireView().findViewById<TextView>(R.id.text_right).setOnClickListener {
            // "完成" stops the running take; after that the label reads "发送" and a second tap hands
            // voicePath to the listener, which must be set before then. A take deleted as too short
            // is not handed on.
            if (requireView().findViewById<TextView>(R.id.text_right).getText().toString() == "完成") {
                isRecorder = false
                recorderEnd()
                // Stopping the loop keeps syncTime from overwriting the playback prompt set just
                // below.
                handler.removeCallbacksAndMessages(null)
                requireView().findViewById<TextView>(R.id.text_left).setText("取消")
                requireView().findViewById<TextView>(R.id.text_right).setText("发送")

                requireView().findViewById<ImageView>(R.id.img_play).background = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_read_play)
                requireView().findViewById<TextView>(R.id.date).setText("点击试听  05:00")
            } else {
                if (File(voicePath).exists()) onItemClickListener!!.onItemClick(voicePath)
            }
        }

        // The first tap on the start layout swaps to the play layout and begins the first take.
        requireView().findViewById<ConstraintLayout>(R.id.read_layout_start).setOnClickListener() {
            requireView().findViewById<ConstraintLayout>(R.id.read_layout_start).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.read_layout_play).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.img_play).background = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_read_pause)
            isRecorder = true
            recorderStart()
        }

        requireView().findViewById<ImageView>(R.id.img_play).setOnClickListener {
            L.e("isRecorder___" + isRecorder)
            // If isRecorder is true and recorder is null, playback is running and gets paused. If
            // recorder is set, the take is stopped, the same as tapping "完成". If isRecorder is
            // false, voicePath plays from the start.
            if (isRecorder) {
                isRecorder = false
                if (recorder == null) {
                    L.e("isRecorder___1" + isRecorder)
                    if (player != null) {
                        // pause keeps the position, but recorderPlay calls reset first, so the
                        // next play starts over from the beginning.
                        player!!.pause()
                        requireView().findViewById<TextView>(R.id.date).setText("点击试听  05:00")
                        requireView().findViewById<ImageView>(R.id.img_play).background = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_read_play)
                    }
                } else {
                    L.e("isRecorder___2" + isRecorder)
                    recorderEnd()
                    handler.removeCallbacksAndMessages(null)
                    requireView().findViewById<TextView>(R.id.text_left).setText("取消")
                    requireView().findViewById<TextView>(R.id.text_right).setText("发送")
                    requireView().findViewById<ImageView>(R.id.img_play).background = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_read_play)
                    requireView().findViewById<TextView>(R.id.date).setText("点击试听  05:00")
                }
            } else {
                L.e("isRecorder___3" + isRecorder)
                isRecorder = true
                recorderPlay()
            }
        }
    }

    private var text_t = ""
    fun setTextShow(text_t: String) {
        this.text_t = text_t
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener): ReadDialog {
        this.onItemClickListener = onItemClickListener
        return this
    }

    /**
     * Shows the dialog with an empty tag.
     */
    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    val RECORD_AUDIO = arrayOf(Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    interface OnItemClickListener {
        fun onItemClick(path: String)
    }

    override fun onSucceed() {
    }

    override fun onFailed() {
    }

    /**
     * 开始录音
     */
    fun recorderStart() {
        // recorderEnd nulls the recorder, so a take after it builds a new instance; reset only
        // applies when start runs on a live recorder.
        if (recorder == null) {
            recorder = MediaRecorder()
        } else {
            recorder!!.reset()
        }
        // MediaRecorder needs this order: source, format, encoder, output file, prepare, start.
        // Calls out of order throw IllegalStateException.
        recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)// 声音录入来源
        recorder!!.setOutputFormat(MediaRecorder.OutputFormat.RAW_AMR)// 录制的音频文件的保存格式
        recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)// 设置所录制的声音的编码格式
        val saveDir = FileUtil.getDir(requireContext()) + GlobalPlayerConfig.SNAP_AUDIO_PATH
        FileUtil.isExist(saveDir)
        // The file name is the current epoch milliseconds plus ".amr", so each take gets a new
        // file.
        voicePath = saveDir + System.currentTimeMillis() + ".amr"// 录制的音频文件的保存路径
        recorder!!.setOutputFile(voicePath)// 设置输出文件
        // A failed prepare is only logged, and start still runs after it.
        try {
            recorder!!.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        recorder!!.start()// 开始录音
        // Stamped after start, so elapsed time counts from when recording began.
        time = System.currentTimeMillis()

        // Clears any pending tick so only one syncTime loop runs at a time.
        handler.removeCallbacksAndMessages(null)
        syncTime()
    }

    /**
     * 结束录音
     */
    fun recorderEnd() {
        // stop throws a RuntimeException when no audio has been captured yet; catching it lets
        // release still run.
        try {
            recorder!!.stop()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        // A take shorter than 1000 ms is deleted with a toast; at 800 ms, for example, the file is
        // removed and the send tap then finds nothing to hand on.
        if (System.currentTimeMillis() - time < 1000) {
            val file = File(voicePath)
            if (file.exists()) {
                file.delete()
                ToastUtil.s("录音时间过短～")
            }
        }

        recorder!!.release()

        // Setting recorder to null marks that no take is live; the img_play and cancel branches
        // test for this.
        if (recorder != null) {
            recorder!!.release()
            recorder = null
            handler.removeCallbacksAndMessages(null)
            System.gc()
        }
    }

    /**
     * reset returns the player to idle so a new data source can be set. If the file is missing,
     * the IOException is logged, nothing plays and the labels stay unchanged.
     */
    fun recorderPlay() {
        if (player != null) {
            player!!.reset()
            try {
                player!!.setDataSource(voicePath)// 设置要播放的文件
                player!!.prepare()// 播放之前的准备工作
                player!!.start()// 播放音频文件
                requireView().findViewById<TextView>(R.id.date).setText("正在播放  05:00")
                requireView().findViewById<ImageView>(R.id.img_play).background = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_read_pause)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    fun syncTime() {
        // After 150000 ms of recording, for example, the label reads "02:30/05:00".
        requireView().findViewById<TextView>(R.id.date).setText("${generateTime(System.currentTimeMillis() - time)}/05:00")
        // The next tick is posted before the cap check, so removeCallbacksAndMessages below
        // cancels it once the cap is reached. The check runs only every 500 ms, so a take can run
        // up to about that much past 300000 ms.
        handler.postDelayed({
            syncTime()
        }, 500)

        if (System.currentTimeMillis() - time > CountTime) {
            recorderEnd()
            handler.removeCallbacksAndMessages(null)
            requireView().findViewById<TextView>(R.id.text_left).setText("取消")
            requireView().findViewById<TextView>(R.id.text_right).setText("发送")

            requireView().findViewById<ImageView>(R.id.img_play).background = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_read_play)
        }
    }

    /**
     * Truncates to whole seconds. 150000 ms becomes 150 s and gives "02:30"; 3725000 ms becomes
     * 3725 s and gives "01:02:05", adding hours only when there is at least one.
     */
    private fun generateTime(position: Long): String {
        val totalSeconds = (position / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer and releases both media objects; the calls tolerate null because either
        // object may already be null.
        handler.removeCallbacksAndMessages(null)
        recorder?.release()
        recorder = null
        player?.release()
        player = null
    }
}
