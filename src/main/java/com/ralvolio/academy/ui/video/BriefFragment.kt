/*
 * Loads the text entries for the item in idS and shows them in rv_jianjie. lazyLoad calls
 * getJianjie, which builds a CataLogInfo request with page value 1 and sends it through the
 * presenter's getrzxmulu. The reply is re-parsed into a typed JsonBean<RzxJianjieBean>, and its
 * jianjie list feeds ImageOriginalAdapter.
 */
package com.ralvolio.academy.ui.video

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.ImageOriginalAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.CataLogInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.RzxJianjieBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class BriefFragment : ToolbarFragment<MainMvpPresenter>() {
    /**
     * The host must set this before lazyLoad runs; otherwise the empty default is sent as the id.
     */
    var idS: String=""

    override fun getLayoutId(): Int = R.layout.fragment_brief

    /**
     * Every successful reply appends its entries here, so repeated loads pile up duplicates.
     */
    private val list = mutableListOf<String>()
    private var mAdapter: ImageOriginalAdapter? = null


    override fun initEventAndData() {
        mAdapter = ImageOriginalAdapter()
        // The double bang throws if the view is not created yet or the layout has no rv_jianjie.
        view?.findViewById<RecyclerView>(R.id.rv_jianjie)!!.adapter = mAdapter
    }

    override fun lazyLoad() {
        getJianjie()
    }

    private fun getJianjie() {
        var rzx_id=this.idS
        var p=1
        // If no token is stored, an empty token string is sent.
        var token: String = SPUtil.get("token", "").toString()
        /**
         * 时间戳
         */
        val time = DateUtil.getTimeStame()
        var check3=MD5Util.ToMD5("activity","rzxmulu")
        val bean = CataLogInfo(rzx_id,p.toString(),token,2,time,check3)

        // The presenter must be attached at this point, or the double bang throws.
        presenter!!.getrzxmulu(HttpUtils.getRequestBody(Gson().toJson(bean)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>) {
                // The callback only receives JsonBean<*>. Serializing it back to JSON and reading
                // it with a TypeToken is how the payload becomes an RzxJianjieBean despite generic
                // erasure.
                var type = object : TypeToken<JsonBean<RzxJianjieBean>>() {}.type
                val rootBean = Gson().fromJson<JsonBean<RzxJianjieBean>>(Gson().toJson(data), type)
                if (rootBean.data == null) {
                    ToastUtil.s("暂无数据")
                } else {
                    // For an empty jianjie list the range is 0..-1, so nothing is added.
                    for (i in 0..((rootBean.data as RzxJianjieBean).jianjie.size - 1)){
                        list.add((rootBean.data as RzxJianjieBean).jianjie[i])
                    }
                    // The adapter is filled only while it is empty. For example, a second reply
                    // arriving when the adapter already holds 3 rows leaves the rows unchanged.
                    if(mAdapter!!.itemCount<=0) {
                        mAdapter!!.setNewData((rootBean.data as RzxJianjieBean).jianjie)
                    }

                }
                    }

                })
    }


    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

}
