/*
 * Shows a training demand survey form and submits it to the server as a JSON body. Tapping the
 * scale, city, target and headcount fields opens option pickers that fill those fields, and the
 * province and city lists come from a bundled JSON file loaded when the screen starts. A shared
 * text watcher dims and disables the submit button until the six required fields all have text.
 * The server's message is shown after submitting, and the screen closes only when the response
 * code is 200.
 */
package com.ralvolio.academy.ui.teachers

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.AddressBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.teachers.bean.DemandResearchRequestBean
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.widget.pickerview.builder.OptionsPickerBuilder
import com.ralvolio.academy.widget.pickerview.listener.OnOptionsSelectListener
import com.ralvolio.academy.widget.pickerview.view.OptionsPickerView
import kotlinx.android.synthetic.main.activity_demand_research.*
import kotlinx.coroutines.launch
import org.json.JSONArray

class DemandResearchActivity : ToolbarActivity<MainMvpPresenter>() {

	/**
	 * Province names, filled by initJsonData; index i matches mCityArray[i], which the place
	 * picker relies on.
	 */
	private var mProvinceArray = ArrayList<String>()
	/**
	 * City names per province, in the same order as mProvinceArray, so the picker's second column
	 * follows the first.
	 */
	private val mCityArray = ArrayList<ArrayList<String>>()
	/**
	 * Six headcount ranges, used by both the business scale picker and the training number picker.
	 */
	private val mScaleArray = arrayOf("0-20人",
	                                  "20-99人",
	                                  "100-499人",
	                                  "500-999人",
	                                  "1000-9999人",
	                                  "10000人以上")
	private val mTargetAray = arrayOf("核心骨干员工",
	                                  "中层管理者",
	                                  "高层管理者")

	override fun getLayoutId(): Int {
		return R.layout.activity_demand_research
	}

	/**
	 * All setup happens in initEvents.
	 */
	override fun initialize() {
		initEvents()
	}

	private fun initEvents() {
		// The province data loads inside the activity's lifecycle scope, so the work is cancelled
		// if the activity is destroyed; if the place picker opens before it finishes, the lists it
		// gets may be empty.
		lifecycleScope.launch {
			initJsonData()
		}
		title_t.text = "需求调研表"
		back_btn.setOnClickListener {
			finish()
		}

		// The intention teacher field has no watcher, so it stays optional and never affects the
		// button state.
		et_business_name.addTextChangedListener(mTextWatcher)
		et_business_scale.addTextChangedListener(mTextWatcher)
		et_industry.addTextChangedListener(mTextWatcher)
		et_live_city.addTextChangedListener(mTextWatcher)
		et_train_target.addTextChangedListener(mTextWatcher)
		et_train_number.addTextChangedListener(mTextWatcher)

		et_business_scale.setOnClickListener {
			showBusinessScalePickerview()
			// These fields open pickers on click, so the keyboard is hidden to keep it from
			// covering the picker.
			AppUtils.hideSoftKeyboard(this)
		}

		et_live_city.setOnClickListener {
			showPlacePickerView()
			AppUtils.hideSoftKeyboard(this)
		}

		et_train_target.setOnClickListener {
			showTrainTargetPickerview()
			AppUtils.hideSoftKeyboard(this)
		}

		et_train_number.setOnClickListener {
			showPeopleNumberPickerview()
			AppUtils.hideSoftKeyboard(this)
		}

		btn_commit.setOnClickListener {
			initNetwork()
		}
	}

	/**
	 * Reads all seven fields in the constructor's order, converts the bean to JSON with Gson and
	 * sends it through the presenter.
	 */
	private fun initNetwork() {
		val bean = DemandResearchRequestBean(et_business_name.text.toString(),
		                                     et_business_scale.text.toString(),
		                                     et_industry.text.toString(),
		                                     et_live_city.text.toString(),
		                                     et_train_target.text.toString(),
		                                     et_train_number.text.toString(),
		                                     et_intention_teacher.text.toString())

		// If presenter is null, the safe calls skip the request and nothing is sent.
		presenter?.demandSearch(HttpUtils.getRequestBody(Gson().toJson(bean)))
				?.subscribe(object : RxCallback<JsonBean<*>>() {
					override fun onSuccess(data: JsonBean<*>?) {
						// A null body is treated as a failed submission and the screen stays open.
						if (data == null) {
							ToastUtil.s("提交失败")
							return
						}
						ToastUtil.s(data.msg)
						// Any other code only shows the server message, leaving the form open so
						// the user can retry.
						if (data.code == 200) {
							finish()
						}
					}
				})
	}

