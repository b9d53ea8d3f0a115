/*
 * Lets the user fill in or edit one education entry (school, degree level, major, period and
 * location), then either go on to the next form or send the whole certificate request to the
 * server. Intent flags read in updatePage choose the mode: add and continue, add and save from a
 * detail screen, edit an existing entry by position, or read-only after a successful review. The
 * entry bean is filled by picker callbacks and, on submit, from the two EditTexts. nextOrUpdate
 * then validates it and either appends it to the request's school_undergo list and starts
 * WorkInfoEditActivity, or calls updateCertificate. The picker data comes from a generated year
 * table and a parsed province JSON asset, and text watchers keep the submit button grey until the
 * form qualifies.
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
import com.ralvolio.academy.widget.pickerview.listener.OnOptionsSelectListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.util.Calendar

/**
 * The presenter's updateCertificate is the only network call this screen makes.
 */
class EducationEditActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * The request being built. Entries are appended to or edited in its school_undergo list, and
     * updateCertificate serializes it in full.
     */
    private var mCertificateBean: ApplyCertificateRequest? = null
    private var isFromDetail = false//是否是查看页面跳过来的
    private var isAuditSuccess = false//是否审核成功去查看的
    private var isUpdate = false//是否是修改教育经历（与添加教育经历区分
    /**
     * Only set to true just before it is put into the result Intent, so a caller that receives
     * RESULT_OK always reads true under IS_COMMIT_UPDATE.
     */
    private var isCommitUpdate = false                                      //是否已更新服务器数据  默认是false
    /**
     * Index into school_undergo of the entry being edited. It comes from the "position" extra,
     * defaults to -1, and is read only when IS_NEED_UPDATE is set.
     */
    private var position = 0

    /**
     * The entry being edited. It starts as a fresh bean, and in update mode updatePage swaps it
     * for the list element itself, so picker callbacks and nextOrUpdate write straight into the
     * request.
     */
    private var mSchoolUndergoBean: ApplyCertificateRequest.SchoolUndergoBean? = null

    override fun getLayoutId(): Int = R.layout.activity_education_edit

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null


    /**
     * Start years for the period picker, from the current year down to 1901, filled by initData.
     */
    private var mStartTimeList: ArrayList<Int> = ArrayList()                    //开始时间列表
    /**
     * Parallel to mStartTimeList: element k holds the end years allowed for start year
     * mStartTimeList[k], so an end year never precedes its start.
     */
    private var mStopTimeList: ArrayList<ArrayList<Int>> = ArrayList()          //结束时间列表
    /*省市区选择器*/
    private var options1Items  = ArrayList<String>() //省
    /**
     * Index i holds the second-level names under options1Items[i], and options3Items[i][j] holds
     * the third-level names under options2Items[i][j], so all three lists must stay aligned index
     * by index.
     */
    private val options2Items = ArrayList<ArrayList<String>>() //市
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>() //区
    /*学历类型*/
    private val mEducationEx= arrayOf("初中及以下", "中专/中技",
            "高中", "大专", "本科", "硕士", "博士")


    override fun initialize() {
        findViewById<TextView>(R.id.title_t).text="填写教育经历"
        mCertificateBean = ApplyCertificateRequest.getInstance()
        mSchoolUndergoBean = ApplyCertificateRequest.SchoolUndergoBean()

        // updatePage runs before observeTextViewChange, which is called last, so the text
        // prefilled in update mode is set before any watcher exists and does not count as a change
        // that enables saving.
        updatePage()

        // Both picker sources load on the main thread before initialize goes on, so no picker
        // reads a list while it is being filled.
        lifecycleScope.launch {
            // initData and initJsonData each append to their lists, so they must run only once per
            // activity instance or the picker options would repeat.
            async { initData() }.onAwait
            async { initJsonData() }.onAwait
        }

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_study_ex).setOnClickListener {
            showEducationExPickerView()
            // Each picker opens with the keyboard hidden, so an EditText that was being typed in
            // does not stay covered by the keyboard.
            AppUtils.hideSoftKeyboard(this)
        }
        findViewById<TextView>(R.id.tv_study_time).setOnClickListener {
            showPickerView()
            AppUtils.hideSoftKeyboard(this)
        }
        findViewById<TextView>(R.id.tv_study_address).setOnClickListener {
            showEducationPickerView()
            AppUtils.hideSoftKeyboard(this)
        }

        // Both buttons take the same validation and submit path. updatePage hides btn_next and
        // shows btn_save only when IS_FROM_DETAIL is set.
        findViewById<ImageView>(R.id.btn_next).setOnClickListener {
            nextOrUpdate()
        }

        findViewById<ImageView>(R.id.btn_save).setOnClickListener {
            nextOrUpdate()
        }
        observeTextViewChange()
    }

    /**
     * Checks the five fields in screen order and stops at the first empty one with a toast, so
     * only one message shows per tap. Degree, period and location were already copied into the
     * bean by the picker callbacks; only school name and major are copied here.
     */
    private fun nextOrUpdate() {
        if (findViewById<EditText>(R.id.et_school_name).text.isEmpty()){
            ToastUtil.s("学校不能为空！")
        }else if(findViewById<TextView>(R.id.tv_study_ex).text.isEmpty()){
            ToastUtil.s("学历不能为空！")
        }else if(findViewById<EditText>(R.id.et_specialty_name).text.isEmpty()){
            ToastUtil.s("专业不能为空！")
        }else if(findViewById<TextView>(R.id.tv_study_time).text.isEmpty()){
            ToastUtil.s("时间段不能为空！")
        }else if(findViewById<TextView>(R.id.tv_study_address).text.isEmpty()){
            ToastUtil.s("教育地点不能为空！")
        }else {
            mSchoolUndergoBean?.schoolName = findViewById<EditText>(R.id.et_school_name).text.toString()
            mSchoolUndergoBean?.major = findViewById<EditText>(R.id.et_specialty_name).text.toString()
            // In update mode the bean already is the list element, so the request is sent without
            // adding anything.
            if (isUpdate) {//修改此教育经历
                updateCertificate()
            } else if (isFromDetail) {
                // The identity check (===) stops a repeated tap, for example after returning from
                // a later screen, from adding the same bean twice. A different bean with equal
                // fields would still be added.
                if (mCertificateBean?.school_undergo?.none { it === mSchoolUndergoBean } == true) mCertificateBean?.school_undergo?.add(mSchoolUndergoBean!!)
                updateCertificate()
            } else {
                if (mCertificateBean?.school_undergo?.none { it === mSchoolUndergoBean } == true) mCertificateBean?.school_undergo?.add(mSchoolUndergoBean!!)
                // Without the detail flag, the entry stays only in the request object and nothing
                // is sent. WorkInfoEditActivity opens without extras, and this screen stays on the
                // back stack.
                startActivity(Intent(this@EducationEditActivity, WorkInfoEditActivity::class.java))
            }
        }
    }

    private fun updatePage() {
        // Defaults make a plain launch behave as add-and-continue with every field editable.
        isFromDetail = intent.getBooleanExtra("IS_FROM_DETAIL", false)
        isUpdate = intent.getBooleanExtra("IS_NEED_UPDATE", false)
        isAuditSuccess = intent.getBooleanExtra("IS_AUDIT_SUCCESS", false)
        position = intent.getIntExtra("position", -1)

        // Read-only mode disables the five inputs. The buttons are left as observeTextViewChange
        // sets them.
        if (isAuditSuccess) {
            findViewById<TextView>(R.id.iv_tips).text = "审核成功和审核中不允许修改"
            findViewById<TextView>(R.id.tv_study_ex).isEnabled = false
            findViewById<TextView>(R.id.tv_study_time).isEnabled = false
            findViewById<TextView>(R.id.tv_study_address).isEnabled = false
            findViewById<EditText>(R.id.et_school_name).isEnabled = false
            findViewById<EditText>(R.id.et_specialty_name).isEnabled = false
        }

        if (isUpdate) {
            // Takes the existing element by reference and replaces the bean created in initialize,
            // then copies its fields into the views.
            mSchoolUndergoBean = mCertificateBean?.school_undergo?.get(position)
            findViewById<EditText>(R.id.et_school_name).setText(mSchoolUndergoBean?.schoolName)
            findViewById<TextView>(R.id.tv_study_ex).text = mSchoolUndergoBean?.recordOfFormalSchooling
            findViewById<EditText>(R.id.et_specialty_name).setText(mSchoolUndergoBean?.major)
            findViewById<TextView>(R.id.tv_study_time).text = mSchoolUndergoBean?.schoolDate
            findViewById<TextView>(R.id.tv_study_address).text = mSchoolUndergoBean?.educationalLocations
        }

        if (isFromDetail) {
            findViewById<ImageView>(R.id.btn_next).visibility = View.GONE
            findViewById<ImageView>(R.id.btn_save).visibility = View.VISIBLE
        }
    }

    /**
     * Stamps the request with a sign from MD5Util.ToMD5 over two fixed strings, serializes the
     * whole request with Gson and sends it through the presenter. Nothing is sent if the request
     * object is null.
     */
    private fun updateCertificate() {
        //进行签名加密
        mCertificateBean?.sign = MD5Util.ToMD5("certificate", "cert-edit")
        mCertificateBean?.let { bean ->
            presenter?.updateCertificate(HttpUtils.getRequestBody(Gson().toJson(bean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
                // On success, returns RESULT_OK with IS_COMMIT_UPDATE to the caller and closes.
                // This screen defines no failure handling of its own.
                override fun onRececived(data: Any) {
                    ToastUtil.s("修改成功!")
                    isCommitUpdate = true
                    this@EducationEditActivity.setResult(Activity.RESULT_OK, Intent().also { intent ->
                        intent.putExtra("IS_COMMIT_UPDATE", isCommitUpdate)
                    })
                    finish()
                }
            })
        }
    }


    /**
     * Two-level picker of start year and end year, whose result reads "start-end".
     * setSelectOptions(16, 12) preselects start index 16 and index 12 in that start's end list:
     * with current year Y that is Y-16 to Y-12.
     */
    private fun showPickerView() {// 弹出条件选择器
        val pvOptions = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, _, _ ->
                    val tx = (if (mStartTimeList.isNotEmpty()) mStartTimeList[options1] else "").toString()
                    // With empty lists both parts fall back to "", and the text becomes just "-".
                    val ty = (if (mStopTimeList.size > 0 && mStopTimeList[options1].size > 0) mStopTimeList[options1][option2] else "").toString()
                    //返回的分别是三个级别的选中位置
                    findViewById<TextView>(R.id.tv_study_time).text = "$tx-$ty"
                    mSchoolUndergoBean?.schoolDate="$tx-$ty"
                }).setSelectOptions(16, 12).setTitleText("时间段").build<Any>()
        // The cast only satisfies setPicker's parameter type. The nested lists are the same
        // objects.
        pvOptions.setPicker(mStartTimeList, mStopTimeList as List<MutableList<Int>>?)
        pvOptions.show()
    }
    /**
     * With current year Y, the start list is Y, Y-1, …, 1901, and the end list at index k runs
     * from Y down to Y-k (k+1 entries). For example, start Y-2 (k=2) offers Y, Y-1 and Y-2 as end
     * years. Each call appends another full table.
     */
    fun initData(){//时间选择器
        val mCalendar = Calendar.getInstance()
        val year = mCalendar.get(Calendar.YEAR)
        val startYear = 1901//开始年份
        for (i in year downTo startYear) {
            val list: ArrayList<Int> = ArrayList()
            mStartTimeList.add(i)
            for (j in year downTo i) {
                if (year >= i){
                    list.add(j)
                }
            }
            mStopTimeList.add(list)
        }
    }

    /**
     * Single-level picker over mEducationEx. The chosen label goes both to the screen and to
     * recordOfFormalSchooling.
     */
    private fun showEducationExPickerView() {// 弹出条件选择器
        val pvOptions = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, _, _, _ ->
                    val e = if (mEducationEx.isNotEmpty()) mEducationEx[options1] else ""
                    //返回的分别是三个级别的选中位置
                    findViewById<TextView>(R.id.tv_study_ex).text = e
                    mSchoolUndergoBean?.recordOfFormalSchooling=e
                }).setTitleText("学历").build<Any>()
        pvOptions.setPicker(mEducationEx.toList())//学历
        pvOptions.show()
    }

    /**
     * Three-level location picker. Here the variable city holds the first-level name and province
     * the second-level name, and the three names are joined with no separator.
     */
    private fun showEducationPickerView() {// 弹出条件选择器

        val pvOptions = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, _ ->
                    //返回的分别是三个级别的选中位置
                    val city = if (options1Items.isNotEmpty()) options1Items[options1] else ""
                    val province = if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2] else ""
                    // If a second or third level has no entries, it contributes "" instead of
                    // indexing into an empty list.
                    val area = if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][option2].size > 0) options3Items[options1][option2][options3] else ""
                    findViewById<TextView>(R.id.tv_study_address).text = city + province + area
                    mSchoolUndergoBean?.educationalLocations=city + province + area
                }).setTitleText("教育地点").build<Any>()
        pvOptions.setPicker(options1Items, options2Items, options3Items)      //地址
        pvOptions.show()
    }
    /**
     * Reads province.json through AppUtils.getJson and builds the three aligned picker levels:
     * first-level names, each entry's cityList names, and each city's area list. If parsing yields
     * nothing, all three lists stay empty and the location picker has no options.
     */
    fun initJsonData(){
        val areaBeans: ArrayList<AddressBean> = parseData(AppUtils.getJson(this@EducationEditActivity, "province.json"))//用Gson 转成实体
        /*
        * 添加省份数据
        */
        areaBeans.forEach { areaBean ->
            options1Items.add(areaBean.name)
        }

        for (i in areaBeans.indices) {
            val cityList = ArrayList<String>() //该省的城市列表（第二级）
            val province = ArrayList<ArrayList<String>>() //该省的所有地区列表（第三极）

            for (j in areaBeans[i].cityList.indices) {//遍历该省份的所有城市
                val cityName = areaBeans[i].cityList[j].name

                cityList.add(cityName)
                // Copying into a new ArrayList gives options3Items its own list instead of the
                // bean's.
                val city_AreaList = ArrayList(areaBeans[i].cityList[j].area)
                province.add(city_AreaList)//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList)

            /**
             * 添加地区数据
             */
            this.options3Items.add(province)
        }
    }
    /**
     * Parses the text as a JSON array and maps each element to an AddressBean with Gson. Any
     * exception, such as malformed JSON, is printed, and the beans parsed before it are returned,
     * so the result may be partial or empty.
     */
    private fun parseData(result: String): ArrayList<AddressBean> {//Gson 解析 省市区
        val detail: ArrayList<AddressBean> = ArrayList()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity: AddressBean = gson.fromJson(data.optJSONObject(i).toString(), AddressBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }
    /**
     * One field serves every watcher. This works because a view's beforeTextChanged and
     * afterTextChanged for a single edit run back to back on the UI thread.
     */
    private var beforeText="" /*之前文本*/
    /**
     * Greys out the active submit button at start, then attaches one rule to every TextView and
     * EditText that AppUtils collects. An edit that leaves the text unchanged or empty disables
     * the button. Otherwise, in add mode next is enabled only when every collected view is
     * non-empty, and in update mode any real change enables save.
     */
    private fun observeTextViewChange() {
        // Update mode gates btn_save; every other mode gates btn_next.
        if (isUpdate){
            findViewById<ImageView>(R.id.btn_save).isEnabled=false
            findViewById<ImageView>(R.id.btn_save).background=ContextCompat.getDrawable(this,R.mipmap.btn_clause_save_gray)
        }else{
            findViewById<ImageView>(R.id.btn_next).isEnabled=false
            findViewById<ImageView>(R.id.btn_next).background=ContextCompat.getDrawable(this,R.mipmap.btn_clause_next_gray)
        }
        /*获取所有的TextView*/
        val textViewList: List<TextView> = AppUtils.getAllChildTextViewFormActivity(this)
        /*获取所有的EditText*/
        val editTextList: List<EditText> = AppUtils.getAllChildEditTextFormActivity(this)
        /*遍历所有的tv*/
        for (tv in textViewList) {
            tv?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {//改变前
                    beforeText = s?.toString() ?: ""
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}//改变中
                override fun afterTextChanged(s: Editable?) {
                    val newText = s?.toString() ?: ""
                    // For example, in update mode clearing one field disables save, and the next
                    // non-empty change to any field re-enables it without checking the others.
                    if (beforeText.equals(newText) || "".equals(newText)) { //文本未变化或被清空
                        if (isUpdate) {//修改状态
                            findViewById<ImageView>(R.id.btn_save).isEnabled = false
                            findViewById<ImageView>(R.id.btn_save).background = ContextCompat.getDrawable(this@EducationEditActivity, R.mipmap.btn_clause_save_gray)
                        } else {
                            findViewById<ImageView>(R.id.btn_next).isEnabled = false
                            findViewById<ImageView>(R.id.btn_next).background = ContextCompat.getDrawable(this@EducationEditActivity, R.mipmap.btn_clause_next_gray)
                        }
                    } else {
                        if (!isUpdate) {//添加状态
                            var isNext = true
                            // One empty view among those collected keeps next disabled, so filling
                            // four of five fields leaves it grey.
                            for (next in textViewList) {
                                if (next?.text.isNullOrEmpty()) {
                                    isNext = false
                                    break
                                }
                            }
                            for (next in editTextList) {
                                if (next?.text.isNullOrEmpty()) {
                                    isNext = false
                                    break
                                }
                            }
                            findViewById<ImageView>(R.id.btn_next).isEnabled = isNext
                            if (isNext) {
                                findViewById<ImageView>(R.id.btn_next).background = ContextCompat.getDrawable(this@EducationEditActivity, R.mipmap.btn_clause_next)
                            } else {
                                findViewById<ImageView>(R.id.btn_next).background = ContextCompat.getDrawable(this@EducationEditActivity, R.mipmap.btn_clause_next_gray)
                            }
                        } else {
                            findViewById<ImageView>(R.id.btn_save).isEnabled = true
                            findViewById<ImageView>(R.id.btn_save).background = ContextCompat.getDrawable(this@EducationEditActivity, R.mipmap.btn_clause_save)
                        }
                    }
                }
            })
        }

        // Same rule as the TextView watchers. The two lists are checked in the other order, which
        // gives the same result.
        for (et in editTextList) {
            et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    beforeText = s?.toString() ?: ""
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val newText = s?.toString() ?: ""
                    if (beforeText.equals(newText) || "".equals(newText)) { //文本未变化或被清空
                        if (isUpdate) {//修改状态
                            findViewById<ImageView>(R.id.btn_save).isEnabled = false
                            findViewById<ImageView>(R.id.btn_save).background = ContextCompat.getDrawable(this@EducationEditActivity, R.mipmap.btn_clause_save_gray)
                        } else{
                            findViewById<ImageView>(R.id.btn_next).isEnabled = false
                            findViewById<ImageView>(R.id.btn_next).background = ContextCompat.getDrawable(this@EducationEditActivity, R.mipmap.btn_clause_next_gray)
                        }
                    } else {
                        if (!isUpdate) {//添加状态
                            var isNext = true
                            for (next in editTextList) {
                                if (next?.text.isNullOrEmpty()) {
                                    isNext = false
                                    break
                                }
                            }
                            for (next in textViewList) {
                                if (next?.text.isNullOrEmpty()) {
                                    isNext = false
                                    break
                                }
                            }
                            findViewById<ImageView>(R.id.btn_next).isEnabled = isNext
                            if (isNext) {
                                findViewById<ImageView>(R.id.btn_next).background = ContextCompat.getDrawable(this@EducationEditActivity, R.mipmap.btn_clause_next)
                            } else {
                                findViewById<ImageView>(R.id.btn_next).background =ContextCompat.getDrawable(this@EducationEditActivity, R.mipmap.btn_clause_next_gray)
                            }
                        } else {
                            findViewById<ImageView>(R.id.btn_save).isEnabled = true
                            findViewById<ImageView>(R.id.btn_save).background = ContextCompat.getDrawable(this@EducationEditActivity, R.mipmap.btn_clause_save)
                        }
                    }
                }
            })
        }
    }
}
