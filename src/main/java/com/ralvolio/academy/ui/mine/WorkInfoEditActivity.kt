/*
 * Edits one work-experience entry of the shared ApplyCertificateRequest: company name, start and
 * end month, years worked, location and job title. initialize reads the launch flags through
 * updatePage, builds the start-month picker, parses the province, city and area asset off the main
 * thread, and wires each field to its picker. Only after that does it attach text watchers, which
 * enable or gray the next or save button. Picker callbacks write the dates, years and place
 * straight into mJobExperience. nextOrUpdate copies the two typed fields, checks all six, and then
 * either sends the whole request through the presenter or adds the entry to job_undergo and opens
 * IDentifyEditActivity.
 */
package com.ralvolio.academy.ui.mine

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.AddressBean
import com.ralvolio.academy.bean.ApplyCertificateRequest
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.http.HttpCallback
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.widget.pickerview.builder.OptionsPickerBuilder
import com.ralvolio.academy.widget.pickerview.builder.TimePickerBuilder
import com.ralvolio.academy.widget.pickerview.listener.CustomListener
import com.ralvolio.academy.widget.pickerview.listener.OnOptionsSelectListener
import com.ralvolio.academy.widget.pickerview.listener.OnTimeSelectListener
import com.ralvolio.academy.widget.pickerview.view.OptionsPickerView
import com.ralvolio.academy.widget.pickerview.view.TimePickerView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray

class WorkInfoEditActivity : ToolbarActivity<MainMvpPresenter?>() {
    /**
     * Set from intent extras in updatePage. isFromDetail shows save instead of next and submits at
     * once, isUpdate edits an entry already in the list, and isAuditSuccess locks the inputs.
     */
    private var isFromDetail = false
    private var isUpdate = false
    private var isAuditSuccess = false
    /**
     * Only ever set to true, just before it is returned as IS_COMMIT_UPDATE in the result intent.
     */
    private var isCommitUpdate = false
    /**
     * Index into job_undergo of the entry edited in update mode; it is -1 when the extra is
     * absent.
     */
    private var position = 0
    /**
     * Taken from ApplyCertificateRequest.getInstance() in initialize; entries are added to, or
     * edited inside, its job_undergo list.
     */
    private var mCertificateBean: ApplyCertificateRequest? = null
    /**
     * A new JobUndergoBean when creating, or the list element itself in update mode, so picker
     * writes change the stored entry directly.
     */
    private var mJobExperience: ApplyCertificateRequest.JobUndergoBean? = null
    /**
     * Built once in startLunarPicker; the picker's custom buttons refer back to this field to fire
     * the listener and dismiss.
     */
    var pvCustomLunar: TimePickerView? = null
    /**
     * Rebuilt on every tap of the end field, so its lower bound follows the latest start month.
     */
    var pvCustomLunar2: TimePickerView? = null
    /**
     * Start month picked most recently; while it is null, the end picker refuses to open.
     */
    private var stopDate: Calendar? = null
    /**
     * Province names. options2Items holds each province's cities and options3Items each city's
     * areas, at matching indices. All three stay empty until initJsonData posts its result to the
     * UI thread.
     */
    private var options1Items: ArrayList<String> = ArrayList()
    private val options2Items: ArrayList<ArrayList<String>> = ArrayList()
    private val options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    /**
     * Choices for the single-column years-worked picker; the chosen string is stored as it is.
     */
    private val mWorkTimeArray = arrayOf("一年以内", "1-3年", "3-5年", "5-10年", "10年以上")
    /**
     * Text of whichever watched view is changing, shared by every watcher: beforeTextChanged
     * stores it and afterTextChanged compares against it.
     */
    private var beforeText = ""

    override fun getLayoutId(): Int = R.layout.activity_work_info_edit

