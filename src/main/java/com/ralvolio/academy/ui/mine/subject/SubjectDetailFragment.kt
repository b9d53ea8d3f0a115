/*
 * Drives a paged list of posts. lazyLoad and the refresh layout's pull-down and pull-up set mPager
 * and call initNetwork, which posts a signed request through the presenter and then replaces or
 * extends the adapter's rows. Row buttons come back through the adapter's five listeners. Saving
 * goes through Glide or DownLoadUtils into app directories, and forwarding opens ForwordDialog or
 * WeChat sharing. Pinning and deleting each ask for confirmation in a SureAddDateDialog, then call
 * that dialog's presenter. mPager is shared by every request path, so pinning resets it to 1
 * before reloading, and a failed page load steps it back.
 */
package com.ralvolio.academy.ui.mine.subject

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.FileUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.SureAddDateDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.subject.adapter.SubjectShowAdapter
import com.ralvolio.academy.ui.mine.subject.bean.SubDeleteRequestBean
import com.ralvolio.academy.ui.mine.subject.bean.SubSetTopRequestBean
import com.ralvolio.academy.ui.mine.subject.bean.SubShowInfo
import com.ralvolio.academy.ui.mine.subject.bean.SubShowRequestBean
import com.ralvolio.academy.ui.mine.subject.bean.SubShowResponseBean
import com.ralvolio.academy.ui.mine.subject.dialog.ForwordDialog
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.DownLoadUtils
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import kotlinx.android.synthetic.main.fragment_subject_detail.*
import java.io.File

/**
 * 素材库的一页: the posts of one category (lei_id), or of all categories when no id is set, ten
 * per page, with saving, forwarding, pinning and deleting per post.
 */
class SubjectDetailFragment : ToolbarFragment<MainMvpPresenter>() {

    /**
     * Sent as the category of every list request; stays empty unless setId is called.
     */
    private var mLeiId = ""
    /**
     * The 1-based page last asked for. initNetwork reads it both to build the request and to
     * decide between replacing and appending the result.
     */
    private var mPager = 1
    private var mAdapter: SubjectShowAdapter? = null

    /** The category shown; call before the fragment is added. Empty means every category. */
    fun setId(leiId: String) {
        mLeiId = leiId
    }

    override fun getLayoutId(): Int = R.layout.fragment_subject_detail

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun initEventAndData() {
        mAdapter = SubjectShowAdapter()
        // Only picture posts with at least one picture and video posts with a video address are
        // saved. Any other post makes the save button do nothing.
        mAdapter?.savePhotosListener = SubjectShowAdapter.OnItemClickListener { datas, _ ->
            if (datas!!.fenlei == "1" && datas.list.img.isNotEmpty()) {
                savePhotos(datas.list.img)
            } else if (datas.fenlei == "4" && datas.list.video_url.isNotEmpty()) {
                saveVideo(datas.list.video_url)
            }
        }
        mAdapter?.sendGardenListener = SubjectShowAdapter.OnItemClickListener { datas, _ ->
            sendGarden(datas!!)
        }
        mAdapter?.sendFriendListener = SubjectShowAdapter.OnItemClickListener { datas, _ ->
            // Videos go to WeChat as a video card; pictures are saved so they can be sent from the album.
            if (datas!!.fenlei == "4" && datas.list.video_url.isNotEmpty()) {
                ThreadUtils.runOnSubThread {
                    WxUtil.shareVideo(context, datas.list.title, datas.list.video_picture, datas.list.video_url)
                }
            } else if (datas.list.img.isNotEmpty()) {
                savePhotos(datas.list.img)
            }
        }
        mAdapter?.setTopListener = SubjectShowAdapter.OnItemClickListener { datas, _ -> setTop(datas!!) }
        // The position is the one captured when the row was bound, and deleteSucai later removes
        // that adapter index.
        mAdapter?.deleteListener = SubjectShowAdapter.OnItemClickListener { datas, position ->
            deleteSucai(datas!!, position)
        }
        rv_subjects.adapter = mAdapter
        // A transparent 16-unit spacing keeps the rows apart as separate cards.
        rv_subjects.addItemDecoration(
            SpaceItemDecoration(requireContext())
                .setSpaceColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                .setSpace(16f)
        )
        // Pulling down restarts at page 1, so the response replaces every row instead of being
        // appended.
        refreshLayout.setOnRefreshListener {
            mPager = 1
            initNetwork()
        }
        // The page is advanced before the request. onFailed steps it back, so a retry asks for the
        // same page again.
        refreshLayout.setOnLoadMoreListener {
            mPager++
            initNetwork()
        }
    }

    /**
     * Each lazy load starts over from page 1 and so replaces whatever rows are already shown.
     */
    override fun lazyLoad() {
        mPager = 1
        initNetwork()
    }

