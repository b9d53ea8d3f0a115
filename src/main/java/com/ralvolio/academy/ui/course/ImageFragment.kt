/*
 * Shows a list of image strings taken from one of two signed requests, chosen by keKind.
 * initEventAndData attaches an ImageOriginalAdapter, and lazyLoad sends the request through the
 * presenter. Both callbacks dereference the adapter with !!, so initEventAndData must have run
 * before any response is handled. Each branch converts the response through Gson into a typed
 * bean, copies its synopsis strings into the shared list, and passes that list to the adapter only
 * while the adapter is still empty. idS, zj_id and keKind are read when initNetwork runs, so
 * callers set them before lazyLoad.
 */
package com.ralvolio.academy.ui.course

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.ImageOriginalAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.ColumnDetailsBean
import com.ralvolio.academy.bean.ColumnDetailsRequestBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.OnLineConBean
import com.ralvolio.academy.bean.OnLineConInfo
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_original_image.*

class ImageFragment : ToolbarFragment<MainMvpPresenter>() {
    var idS = ""
    var zj_id = ""
    // "KE_ONLINE" and "KE_ZL" each select a branch; any other value sends no request.
    var keKind = "KE_ONLINE"
    override fun getLayoutId(): Int {
        return R.layout.fragment_original_image
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
  return null
    }

    override fun initEventAndData() {
        adapter = ImageOriginalAdapter()
        recyclerView.adapter = adapter


    }

    override fun lazyLoad() {
        initNetwork()

    }

    var adapter: ImageOriginalAdapter? = null
    // This buffer is shared by both branches and is cleared at the start of each fill.
    var list = mutableListOf<String>()
    private fun initNetwork() {
        if (keKind == "KE_ONLINE") {
            var ids = idS
            var zj_ids = zj_id
            var tokens = SPUtil["token", ""].toString()
            var times = DateUtil.getTimeStame()
            var signs = MD5Util.ToMD5("onlinevideo", "onlinecon")
            // The online branch sends both idS and zj_id, along with the token, 2, the timestamp
            // and the signature.
            var requests = OnLineConInfo(ids, zj_ids, tokens, 2, times, signs)
            presenter!!.getonlinecon(HttpUtils.getRequestBody(Gson().toJson(requests)))
                .subscribe(object :
                    RxCallback<JsonBean<*>>() {
                    // RxCallback delivers the whole JsonBean envelope, so this branch checks data
                    // and code itself. The column branch parses its bean straight from the payload
                    // instead.
                    override fun onSuccess(data: JsonBean<*>?) {
                        var myDataType = object : TypeToken<JsonBean<OnLineConBean>>() {}.type
                        var jsonStr = Gson().toJson(data)
                        var result: JsonBean<OnLineConBean> = Gson().fromJson(jsonStr, myDataType)
                        // A null data field returns before the code check, so a failed response
                        // without data shows no toast.
                        if (result.data == null) {
                            return
                        }
                        // Any code other than 200 shows the server message and leaves the list
                        // untouched.
                        if (result.code != 200) {
                            ToastUtil.s(result.msg)
                            return
                        }
                        list.clear()
                        // The range copies each synopsis entry in order; an empty synopsis gives
                        // the range 0..-1, which runs no iterations, and leaves the list empty.
                        for (i in 0..result.data!!.info.synopsis.size - 1) {
                            list.add(result.data!!.info.synopsis.get(i))
                        }

                        // Only a load that finds the adapter empty calls setNewData; later
                        // responses still refill the list but skip this call.
                        if (adapter!!.itemCount <= 0) {
                            adapter!!.setNewData(list)
                        }
                    }
                })

        }else if (keKind == "KE_ZL"){
            // The column branch uses only idS; zj_id is not sent.
            var id = idS
            var tokens = SPUtil["token", ""].toString()
            var times = DateUtil.getTimeStame()
            var signs = MD5Util.ToMD5("columon", "columndetails")
            var request = ColumnDetailsRequestBean(id, tokens, 2, times, signs)
            presenter?.getColumnDetails(HttpUtils.getRequestBody(Gson().toJson(request)))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {

                    override fun onRececived(data: Any) {
                        //转成json串
                        var myDataType = object : TypeToken<ColumnDetailsBean>() {}.type
                        var jsonStr = Gson().toJson(data)
                        // The payload is parsed directly as ColumnDetailsBean, with no null or
                        // code check like the one in the online branch.
                        val result: ColumnDetailsBean = Gson().fromJson(jsonStr, myDataType)
                        list.clear()
                        for (i in 0..result.synopsis .size - 1) {
                            list.add(result.synopsis .get(i))
                        }
                        if (adapter!!.itemCount <= 0) {
                            adapter!!.setNewData(list)
                        }
                    }
                })

        }
    }

}
