/*
 * Shows a downloaded office document for one teacher's plan inside a TbsReaderView, with a bottom
 * card that can record a download. initialize calls initView, which reads the intent extras,
 * derives the file names from the URL, and adds a reader to fl_root. If the file is already in the
 * disk cache dir, showOffice opens it at once. Otherwise download fetches it, showProgress updates
 * the bar, and showOffice runs when the file arrives. The button calls requestDownload, and
 * onDestroy disposes the pending download and stops the reader.
 */
package com.ralvolio.academy.ui.teachers

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.FileUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.tencent.smtt.sdk.TbsReaderView
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.teachers.bean.DownloadRequestBean
import com.ralvolio.academy.ui.teachers.bean.FileVo
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.DownLoadUtils
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.RxUtils

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable

import java.io.File

import kotlinx.android.synthetic.main.activity_tbs_reader.*
import kotlinx.coroutines.launch

/**
 * Acts as its own ReaderCallback, so every TbsReaderView it creates reports back to
 * onCallBackAction.
 */
class TbsReaderActivity : ToolbarActivity<MainMvpPresenter>(),
        TbsReaderView.ReaderCallback {
    /**
     * Taken from the FANGAN_IS_NEED_UPDATE extra; when true, showOffice hides the gradient and
     * bottom card instead of showing them.
     */
    private var mIsShowDownload: Boolean = false
    private var mReadView: TbsReaderView?=null
    private var mDownloadUrl = ""
    /**
     * Scratch directory handed to the reader as tempPath; showOffice creates it if it is missing.
     */
    private var mTbsReadTemp = ""
    private var mOfficeSaveName = ""
    /**
     * Cache file name, e.g. with mId "12" and a file type of pdf it is download_12.pdf; it is both
     * the existence check and the download target.
     */
    private var mOfficeDownloadName = ""
    private var mId = ""
    private var mTeacherName = ""
    private var mYear = ""
    private var mLevel = ""
    private var mAddress = ""
    /**
     * Kept so onDestroy can dispose it and stop a late result from touching a destroyed view.
     */
    private var mDownloadDisposable: Disposable? = null

    private fun initView(){
        title_t.text = "方案预览"
        mId = intent.getStringExtra("FANGAN_ID") ?: ""
        mTeacherName = intent.getStringExtra("TEACHER_NAME") ?: ""
        mIsShowDownload = intent.getBooleanExtra("FANGAN_IS_NEED_UPDATE", false)
        mYear = intent.getStringExtra("FANGAN_TEACHER_YEARS") ?: ""
        mLevel = intent.getStringExtra("FANGAN_TEACHER_LEVEL") ?: ""
        mAddress = intent.getStringExtra("FANGAN_TEACHER_ADDRESS") ?: ""

        tv_card_name.text = mTeacherName
        tv_card_info.text = "从业" + mYear + "年 | " + mAddress

        back_btn.setOnClickListener {
            finish()
        }
        btn_download.setOnClickListener {
            lifecycleScope.launch {
                requestDownload()
            }
        }
        mDownloadUrl = intent.getStringExtra("OFFICE_URL") ?: ""
        Log.e("TbsReaderActivity", "download url = $mDownloadUrl")
        mTbsReadTemp = FileUtil.getDiskFilesDir().path + "/" + "TbsReaderTemp"
        mOfficeSaveName = "cache." + FileUtil.getFileType(mDownloadUrl)
        // The URL's file type is reused here, so a URL with no recognisable type gives a name
        // ending in a bare dot.
        mOfficeDownloadName = "download_" + mId + "." + FileUtil.getFileType(mDownloadUrl)

        mReadView = TbsReaderView(this, this)
        fl_root.addView(mReadView)
        // A file left by an earlier visit is opened directly and skips the network entirely.
        if (File(FileUtil.getDiskCacheDir().path + File.separator + mOfficeDownloadName).exists()){
            val vo = FileVo()

            vo.file = File(FileUtil.getDiskCacheDir().path + File.separator + mOfficeDownloadName)
            showOffice(vo)
        } else download(mOfficeDownloadName)

    }
    @SuppressLint("CheckResult")
    internal fun requestDownload(){
        // Arguments are the plan id, the constant 2, a timestamp, a hash of two fixed strings and
        // the stored token, serialised to JSON below.
        val requestBean = DownloadRequestBean(
                mId,
                2,
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("lecturer", "xiazai"),
                SPUtil.get("token", "").toString()
        )
        // If presenter is null, nothing is sent and no toast appears.
        presenter?.recordDownload(
                HttpUtils.getRequestBody(Gson().toJson(requestBean))
                )?.subscribe(object : RxCallback<JsonBean<Any>>() {
            override fun onSuccess(data: JsonBean<Any>?) {
                if (data == null) {
                    ToastUtil.s("下载失败")
                    return
                }
                // Only code 200 hides the card and shows the server message; other codes leave the
                // screen unchanged.
                if (data.code == 200){
                    v_gradient.visibility = View.GONE
                    v_white_bottom.visibility = View.GONE
                    cl_bottom_card.visibility = View.GONE
                    ToastUtil.s(data.msg)
                }
            }
        })
    }

    /**
     * 文件下载
     */
    private fun download(fileName: String) {
        // Wraps the listener-based download so that exactly one FileVo is emitted on success. A
        // failure never reaches the emitter and is reported only by the toast.
        mDownloadDisposable = Observable.create(ObservableOnSubscribe<FileVo> { emitter ->
            val vo = FileVo()
            DownLoadUtils.getInstance().download(mDownloadUrl, FileUtil.getDiskCacheDir().path, fileName, object : DownLoadUtils.OnDownloadListener {
                override fun onDownloadSuccess(file: File) {
                    vo.file = file
                    emitter.onNext(vo)
                    emitter.onComplete()
                }

                override fun onDownloading(progress: Int) {
                    // May be called off the main thread; showProgress moves the update through
                    // RxUtils' schedulers before touching the view.
                    showProgress(progress)
                }

                override fun onDownloadFailed(e: Exception) {
                    runOnUiThread {
                        ToastUtil.s("加载失败")
                        // Only names starting with "cache" hide the card on failure; names built
                        // in initView start with "download_".
                        if (fileName.startsWith("cache")) {
                            v_gradient.visibility = View.GONE
                            v_white_bottom.visibility = View.GONE
                            cl_bottom_card.visibility = View.GONE
                        }
                    }
                }
            })

        }).compose(RxUtils.schedulersTransformer()).subscribe { o ->
            val vo = Gson().fromJson<FileVo>(Gson().toJson(o), object : TypeToken<FileVo>() {

            }.type)
            showOffice(vo)
        }
    }

    /**
     * 展示下载进度
     */
    internal fun showProgress(progress: Int) {
        // Each value is re-posted through the schedulers. For example, 42 shows the bar at 42, and
        // 100 or more hides it.
        Observable.just(progress).compose(RxUtils.schedulersTransformer()).subscribe { o ->
            if (progress >= 100) {
                number_progress.visibility = View.GONE
            } else {
                number_progress.visibility = View.VISIBLE
            }
            number_progress.progress = o
        }
    }
    /**
     * 展示office文件
     */
    private fun showOffice(filevo: FileVo) {

        // The card is visible only when the extra was false, so the download action is offered
        // just in that case.
        if (mIsShowDownload) {
            v_gradient.visibility = View.GONE
            v_white_bottom.visibility = View.GONE
            cl_bottom_card.visibility = View.GONE
        } else {
            v_gradient.visibility = View.VISIBLE
            v_white_bottom.visibility = View.VISIBLE
            cl_bottom_card.visibility = View.VISIBLE
        }

        number_progress.progress = filevo.progress
        number_progress.visibility = View.GONE

        val file = filevo.file
        val path = mTbsReadTemp
        val tbsReaderTemp = File(path)
        // mkdir creates only the last path segment, so this relies on the disk files dir already
        // existing.
        if (!tbsReaderTemp.exists()) {
            tbsReaderTemp.mkdir()
        }
        val bundle = Bundle()
        bundle.putString("filePath", file.toString())
        bundle.putString("tempPath", mTbsReadTemp)
        // Fallback when no reader is held; the tbsView getter builds a new one each time it is
        // read.
        if (mReadView == null) {
            mReadView = tbsView
        }
        try {
            // openFile runs only if preOpen accepts the file type; a rejection opens nothing and
            // shows no toast, while thrown exceptions show the toast below.
            mReadView?.takeIf {
                it.preOpen(FileUtil.getFileType(file.toString()), false)
            }?.openFile(bundle)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.s("加载失败")
        }

    }

    /**
     * 新建阅读器view
     */
    private val tbsView: TbsReaderView
        get() = TbsReaderView(this, this)

    override fun onDestroy() {
        super.onDestroy()
        // Disposed before stopping the reader so a download finishing later cannot call
        // showOffice.
        mDownloadDisposable?.dispose()
        if (null != mReadView) {
            mReadView!!.onStop()
        }
    }

    override fun getLayoutId(): Int {
        // Runs before the layout is returned, so screen adaptation is cancelled before inflation.
        ScreenUtil.cancelAdaptScreen(this)
        return R.layout.activity_tbs_reader
    }

    override fun initialize() {
        initView()
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun onCallBackAction(code: Int?, obj1: Any?, obj2: Any?) {

    }
}
