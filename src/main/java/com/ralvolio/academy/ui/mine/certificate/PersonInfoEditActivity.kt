/*
 * Form screen where an applicant fills in personal details and a photo, and the values are written
 * into the ApplyCertificateRequest obtained from ApplyCertificateRequest.getInstance(). initialize
 * loads the education options in the background, prefills and locks fields according to the intent
 * extras, and attaches one shared TextWatcher that enables or disables the next and save buttons.
 * Pressing either button runs local checks in commitOrUpdate, then a server ID card check in
 * checkIdCard. When that check succeeds, the form values are copied into the request, the cropped
 * photo is uploaded, and mHandler receives the uploaded URL. For NEXT, mHandler opens
 * IDentifyEditActivity; for UPDATE, the screen returns RESULT_OK. mPictureList, mEducId and
 * mCertificate are the state shared along this path.
 */
package com.ralvolio.academy.ui.mine.certificate

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.AddressBean
import com.ralvolio.academy.bean.ApplyCertificateRequest
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.ChooseDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.certificate.bean.CertCommonRequestBean
import com.ralvolio.academy.ui.mine.certificate.bean.CheckIdCardBean
import com.ralvolio.academy.ui.mine.certificate.bean.EducItemResponseBean
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.Validator
import com.ralvolio.academy.utils.WeChatPresenter
import com.ralvolio.academy.widget.pickerview.builder.OptionsPickerBuilder
import com.ralvolio.academy.widget.pickerview.builder.TimePickerBuilder
import com.ralvolio.academy.widget.pickerview.listener.CustomListener
import com.ralvolio.academy.widget.pickerview.listener.OnOptionsSelectListener
import com.ralvolio.academy.widget.pickerview.listener.OnTimeSelectListener
import com.ralvolio.academy.widget.pickerview.view.TimePickerView
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray

class PersonInfoEditActivity : ToolbarActivity<MainMvpPresenter>() {


    /**
     * Assigned in initialize. initUpdatePage reads it to prefill the form, checkIdCard writes the
     * form values into it, and mHandler writes the uploaded photo URL into it.
     */
    internal var mCertificate: ApplyCertificateRequest? = null

    /**
     * Read from the IS_AUDIT_SUCCESS extra; when true, the photo, text fields and education picker
     * are disabled.
     */
    private var isAuditSuccess: Boolean = false
    /**
     * Read from the IS_NEED_UPDATE extra; it selects prefill mode and decides whether the save
     * button or the next button is the one the TextWatcher toggles.
     */
    private var isUpdate: Boolean = false
    /**
     * The same code serves as the flow type passed through checkIdCard and uploadImage and as
     * Message.what, so mHandler can tell which flow finished.
     */
    private val NEXT = 1
    private val UPDATE = 2
    /**
     * Built by initLunarPicker; the custom layout's buttons call back into this field, so it must
     * be assigned before they are clicked.
     */
    private var pvCustomLunar: TimePickerView? = null
    /**
     * Province names for the first picker level, filled by initJsonData.
     */
    private var options1Items = arrayListOf<String>()
    /**
     * options2Items[i] holds the city names of province i.
     */
    private val options2Items = ArrayList<ArrayList<String>>()
    /**
     * options3Items[i][j] holds the area names of city j in province i, so all three lists must
     * stay index-aligned.
     */
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()

    /**
     * Replaced by the image picker result; only the first item's cropUrl is uploaded, and an empty
     * list means no new photo was picked.
     */
    private var mPictureList = ArrayList<ImageItem>()
    /**
     * Becomes true only in updateCertificate and is sent back to the caller as the
     * IS_COMMIT_UPDATE extra.
     */
    private var isCommitUpdate = false
    /**
     * Photo URL, taken from the request when prefilling or from the upload result in mHandler.
     */
    internal var mAvatorUrl = ""

