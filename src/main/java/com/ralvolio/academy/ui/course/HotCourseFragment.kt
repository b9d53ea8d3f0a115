/*
 * Loads a top-ten course list into rv_list_hot_course, choosing one of two signed requests by
 * kekind. In the "online" case it attaches a TopTenAdapter, sends getKechot with the stored token,
 * a timestamp and an MD5 signature, and fills the adapter from the response. Any other kekind
 * sends getKechotxs instead, and its callback installs a TopTenActAdapter and fills it with
 * DownLineCourseBean entries. kekind is read only inside initNetWork, so changing it after
 * initEventAndData has run has no effect unless initNetWork runs again.
 */
package com.ralvolio.academy.ui.course

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.DownLineCourseBean
import com.ralvolio.academy.adapter.HotOnlineCourseBean
import com.ralvolio.academy.adapter.HotOnlineCourseRequest
import com.ralvolio.academy.adapter.TopTenActAdapter
import com.ralvolio.academy.adapter.TopTenAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.NoToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_hot_course.*

class HotCourseFragment : NoToolbarFragment<MainMvpPresenter>() {
    private var mAdapter: TopTenAdapter? = null
    private var mDownAdapter: TopTenActAdapter? = null
    // "online" picks the TopTenAdapter request; every other value, including an empty string,
    // picks the getKechotxs branch.
    var kekind: String = "online"

    override fun getLayoutId(): Int {
        return R.layout.fragment_hot_course
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {

        return null
    }

    override fun initEventAndData() {
      initNetWork()
    }

    private fun initNetWork() {
        if (kekind=="online"){
            mAdapter = TopTenAdapter()
            // In this branch the adapter is attached before the request goes out, so the list is
            // bound while the data loads.
            rv_list_hot_course.adapter = mAdapter
            var token = SPUtil["token", ""].toString()
            var times = DateUtil.getTimeStame()
            var si = MD5Util.ToMD5("authorliu", "kechot")
            // Both branches build the same request shape: 2, the token, the timestamp and the
            // signature.
            var requs = HotOnlineCourseRequest(2, token, times, si)
            presenter?.getKechot(HttpUtils.getRequestBody(Gson().toJson(requs)))?.subscribe(object :
                HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    //转成json串
                    var myDataType = object : TypeToken<List<HotOnlineCourseBean>>() {}.type
                    // The untyped payload is written back to JSON and parsed with the TypeToken,
                    // which turns it into a typed list.
                    var jsonStr = Gson().toJson(data)
                    val result: List<HotOnlineCourseBean> = Gson().fromJson(jsonStr, myDataType)
                    // Items are set only while the adapter is empty, so a later response never
                    // replaces items that are already shown.
                    if (mAdapter!!.itemCount <= 0) {
                        mAdapter!!.setNewData(result)
                    }
                }
            })
        }else{

            var token = SPUtil["token", ""].toString()
            var times = DateUtil.getTimeStame()
            var si = MD5Util.ToMD5("authorliu", "kechotxs")
            var requs = HotOnlineCourseRequest(2, token, times, si)
            presenter?.getKechotxs(HttpUtils.getRequestBody(Gson().toJson(requs)))?.subscribe(object :
                HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // Here the adapter is created only when the response arrives, so the list has
                    // no adapter until then, and each response installs a new one.
                    mDownAdapter = TopTenActAdapter()
                    rv_list_hot_course.adapter = mDownAdapter
                    //转成json串
                    var myDataType = object : TypeToken<List<DownLineCourseBean>>() {}.type
                    var jsonStr = Gson().toJson(data)
                    val result: List<DownLineCourseBean> = Gson().fromJson(jsonStr, myDataType)

                    if (mDownAdapter!!.itemCount <= 0) {
                        mDownAdapter!!.setNewData(result)
                    }
                }
            })
        }
    }

    override fun lazyLoad() {

    }
}