    private fun initNetwork() {
        // Ten posts per page. The token falls back to an empty text when none is stored, and the
        // timestamp is the current Unix time in seconds from DateUtil.
        val request = SubShowRequestBean(
            mPager, 10, mLeiId, 2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("sucai", "scindex")
        )
        // With no presenter the safe call skips the request entirely, and the refresh layout is
        // left in whatever state it is in.
        presenter?.getScindex(HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // The untyped payload is turned back into JSON and parsed again, which gives
                    // it the SubShowResponseBean shape.
                    val result: SubShowResponseBean = Gson().fromJson(
                        Gson().toJson(data), object : TypeToken<SubShowResponseBean>() {}.type
                    )
                    // The admin flag is set before the rows are bound, so they show pin and delete.
                    mAdapter?.setIfAdmin(result.if_admin)
                    // Only page 1 ends a refresh and replaces the list. Later pages end a
                    // load-more and append.
                    if (mPager == 1) {
                        refreshLayout?.finishRefresh()
                        mAdapter?.setNewData(result.info)
                    } else {
                        refreshLayout?.finishLoadMore()
                        mAdapter?.addData(result.info)
                    }
                    // The Elvis operator binds tighter than >=, so this compares the row count (0
                    // with no adapter) to the server total. With a total of 23, after page 3 there
                    // are 23 rows, so loading more is switched off.
                    if (mAdapter?.data?.size ?: 0 >= result.total) {
                        refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                }

                override fun onFailed(msg: String) {
                    // Page 1 is never decremented, so a failed refresh leaves mPager at 1. Both
                    // finish calls run because the failed call could be either kind.
                    if (mPager > 1) mPager--
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }
            })
    }

    /** Saves each picture to the album directory; one toast once all are written. */
    private fun savePhotos(list: List<String>) {
        val dir = FileUtil.getDir(context) + GlobalPlayerConfig.SNAP_SHOT_PATH
        // Counts finished loads, successful or failed. A toast appears once the count reaches the
        // number of pictures, and its text follows whichever load finished last.
        var saved = 0
        list.forEach { url ->
            Glide.with(this).asBitmap().load(url).into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    FileUtil.saveBitmap(resource, dir)
                    saved++
                    if (saved == list.size) {
                        ToastUtil.s("图片保存成功")
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    saved++
                    if (saved == list.size) {
                        ToastUtil.s("图片保存失败")
                    }
                }
            })
        }
    }

    private fun saveVideo(url: String) {
        val dir = FileUtil.getDir(context) + GlobalPlayerConfig.SNAP_AUDIO_PATH
        // The file name is "video_" plus the text after the URL's last slash, so ".../abc.mp4"
        // becomes "video_abc.mp4". A URL with no slash gives index 0, and the whole URL is used.
        DownLoadUtils.getInstance().download(url, dir, "video_" + url.substring(url.lastIndexOf("/") + 1),
            object : DownLoadUtils.OnDownloadListener {
                override fun onDownloadSuccess(file: File) {
                    ThreadUtils.runOnUiThread { ToastUtil.s("视频保存成功") }
                }

                override fun onDownloading(progress: Int) {}

                override fun onDownloadFailed(e: Exception) {
                    ThreadUtils.runOnUiThread { ToastUtil.s("视频保存失败") }
                }
            })
    }

    /** 分享到花园: the cover is the first picture, or the video's cover. */
    private fun sendGarden(data: SubShowInfo) {
        val dialog = ForwordDialog()
        // A picture post uses its first picture, or an empty text when it has none. Every other
        // post uses the video cover.
        val img = if (data.fenlei == "1") data.list.img.firstOrNull() ?: "" else data.list.video_picture
        dialog.setData(data.list.title, img, data.id)
        dialog.show(activity as FragmentActivity)
    }

    /** 置顶 or 取消置顶, then reload from the first page so the new order shows. */
    private fun setTop(data: SubShowInfo) {
        // Sends "2" to undo a post that is already pinned and "1" to pin one that is not.
        val select = if (data.zhiding) "2" else "1"
        val dialog = SureAddDateDialog()
        dialog.setTxt(if (data.zhiding) "确定取消当前说说置顶?" else "确定置顶当前说说?")
        dialog.setOnItemClickListener(object : SureAddDateDialog.OnItemClickListener {
            override fun onSureClick() {
                val request = SubSetTopRequestBean(
                    data.id, select, 2,
                    SPUtil.get("token", "").toString(),
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("sucai", "sctop")
                )
                // The request runs through the confirmation dialog's presenter. A reply with a
                // body and one without are both treated as success.
                dialog.presenter?.setScTop(HttpUtils.getRequestBody(Gson().toJson(request)))
                    ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                        override fun onRececived(data: Any) = reload()
                        override fun onReceivedWithNull() = reload()

                        private fun reload() {
                            dialog.dismiss()
                            // Resetting to page 1 makes initNetwork replace the list, so the
                            // pinned post moves to its new place in the order.
                            mPager = 1
                            initNetwork()
                        }
                    })
            }
        })
        dialog.show(activity as FragmentActivity)
    }

    /** 删除素材: the row goes once the server has accepted. */
    private fun deleteSucai(data: SubShowInfo, position: Int) {
        val dialog = SureAddDateDialog()
        dialog.setTxt("确定删除说说?")
        dialog.setOnItemClickListener(object : SureAddDateDialog.OnItemClickListener {
            override fun onSureClick() {
                val request = SubDeleteRequestBean(
                    data.id, 2,
                    SPUtil.get("token", "").toString(),
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("sucai", "scdelete")
                )
                dialog.presenter?.deleteSucai(HttpUtils.getRequestBody(Gson().toJson(request)))
                    ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                        override fun onRececived(data: Any) = removeRow()
                        override fun onReceivedWithNull() = removeRow()

                        private fun removeRow() {
                            // The row is dropped locally without a reload, so mPager and the rows
                            // of later pages stay as they were loaded.
                            mAdapter?.remove(position)
                            dialog.dismiss()
                        }
                    })
            }
        })
        dialog.show(activity as FragmentActivity)
    }
}
