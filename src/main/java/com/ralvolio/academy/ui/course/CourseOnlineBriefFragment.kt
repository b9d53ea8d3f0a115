/*
 * Shows a course's brief as a list of images. initEventAndData attaches an empty
 * ImageAutoZipAdapter, and lazyLoad later posts a signed catalog request for idS. On success,
 * every string in the response's jianjie is appended to list, which goes to the adapter only while
 * the adapter is still empty. idS must be set before lazyLoad runs.
 */
package com.ralvolio.academy.ui.course

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.ImageAutoZipAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.CataLogInfo
import com.ralvolio.academy.bean.ImageBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.fragment_course_online_brief.*

class CourseOnlineBriefFragment : ToolbarFragment<MainMvpPresenter>() {

    // Course id sent in the catalog request; it stays empty unless a caller assigns it.
    var idS = ""
    var adapter: ImageAutoZipAdapter? = null
    var list = mutableListOf<String>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_online_brief
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initEventAndData() {
        adapter = ImageAutoZipAdapter()
        recyclerView.adapter = adapter
    }

    override fun lazyLoad() {
        // These two strings feed the MD5 signature of the request.
        var name = "activity"
        var secrect = "rzxmulu"
        // 开班课程目录
        val mulu = CataLogInfo(idS, "1", SPUtil.get("token", "").toString(), 2, DateUtil.getTimeStame(), MD5Util.ToMD5(name, secrect))
        // presenter is forced non-null here, so this throws if it is missing when lazyLoad runs.
        presenter!!.getrzxmulu(HttpUtils.getRequestBody(Gson().toJson(mulu)))
            .subscribe(object : RxCallback<JsonBean<*>>(){
                override fun onSuccess(jsonBean: JsonBean<*>?) {
                    val type = object : TypeToken<JsonBean<ImageBean>>() {

                    }.type
                    // This round trip through Gson turns the untyped response into
                    // JsonBean<ImageBean> so that data.jianjie can be read.
                    val bean = Gson().fromJson<JsonBean<ImageBean>>(Gson().toJson(jsonBean), type)
                    // With null data, a toast is shown and list is left unchanged.
                    if (bean.data == null){ ToastUtil.s("暂无数据")
                    }else{
                        bean.data.jianjie.forEach {
                            list.add(it)
                        }
                        // list is handed over only while the adapter shows nothing.
                        if (adapter!!.itemCount == 0) {
                            adapter!!.setNewData(list)
                        }
                    }

                }

            })

    }
}
