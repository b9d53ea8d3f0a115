/*
 * Shows an address on a Baidu map with a navigation option. Address and city come from intent
 * extras and are geocoded asynchronously. When a location comes back, the map is centred on it and
 * a marker is added. An info window is then shown with the address and a button that opens
 * MapChooseDialog, and its two choices hand the coordinates to AppUtils navigation helpers. The
 * MapView lifecycle is forwarded from the activity, and the geocoder is released in onDestroy.
 */
package com.ralvolio.academy.ui.map.view

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.ScreenUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.dialog.MapChooseDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils

class BaiduMapActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Assigned in initialize; every use goes through a safe call.
     */
    private var mMapView: MapView? = null
    private var mBackBtn: ImageView? = null
    private var mTextView: TextView? = null
    private var mCoder: GeoCoder? = null
    /**
     * Sent to the geocoder and also shown as the info window text; stays empty when the extra is
     * missing.
     */
    private var mAddress = ""
    private var mCity = ""

    /**
     * No builder is supplied; the back button and title come from layout views wired in
     * initialize.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        // The extra keys differ in case ("ADDRESS" vs "city"), so callers must match them exactly.
        mAddress = intent.getStringExtra("ADDRESS") ?: ""
        mCity = intent.getStringExtra("city") ?: ""

        mCoder = GeoCoder.newInstance()
        mCoder?.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
                //获取地理编码结果

                if (geoCodeResult?.location == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址有误
                    return
                }

                val latitude = geoCodeResult.location.latitude
                val longitude = geoCodeResult.location.longitude
                // Moves only the map centre to the geocoded point; zoom is left as is.
                val update = MapStatusUpdateFactory.newLatLng(LatLng(latitude, longitude))
                mMapView?.map?.setMapStatus(update)    // 中心点

                //标记点
                showMarker(latitude, longitude)
                //弹窗
                showPosition(latitude, longitude)

            }

            override fun onGetReverseGeoCodeResult(p0: ReverseGeoCodeResult?) {}
            //地理位置反转解析后获取结果
        })

        // Starts the asynchronous lookup; the result arrives in onGetGeoCodeResult above.
        mCoder?.geocode(GeoCodeOption().city(mCity).address(mAddress))

        mBackBtn = findViewById(R.id.iv_back)
        mTextView = findViewById(R.id.tv_tips)
        mMapView = findViewById(R.id.mv_navigation)

        mBackBtn?.setOnClickListener { finish() }
        mTextView?.text = "导航"
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the activity's resume and pause calls forwarded to it to run its own
        // rendering lifecycle.
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the map and releases the GeoCoder created in initialize.
        mMapView?.onDestroy()
        mCoder?.destroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_baidu_map
    }

    /**
     * 添加覆盖物
     */
    private fun showMarker(latitude: Double, longitude: Double) {
        // The geocode callback runs this before showPosition, which sets 750, so that width is
        // what stays in effect afterwards.
        ScreenUtil.adaptScreenPortrait(activity, 375)
        // 定义Maker坐标点
        val point = LatLng(latitude, longitude)

        // An ImageView is rendered into the marker bitmap through fromView; the marker is
        // draggable and drawn flat.
        val itemView = ImageView(activity)
        itemView.setImageResource(R.drawable.ic_icon_map_marker)

        // 构建Marker图标（自定义图）
        val bitmap = BitmapDescriptorFactory.fromView(itemView)
        // 构建MarkerOption，用于在地图上添加Marker
        val option = MarkerOptions()
            .position(point)
            .icon(bitmap)
            .draggable(true)
            .flat(true)
            .alpha(1.0f)

        // 在地图上添加Marker，并显示
        mMapView?.map?.addOverlay(option)
    }


    /**
     * 信息窗口
     */
    private fun showPosition(latitude: Double, longitude: Double) {
        ScreenUtil.adaptScreenPortrait(activity, 750)
        //定义坐标点
        val position = LatLng(latitude, longitude)

        // 创建InfoWindow展示的view
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_map_popwindow, null)
        val addressView = view.findViewById<TextView>(R.id.tv_address)
        addressView.text = mAddress
        val navigation = view.findViewById<TextView>(R.id.tv_navigation)

        navigation.setOnClickListener {
            val dialog = MapChooseDialog()
            dialog.setOnItemClickListener(object : MapChooseDialog.OnItemClickListener{
                override fun onItemClick(position: Int) {
                    // Index 0 goes to Gaode and 1 to Baidu, both with the coordinates captured
                    // from this call; any other index does nothing.
                    when(position) {
                        0 -> { AppUtils.navigationToGaode(context, latitude, longitude) }
                        1 -> { AppUtils.navigationToBaidu(context, latitude, longitude) }
                    }
                }
            })
            dialog.show(activity)
        }

        // 将InfoWindow展示在地图
        val mInfoWindow = InfoWindow(view, position, -120)
        // 使InfoWindow生效
        mMapView?.map?.showInfoWindow(mInfoWindow)
    }




}