    /**
     * Returning null leaves the title and back button to the layout's own views, which initialize
     * fills and wires.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * Order matters here. updatePage must set isUpdate before observeTextViewChange reads it. In
     * update mode the prefilled text is set before any watcher exists, so loading it does not
     * enable save.
     */
    override fun initialize() {

        findViewById<TextView>(R.id.title_t).text = "填写工作经历"

        mCertificateBean = ApplyCertificateRequest.getInstance()
        mJobExperience = ApplyCertificateRequest.JobUndergoBean()

        // The start picker's callback reads mJobExperience only when it fires, so it writes to
        // whatever entry updatePage has put in place.
        startLunarPicker()
        updatePage()

        //开启子线程解析地址
        lifecycleScope.launch(context = Dispatchers.IO){
            // The place picker reads the lists built here. Until parsing ends they are empty. The
            // place handler then falls back to an empty string for an
            // empty level.
            initJsonData()
        }

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }

        // 开始时间
        findViewById<TextView>(R.id.tv_work_starttime).setOnClickListener {
            pvCustomLunar?.show()
            AppUtils.hideSoftKeyboard(this)
        }

        // 结束时间
        findViewById<TextView>(R.id.tv_work_endtime).setOnClickListener {
            // stopLunarDate shows a toast instead of a picker until a start month has been chosen.
            stopLunarDate()
            AppUtils.hideSoftKeyboard(this)
        }

        // 工作年限
        findViewById<TextView>(R.id.tv_work_duration).setOnClickListener {
            showWorkTimePickerView()
            AppUtils.hideSoftKeyboard(this)
        }

        // 工作地点
        findViewById<TextView>(R.id.tv_work_place).setOnClickListener {
            showPickerView()
            AppUtils.hideSoftKeyboard(this)
        }

        // Both buttons run the same checks. isFromDetail decides which one is visible, and the
        // watchers decide whether it is enabled.
        findViewById<ImageView>(R.id.btn_next).setOnClickListener {
            nextOrUpdate()
        }

        findViewById<ImageView>(R.id.btn_save).setOnClickListener {
            nextOrUpdate()
        }

