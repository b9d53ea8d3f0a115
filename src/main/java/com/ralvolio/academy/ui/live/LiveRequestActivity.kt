/*
 * Lets the user fill in a live-broadcast application (a title, a start date and time, one cropped
 * cover image and an intro) and submit it through the presenter. When launched with a JSON "data"
 * extra, it pre-fills the form from a MyLiveCourseResponseBean and then either leaves it editable
 * or locks it, depending on that bean's sh value. The cover lives in two fields: mCropUrl holds
 * the local crop and mImgUrl the uploaded URL. Commit uploads first whenever mImgUrl is empty,
 * then sends the apply request with the resulting URL. The commit button is re-evaluated on every
 * text change and every image pick.
 */
package com.ralvolio.academy.ui.live

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.PhotoPInfo
import com.ralvolio.academy.ui.live.adapter.LivePhotoAdapter
import com.ralvolio.academy.ui.live.bean.LiveApplyRequestBean
import com.ralvolio.academy.ui.live.bean.MyLiveCourseResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.WeChatPresenter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import com.ypx.imagepicker.presenter.IPickerPresenter
import kotlinx.android.synthetic.main.activity_live_request.*
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 直播申请
 */
class LiveRequestActivity : ToolbarActivity<MainMvpPresenter>(), TextWatcher {
    /**
     * Parsed from the "data" extra in initData; stays null when the screen opens without one.
     */
    private var mDataBean: MyLiveCourseResponseBean? = null

    /**
     * Grid adapter for the cover slot. Later changes mutate mPhotoList in place and then call
     * notifyDataSetChanged.
     */
    private var mPhotoAdapter: LivePhotoAdapter? = null
    /**
     * Holds exactly one entry at any time: either the placeholder PhotoPInfo("0", false) or the
     * chosen image with true.
     */
    private var mPhotoList: MutableList<PhotoPInfo> = mutableListOf()
    //裁剪之后的照片地址
    private var mCropUrl = ""
    /**
     * Empty means the current image has not been uploaded, so commit uploads mCropUrl before
     * applying.
     */
    private var mImgUrl = ""
    /**
     * Built in two steps: the date picker sets "yyyy-MM-dd", then the time picker appends "
     * HH:mm".
     */
    private var mTime = ""
    /**
     * Empty for a new application; otherwise the existing id, which initNetwork sends back.
     */
    private var mId = ""