	/**
	 * The listener gets the selected index, which is valid for mScaleArray because the same array
	 * is handed to setPicker.
	 */
	private fun showBusinessScalePickerview() {
		val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this,
		                                                        OnOptionsSelectListener { options1, _, _, _ ->
			                                                        val opt1tx = if (mScaleArray.isNotEmpty()) mScaleArray[options1] else ""
			                                                        et_business_scale.text = opt1tx
		                                                        })
				.setTitleText("企业规模")
				.build()
		pvOptions.setPicker(mScaleArray.toList())
		pvOptions.show()
	}

	/**
	 * Offers the same six ranges as the scale picker, but writes the choice into the training
	 * number field.
	 */
	private fun showPeopleNumberPickerview() {
		val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this,
		                                                        OnOptionsSelectListener { options1, _, _, _ ->
			                                                        val opt1tx = if (mScaleArray.isNotEmpty()) mScaleArray[options1] else ""
			                                                        et_train_number.text = opt1tx
		                                                        })
				.setTitleText("培训人数")
				.build()
		pvOptions.setPicker(mScaleArray.toList())
		pvOptions.show()
	}

	private fun showTrainTargetPickerview() {
		val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this,
		                                                        OnOptionsSelectListener { options1, _, _, _ ->
			                                                        val opt1tx = if (mTargetAray.isNotEmpty()) mTargetAray[options1] else ""
			                                                        et_train_target.text = opt1tx
		                                                        })
				.setTitleText("培训对象")
				.build()
		pvOptions.setPicker(mTargetAray.toList())
		pvOptions.show()
	}

	/**
	 * Two linked columns: the second column shows mCityArray[options1] for the province chosen in
	 * the first.
	 */
	private fun showPlacePickerView() {

		val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this,
		                                                        OnOptionsSelectListener { options1, options2, _, _ ->
			                                                        val opt1tx = if (mProvinceArray.isNotEmpty()) mProvinceArray[options1] else ""
			                                                        // The size checks keep the lookup from failing when
			                                                        // no data has loaded or the province has no cities.
			                                                        // For example, options1 = 0 and options2 = 1 give
			                                                        // mProvinceArray[0] followed directly by
			                                                        // mCityArray[0][1], with no separator.
			                                                        val opt2tx = if (mCityArray.size > 0 && mCityArray[options1].size > 0) mCityArray[options1][options2] else ""
			                                                        et_live_city.text = opt1tx + opt2tx
		                                                        })
				.setTitleText("所在城市")
				.build()
		pvOptions.setPicker(mProvinceArray, mCityArray)
		pvOptions.show()
	}


	/**
	 * Loads province.json from the app's assets and adds one province name and one city name list
	 * per entry, so both arrays grow together and keep matching indices.
	 */
	private fun initJsonData() {
		val jsonBeans = parseData(AppUtils.getJson(this, "province.json"))
		for (i in jsonBeans.indices) {
			mProvinceArray.add(jsonBeans[i].name)
			val cityList = ArrayList<String>()
			val province_AreaList = ArrayList<ArrayList<String>>()
			for (j in jsonBeans[i].cityList.indices) {
				val city = jsonBeans[i].cityList[j]
				val cityName = city.name
				cityList.add(cityName)
				val area_AreaList = ArrayList<String>()
				area_AreaList.addAll(jsonBeans[i].cityList[j].area)
				province_AreaList.add(area_AreaList)
			}
			mCityArray.add(cityList)
		}

	}

	/**
	 * Turns the JSON array text into AddressBean objects, one per element. Any parse error is
	 * printed and the method returns what was parsed before the error, which may be an empty list.
	 */
	private fun parseData(result: String): ArrayList<AddressBean> {
		val detail = ArrayList<AddressBean>()
		try {
			val data = JSONArray(result)
			val gson = Gson()
			for (i in 0 until data.length()) {
				val entity = gson.fromJson(data.optJSONObject(i).toString(), AddressBean::class.java)
				detail.add(entity)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return detail
	}

	/**
	 * Returning null hands no toolbar builder back to the base class; the screen uses its own
	 * title_t and back_btn views from the layout.
	 */
	override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
		return null
	}


	/**
	 * Shared by the six required fields, so each edit checks all of them again.
	 */
	private val mTextWatcher = object : TextWatcher {
		override fun afterTextChanged(s: Editable?) {
			var notEmpty = true
			// The first empty field found dims the button to half opacity; the remaining checks
			// are skipped because the result is already known.
			when {
				et_business_name.text.isNullOrEmpty() -> {
					btn_commit.alpha = 0.5f
					notEmpty = false
				}
				et_business_scale.text.isNullOrEmpty() -> {
					btn_commit.alpha = 0.5f
					notEmpty = false
				}
				et_industry.text.isNullOrEmpty() -> {
					btn_commit.alpha = 0.5f
					notEmpty = false
				}
				et_live_city.text.isNullOrEmpty() -> {
					btn_commit.alpha = 0.5f
					notEmpty = false
				}
				et_train_target.text.isNullOrEmpty() -> {
					btn_commit.alpha = 0.5f
					notEmpty = false
				}
				et_train_number.text.isNullOrEmpty() -> {
					btn_commit.alpha = 0.5f
					notEmpty = false
				}
				else -> {
					btn_commit.alpha = 1F
				}
			}
			// The button is enabled only when all six fields have text. Before any field changes,
			// it keeps the state set in the layout.
			btn_commit.isEnabled = notEmpty
		}

		override fun beforeTextChanged(s: CharSequence?,
		                               start: Int,
		                               count: Int,
		                               after: Int) {
		}

		override fun onTextChanged(s: CharSequence?,
		                           start: Int,
		                           before: Int,
		                           count: Int) {
		}
	}
}
