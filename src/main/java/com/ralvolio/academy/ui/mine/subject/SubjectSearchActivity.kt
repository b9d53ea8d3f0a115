/*
 * Shows a searchable, paged list of material items and lets the user save, share, pin or delete
 * each one. initialize wires the adapter's item callbacks and the refresh, load-more and
 * search-key triggers, and the list triggers all go through initNetwork, which sends a signed
 * search request for page mPager and then either replaces or appends the adapter data. Images are
 * fetched with Glide, written to disk and registered with the media store; a video first passes a
 * storage-permission check, then is downloaded and inserted into MediaStore. Pinning and deleting
 * first ask for confirmation in a dialog whose presenter sends the request. mPager and
 * mPendingVideoUrl are the state shared across these paths.
 */
package com.ralvolio.academy.ui.mine.subject

import android.Manifest
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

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
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.SureAddDateDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.subject.adapter.SubjectShowAdapter
import com.ralvolio.academy.ui.mine.subject.bean.SubDeleteRequestBean
import com.ralvolio.academy.ui.mine.subject.bean.SubSearchRequestBean
import com.ralvolio.academy.ui.mine.subject.bean.SubSetTopRequestBean
import com.ralvolio.academy.ui.mine.subject.bean.SubShowInfo
import com.ralvolio.academy.ui.mine.subject.bean.SubShowResponseBean
import com.ralvolio.academy.ui.mine.subject.dialog.ForwordDialog
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.DownLoadUtils
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.SystemUtils
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil

import kotlinx.android.synthetic.main.activity_subject_search.*

import java.io.File
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Locale

class SubjectSearchActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Current page index. When it is 1, the next response replaces the list; any higher value
     * means the response is appended. It is reset to 1 by pull-to-refresh, by a new search and by
     * a successful pin change.
     */
    private var mPager = 1
    private var mAdapter: SubjectShowAdapter? = null
    /**
     * Video URL held while the permission request is open. It is set only in requestPermissions
     * and cleared in onRequestPermissionsResult, so a result that arrives with no pending URL is
     * ignored.
     */
    private var mPendingVideoUrl: String? = null

    override fun getLayoutId(): Int = R.layout.activity_subject_search

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun initialize() {
        mAdapter = SubjectShowAdapter()

        // A type "1" item with at least one image URL saves every image. A type "4" item with a
        // non-empty video URL goes through the permission check before download. Any other type,
        // or an empty list, does nothing, so savePhotos never receives an empty list from here.
        mAdapter?.savePhotosListener = SubjectShowAdapter.OnItemClickListener { datas, position ->
            if (datas!!.fenlei.equals("1") && datas.list.img.isNotEmpty()) {
                savePhotos(datas.list.img)         //保存图片
            } else if (datas.fenlei.equals("4") && datas.list.video_url.isNotEmpty()) {
                //保存视频
                requestPermissions(datas.list.video_url)
            }
        }

        mAdapter?.sendGardenListener = SubjectShowAdapter.OnItemClickListener { datas, position ->
            sendGarden(datas!!)
        }

        // Uses the same type split as saving. Images are shared as one multi-image intent with an
        // empty description. Videos are handed on with their title, cover picture and URL.
        mAdapter?.sendFriendListener = SubjectShowAdapter.OnItemClickListener { datas, position ->
            if (datas!!.fenlei.equals("1") && datas.list.img.isNotEmpty()) {
                sendFriendsImg("", datas.list.img)         //图片
            } else if (datas.fenlei.equals("4") && datas.list.video_url.isNotEmpty()) {
                //视频
                sendFriendsVideo(
                    datas.list.title,
                    datas.list.video_picture,
                    datas.list.video_url
                )
            }
        }

        mAdapter?.setTopListener = SubjectShowAdapter.OnItemClickListener { datas, position ->
            //置顶
            setTop(datas!!)
        }

        mAdapter?.deleteListener = SubjectShowAdapter.OnItemClickListener { datas, position ->
            //删除素材
            deleteSucai(datas!!, position)
        }

        rv_subjects.adapter = mAdapter
        rv_subjects.addItemDecoration(
            SpaceItemDecoration(activity).setSpaceColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            ).setSpace(16f)
        )

        // Clearing and notifying before the request leaves the list empty while page 1 loads; the
        // response then fills it through setNewData.
        refreshLayout.setOnRefreshListener {
            mPager = 1
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }

        // The page is incremented before the request, so initNetwork asks for the next page and
        // its response is appended.
        refreshLayout.setOnLoadMoreListener {
            mPager++
            initNetwork()
        }

        cancel.setOnClickListener {
            finish()
        }

        // Any editor action restarts from page 1 with the current text. The old rows stay visible
        // until the page-1 response replaces them. Returning true marks the action as consumed.
        edit.setOnEditorActionListener { v, actionId, event ->
            mPager = 1
            initNetwork()
            true
        }
    }

    private fun initNetwork() {
        // Request fields are the page, a page size of 10, the keyword from the edit box, the
        // constant 2, the stored token (an empty string when none is saved), a timestamp from
        // DateUtil and an MD5Util value over two fixed strings.
        val mFound =
            SubSearchRequestBean(
                mPager,
                10,
                edit.text.toString(),
                2,
                SPUtil.get("token", "").toString(),
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("sucai", "scsearch")
            )

        presenter?.scSearch(HttpUtils.getRequestBody(Gson().toJson(mFound)))?.subscribe(object :
            HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                // The response data arrives as an untyped object, so it is serialised back to JSON
                // and parsed into SubShowResponseBean through a TypeToken.
                val typeResult = object : TypeToken<SubShowResponseBean>() {}.type as Type
                val mResult =
                    Gson().fromJson<SubShowResponseBean>(Gson().toJson(data), typeResult)
                empty_layout.visibility = View.GONE
                mAdapter?.setIfAdmin(mResult.if_admin)
                // Page 1 replaces the adapter data and scrolls to the top. Later pages append
                // their rows and only close the load-more state.
                if (mPager == 1) {
                    refreshLayout.finishRefresh()
                    mAdapter?.setNewData(mResult.info)
                    rv_subjects.scrollToPosition(0)
                } else {
                    refreshLayout.finishLoadMore()
                    mAdapter?.addData(mResult.info)
                }
            }

            // Both finish calls run so that whichever indicator is active stops. A failure on a
            // later page marks the footer as having no more data; a failure on page 1 shows the
            // empty view instead.
            override fun onFailed(msg: String) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                //首页加载失败数据隐藏
                if (mPager != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    empty_layout.visibility = View.VISIBLE
                }
            }
        })

    }


    /**
     * 保存图片
     */
    private fun savePhotos(list: List<String>) {
        showProgressDialog()
        // The counter i counts successes and failures alike, so the dialog closes once the last of
        // list.size loads reports. The toast reflects only whichever callback finishes last. For
        // example, with three URLs where two load and the third fails, i reaches 3 in onLoadFailed
        // and the failure toast shows, although two images were saved.
        ThreadUtils.runOnSubThread {
            var i = 0
            list.forEachIndexed { index, s ->
                Glide.with(this@SubjectSearchActivity).asBitmap().load(list[index])
                    .into(object : SimpleTarget<Bitmap?>() {

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {

                            // Each ready bitmap is written to the snapshot directory and
                            // registered with the gallery before the counter advances.
                            sourceVideoSnapShot(resource)
                            i++
                            if (i == list.size) {
                                ThreadUtils.runOnUiThread {
                                    hideProgressDialog()
                                    ToastUtil.s("图片保存成功")
                                }
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            i++
                            if (i == list.size) {
                                ThreadUtils.runOnUiThread {
                                    hideProgressDialog()
                                    ToastUtil.s("图片保存失败")
                                }
                            }
                        }
                    })

            }
        }

    }


    /**
     * Android 6.0 申请权限
     */
    private fun requestPermissions(url: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //1.申请权限：写入SD卡权限
            val permissions = mutableListOf<String>()
            //2.判断权限是否已经授权过，如果已经授权就没必要申请了
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                //3.请求权限,一个是上下文，一个是权限的数组，一个是请求码
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // The download starts at once when the permission is already granted. Otherwise a
            // request is made with request code 100, and the download starts once it is granted.
            if (permissions.isEmpty()) {
                saveVideo(url)
            } else {
                //4.开始请求权限
                mPendingVideoUrl = url
                // Request code 100 must match the check in onRequestPermissionsResult, or the
                // pending download is never started.
                ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 100)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The pending URL is read and then cleared, so a repeated result cannot start a second
        // download. Only the first grant result is checked, because only one permission is ever
        // requested.
        val url = mPendingVideoUrl
        if (requestCode == 100 && url != null) {
            mPendingVideoUrl = null
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveVideo(url)
            }
        }
    }

    /**
     * 保存视频
     */
    private fun saveVideo(url: String) {
        // The download target is the app directory plus SNAP_AUDIO_PATH. The file name is "video_"
        // plus the URL's last path segment, so a URL ending in /clips/b.mp4 gives video_b.mp4.
        // When the URL has no slash, lastIndexOf returns -1 and the whole URL is used.
        val dir: String = FileUtil.getDir(getContext()) + GlobalPlayerConfig.SNAP_AUDIO_PATH
        showProgressDialog("")
        ThreadUtils.runOnSubThread {
            DownLoadUtils.getInstance()
                .download(
                    url,
                    dir,
                    "video_" + (url.substring(url.lastIndexOf("/") + 1)),
                    object : DownLoadUtils.OnDownloadListener {
                        override fun onDownloadSuccess(file: File) {
                                    // Runs in the download callback. The video row is inserted
                                    // into the external video store, and a media-scan broadcast is
                                    // sent for the returned URI, which can be null if the insert
                                    // yields nothing. Only after that does the UI thread close the
                                    // dialog.
                                    val contentResolver = contentResolver
                                    val values = getVideoContentValues(file, System.currentTimeMillis())
                                    val uri =
                                        contentResolver?.insert(
                                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                            values
                                        )
                                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                    mediaScanIntent.data = uri
                                    sendBroadcast(mediaScanIntent)
                                    //保存视频
                            ThreadUtils.runOnUiThread {
                                hideProgressDialog()
                                ToastUtil.s("视频保存成功")
                            }

                        }

                        override fun onDownloadFailed(e: Exception) {
                            ThreadUtils.runOnUiThread {
                                hideProgressDialog()
                                ToastUtil.s("视频保存失败")
                            }
                        }

                        // Progress is ignored, so the dialog shows no percentage.
                        override fun onDownloading(progress: Int) {

                        }
                    })
        }
    }


    /**
     * Builds the MediaStore row for a downloaded file. The file name serves as both title and
     * display name, and the MIME type is always video/mp4. The same time value fills the taken,
     * modified and added columns. DATA holds the absolute path, so the row points at the file that
     * already exists.
     */
    fun getVideoContentValues(file: File, time: Long): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Video.Media.TITLE, file.name)
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        values.put(MediaStore.Video.Media.DATE_TAKEN, time)
        values.put(MediaStore.Video.Media.DATE_MODIFIED, time)
        values.put(MediaStore.Video.Media.DATE_ADDED, time)
        values.put(MediaStore.Video.Media.DATA, file.absolutePath)
        values.put(MediaStore.Video.Media.SIZE, file.length())
        return values
    }


    /**
     * 保存图片到相册
     */
    fun sourceVideoSnapShot(bitmap: Bitmap) {
        //路径
        val dir = FileUtil.getDir(getContext()) + GlobalPlayerConfig.SNAP_SHOT_PATH

        //保存图片
        var file = FileUtil.saveBitmap(
            bitmap,
            dir
        )

        //保存到相册  android Q适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later the saved file is passed to FileUtil.saveImgToMediaStore; earlier
            // versions scan the existing path with MediaScannerConnection. Both paths label the
            // file image/png.
            FileUtil.saveImgToMediaStore(getContext()?.applicationContext, file, "image/png")
        } else {
            MediaScannerConnection.scanFile(
                getContext()?.applicationContext,
                arrayOf(file),   //图片文件路径
                arrayOf("image/png"),//图片文件格式
                null
            )
        }

    }


    /**
     * 分享到花园
     */
    private fun sendGarden(data: SubShowInfo) {
        // For image items the dialog gets the first image URL, or an empty string when the list is
        // null or empty. Every other type uses the video cover picture. Both branches pass the
        // item id.
        val dialog = ForwordDialog()
        if (data.fenlei.equals("1")) {
            val img = if (!data.list.img.isNullOrEmpty()) data.list.img[0] else ""
            dialog.setData(data.list.title, img, data.id)
        } else {
            dialog.setData(data.list.title, data.list.video_picture, data.id)
        }

        dialog.show(this)
    }

    /**
     * 分享到微信好友（图片）
     */
    private fun sendFriendsImg(des: String, list: List<String>) {
        // Any exception thrown while setting up the share is only logged.
        try {
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            val api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID")
            if (api.isWXAppInstalled) {
                showProgressDialog()
                // Collects one URI per successfully loaded image, in the order the loads finish
                // rather than list order.
                val imageUri = ArrayList<Uri>()
                ThreadUtils.runOnSubThread{
                    var i = 0
                    imageUri.clear()
                    list.forEachIndexed { index, s ->
                        Glide.with(this@SubjectSearchActivity).asBitmap().load(list[index])
                            .into(object : SimpleTarget<Bitmap?>() {

                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?
                                ) {
                                    // Each bitmap is saved under shareData in the disk files
                                    // directory. A FileProvider URI with the app's authority is
                                    // built for every image, even when the branch below uses a
                                    // different URI.
                                    val file = FileUtil.saveBitmap(
                                        resource,
                                        FileUtil.getDiskFilesDir().absolutePath + "/shareData/"
                                    )
                                    val providerUri =
                                        FileProvider.getUriForFile(
                                            getContext()!!,
                                            "com.ralvolio.academy.fileprovider",
                                            File(file)
                                        )

                                    // The device brand is lowercased and compared with two fixed
                                    // values; a null brand becomes "" and takes the FileProvider
                                    // path. On matching devices the media-store URI from
                                    // UrigetImageContentUri is used, and a null result is skipped.
                                    if (SystemUtils.getDeviceBrand()
                                            ?.lowercase(Locale.ROOT) ?: "" == "huawei" || SystemUtils.getDeviceBrand()
                                            ?.lowercase(Locale.ROOT) ?: "" == "honor"
                                    ) {
                                        var uri = UrigetImageContentUri(File(file))
                                        if (uri != null) {
                                            imageUri.add(uri)
                                        }
                                    } else {
                                        imageUri.add(providerUri)
                                    }

                                    // Uses the same counter pattern as savePhotos. The share
                                    // intent is built only after all list.size loads have
                                    // reported.
                                    i++
                                    if (i == list.size) {
                                        ThreadUtils.runOnUiThread {
                                            val shareIntent = Intent()
                                            // The explicit component targets the WeChat
                                            // image-share screen. If no URI was collected, the
                                            // dialog is closed and nothing is sent.
                                            val comp = ComponentName(
                                                "com.tencent.mm",
                                                "com.tencent.mm.ui.tools.ShareImgUI"
                                            )
                                            if (imageUri.size == 0) {
                                                hideProgressDialog()
                                                return@runOnUiThread
                                            }

                                            shareIntent.component = comp
                                            shareIntent.addFlags(
                                                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                            )
                                            // Assigning flags overwrites the flags added just
                                            // above, so the intent carries only
                                            // FLAG_ACTIVITY_NEW_TASK.
                                            shareIntent.flags =
                                                Intent.FLAG_ACTIVITY_NEW_TASK
                                            shareIntent.action = Intent.ACTION_SEND_MULTIPLE
                                            shareIntent.type = "image/png"
                                            shareIntent.putParcelableArrayListExtra(
                                                Intent.EXTRA_STREAM,
                                                imageUri
                                            )
                                            startActivity(
                                                Intent.createChooser(
                                                    shareIntent,
                                                    "分享到:"
                                                )
                                            )
                                            hideProgressDialog()
                                        }
                                    }

                                }

                                // Failed loads also advance the counter, so the dialog still
                                // closes. If every load fails, nothing is shared.
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    i++
                                    if (i == list.size) {
                                        ThreadUtils.runOnUiThread {
                                            hideProgressDialog()
                                        }
                                    }
                                }
                            })

                    }

                }


            } else {
                // Both branches show the same toast.
                try {
                    ToastUtil.s("您还没有安装微信")
                } catch (e: Exception) {
                    ToastUtil.s("您还没有安装微信")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //适配华为手机
    fun UrigetImageContentUri(imageFile: File): Uri? {
        // Looks up an image row whose DATA column equals the file's absolute path. If one exists,
        // its id is appended to the base images URI, so id 42 yields .../images/media/42.
        // Otherwise a new row holding only DATA is inserted and its URI returned, which is null if
        // the insert gives none or there is no context. The cursor is closed after either branch.
        val filePath = imageFile.absolutePath
        val cursor: Cursor? = getContext()?.contentResolver?.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=?",
            arrayOf(filePath), null
        )
        return if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/images/media")
            Uri.withAppendedPath(baseUri, "" + id)
        } else {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, filePath)
            getContext()?.contentResolver?.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        }.also { cursor?.close() }
    }

    /**
     * 分享到微信好友（视频）
     */
    private fun sendFriendsVideo(title: String, picture: String, url: String) {
        // Runs on a background thread; WxUtil receives the context and the three item values
        // unchanged.
        ThreadUtils.runOnSubThread {
            WxUtil.shareVideo(
                getContext(),
                title,
                picture,
                url
            )
        }
    }


    /**
     * 设置置顶
     */
    private fun setTop(data: SubShowInfo) {
        // An item that is already pinned sends "2" to unpin it; an unpinned item sends "1" to pin
        // it. The dialog text follows the same condition.
        val select = if (data.zhiding) "2" else "1"
        val txt = if (data.zhiding) "确定取消当前说说置顶?" else "确定置顶当前说说?"

        val dialog = SureAddDateDialog()
        dialog.setTxt(txt)
        dialog.setOnItemClickListener(object : SureAddDateDialog.OnItemClickListener {
            override fun onSureClick() {
                // The request has the same shape as the search request: the item id, the pin flag,
                // the constant 2, the token, a timestamp and an MD5Util value over two fixed
                // strings.
                val mSetTop = SubSetTopRequestBean(
                    data.id,
                    select,
                    2,
                    SPUtil.get("token", "").toString(),
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("sucai", "sctop")
                )
                // The request goes through the dialog's presenter. Both success callbacks, with
                // data or with a null body, reload from page 1 so the new order shows, then
                // dismiss the dialog. A failure leaves the dialog open.
                dialog.presenter?.setScTop(HttpUtils.getRequestBody(Gson().toJson(mSetTop)))
                    ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                        override fun onRececived(data: Any) {
                            mPager = 1
                            mAdapter?.data?.clear()
                            mAdapter?.notifyDataSetChanged()
                            initNetwork()
                            dialog.dismiss()
                        }

                        override fun onReceivedWithNull() {
                            mPager = 1
                            mAdapter?.data?.clear()
                            mAdapter?.notifyDataSetChanged()
                            initNetwork()
                            dialog.dismiss()
                        }
                    })
            }
        })
        dialog.show(this)
    }

    /**
     * 删除素材
     */
    private fun deleteSucai(data: SubShowInfo, position: Int) {
        val dialog = SureAddDateDialog()
        dialog.setTxt("确定删除说说?")
        dialog.setOnItemClickListener(object : SureAddDateDialog.OnItemClickListener {
            override fun onSureClick() {
                val mDelete = SubDeleteRequestBean(
                    data.id,
                    2,
                    SPUtil.get("token", "").toString(),
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("sucai", "scdelete")
                )
                // On either success callback, the row at the position captured when the item was
                // clicked is removed locally, with no reload.
                dialog.presenter?.deleteSucai(HttpUtils.getRequestBody(Gson().toJson(mDelete)))
                    ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                        override fun onRececived(data: Any) {
                            mAdapter?.remove(position)
                            dialog.dismiss()
                        }

                        override fun onReceivedWithNull() {
                            mAdapter?.remove(position)
                            dialog.dismiss()
                        }
                    })
            }
        })
        dialog.show(this)
    }

}