    /**
     * initEvents runs before initData so that the locked branch of initData can clear the click
     * listeners initEvents registered. In the other order, those listeners would be attached again
     * after being cleared.
     */
    override fun initialize() {
        title_t.text = "开播申请"
        mPhotoAdapter = LivePhotoAdapter()
        rv_photos.adapter = mPhotoAdapter
        rv_photos.layoutManager = GridLayoutManager(this, 2)
        rv_photos.addItemDecoration(SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(activity!!, R.color.transparent)).setSpace(32f))
        initEvents()
        val data = intent.getStringExtra("data") ?: ""
        if (data.isNotEmpty()) {
            initData(data)
        } else {
            mPhotoList.add(PhotoPInfo("0", false))
            // The list is handed to the adapter only while the adapter is empty, so its data is
            // set just once.
            if (mPhotoAdapter!!.itemCount <= 0) {
                mPhotoAdapter?.setNewData(mPhotoList)
            }
        }
    }

    /**
     * Fills the form from the JSON of an existing application.
     */
    private fun initData(data: String) {
        val type = object : TypeToken<MyLiveCourseResponseBean>() {

        }.type
        mDataBean = Gson().fromJson<MyLiveCourseResponseBean>(data, type)
        mId = mDataBean?.id ?: ""
        mImgUrl = mDataBean?.tu ?: ""
        // Copying the URL into mCropUrl lets the button check see an image. Because mImgUrl is
        // non-empty, commit also resends this URL without uploading again.
        mCropUrl = mImgUrl
        et_live_name.setText(mDataBean?.title)
        et_start_time.text = mDataBean?.starting
        mPhotoList.add(PhotoPInfo(mImgUrl, true))
        if (mPhotoAdapter!!.itemCount <= 0) {
            mPhotoAdapter?.setNewData(mPhotoList)
        }
        et_course_intro.setText(mDataBean?.content)

        // The setText calls above already fired the TextWatcher, which ran setButtonEnabled, so
        // this block has the final say on the button. Any other sh value disables every field and
        // removes both adapter click listeners.
        if ("3" == mDataBean?.sh) {
            tv_tips.text = mDataBean?.cause ?: "请认真核对信息修改提交"
            btn_commit.isEnabled = true
            btn_commit.alpha = 1f
        } else {
            tv_tips.text = "当前状态不可修改"
            btn_commit.isEnabled = false
            btn_commit.alpha = .5f
            et_live_name.isEnabled = false
            et_start_time.isEnabled = false
            rv_photos.isEnabled = false
            et_course_intro.isEnabled = false
            mPhotoAdapter?.setOnItemOnClick(null)
            mPhotoAdapter?.setOnItemOnDeleteClick(null)
        }
    }

    /**
     * Wires the text watchers, the image slot, the back button, the date field and the commit
     * button.
     */
    private fun initEvents() {
        et_live_name.addTextChangedListener(this)
        et_start_time.addTextChangedListener(this)
        et_course_intro.addTextChangedListener(this)

        mPhotoAdapter?.setOnItemOnClick(object : LivePhotoAdapter.OnItemOnClick {
            override fun onClick() {
                weChat()
            }
        })
        mPhotoAdapter?.setOnItemOnDeleteClick(object : LivePhotoAdapter.OnItemOnDeleteClick {
            override fun onClick(position: Int) {
                // Reverts to the placeholder and clears both URLs, so a new image must be picked
                // and uploaded. The button goes off because mCropUrl is now empty.
                mPhotoList.clear()
                mCropUrl = ""
                mImgUrl = ""
                mPhotoList.add(PhotoPInfo("0", false))
                mPhotoAdapter?.notifyDataSetChanged()
                setButtonEnabled(false)
            }
        })
        back_btn.setOnClickListener {
            finish()
        }

        // Opens the date picker; the time picker follows, and both start from the current moment.
        et_start_time.setOnClickListener {
            val calendar = Calendar.getInstance(Locale.CHINA)
            showDatePickerDialog(0, calendar)
        }

        // For a freshly picked image, mImgUrl is empty, so the flow is upload then apply; a
        // pre-filled or already uploaded image goes straight to apply.
        btn_commit.setOnClickListener {
            if (mImgUrl.isEmpty()) {
                uploadImage()
            } else {
                initNetwork(mImgUrl)
            }
        }
    }

    /**
     * Sends mCropUrl as an image body along with the stored token, a timestamp and an MD5Util
     * sign. The returned data is cast to the image URL and kept in mImgUrl, so a retried commit
     * skips the upload.
     */
    private fun uploadImage() {
        presenter?.uploadImage("2", SPUtil.get("token", "").toString(), DateUtil.getTimeStame(),
                MD5Util.ToMD5("upload", "image"), HttpUtils.getImageRequestBody(mCropUrl))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                mImgUrl = data as String
                initNetwork(mImgUrl)
            }
        })
    }

    /**
     * Reads the field values at call time, so any edits made before commit are included. A
     * response with data and one without both set RESULT_OK and close the screen.
     */
    private fun initNetwork(path: String) {
        val id = mId
        val title = et_live_name.text.toString()
        val date = et_start_time.text.toString()
        val note = et_course_intro.text.toString()
        val token = SPUtil.get("token", "").toString()
        val timestamp = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("authorliu", "live-apply")
        val requestBean = LiveApplyRequestBean(id, title, date, path, note, 2, token, timestamp, sign)
        presenter?.applyLive(HttpUtils.getRequestBody(Gson().toJson(requestBean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                ToastUtil.s("申请成功，等待审核")
                setResult(Activity.RESULT_OK)
                finish()
            }

            // An empty-data reply also counts as success, but shows no toast.
            override fun onReceivedWithNull() {
                super.onReceivedWithNull()
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    /**
     * Returning null leaves the builder unused; the layout's own title_t and back_btn act as the
     * header.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * 获取图片
     */
    private fun weChat() {
        //微信样式选择器
        ImagePicker.withMulti(WeChatPresenter() as IPickerPresenter)
                //设置选择的最大数
                .setMaxCount(1)
                //设置列数
                .setColumnCount(4)
                //设置是否支持原图
                .setOriginal(true)
                //设置裁剪比例
                .setCropRatio(11, 5)
                //设置要加载的文件类型，可指定单一类型
                .mimeTypes(MimeType.ofImage())
                //设置要过滤的文件类型
                .filterMimeTypes(MimeType.GIF)
                //设置选择的模式
                .setSelectMode(1)
                //设置是否预览时勾选原图
                .setDefaultOriginal(false)
                //多选模式下，要开启预览视频需要配置 setPreviewVideo(boolean)
                .setPreviewVideo(true)
                //设置是否开启拍照功能
                .showCamera(true)
                //设置是否只有在所有媒体模式中才显示拍照按钮
                .showCameraOnlyInAllMediaSet(true)
                //单选模式是否支持预览
                .setPreview(true)
                //设置单张选择且裁剪时裁剪框居中下方（true），居中（false）
                .setSingleCropCutNeedTop(true)
                .crop(this as Activity, object : OnImagePickCompleteListener {
                    // A new crop replaces the list entry and clears mImgUrl, so the next commit
                    // uploads it. The button check below matches afterTextChanged.
                    override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                        if (items == null || items.isEmpty()) return
                        mImgUrl = ""
                        mPhotoList.clear()
                        mPhotoList.add(PhotoPInfo(items[0].cropUrl, true))
                        mCropUrl = items[0].cropUrl
                        mPhotoAdapter?.notifyDataSetChanged()
                        if (et_live_name.text.toString().isEmpty()) {
                            setButtonEnabled(false)
                        } else if (et_start_time.text.toString().isEmpty()) {
                            setButtonEnabled(false)
                        } else if (et_course_intro.text.toString().isEmpty()) {
                            setButtonEnabled(false)
                        } else if (mCropUrl.isEmpty()) {
                            setButtonEnabled(false)
                        } else {
                            setButtonEnabled(true)
                        }
                    }
                })
    }

    /**
     * Runs after any of the three fields changes; the first empty value disables the button.
     * Example: with name and intro filled but the start time empty, the second branch turns it
     * off. The button turns on only when all four values are non-empty.
     */
    override fun afterTextChanged(s: Editable?) {

        if (et_live_name.text.toString().isEmpty()) {
            setButtonEnabled(false)
        } else if (et_start_time.text.toString().isEmpty()) {
            setButtonEnabled(false)
        } else if (et_course_intro.text.toString().isEmpty()) {
            setButtonEnabled(false)
        } else if (mCropUrl.isEmpty()) {
            setButtonEnabled(false)
        } else {
            setButtonEnabled(true)
        }
    }

    /**
     * 设置提交按钮状态
     */
    private fun setButtonEnabled(enabled: Boolean) {
        // Dimmed to half alpha while disabled.
        btn_commit.alpha = if (enabled) 1.0f else 0.5f
        btn_commit.isEnabled = enabled
    }

    /**
     * themeResId 0 selects the default dialog theme. The listener's month is zero-based, hence the
     * +1; for example, month 2 and day 7 become "-03-07".
     */
    private fun showDatePickerDialog(themeResId: Int, calendar: Calendar) {
        // Screen adaptation switches to 375 while the pickers show. It is set back to 750 once a
        // time is chosen or a picker is cancelled, and to 375 again before a retry.
        ScreenUtil.adaptScreenPortrait(this, 375)
        val datePickerDialog = DatePickerDialog(this, themeResId, DatePickerDialog.OnDateSetListener {
            _, year, month, dayOfMonth ->
            mTime = ""
            mTime = year.toString() + "-" +
                    (if ((month + 1) < 10) "0" + (month + 1) else (month + 1).toString()) + "-" +
                            (if (dayOfMonth < 10) "0" + dayOfMonth else dayOfMonth.toString())
            showTimePickerDialog(calendar)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH))
        // Past days are blocked, but today stays selectable, so the time picker handles today's
        // past hours.
        datePickerDialog.datePicker.minDate = Date().time
        datePickerDialog.setOnCancelListener { ScreenUtil.adaptScreenPortrait(this, 750) }
        datePickerDialog.show()
    }

    /**
     * Uses a 24-hour picker. calendar1 is today at the chosen hour and minute, and it is compared
     * with now only when mTime equals today's date. A time that is not later shows a toast and
     * reopens the picker, with mTime still holding just the date.
     */
    private fun showTimePickerDialog(calendar: Calendar) {
        val timePickerDialog = TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            ScreenUtil.adaptScreenPortrait(this, 750)
            val calendar1 = Calendar.getInstance()
            val calendar2 = Calendar.getInstance()
            calendar1.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar1.set(Calendar.MINUTE, minute)
            // Zero-pads both parts; for example, hour 9 and minute 5 become "09:05".
            var timeStr = (if (hourOfDay < 10) "0$hourOfDay" else hourOfDay.toString()) + ":" + (if (minute < 10) "0$minute" else minute.toString())
            if (mTime == AppUtils.getDate("yyyy-MM-dd")) {
                if (calendar1.timeInMillis <= calendar2.timeInMillis) {
                    ToastUtil.s("请选择未来时间")
                    ScreenUtil.adaptScreenPortrait(this, 375)
                    showTimePickerDialog(calendar)
                    return@OnTimeSetListener
                } else {
                    mTime = "$mTime $timeStr"
                }
            } else {
                mTime = "$mTime $timeStr"
            }
            // Writing the field triggers afterTextChanged, which re-evaluates the button.
            et_start_time.text = mTime
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
        timePickerDialog.setOnCancelListener { ScreenUtil.adaptScreenPortrait(this, 750) }
        timePickerDialog.show()
    }

    /**
     * Unused; only afterTextChanged drives the button state.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The layout that supplies the synthetic view references used throughout this screen.
     */
    override fun getLayoutId() = R.layout.activity_live_request


    /**
     * Unused, as with beforeTextChanged.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