    /**
     * Two-entry arrays for showChooseDialog, which reads exactly indexes 0 and 1.
     */
    private val mSexArray = arrayOf("男", "女")
    private val mMarriageArray = arrayOf("未婚", "已婚")
    /**
     * Parallel lists filled by loadData: index i of the id list belongs to the title at index i,
     * so a picker position maps straight to an id.
     */
    private val mEducIdList = ArrayList<String>()
    private val mEducTitleList = ArrayList<String>()
    /**
     * Filled in observeTextViewChange with the TextViews and EditTexts found in the activity; a
     * button counts as ready only when every one of them has text.
     */
    private var mTextViewList = arrayListOf<TextView>()
    private var mEditTextList = arrayListOf<EditText>()

    /**
     * Selected education id, seeded from the request's xue_id, changed by the education picker and
     * written back in checkIdCard.
     */
    private var mEducId = ""

    /**
     * Created during field initialization with the no-argument Handler constructor, so it binds to
     * the creating thread's Looper and handleMessage runs there. msg.obj carries the uploaded
     * image URL from uploadImage. For NEXT with an empty URL nothing opens, but the empty URL is
     * still stored.
     */
    internal var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mAvatorUrl = msg.obj as String
            mCertificate?.photo = mAvatorUrl
            if (msg.what == NEXT) {
                if (mAvatorUrl.isNotEmpty()) {
                    startActivity(Intent(this@PersonInfoEditActivity, IDentifyEditActivity::class.java))
                }
            } else if (msg.what == UPDATE) {
                updateCertificate()
            }
        }
    }

    /**
     * One watcher is shared by every observed view, so this holds the text of whichever view is
     * changing, captured just before the edit and compared in afterTextChanged.
     */
    private var beforeText = ""


    /**
     * No toolbar builder is supplied; the title text and back button come from layout views set up
     * in initialize.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_person_info_edit
    }

    /**
     * Order matters: mCertificate must be assigned before initUpdatePage reads it, and
     * initUpdatePage must set isUpdate before observeTextViewChange reads it.
     */
    override fun initialize() {
        findViewById<TextView>(R.id.title_t).text = "填写个人资料"
        mCertificate = ApplyCertificateRequest.getInstance()
        mEducId = mCertificate?.xue_id ?: ""

        // loadData runs on the Default dispatcher; the education lists fill later from the
        // response callback, so the picker can open while they are still empty.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                loadData()
            }
        }

        initUpdatePage()

        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }

        findViewById<TextView>(R.id.tv_ipload_pic).setOnClickListener {
            choosePicture()
            AppUtils.hideSoftKeyboard(this@PersonInfoEditActivity)
        }

        findViewById<ImageView>(R.id.iv_upload_pic).setOnClickListener {
            choosePicture()
            AppUtils.hideSoftKeyboard(this@PersonInfoEditActivity)
        }

        findViewById<TextView>(R.id.tv_study_ex).setOnClickListener {
            showEducationExPickerView()
            AppUtils.hideSoftKeyboard(this@PersonInfoEditActivity)
        }

        findViewById<ImageView>(R.id.btn_next).setOnClickListener {
            commitOrUpdate(NEXT)
        }

        findViewById<ImageView>(R.id.btn_save).setOnClickListener {
            commitOrUpdate(UPDATE)
        }

        observeTextViewChange()

    }

    /**
     * Sends a body of platform code 2, the stored token, a timestamp and an MD5 sign, then appends
     * each returned item's id and title to the parallel lists. The lists are only appended to,
     * never cleared, so a second call would add duplicates.
     */
    internal fun loadData() {
        var token = SPUtil.get("token", "").toString()
        val timeStame = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("certificatenew", "creshool")
        val certCommonRequestBean =
            CertCommonRequestBean(2, token, timeStame, sign)
        presenter?.getCreshool(
            HttpUtils.getRequestBody(
                Gson().toJson(
                    certCommonRequestBean
                )
            )
        )
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {

                    // The callback data arrives untyped, so it is serialized back to JSON and
                    // parsed into EducItemResponseBean through a TypeToken.
                    val beanType = object :
                        TypeToken<EducItemResponseBean>() {}.type
                    val bean = Gson().fromJson<EducItemResponseBean>(
                        Gson().toJson(data),
                        beanType
                    )
                    if (bean.info.isEmpty()) return
                    for (item in bean.info) {
                        mEducIdList.add("${item.xue_id}")
                        mEducTitleList.add(item.title)
                    }
                }
            })
    }

    /**
     * The audit check and the update check are independent: both can apply, giving a prefilled
     * form whose fields cannot be edited.
     */
    private fun initUpdatePage() {
        isUpdate = intent.getBooleanExtra("IS_NEED_UPDATE", false)
        isAuditSuccess = intent.getBooleanExtra("IS_AUDIT_SUCCESS", false)
        if (isAuditSuccess) {
            findViewById<TextView>(R.id.iv_tips).text = "审核成功和审核中不允许修改"
            findViewById<TextView>(R.id.tv_ipload_pic).isEnabled = false
            findViewById<ImageView>(R.id.iv_upload_pic).isEnabled = false
            findViewById<EditText>(R.id.et_name).isEnabled = false
            findViewById<EditText>(R.id.et_id).isEnabled = false
            findViewById<EditText>(R.id.et_mingzu).isEnabled = false
            findViewById<EditText>(R.id.et_address_live).isEnabled = false
            findViewById<TextView>(R.id.tv_study_ex).isEnabled = false
            findViewById<EditText>(R.id.et_comment_myself).isEnabled = false

        }
        // Prefills every field from the request and swaps the next button for the save button.
        // mAvatorUrl keeps the existing photo so an update without a new picture still has one.
        if (isUpdate) {
            mCertificate?.run {
                mAvatorUrl = photo

                Glide.with(this@PersonInfoEditActivity)
                    .load(photo)
                    .into(findViewById<ImageView>(R.id.iv_upload_pic))

                findViewById<EditText>(R.id.et_name).setText(name)

                findViewById<EditText>(R.id.et_id).setText(idcard)

                findViewById<EditText>(R.id.et_mingzu).setText(minzu)

                findViewById<EditText>(R.id.et_address_live).setText(dizhi_info)

                findViewById<TextView>(R.id.tv_study_ex).text = xue_id

                findViewById<EditText>(R.id.et_comment_myself).setText(j_pingjia)

                findViewById<ImageView>(R.id.btn_next).visibility = View.GONE

                findViewById<ImageView>(R.id.btn_save).visibility = View.VISIBLE
            }

        }
    }

    /**
     * Runs the checks top to bottom, and only the first failing one shows its toast. For example,
     * an empty name hides an invalid ID number until the name is filled. The photo is not checked
     * here; checkIdCard checks it for NEXT only.
     */
    private fun commitOrUpdate(what: Int) {

        when {
            findViewById<EditText>(R.id.et_name).text.isEmpty() -> ToastUtil.s("姓名不能为空！")
            findViewById<EditText>(R.id.et_id).text.isEmpty() -> ToastUtil.s("身份证号不能为空！")
            // Runs the local format check before spending a request on the server-side ID check.
            !Validator.isIDCard(findViewById<EditText>(R.id.et_id).text.toString()) -> ToastUtil.s("身份证号格式错误！")
            findViewById<EditText>(R.id.et_mingzu).text.isEmpty() -> ToastUtil.s("民族不能为空！")
            findViewById<TextView>(R.id.tv_study_ex).text.isEmpty() -> ToastUtil.s("学历不能为空！")
            findViewById<EditText>(R.id.et_address_live).text.isEmpty() -> ToastUtil.s("所在地址不能为空！")
            findViewById<EditText>(R.id.et_comment_myself).text.isEmpty() -> ToastUtil.s("自我评价不能为空！")
            else -> {
                checkIdCard(findViewById<EditText>(R.id.et_id).text.toString(), what)
            }
        }
    }

    /**
     * type is passed through unchanged as Message.what, and the response data is cast to String as
     * the image URL, so mHandler can route the result to the right flow.
     */
    private fun uploadImage(type: Int, path: String) {
        presenter?.uploadImage(
            "2", SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(), MD5Util.ToMD5("upload", "image"), HttpUtils.getImageRequestBody(path)
        )?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val message = Message.obtain()
                message.what = type
                message.obj = data as String
                mHandler.sendMessage(message)

            }
        })
    }

    /**
     * Ends the screen with RESULT_OK and IS_COMMIT_UPDATE set to true so the caller can tell the
     * update was committed.
     */
    internal fun updateCertificate() {
        isCommitUpdate = true
        val intent = Intent()
        intent.putExtra("IS_COMMIT_UPDATE", isCommitUpdate)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Success arrives through onReceivedWithNull, and only there are the form values copied into
     * the request and the next step started. A failed check leaves the request unchanged.
     */
    private fun checkIdCard(idCard: String, what: Int) {
        val token = SPUtil.get("token", "").toString()
        val timeStame = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("certificatenew", "ceridcard")

        val checkIdCardBean =
            CheckIdCardBean(idCard, 2, token, timeStame, sign)

        presenter
                ?.ceridcard(HttpUtils.getRequestBody(Gson().toJson(checkIdCardBean)))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    // The education value is taken from mEducId, the id chosen in the picker, not
                    // from the title shown in tv_study_ex.
                    override fun onReceivedWithNull() {
                        mCertificate?.name = findViewById<EditText>(R.id.et_name).text.toString()

                        mCertificate?.idcard = findViewById<EditText>(R.id.et_id).text.toString()

                        mCertificate?.minzu = findViewById<EditText>(R.id.et_mingzu).text.toString()

                        mCertificate?.dizhi_info = findViewById<EditText>(R.id.et_address_live).text.toString()

                        mCertificate?.j_pingjia = findViewById<EditText>(R.id.et_comment_myself).text.toString()

                        mCertificate?.xue_id = mEducId

                        // NEXT requires a newly picked photo. UPDATE without a new photo keeps the
                        // existing URL and finishes at once; with a new photo it uploads first and
                        // finishes from mHandler.
                        if (what == NEXT) {
                            if (mPictureList.isEmpty()) {
                                ToastUtil.s("证件照不能为空！")
                            } else {
                                uploadImage(what, mPictureList[0].cropUrl)
                            }
                        } else if (what == UPDATE) {
                            if (mPictureList.isEmpty()) {
                                updateCertificate()
                            } else {
                                uploadImage(what, mPictureList[0].cropUrl)
                            }
                        }
                    }

                    // A failure whose message is exactly "ok" is dropped silently; any other
                    // message goes to the default failure handling.
                    override fun onFailed(msg: String) {
                        if (msg != "ok") super.onFailed(msg)
                    }

                    override fun onRececived(data: Any) {

                    }
                })
    }


    /**
     * Opens the picker for still images without GIFs, with the camera offered, and crops to a 3:4
     * ratio. The listener only acts when at least one image is returned, so cancelling leaves the
     * earlier picture in place.
     */
    private fun choosePicture() {
        ImagePicker.withMulti(WeChatPresenter())
                .mimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.GIF)
                .showCamera(true)
                .cropSaveInDCIM(false)
                .setCropRatio(3, 4)// 裁剪的比例(横:纵)
                .cropRectMinMargin(50)// 裁剪区域到图片边的矩形间距(dp)
                .cropStyle(2)// 裁剪区域的样式
                .cropGapBackgroundColor(Color.TRANSPARENT) //裁剪界面空隙背景颜色
                .crop(this, object : OnImagePickCompleteListener {
                    override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>?) {
                        if (items == null || items.isEmpty()) {
                            return
                        }
                        mPictureList = items
                        Glide.with(this@PersonInfoEditActivity).load(items[0].cropUrl).into(findViewById<ImageView>(R.id.iv_upload_pic))
                        // The photo has just been set, so only the text views decide: every one
                        // must be non-empty. Save mirrors next, and alpha 1 or 0.5 shows the
                        // state.
                        findViewById<ImageView>(R.id.btn_next).isEnabled = mTextViewList.all { !it.text.isNullOrEmpty() } && mEditTextList.all { !it.text.isNullOrEmpty() }
                        findViewById<ImageView>(R.id.btn_save).isEnabled = findViewById<ImageView>(R.id.btn_next).isEnabled
                        if (findViewById<ImageView>(R.id.btn_next).isEnabled) {
                            findViewById<ImageView>(R.id.btn_next).alpha = 1f
                            findViewById<ImageView>(R.id.btn_save).alpha = 1f
                        } else {
                            findViewById<ImageView>(R.id.btn_next).alpha = 0.5f
                            findViewById<ImageView>(R.id.btn_save).alpha = 0.5f
                        }
                    }

                })
    }


    /**
     * options1 indexes both parallel lists. If loadData has not returned yet, both lists are
     * empty, so the shown text and mEducId both become "".
     */
    private fun showEducationExPickerView() {
        val pvOptions = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, options2, options3, v ->
                    val tx = if (mEducTitleList.isNotEmpty()) {
                        mEducTitleList[options1]
                    } else {
                        ""
                    }
                    findViewById<TextView>(R.id.tv_study_ex).text = tx

                    mEducId = if (mEducIdList.isNotEmpty()) mEducIdList[options1] else ""

                })
                .setTitleText("学历")
                .build<String>()

        pvOptions.setPicker(mEducTitleList.toList())
        pvOptions.show()
    }


    /**
     * Builds a year-month-day picker covering 1901-01-01 up to the current time. Because Calendar
     * months are 0-based, set(1986, 5, 6) preselects 6 June 1986. The submit button calls
     * returnData before dismiss so the selection is delivered first.
     */
    private fun initLunarPicker() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        val selectedDate = Calendar.getInstance()
        selectedDate.set(1986, 5,6) //要在时间选择器内显示的时间

        val startDate = Calendar.getInstance()
        startDate.set(1901, 0, 1)
        val endDate = Calendar.getInstance()

        //时间选择器 ，自定义布局
        pvCustomLunar = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
        })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_lunar, object : CustomListener {
                override fun customLayout(v: View) {
                    val tvSubmit = v.findViewById(R.id.tv_finish) as TextView
                    val ivCancel = v.findViewById(R.id.iv_cancel) as TextView
                    val tvTitle = v.findViewById(R.id.tv_lunar) as TextView
                    tvTitle.setText("出生日期")

                    tvSubmit.setOnClickListener {
                        pvCustomLunar?.returnData()
                        pvCustomLunar?.dismiss()
                    }
                    ivCancel.setOnClickListener { pvCustomLunar?.dismiss() }
                }
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .build()
    }


    /**
     * For example, 6 June 1986 formats as "1986-06-06".
     */
    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Returns early on an empty array; otherwise the first two entries become the dialog's two
     * options.
     */
    private fun showChooseDialog(type: Int, itemArray: Array<String>) {
        if (itemArray.isEmpty()) return
        val chooseDialog = ChooseDialog()
        chooseDialog.setAdapterText(itemArray[0], itemArray[1])
        chooseDialog.setOnItemClickListener(object : ChooseDialog.OnItemClickListener {
            override fun onItemClick(position: Int) {
            }
        })
        chooseDialog.show(this)
    }


    /**
     * Each level is guarded: if options1Items is empty, the first level yields "". If province
     * options1 has no cities, the second and third levels yield "" instead of indexing an empty
     * list.
     */
    private fun showPickerView(type: Int) {
        val pvOptions = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, options2, options3, v ->
                    //返回的分别是三个级别的选中位置
                    val opt1tx = if (options1Items.isNotEmpty()) {
                        options1Items[options1]
                    } else {
                        ""
                    }

                    val opt2tx = if (options2Items.size > 0 && options2Items[options1].size > 0
                    ) {
                        options2Items[options1][options2]
                    } else {
                        ""
                    }

                    val opt3tx = if (options2Items.size > 0
                            && options3Items[options1].size > 0
                            && options3Items[options1][options2].size > 0
                    )
                        options3Items[options1][options2][options3]
                    else
                        ""

                })
                .setTitleText("城市选择")
                .build<String>()

        pvOptions.setPicker(options1Items, options2Items, options3Items)
        pvOptions.show()
    }

    /**
     * Reads province.json and builds the three picker levels. A province with no cities still adds
     * empty lists at both lower levels, so index i stays aligned across all three.
     */
    private fun initJsonData(): Unit { //解析数据

        val JsonData = AppUtils.getJson(this, "province.json")

        val jsonBean = parseData(JsonData)//用Gson 转成实体

        // 添加省份数据
        for (i in jsonBean.indices) {
            options1Items.add(jsonBean[i].name)
            val cityList = ArrayList<String>() //该省的城市列表（第二级）
            val province_AreaList = ArrayList<ArrayList<String>>() //该省的所有地区列表（第三级）

            val size = jsonBean[i].cityList.size
            if (size > 0) {
                for (c in 0 until size) { //遍历该省份的所有城市
                    val cityName = jsonBean[i].cityList[c].name
                    cityList.add(cityName)//添加城市
                    val city_AreaList =
                            ArrayList<String>() //该城市的所有地区列表

                    city_AreaList.addAll(jsonBean[i].cityList[c].area)
                    province_AreaList.add(city_AreaList)//添加该省所有地区数据
                }
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList)

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList)
        }
    }

    /**
     * Maps each array element to an AddressBean. Any exception, such as null or malformed JSON, is
     * printed and stops the loop, so the method returns whatever was parsed before the error,
     * possibly an empty list.
     */
    private fun parseData(result: String?): ArrayList<AddressBean> { //Gson 解析
        val detail = ArrayList<AddressBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity =
                        gson.fromJson(data.optJSONObject(i).toString(), AddressBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return detail
    }

    /**
     * The active button starts disabled at half alpha: save in update mode, next otherwise. The
     * view lists are then collected, and one watcher is attached to all of them.
     */
    private fun observeTextViewChange() {
        if (isUpdate) {
            findViewById<ImageView>(R.id.btn_save).isEnabled = false

            findViewById<ImageView>(R.id.btn_save).alpha = 0.5f
        } else {
            findViewById<ImageView>(R.id.btn_next).isEnabled = false

            findViewById<ImageView>(R.id.btn_next).alpha = 0.5f
        }

        mTextViewList =
                com.ralvolio.academy.utils.AppUtils.getAllChildTextViewFormActivity(this) as ArrayList<TextView>
        mEditTextList =
                com.ralvolio.academy.utils.AppUtils.getAllChildEditTextFormActivity(this) as ArrayList<EditText>
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeText = s?.toString() ?: ""
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val afterText = editable?.toString() ?: ""
                // A real change to non-empty text is the enabling case. In update mode any such
                // edit enables save without checking the other fields. In new mode, next also
                // needs a picked photo and every view filled: typing a name while the address is
                // empty keeps next disabled. Clearing a view, or an edit that leaves the text the
                // same, disables the active button.
                if (beforeText != afterText && afterText != "") {
                    if (isUpdate) {
                        findViewById<ImageView>(R.id.btn_save).isEnabled = true

                        findViewById<ImageView>(R.id.btn_save).alpha = 1f
                    } else {
                        findViewById<ImageView>(R.id.btn_next).isEnabled =
                                mPictureList.isNotEmpty() &&
                                        mTextViewList.all { !it.text.isNullOrEmpty() } &&
                                        mEditTextList.all { !it.text.isNullOrEmpty() }
                        if (findViewById<ImageView>(R.id.btn_next).isEnabled) {

                            findViewById<ImageView>(R.id.btn_next).alpha = 1f
                        } else {
                            findViewById<ImageView>(R.id.btn_next).alpha = 0.5f
                        }
                    }
                } else {
                    if (isUpdate) {
                        findViewById<ImageView>(R.id.btn_save).isEnabled = false

                        findViewById<ImageView>(R.id.btn_save).alpha = 0.5f
                    } else {
                        findViewById<ImageView>(R.id.btn_next).isEnabled = false

                        findViewById<ImageView>(R.id.btn_next).alpha = 0.5f
                    }
                }

            }
        }

        mTextViewList.forEach {
            it.addTextChangedListener(textWatcher)
        }
        mEditTextList.forEach {
            it.addTextChangedListener(textWatcher)
        }
    }

}