        observeTextViewChange()

    }


    /**
     * Reads the launch flags and prepares the form. In update mode it shows the stored entry, and
     * when coming from the detail screen it swaps next for save.
     */
    private fun updatePage() {
        isFromDetail = intent.getBooleanExtra("IS_FROM_DETAIL", false)
        isUpdate = intent.getBooleanExtra("IS_NEED_UPDATE", false)
        isAuditSuccess = intent.getBooleanExtra("IS_AUDIT_SUCCESS", false)
        position = intent.getIntExtra("position", -1)

        // 审核成功提示
        if (isAuditSuccess) {
            var title = "审核成功和审核中不允许修改"
            findViewById<TextView>(R.id.iv_tips).text = title
            var view = findViewById<TextView>(R.id.tv_work_starttime)
            view.isEnabled = false
            view = findViewById(R.id.tv_work_endtime)
            view.isEnabled = false
            view = findViewById(R.id.tv_work_duration)
            view.isEnabled = false
            view = findViewById(R.id.tv_work_place)
            view.isEnabled = false
            var editText = findViewById<EditText>(R.id.et_company_name)
            editText.isEnabled = false
            editText = findViewById(R.id.et_work_name)
            editText.isEnabled = false
        }

        // The entry is taken by reference from job_undergo, so later writes change the stored
        // entry without adding it again. If the request or its list is null, mJobExperience
        // becomes null, nothing is shown, and every later write through ?. is skipped.
        if (isUpdate) {
            val job = mCertificateBean?.job_undergo
            mJobExperience = if (mCertificateBean == null || job == null)
                null
            else
                job[position]
            if (mJobExperience != null) {
                // 单位名称
                findViewById<EditText>(R.id.et_company_name).setText(mJobExperience?.companyName)
                // 开始时间
                findViewById<TextView>(R.id.tv_work_starttime).text = mJobExperience?.startTime
                // 结束时间
                findViewById<TextView>(R.id.tv_work_endtime).text = mJobExperience?.endTime
                // 工作年限
                findViewById<TextView>(R.id.tv_work_duration).text = mJobExperience?.workingYears
                // 工作地点
                findViewById<TextView>(R.id.tv_work_place).text = mJobExperience?.workingLocal
                // 职位名称
                findViewById<EditText>(R.id.et_work_name).setText(mJobExperience?.jobTitle)
            }
        }

        if (isFromDetail) {
            findViewById<ImageView>(R.id.btn_next).visibility = View.GONE
            findViewById<ImageView>(R.id.btn_save).visibility = View.VISIBLE
        }

    }


    /**
     * Checks the six fields in screen order and stops at the first empty one, so only one toast
     * appears. For example, with the company filled and the start time empty, only the start-time
     * message is shown and nothing is saved.
     */
    private fun nextOrUpdate() {
        // 单位名称
        if (findViewById<EditText>(R.id.et_company_name).text.isEmpty()) {
            ToastUtil.s("单位名称不能为空！")
            return
        }
        // 开始时间
        if (findViewById<TextView>(R.id.tv_work_starttime).text.isEmpty()) {
            ToastUtil.s("开始时间不能为空！")
            return
        }
        // 结束时间
        if (findViewById<TextView>(R.id.tv_work_endtime).text.isEmpty()) {
            ToastUtil.s("结束时间不能为空！")
            return
        }
        // 工作年限
        if (findViewById<TextView>(R.id.tv_work_duration).text.isEmpty()) {
            ToastUtil.s("工作年限不能为空！")
            return
        }
        // 工作地点
        if (findViewById<TextView>(R.id.tv_work_place).text.isEmpty()) {
            ToastUtil.s("工作地点不能为空！")
            return
        }
        // 职位名称
        if (findViewById<EditText>(R.id.et_work_name).text.isEmpty()) {
            ToastUtil.s("职位名称不能为空！")
            return
        }

        // Dates, years and place were already written by the picker callbacks. Only the two typed
        // fields are copied here, and only after every check has passed.
        mJobExperience?.companyName = findViewById<EditText>(R.id.et_company_name).text.toString()
        mJobExperience?.jobTitle = findViewById<EditText>(R.id.et_work_name).text.toString()

        // In update mode the entry already lives in the list, so the whole request is sent at
        // once.
        if (isUpdate) {
            updateCertificate()
        } else {
            if (isFromDetail) {
                // The entry is added only when no element is the same object (===), so repeated
                // taps, or coming back from the next screen, cannot add it twice. If job_undergo
                // is null, any() yields null, the comparison is false, and nothing is added.
                if (mCertificateBean?.job_undergo?.any { it === mJobExperience } == false) mCertificateBean?.job_undergo?.add(mJobExperience!!)
                updateCertificate()
            } else {
                if (mCertificateBean?.job_undergo?.any { it === mJobExperience } == false) mCertificateBean?.job_undergo?.add(mJobExperience!!)
                // Nothing is sent on this path; the entry waits in the shared request for the
                // following screen.
                startActivity(Intent(this, IDentifyEditActivity::class.java))
            }

        }
    }

    /**
     * Sends the whole shared request, not just this entry. Only the success callback is
     * overridden. It returns RESULT_OK with IS_COMMIT_UPDATE set to true and closes the screen,
     * whereas the back button finishes without setting a result.
     */
    private fun updateCertificate() {
        // The sign is stored on the request before serialization, so it travels inside the JSON
        // body.
        val sign = MD5Util.ToMD5("certificate", "cert-edit")
        mCertificateBean?.sign = sign
        // If mCertificateBean or presenter is null, no request is made and the screen stays open.
        mCertificateBean?.let { presenter?.updateCertificate(HttpUtils.getRequestBody(Gson().toJson(it)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                ToastUtil.s("修改成功!")
                isCommitUpdate = true
                val intent = Intent()
                intent.putExtra("IS_COMMIT_UPDATE", isCommitUpdate)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })  }
    }


    /**
     * Builds the start-month picker once. Calendar months are zero-based, so set(2009, 5, 1) opens
     * it on June 2009, and the range runs from January 1901 to the moment of building.
     */
    private fun startLunarPicker() {
        val selectedDate = Calendar.getInstance()
        selectedDate.set(2009, 5, 1)
        //开始时间
        val startDate = Calendar.getInstance()
        startDate.set(1901, 0, 1)
        //结束时间
        val endDate = Calendar.getInstance()

        //时间选择器
        pvCustomLunar = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            if (date == null) {
                // A null date is shown and stored as 至今 instead of a month.
                findViewById<TextView>(R.id.tv_work_starttime).text = "至今"
                mJobExperience?.startTime = "至今"
            } else {
                // A real date is shown in yyyy-MM form and copied into stopDate, where it becomes
                // the lower bound of the end picker.
                findViewById<TextView>(R.id.tv_work_starttime).text = getTime(date!!)
                mJobExperience?.startTime = getTime(date!!)
                stopDate = Calendar.getInstance()
                stopDate?.time = date
            }
        })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_lunar, object : CustomListener {
                override fun customLayout(v: View) {
                    val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                    val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)
                    val tvLunar = v.findViewById<TextView>(R.id.tv_lunar)
                    tvLunar.text = "开始时间"
                    //确定
                    tvFinish.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // returnData fires the OnTimeSelectListener with the current wheel
                            // value. Cancel only dismisses, so nothing is written.
                            pvCustomLunar?.returnData()
                            pvCustomLunar?.dismiss()
                        }

                    })
                    //取消
                    ivCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            pvCustomLunar?.dismiss()
                        }

                    })

                }
            })
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isCenterLabel(false)
            .build()
    }

    /**
     * Builds a new end-month picker on each call, so its range starts at the latest stopDate. In
     * update mode the prefilled start text does not set stopDate, so a start month has to be
     * picked again before an end month can be.
     */
    private fun stopLunarDate() {

        if (stopDate == null) {
            ToastUtil.s("请先选择开始时间")
            return
        }
        // Opens on the current month, with the range set from the chosen start month up to now.
        val selectedDate = Calendar.getInstance()

        //开始时间
        val startDate = stopDate
        //结束时间
        val endDate = Calendar.getInstance()
        pvCustomLunar2 = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            if (date == null) {
                // As with the start picker, a null date is recorded as 至今.
                findViewById<TextView>(R.id.tv_work_endtime).text = "至今"
                mJobExperience?.endTime = "至今"
            } else {
                findViewById<TextView>(R.id.tv_work_endtime).text = getTime(date)
                mJobExperience?.endTime = getTime(date)
            }
        })
            .setShowNow(true)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_lunar, object : CustomListener {
                override fun customLayout(v: View) {
                    val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                    val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)
                    val tvLunar = v.findViewById<TextView>(R.id.tv_lunar)
                    tvLunar.text = "结束时间"
                    //确定
                    tvFinish.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            pvCustomLunar2?.returnData()
                            pvCustomLunar2?.dismiss()
                        }

                    })
                    //取消
                    ivCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            pvCustomLunar2?.dismiss()
                        }

                    })

                }
            })
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isCenterLabel(false)
            .build()
        pvCustomLunar2?.show()
    }

    /**
     * Formats with the default locale and drops the day. For example, the start picker's initial
     * June 2009 would format as 2009-06, which matches the year-and-month wheels.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(date)
    }


    /**
     * Builds a new three-level picker on every tap. The size checks cover taps made before
     * initJsonData has filled the lists, and levels with no entries below them. An empty level
     * adds an empty string.
     */
    private fun showPickerView() { // 弹出选择器
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                //返回的分别是三个级别的选中位置
                val tx: String
                // For indices 0, 1 and 2, the text is options1Items[0] + options2Items[0][1] +
                // options3Items[0][1][2], joined with no separator. The same string is saved as
                // workingLocal.
                val opt1tx = if (options1Items.size > 0) options1Items[options1]
                else ""

                val opt2tx = if (options2Items.size > options1 && options2Items[options1].size > 0) options2Items[options1][options2]
                else ""
                tx = if (options3Items.size > options1 && options3Items[options1].size > 0
                    && options3Items[options1][options2].size > 0
                ) options3Items[options1][options2][options3]
                else ""
                // 工作地点
                findViewById<TextView>(R.id.tv_work_place).setText(opt1tx + opt2tx + tx)
                mJobExperience?.workingLocal = opt1tx + opt2tx + tx
            }
        })
            .setTitleText("工作地点")
            .build()

        // The picker is handed these fields, which initJsonData fills in place rather than
        // replacing.
        pvOptions.setPicker(options1Items, options2Items, options3Items)//三级选择器
        pvOptions.show()
    }

    //工作年限选择器
    private fun showWorkTimePickerView() { // 弹出选择器
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                // The picker has one column, so only options1 is used; index 2, for example,
                // stores 3-5年.
                val opt1tx = if (mWorkTimeArray.isNotEmpty()) mWorkTimeArray[options1]
                else ""
                findViewById<TextView>(R.id.tv_work_duration).text = opt1tx
                mJobExperience?.workingYears = opt1tx
            }
        })
            .setTitleText("工作年限")
            .build()

        val dataList = mWorkTimeArray.toList()
        pvOptions.setPicker(dataList)
        pvOptions.show()
    }


    /**
     * Runs on the IO dispatcher from initialize. It fills the three lists in step, so
     * provinceList[i], cityLists[i] and areaLists[i][c] always describe the same province and
     * city, as the index lookup in showPickerView expects.
     */
    private fun initJsonData(){
        //解析数据
        val jsonBean = parseData(AppUtils.getJson(this, "province.json"))//获取assets目录下的json文件数据
        val provinceList = ArrayList<String>()
        val cityLists = ArrayList<ArrayList<String>>()
        val areaLists = ArrayList<ArrayList<ArrayList<String>>>()

        for (i in jsonBean.indices) {                              //遍历省份
            provinceList.add(jsonBean[i].getName())
            val cityList = ArrayList<String>()                     //该省的城市列表（第二级）
            val provinceAreaList = ArrayList<ArrayList<String>>()  //该省的所有地区列表（第三级）
            for (c in 0 until jsonBean[i].getCityList().size) {    //遍历该省份的所有城市
                val cityName: String = jsonBean[i].getCityList().get(c).getName()
                cityList.add(cityName)
                //该城市的所有地区列表
                val cityAreaList = ArrayList<String>()
                cityAreaList.addAll(jsonBean[i].getCityList().get(c).getArea())
                provinceAreaList.add(cityAreaList)
            }
            cityLists.add(cityList)

            areaLists.add(provinceAreaList)
        }
        // The finished lists are added to the picker fields on the main thread, so the picker
        // never sees them half built; until then the fields stay empty.
        runOnUiThread {
            options1Items.addAll(provinceList)
            options2Items.addAll(cityLists)
            options3Items.addAll(areaLists)
        }
    }

    /**
     * Parses the asset text as a JSON array and converts each element with Gson. Any exception is
     * printed and the entries parsed so far are returned, so a broken file gives a short or empty
     * list rather than a crash.
     */
    private fun parseData(result: String): ArrayList<AddressBean> {//Gson 解析
        val detail =  ArrayList<AddressBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                // Each element is turned back into text and parsed on its own into an AddressBean.
                val entity:AddressBean = gson.fromJson(data.optJSONObject(i).toString(), AddressBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

        return detail
    }

    /**
     * Starts with the active button disabled and gray, then watches every TextView and EditText
     * that AppUtils finds in the activity. In create mode next is enabled only when all of them
     * hold text; in update mode any non-empty change enables save.
     */
    private fun observeTextViewChange(){
        if (isUpdate){
            findViewById<ImageView>(R.id.btn_save).isEnabled = false
            findViewById<ImageView>(R.id.btn_save).background = ContextCompat.getDrawable(this, R.mipmap.btn_clause_save_gray)
        } else {
            findViewById<ImageView>(R.id.btn_next).isEnabled = false
            findViewById<ImageView>(R.id.btn_next).background = ContextCompat.getDrawable(this, R.mipmap.btn_clause_next_gray)
        }

        val mlist = AppUtils.getAllChildTextViewFormActivity(this)
        val mEditTextlist = AppUtils.getAllChildEditTextFormActivity(this)
        for (item in mlist) {
            item?.addTextChangedListener(
                object :TextWatcher{
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // Stored in the shared beforeText. The same watcher's afterTextChanged
                        // runs right after, so the comparison uses this view's old text.
                        beforeText = s?.toString() ?: ""
                    }
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }
                    override fun afterTextChanged(s: Editable?) {

                        var afterText = s?.toString()?:""
                        // A real change to non-empty text re-evaluates the button. Clearing a
                        // field, or setting the same text again, disables it. For example, picking
                        // the same years again keeps the text equal and grays the button even when
                        // every field is filled.
                        if (beforeText != afterText && afterText != ""){
                            if (!isUpdate){
                                var isCanNext = true // 判断按钮是否可点击
                                // return@forEach only skips to the next element, so every view is
                                // still checked. The result is unaffected, because isCanNext only
                                // ever goes from true to false.
                                mlist?.forEach {
                                    if (it?.text.isNullOrEmpty()){
                                        isCanNext = false
                                        return@forEach
                                    }
                                }
                                mEditTextlist?.forEach {
                                    if (it?.text.isNullOrEmpty()){
                                        isCanNext = false
                                        return@forEach
                                    }
                                }
                                findViewById<ImageView>(R.id.btn_next).isEnabled = isCanNext
                                if (isCanNext){
                                    findViewById<ImageView>(R.id.btn_next).background = ContextCompat.getDrawable(this@WorkInfoEditActivity, R.mipmap.btn_clause_next)
                                } else{
                                    findViewById<ImageView>(R.id.btn_next).background = ContextCompat.getDrawable(this@WorkInfoEditActivity, R.mipmap.btn_clause_next_gray)
                                }
                            } else{
                                // In update mode save is enabled without looking at the other
                                // fields; nextOrUpdate still rejects any empty one.
                                findViewById<ImageView>(R.id.btn_save).isEnabled = true
                                findViewById<ImageView>(R.id.btn_save).background = ContextCompat.getDrawable(this@WorkInfoEditActivity, R.mipmap.btn_clause_save)
                            }
                        }else{
                            if (isUpdate){
                                findViewById<ImageView>(R.id.btn_save).isEnabled = false
                                findViewById<ImageView>(R.id.btn_save).background = ContextCompat.getDrawable(this@WorkInfoEditActivity, R.mipmap.btn_clause_save_gray)
                            } else{
                                findViewById<ImageView>(R.id.btn_next).isEnabled = false
                                findViewById<ImageView>(R.id.btn_next).background = ContextCompat.getDrawable(this@WorkInfoEditActivity, R.mipmap.btn_clause_next_gray)
                            }
                        }
                    }

                }
            )
        }
        // Same logic for the EditTexts, checking the two lists in the other order; the outcome
        // does not depend on that order.
        for (item in mEditTextlist) {
            item?.addTextChangedListener(
                object :TextWatcher{
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        beforeText = s?.toString()?:""
                    }
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }
                    override fun afterTextChanged(s: Editable?) {
                        var afterText = s?.toString()?:""
                        if (beforeText != afterText && afterText != ""){
                            if (!isUpdate){
                                var isCanNext = true // 判断按钮是否可点击
                                mEditTextlist?.forEach {
                                    if (it?.text.isNullOrEmpty()){
                                        isCanNext = false
                                        return@forEach
                                    }
                                }
                                mlist?.forEach {
                                    if (it?.text.isNullOrEmpty()){
                                        isCanNext = false
                                        return@forEach
                                    }
                                }
                                findViewById<ImageView>(R.id.btn_next).isEnabled = isCanNext
                                if (isCanNext){
                                    findViewById<ImageView>(R.id.btn_next).background = ContextCompat.getDrawable(this@WorkInfoEditActivity, R.mipmap.btn_clause_next)
                                } else{
                                    findViewById<ImageView>(R.id.btn_next).background = ContextCompat.getDrawable(this@WorkInfoEditActivity, R.mipmap.btn_clause_next_gray)
                                }
                            } else{
                                findViewById<ImageView>(R.id.btn_save).isEnabled = true
                                findViewById<ImageView>(R.id.btn_save).background = ContextCompat.getDrawable(this@WorkInfoEditActivity, R.mipmap.btn_clause_save)
                            }
                        }else{
                            if (isUpdate){
                                findViewById<ImageView>(R.id.btn_save).isEnabled = false
                                findViewById<ImageView>(R.id.btn_save).background = ContextCompat.getDrawable(this@WorkInfoEditActivity, R.mipmap.btn_clause_save_gray)
                            } else{
                                findViewById<ImageView>(R.id.btn_next).isEnabled = false
                                findViewById<ImageView>(R.id.btn_next).background = ContextCompat.getDrawable(this@WorkInfoEditActivity, R.mipmap.btn_clause_next_gray)
                            }
                        }
                    }

                }
            )
        }
    }
}
