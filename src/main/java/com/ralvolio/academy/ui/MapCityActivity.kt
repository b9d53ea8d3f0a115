/*
 * Shows a city picker: a signed request for the city list goes out through the presenter, and the
 * answer is flattened into one list of CityBean rows grouped by initial letter. A RecyclerView
 * with sticky headers then displays that list. A side letter bar scrolls the list to the first row
 * of the touched letter and briefly shows that letter in a bubble, timed by a Handler. A location
 * lookup writes the current city into the adapter's first row. citiesList and mAdapter are shared
 * by the network callback, the letter bar listener and the location callback, and they stay empty
 * or null until the list response arrives.
 */
package com.ralvolio.academy.ui

import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.CityAdapter
import com.ralvolio.academy.adapter.HotCityAdapter
import com.ralvolio.academy.adapter.stikyheader.StickyHeaderDecoration
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.CityBean
import com.ralvolio.academy.bean.CityListRequest
import com.ralvolio.academy.bean.CityListResponse
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.LocationUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.view.Sliderbar
import kotlinx.android.synthetic.main.activity_map_city.*

class MapCityActivity : ToolbarActivity<MainMvpPresenter>(){

    // Null until the city list response is handled, so any location result that arrives earlier
    // finds it null and is dropped.
    private var mAdapter: CityAdapter ?=null
    // Replaced by a new list on each response, and the letter bar listener reads this field at
    // touch time, so it scans whichever list was built last.
    private var citiesList: ArrayList<CityBean> = ArrayList()
    // Created on the first showLetter call and reused after that, so the show and hide messages
    // always go through one Handler and can cancel each other.
    private var mHandler: Handler ?=null
    // Returns null instead of a builder; back navigation is handled by back_btn, which initialize
    // wires up.
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_map_city
    }

    // Starts the list request and the location lookup before wiring the letter bar; until the
    // response arrives, citiesList is empty and a touch only shows the letter.
    override fun initialize() {
        initNetwork()

        back_btn.setOnClickListener { finish() }

        getCity()

        sb_letters_index.setOnTouchLetterChangeListenner(object : Sliderbar.OnTouchLetterChangeListenner {
            override fun onTouchLetterChange(isTouch: Boolean, letter: String?) {
                showLetter(letter)
                // Linear scan for the first row whose firstChar equals the touched letter.
                // Example: with the '*' row at 0 and two A cities at 1 and 2, touching B scrolls
                // to position 3. If no row matches, the loop ends without scrolling.
                if (isTouch && citiesList.size > 0) {
                    var i = 0
                    while (i < citiesList.size) {
                        var l = letter
                        // the hot-city index letter maps to the '*' header entry
                        if ("热" == l) {
                            l = "*"
                        }

                        if (l == citiesList.get(i).firstChar.toString()) {
                            val linearLayoutManager = rv_cities.getLayoutManager() as LinearLayoutManager
                            // Offset 0 puts the matched row at the top of the viewport.
                            linearLayoutManager.scrollToPositionWithOffset(i, 0)
                            linearLayoutManager.stackFromEnd = true
                            break
                        }
                        i++
                    }
                }
            }
        })



    }

    private fun initNetwork() {
        // Reads the stored token, which goes into the request together with the timestamp and the
        // signature.
        val s = SPUtil.get("token", "").toString()
        var mApi ="address"
        var t = DateUtil.getTimeStame()
        var mK="SIGN_KEY_PLACEHOLDER"
        // The signature is the result of MD5Util.ToMD5 over the key and the API name "address",
        // sent alongside the token and timestamp in CityListRequest.
        val md51 = MD5Util.ToMD5(mK, mApi)
        val request = CityListRequest(2, s, t, md51)
        presenter?.getAddress(
            HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                // The callback payload is untyped, so it is turned back into JSON and parsed again
                // as CityListResponse through a TypeToken.
                override fun onRececived(data: Any) {
                    var type = object: TypeToken<CityListResponse>() {}.getType()
                    val response=Gson().fromJson<CityListResponse>(Gson().toJson(data),type)
                    val hot = response.hot
                    val hotCityAdapter = HotCityAdapter(hot, this@MapCityActivity)
                    citiesList = ArrayList()
                    // The first row is a '*' entry with an empty name; the hot-city index letter
                    // scrolls here, and it is position 0, which the location callback refreshes.
                    citiesList.add(CityBean('*', ""))


                    // One loop per response field appends rows in a fixed alphabetical order,
                    // which keeps each letter's rows next to each other; the letter-bar scan
                    // relies on this to find a section's start.
                    for (element in response.a) {
                        val cityBean = CityBean('A', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.b) {
                        val cityBean = CityBean('B', element)
                        citiesList.add(cityBean)
                    }

                    for (element in response.c) {
                        val cityBean = CityBean('C', element)
                        citiesList.add(cityBean)
                    }

                    for (element in response.d) {
                        val cityBean = CityBean('D', element)
                        citiesList.add(cityBean)
                    }



                    for (element in response.e) {
                        val cityBean = CityBean('E', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.f) {
                        val cityBean = CityBean('F', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.g) {
                        val cityBean = CityBean('G', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.h) {
                        val cityBean = CityBean('H', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.j) {
                        val cityBean = CityBean('J', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.k) {
                        val cityBean = CityBean('K', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.l) {
                        val cityBean = CityBean('L', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.m) {
                        val cityBean = CityBean('M', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.n) {
                        val cityBean = CityBean('N', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.p) {
                        val cityBean = CityBean('P', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.q) {
                        val cityBean = CityBean('Q', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.r) {
                        val cityBean = CityBean('R', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.s) {
                        val cityBean = CityBean('S', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.t) {
                        val cityBean = CityBean('T', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.w) {
                        val cityBean = CityBean('W', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.x) {
                        val cityBean = CityBean('X', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.y) {
                        val cityBean = CityBean('Y', element)
                        citiesList.add(cityBean)
                    }
                    for (element in response.z) {
                        val cityBean = CityBean('Z', element)
                        citiesList.add(cityBean)
                    }

                    // The hot-city list reaches the screen only through the HotCityAdapter passed
                    // into CityAdapter, and the sticky header decoration is built from that same
                    // adapter.
                    mAdapter = CityAdapter(this@MapCityActivity, citiesList, hotCityAdapter)
                    rv_cities.adapter=mAdapter
                    rv_cities.addItemDecoration(StickyHeaderDecoration(mAdapter))
                }

                override fun onFailed(msg: String) {

                    // On failure only a toast is shown, and citiesList and mAdapter keep their
                    // previous values.
                    ToastUtil.s(msg)
                }

            })
    }


    // Message 1 shows the bubble, removes any pending message 2 and schedules a new one 500 ms
    // later. During a drag across several letters the bubble therefore stays visible and hides 500
    // ms after the last change. Handler() binds to the looper of the thread that first calls this.
    fun showLetter(letter: String?) {
        tv_choose_letter.text = letter
        if (mHandler == null) {
            mHandler = object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    when (msg.what) {
                        1 -> {
                            tv_choose_letter.visibility = View.VISIBLE
                            removeMessages(2)
                            sendEmptyMessageDelayed(2, 500L)
                        }
                        2 -> {
                            tv_choose_letter.visibility = View.GONE
                        }
                    }

                }
            }
        }
        // Every call posts message 1, so the hide timer restarts on each letter change.
        mHandler?.sendEmptyMessage(1)

    }

    private fun getCity(){
        LocationUtil.addLocationListener(object : LocationUtil.LocationCallback {
            override fun onPosition(cityName : String) {
                // Refreshes only position 0, the '*' row; if the list has not loaded yet, mAdapter
                // is null and both calls do nothing.
                mAdapter?.setCity(cityName)
                mAdapter?.notifyItemChanged(0)
            }
        })
        // Passes this activity and a message text to LocationUtil; the city name comes back
        // through the listener registered just above.
        LocationUtil.getInstance().getCityInfoByTips(this,"您没有开启GPS权限，请在设置中打开")
    }
}
