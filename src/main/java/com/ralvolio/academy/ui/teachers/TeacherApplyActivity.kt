/*
 * Collects a teacher's profile (avatar, name, sex, years, resident city, specialty areas, email)
 * and submits it as a new application or as a modification. On start it reads the launch extras
 * and fetches the sex and level options from the server. In update mode it also fills the form
 * from a server preview and can lock the fields. A newly picked avatar is uploaded first. The
 * upload result goes to mHandler as a Message whose what code picks applyTeacher or
 * updateTeacherInfo. Text watchers on every TextView and EditText turn the three action buttons on
 * or off.
 */
package com.ralvolio.academy.ui.teachers

import android.content.Intent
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
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.AddressBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.ChooseDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.teachers.bean.SexInfo
import com.ralvolio.academy.ui.teachers.bean.TeaApplyRequestBean
import com.ralvolio.academy.ui.teachers.bean.TeaAuditPreviewRequestBean
import com.ralvolio.academy.ui.teachers.bean.TeaAuditPreviewResponseBean
import com.ralvolio.academy.ui.teachers.bean.TeaScreenRequestBean
import com.ralvolio.academy.ui.teachers.bean.TeaScreenResponseBean
import com.ralvolio.academy.ui.teachers.bean.ZhizhiInfo
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.WeChatPresenter
import com.ralvolio.academy.widget.pickerview.builder.OptionsPickerBuilder
import com.ralvolio.academy.widget.pickerview.view.OptionsPickerView
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener

import kotlinx.android.synthetic.main.activity_teacher_apply.*
import kotlinx.coroutines.launch

import org.json.JSONArray

/**
 * The presenter from ToolbarActivity is reached only through presenter?.let, so when it is null
 * every network call in this screen silently does nothing.
 */
class TeacherApplyActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Set to true only after a send-email response with code 200. A delayed task on mHandler
     * clears it mDelayTime later. While it is true, the send-email button only shows a toast.
     */
    private var isAlreadySend: Boolean = false  // 是否已经发过邮件
    /**
     * Read from the IS_COMMIT_UPDATE extra. When true, initialize shows the update controls, hides
     * the apply button and loads the existing profile through showAuditPreview.
     */
    private var isFromUpdate: Boolean = false // 是否从修改处开启
    /**
     * Read from the IS_NEED_UPDATE extra. When false in update mode, the inputs are disabled. When
     * true, the text watchers enable all three buttons on any non-empty change without checking
     * the other fields.
     */
    private var isUpdate: Boolean = false // 是否可修改

    /**
     * Message.what codes for mHandler. NEXT leads to applyTeacher after the upload and UPDATE
     * leads to updateTeacherInfo, so the same upload code serves both flows.
     */
    internal val NEXT = 1
    internal val UPDATE = 2

    /**
     * Request code used when starting TeacherTagsActivity; its result is read back in
     * onActivityResult.
     */
    private val TEACHER_TAGS_CODE = 3   // 讲师擅长领域请求码
    /**
     * 1000 * 60 = 60000 ms, the one-minute wait before another email can be sent.
     */
    private val mDelayTime = 1000 * 60  // 发邮件成功间隔
    /**
     * Empty when the TEACHER_ID extra is absent. It is sent as the id in the preview, modify and
     * send-email requests, while applyTeacher sends an empty id instead.
     */
    private var mTeacherId: String = "" // 讲师id
    /**
     * Only compared against "3" in the update button handler. That value sends the submission
     * through applyTeacher instead of updateTeacherInfo.
     */
    private var mJinduId: String = ""  // 进度id，用来判断是申请面试还是再次设置讲师
    /**
     * Written by the preview response or by mHandler after an upload, and sent as the avatar field
     * by both applyTeacher and updateTeacherInfo.
     */
    private var mAvatorUrl: String = ""  // 保存图片网络地址
    /**
     * Set from the index chosen in the level picker. It starts empty and is sent unchanged in both
     * submit requests.
     */
    private var mLevelId: String = ""    // 讲师认证级别id
    /**
     * Comma-joined area ids. They come either from the preview's linyu list or from the
     * good_at_area_ids result of TeacherTagsActivity, and they are passed back to that activity as
     * TEACHER_AREAS.
     */
    private var mAreaIds: String = ""  // 领域id
    /**
     * Defaults to "1", the value the preview code displays as 男. It is replaced by the preview or
     * by the sex chosen in the dialog.
     */
    private var mSexId: String = "1" // 性别id
    /**
     * Replaced by each non-empty picker result. When it is non-empty, the first item's cropUrl is
     * uploaded before submitting; when it is empty, mAvatorUrl is submitted as it stands.
     */
    private var mPictureList: ArrayList<ImageItem> = ArrayList()// 图片对象数组
    /**
     * Both option lists are replaced by initNetwork's response. Until that arrives they stay
     * empty, and the sex dialog returns without showing.
     */
    private var mSexList: ArrayList<SexInfo> = ArrayList() // 性别数组
    private var mLevelList: ArrayList<ZhizhiInfo> = ArrayList() // 等级数组
    /**
     * Kept in parallel with mCityArray: index i of mCityArray holds the city names of the province
     * at index i here. Both are filled by initJsonData and handed to the two-level picker.
     */
    private var mProvinceArray:ArrayList<String> = ArrayList()// 省份名称数组
    private val mCityArray:ArrayList<ArrayList<String>> = ArrayList()// 各省城市名称数组
    /**
     * Both lists are replaced in observeTextViewChange with the views found in the activity. Every
     * "all fields filled" check scans them.
     */
    private var mTextViewList:ArrayList<TextView> = ArrayList() // 存储Activity下所有的TextView
    private var mEditTextList:ArrayList<EditText> = ArrayList() // 存储Activity下所有的EditText

    /**
     * Returning null leaves the base toolbar unbuilt; this screen uses its own title_t and
     * back_btn instead.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getLayoutId() = R.layout.activity_teacher_apply

    /**
     * The extras are read before the update-mode branch because that branch depends on
     * isFromUpdate and isUpdate. initEvents runs last, so the watchers and click handlers attach
     * after the views have been configured.
     */
    override fun initialize() {
        title_t.text = "填写个人资料"
        // A missing extra falls back to an empty string or false, so a launch without extras
        // behaves as a fresh application.
        mTeacherId = intent.getStringExtra("TEACHER_ID") ?: ""
        mJinduId = intent.getStringExtra("TEACHER_JINDU_ID") ?: ""
        isUpdate = intent.getBooleanExtra("IS_NEED_UPDATE", false)
        isFromUpdate = intent.getBooleanExtra("IS_COMMIT_UPDATE", false)
        initNetwork()

        // Update mode: btn_update replaces btn_aduit, and the existing profile is requested so the
        // fields start prefilled.
        if (isFromUpdate) {
            // 显示提交审核预览
            btn_update.visibility = View.VISIBLE
            cl_bottom_update.visibility = View.VISIBLE
            btn_aduit.visibility = View.GONE
            showAuditPreview()
            // When editing is not allowed, each input, the avatar area included, is disabled so
            // that none of the click handlers or typing can change the form.
            if (!isUpdate) {
                // 不可以编辑
                iv_tips.text = "审核中，不可修改"
                cl_choose_pic.isEnabled = false
                et_name.isEnabled = false
                tv_sex.isEnabled = false
                et_year.isEnabled = false
                tv_live_city.isEnabled = false
                tv_speciality.isEnabled = false
                et_email.isEnabled = false
            }
        }

        initEvents()
    }

    /**
     * A RESULT_OK result is read as the tags screen's answer: the area text is shown and the ids
     * are stored. With null data, mAreaIds becomes empty and the label is cleared.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK){
            val area = data?.getStringExtra("good_at_area")
            mAreaIds = data?.getStringExtra("good_at_area_ids") ?: ""
            tv_speciality.text = area
        }
    }

    private fun initEvents() {
        // lifecycleScope dispatches on Dispatchers.Main.immediate and initJsonData has no
        // suspension point, so when called on the main thread the province and city arrays are
        // filled before the next line runs.
        lifecycleScope.launch {
            initJsonData()
        }
        // Runs after the layout is set, so it can collect every TextView and EditText currently in
        // the activity's view tree.
        observeTextViewChange() // 观察所有textView变化
        // 上传头像
        cl_choose_pic.setOnClickListener {
            choosePicture()
            AppUtils.hideSoftKeyboard(this)
        }
        // 选择性别
        tv_sex.setOnClickListener {
            showChooseDialog()
            AppUtils.hideSoftKeyboard(this)
        }
        // 常驻城市
        tv_live_city.setOnClickListener {
            showPlacePickerView()
            AppUtils.hideSoftKeyboard(this)
        }
        // 擅长领域
        tv_speciality.setOnClickListener {
            // The current ids are sent along, and the chosen areas come back through
            // onActivityResult under TEACHER_TAGS_CODE.
            val intent = Intent(this, TeacherTagsActivity::class.java)
            intent.putExtra("TEACHER_AREAS", mAreaIds)
            startActivityForResult(intent, TEACHER_TAGS_CODE)
            AppUtils.hideSoftKeyboard(this)
        }
        // 申请面试
        btn_aduit.setOnClickListener {
            // Uploads the first picked image's cropped file with code NEXT. The application is
            // sent only after mHandler receives a non-empty URL.
            uploadImage(NEXT, mPictureList[0].cropUrl)
        }
        // 修改资料
        btn_update.setOnClickListener {
            // With no new picture, the form is submitted directly with the existing mAvatorUrl.
            // With a new picture, it is uploaded first. Example: jindu "3" with one picture gives
            // upload, then NEXT, then applyTeacher; jindu "1" with one picture gives upload, then
            // UPDATE, then updateTeacherInfo.
            when {
                mPictureList.isEmpty() -> {
                    if (mJinduId == "3") {
                        // 返回重新申请的讲师
                        applyTeacher()
                    } else {
                        // 修改讲师信息
                        updateTeacherInfo()
                    }
                }
                mJinduId == "3" -> {
                    uploadImage(NEXT, mPictureList[0].cropUrl)
                }
                else -> {
                    uploadImage(UPDATE, mPictureList[0].cropUrl)
                }
            }
        }
        // 修改信箱并且重新发送
        btn_send_email.setOnClickListener {
            // While isAlreadySend is true, the request is not sent; a toast asks the user to retry
            // later.
            when {
                !isAlreadySend -> sendEmail()
                else -> ToastUtil.s("邮件已发送，请稍后重试")
            }
        }
        // 返回
        back_btn.setOnClickListener {
            finish()
        }
    }

    /**
     * Sends the file as a request body along with the token from SPUtil, a timestamp and an MD5
     * signature of "upload"/"image". The callback does not continue the flow itself. It posts a
     * Message with what = type to mHandler, and mHandler chooses the next request.
     */
    private fun uploadImage(type: Int, path: String) {
        presenter?.let {
            it.uploadImage("2",SPUtil["token",""].toString(),
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("upload", "image"),
                    HttpUtils.getImageRequestBody(path)
            )?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val msg: Message = Message.obtain()
                    msg.what = type
                    // The payload is cast to String and becomes mAvatorUrl when the message is
                    // handled.
                    msg.obj = data as String
                    mHandler.sendMessage(msg)
                }
            })
        }
    }

    // 获取认证级别和性别选项
    private fun initNetwork() {
        // The request is signed with the "lecturer"/"search" pair and serialized to JSON with
        // Gson. The response supplies the level and sex option lists.
        val teaScreenRequestBean = TeaScreenRequestBean(2,
                SPUtil["token", ""].toString(),
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("lecturer", "search")
        )
        presenter?.let {
            it.getLecturerSearch(HttpUtils.getRequestBody(Gson().toJson(teaScreenRequestBean)))
                    ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                        override fun onRececived(data: Any) {
                            // The callback delivers an untyped object. Serializing it back to JSON
                            // and parsing with a TypeToken turns it into the typed response bean.
                            val bean: TeaScreenResponseBean =
                                    Gson().fromJson(Gson().toJson(data),
                                            object : TypeToken<TeaScreenResponseBean>() {}.type)
                            // Replaces both lists rather than appending to them, so a repeated
                            // response does not duplicate options.
                            mLevelList = bean.zhizhi as ArrayList<ZhizhiInfo>
                            mSexList = bean.sex as ArrayList<SexInfo>
                        }
                    })
        }
    }

    // 编辑显示审核内容
    private fun showAuditPreview() {
        // Looks up the profile of mTeacherId and fills every input with it. It also sets
        // mAvatorUrl, mSexId and mAreaIds, so a later submit without a new picture resends these
        // values.
        val teaAuditRequestBean = TeaAuditPreviewRequestBean(mTeacherId,
                2,
                SPUtil["token", ""].toString(),
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("lecturer", "infoshow")
        )
        presenter?.let {
            it.showTeacherInfo(HttpUtils.getRequestBody(Gson().toJson(teaAuditRequestBean)))
                    ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                        override fun onRececived(data: Any) {
                            val bean: TeaAuditPreviewResponseBean =
                                    Gson().fromJson(Gson().toJson(data),
                                            object : TypeToken<TeaAuditPreviewResponseBean>() {}.type)
                            mAvatorUrl = bean.info.img
                            mSexId = bean.info.sex
                            // The avatar is loaded from the returned image address, while the same
                            // address is kept in mAvatorUrl for resubmission.
                            GlideUtil.loadPicOSSIMG(bean.info.img, iv_upload_pic, this@TeacherApplyActivity)
                            et_name.setText(bean.info.js_name)
                            // Only "1" is shown as 男; every other value, an empty one included, is
                            // shown as 女.
                            val sex = if(bean.info.sex == "1") "男" else "女"
                            tv_sex.text = sex
                            et_year.setText(bean.info.js_year)
                            tv_live_city.text = bean.info.js_address

                            // Builds the display text joined with "/" and the id list joined with
                            // ",", skipping null entries. Example: titles A and B with ly_id 5 and
                            // 7 give "A/B" and mAreaIds "5,7".
                            if (!bean.info.linyu.isNullOrEmpty()) {
                                var text = StringBuffer()
                                var lingyuId = StringBuffer()
                                for (i in bean.info.linyu.indices) {
                                    if (bean.info.linyu[i] != null) {
                                        if (i == bean.info.linyu.size - 1) {
                                            text.append(bean.info.linyu[i]?.title ?: "")
                                            lingyuId.append(bean.info.linyu[i]?.ly_id)
                                        } else {
                                            text.append((bean.info.linyu[i]?.title ?: "") + "/")
                                            lingyuId.append(bean.info.linyu[i]?.ly_id + ",")
                                        }
                                    }
                                }
                                tv_speciality.text = text
                                mAreaIds = lingyuId.toString()
                            }
                            et_email.setText(bean.info.js_email)
                        }
                    })
        }
    }

    // 申请讲师
    internal fun applyTeacher() {
        // Submits the current form as a new application with an empty id, signed with
        // "lecturer"/"teachapply". The level, areas, sex and avatar come from the fields above
        // rather than from the views.
        val teaAuditRequestBean = TeaApplyRequestBean("",
                et_name.text.toString(),
                mAvatorUrl,
                mLevelId,
                et_year.text.toString(),
                tv_live_city.text.toString(),
                et_email.text.toString(),
                mAreaIds,
                mSexId,
                2,
                SPUtil["token", ""].toString(),
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("lecturer", "teachapply")
        )
        presenter?.let {
            it.applyTeacher(HttpUtils.getRequestBody(Gson().toJson(teaAuditRequestBean)))
                    ?.subscribe(object : RxCallback<JsonBean<*>>() {
                        // A null body shows 提交失败. Otherwise the server's msg is always shown, and
                        // only code 200 returns RESULT_OK and closes the screen; any other code
                        // keeps the form open for correction.
                        override fun onSuccess(data: JsonBean<*>?) {
                            if(data == null) {
                                ToastUtil.s("提交失败")
                                return
                            }
                            ToastUtil.s(data.msg)
                            if (data.code == 200){
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                    })
        }

    }

    // 修改讲师信息
    internal fun updateTeacherInfo() {
        // Same fields as applyTeacher, but it carries mTeacherId and is signed with
        // "lecturer"/"teachermodify". It is sent to the modify endpoint and handles the result the
        // same way.
        val teaAuditRequestBean = TeaApplyRequestBean(mTeacherId,
                et_name.text.toString(),
                mAvatorUrl,
                mLevelId,
                et_year.text.toString(),
                tv_live_city.text.toString(),
                et_email.text.toString(),
                mAreaIds,
                mSexId,
                2,
                SPUtil["token", ""].toString(),
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("lecturer", "teachermodify")
        )
        presenter?.let {
            it.teacherModify(HttpUtils.getRequestBody(Gson().toJson(teaAuditRequestBean)))
                    ?.subscribe(object : RxCallback<JsonBean<*>>() {
                        override fun onSuccess(data: JsonBean<*>?) {
                            if(data == null) {
                                ToastUtil.s("修改失败")
                                return
                            }
                            ToastUtil.s(data.msg)
                            if (data.code == 200){
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                    })
        }
    }

    // 发送邮件
    private fun sendEmail() {
        // Reuses the preview request bean with mTeacherId, signed with "authorliu"/"send-email".
        val teaAuditRequestBean = TeaAuditPreviewRequestBean(mTeacherId,
                2,
                SPUtil["token", ""].toString(),
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("authorliu", "send-email")
        )
        presenter?.let {
            it.sendEmail(HttpUtils.getRequestBody(Gson().toJson(teaAuditRequestBean)))
                    ?.subscribe(object : RxCallback<JsonBean<*>>() {
                        override fun onSuccess(data: JsonBean<*>?) {
                            if(data == null) {
                                ToastUtil.s("邮件发送失败")
                                return
                            }
                            ToastUtil.s(data.msg)
                            // After a 200 response, sending stays blocked for mDelayTime. The
                            // reset is posted on mHandler so that onDestroy's
                            // removeCallbacksAndMessages also cancels it.
                            if (data.code == 200){
                                // 邮件发送成功,1分钟内不能发第二次
                                isAlreadySend = true
                                mHandler.postDelayed({
                                    isAlreadySend = false
                                }, mDelayTime.toLong())
                            }
                        }
                    })
        }
    }

    // 显示选择性别
    private fun showChooseDialog() {
        // Option titles are taken in server order, so the tapped index maps straight back to
        // mSexList for its sex_id.
        var sexDataList:ArrayList<String> = ArrayList()
        for (i in mSexList.indices) {
            sexDataList.add(mSexList[i].title)
        }
        // If the options have not arrived yet, the dialog is not shown.
        if (sexDataList.isNullOrEmpty())
            return
        val chooseDialog = ChooseDialog()
        // Only the first two titles are shown as the dialog's choices.
        chooseDialog.setAdapterText(sexDataList[0], sexDataList[1])
        chooseDialog.setOnItemClickListener(object : ChooseDialog.OnItemClickListener{
            override fun onItemClick(index: Int) {
                tv_sex.text = sexDataList[index]
                mSexId = mSexList[index].sex_id
            }
        })
        chooseDialog.show(this)
    }

    // 显示选择认证级别
    private fun showAbilityPickerView() {
        var levelList: ArrayList<String> = ArrayList()
        for (element in mLevelList) {
            levelList.add(element.title)
        }
        // options1 is the chosen row. The same index reads both the title list and mLevelList, so
        // the stored level_id matches the title at that row.
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            val tx = if(levelList.isNotEmpty()) {
                levelList[options1]
            } else {
                ""
            }
            mLevelId = if (mLevelList.isNotEmpty()) mLevelList[options1].level_id else ""
        }
                .setTitleText("认证级别")
                .build()

        pvOptions.setPicker(levelList)
        pvOptions.show()
    }

    // 显示选择城市
    private fun showPlacePickerView() {
        // options1 is the province index and option2 the city index within that province's list in
        // mCityArray.
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            val tx1 = if(mProvinceArray.isNotEmpty()) {
                mProvinceArray[options1]
            } else {
                ""
            }
            // Empty data gives an empty part instead of indexing into an empty list.
            val tx2 = if(mCityArray.size > 0 && mCityArray[options1].size > 0) {
                mCityArray[options1][option2]
            } else {
                ""
            }
            // When the province and city names match, the name is shown once; otherwise they are
            // joined. Example: "X" and "X" give "X"; "A" and "B" give "AB".
            val tx = if(tx1 == tx2) {tx2} else {tx1+tx2}
            tv_live_city.text = tx
        }
                .setTitleText("常驻地址")
                .build()

        pvOptions.setPicker(mProvinceArray, mCityArray)
        pvOptions.show()
    }

    // 初始化城市資料
    private fun initJsonData() {
        // Reads the bundled province.json through AppUtils.getJson and parses it into AddressBean
        // entries.
        val JsonData = AppUtils.getJson(this, "province.json")//获取json文件数据
        val jsonBean = parseData(JsonData)//用Gson 转成实体
        // Each province adds one name to mProvinceArray and one city-name list to mCityArray,
        // which keeps the two lists index-aligned for the picker.
        for (i in jsonBean.indices) {

            mProvinceArray.add(jsonBean[i].name)//添加省份
            var CityList: ArrayList<String> = ArrayList()//该省的城市列表（第二级）
            var Province_AreaArray: ArrayList<ArrayList<String>> = ArrayList()

            //遍历该省份的所有城市
            for (c in jsonBean[i].cityList.indices) {
                val CityName = jsonBean[i].cityList[c].name
                CityList.add(CityName)//添加城市

                val City_AreaList = ArrayList<String>()//该城市的所有地区列表
                City_AreaList.addAll(jsonBean[i].cityList[c].area)
                Province_AreaArray.add(City_AreaList)//添加该省所有地区数据
            }
            mCityArray.add(CityList)
        }
    }

    // 解析城市Json数据
    private fun parseData(result: String): ArrayList<AddressBean> {//Gson 解析
        // Each array element is parsed into an AddressBean on its own. If the text is not valid
        // JSON or an element fails, the exception is printed and the entries parsed so far are
        // returned. That list may be empty, which leaves the pickers with fewer or no choices.
        val detail = ArrayList<AddressBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            val length = data.length()
            for (i in 0 until length) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), AddressBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    // 选择头像
    private fun choosePicture() {
        // Opens the image picker for non-GIF images with a camera option, and crops to a 3:4
        // frame. Cropped files are not saved to DCIM.
        ImagePicker.withMulti(WeChatPresenter())//指定presenter
                .mimeTypes(MimeType.ofImage()) //设置要加载的文件类型
                .filterMimeTypes(MimeType.GIF) //过滤某种文件
                .showCamera(true) //显示拍照按钮
                .cropSaveInDCIM(false) //是否保存在DCIM里面
                .setCropRatio(3, 4) //裁剪框宽高比
                .cropRectMinMargin(50) //裁剪框距离屏幕的最小距离
                .cropStyle(2) //裁剪样式
                .cropGapBackgroundColor(0x00000000) //裁剪画布以外背景
                .crop(this, OnImagePickCompleteListener { items ->
                    if (items.isNullOrEmpty()) {
                        // Cancelling or returning nothing keeps the previous selection and the
                        // current button state.
                        return@OnImagePickCompleteListener
                    }
                    // The new selection replaces the old one, and the first cropped image is
                    // previewed at once, before any upload.
                    mPictureList = items
                    Glide.with(this).load(items[0].cropUrl).into((iv_upload_pic as ImageView))

                    // Since a picture was just chosen, only the text fields are checked here.
                    // Example: every field filled but email empty gives canNext false, so all
                    // three buttons are disabled at alpha 0.5.
                    var allTextViewsFilled = true
                    for (t in mTextViewList.indices) {
                        if (mTextViewList[t].text.isNullOrEmpty()) {
                            allTextViewsFilled = false
                            break
                        }
                    }
                    var allEditTextsFilled = true
                    for (e in mEditTextList.indices) {
                        if (mEditTextList[e].text.isNullOrEmpty()) {
                            allEditTextsFilled = false
                            break
                        }
                    }
                    val canNext = allTextViewsFilled && allEditTextsFilled
                    btn_aduit.isEnabled = canNext
                    btn_update.isEnabled = canNext
                    btn_send_email.isEnabled = canNext
                    if (canNext) {
                        btn_aduit.alpha = 1f
                        btn_update.alpha = 1f
                        btn_send_email.alpha = 1f
                    } else {
                        btn_aduit.alpha = 0.5f
                        btn_update.alpha = 0.5f
                        btn_send_email.alpha = 0.5f
                    }
                })
    }

    // 观察所有textView变化
    private var beforeText = ""
    /**
     * Adds one watcher per TextView and one per EditText. Any edit re-evaluates whether the three
     * action buttons may be used.
     */
    private fun observeTextViewChange() {
        mTextViewList = AppUtils.getAllChildTextViewFormActivity(this) as ArrayList<TextView>
        mEditTextList = AppUtils.getAllChildEditTextFormActivity(this) as ArrayList<EditText>
        for (i in mTextViewList.indices) {
            mTextViewList[i].addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val afterText = s?.toString() ?: ""
                    // A change to a different, non-empty text triggers the evaluation below.
                    // Clearing a field, or setting the same text again, disables all three buttons
                    // at once.
                    if (beforeText != afterText && afterText != "") {
                        // In editable update mode, one real change is enough to enable everything,
                        // without the completeness check.
                        if (isUpdate) {
                            btn_aduit.isEnabled = true
                            btn_aduit.alpha = 1f
                            btn_update.isEnabled = true
                            btn_update.alpha = 1f
                            btn_send_email.isEnabled = true
                            btn_send_email.alpha = 1f
                        } else {
                            var allTextViewsFilled = true
                            for (t in mTextViewList.indices) {
                                if (mTextViewList[t].text.isNullOrEmpty()) {
                                    allTextViewsFilled = false
                                    break
                                }
                            }
                            var allFieldsFilled = allTextViewsFilled
                            for (e in mEditTextList.indices) {
                                if (mEditTextList[e].text.isNullOrEmpty()) {
                                    allFieldsFilled = false
                                    break
                                }
                            }
                            // For a new application a picked picture is also required. Example:
                            // all fields filled but no picture gives all three buttons disabled.
                            allFieldsFilled = allFieldsFilled && mPictureList.isNotEmpty()
                            btn_aduit.isEnabled = allFieldsFilled
                            btn_update.isEnabled = allFieldsFilled
                            btn_send_email.isEnabled = allFieldsFilled
                            if (allFieldsFilled) {
                                btn_aduit.alpha = 1f
                                btn_update.alpha = 1f
                                btn_send_email.alpha = 1f
                            } else {
                                btn_aduit.alpha = 0.5f
                                btn_update.alpha = 0.5f
                                btn_send_email.alpha = 0.5f
                            }
                        }
                    } else {
                        btn_aduit.isEnabled = false
                        btn_aduit.alpha = 0.5f
                        btn_update.isEnabled = false
                        btn_update.alpha = 0.5f
                        btn_send_email.isEnabled = false
                        btn_send_email.alpha = 0.5f
                    }
                }

                override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                    beforeText = s?.toString() ?: ""
                }

                override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                ) {
                }

            })
        }

        for (i in mEditTextList.indices) {
            mEditTextList[i].addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val afterText = s?.toString() ?: ""
                    // Same rule as the TextView watchers: an empty or unchanged text disables all
                    // three buttons at once.
                    if (beforeText != afterText && afterText != "") {
                        if (isUpdate) {
                            btn_aduit.isEnabled = true
                            btn_aduit.alpha = 1f
                            btn_update.isEnabled = true
                            btn_update.alpha = 1f
                            btn_send_email.isEnabled = true
                            btn_send_email.alpha = 1f
                        } else {
                            var allEditTextsFilled = true
                            for (e in mEditTextList.indices) {
                                if (mEditTextList[e].text.isNullOrEmpty()) {
                                    allEditTextsFilled = false
                                    break
                                }
                            }
                            var allFieldsFilled = allEditTextsFilled
                            for (t in mTextViewList.indices) {
                                if (mTextViewList[t].text.isNullOrEmpty()) {
                                    allFieldsFilled = false
                                    break
                                }
                            }
                            // The picture requirement applies here too. Only btn_aduit and
                            // btn_send_email have their enabled state set from the result, while
                            // all three alphas follow it.
                            allFieldsFilled = allFieldsFilled && mPictureList.isNotEmpty()
                            btn_aduit.isEnabled = allFieldsFilled
                            btn_send_email.isEnabled = allFieldsFilled
                            if (allFieldsFilled) {
                                btn_aduit.alpha = 1f
                                btn_update.alpha = 1f
                                btn_send_email.alpha = 1f
                            } else {
                                btn_aduit.alpha = 0.5f
                                btn_update.alpha = 0.5f
                                btn_send_email.alpha = 0.5f
                            }
                        }
                    } else {
                        btn_aduit.isEnabled = false
                        btn_aduit.alpha = 0.5f
                        btn_update.isEnabled = false
                        btn_update.alpha = 0.5f
                        btn_send_email.isEnabled = false
                        btn_send_email.alpha = 0.5f
                    }
                }

                override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                    beforeText = s?.toString() ?: ""
                }

                override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                ) {
                }

            })
        }

    }

    override fun onDestroy() {
        // Drops any pending email-cooldown reset and any unhandled upload result, so neither runs
        // against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // 通过handler处理图片上传结果
    internal val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The uploaded URL is stored for both codes before the submit request is built, so the
            // request carries the new avatar.
            mAvatorUrl = msg.obj as String
            if (msg.what == NEXT) {
                // An application proceeds only with a non-empty URL. The UPDATE path submits
                // whatever URL was received.
                if(mAvatorUrl.isNotEmpty()){
                    applyTeacher() // 申请讲师
                }
            } else if (msg.what == UPDATE) {
                updateTeacherInfo() // 修改讲师信息
            }
        }
    }
}
