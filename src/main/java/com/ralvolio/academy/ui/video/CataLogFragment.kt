/*
 * Shows the catalog list for the item in idS, and starts the video player when an entry is tapped.
 * lazyLoad posts a CataLogInfo with page value 2 to getrzxmulu and fills CatalogListAdapter from
 * the mulu list, toggling empty_layout. A tap marks the row, sends an RzxPlayRequestBean to
 * getRzknewinfo, and on a reply launches CourseVideoPlayerActivity. The host is expected to set
 * idS, time and address, and may call setQx once the adapter exists.
 */
package com.ralvolio.academy.ui.video

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.CatalogListAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.CataLogInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.RzxMuluBean
import com.ralvolio.academy.bean.RzxPlayRequestBean
import com.ralvolio.academy.ui.course.CourseVideoPlayerActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.fragment_catalog.*

class CataLogFragment : ToolbarFragment<MainMvpPresenter>() {

    companion object {

        /**
         * The arguments Bundle is empty, so rzkTitle is only present if the host adds it later.
         * Otherwise the player receives an empty title.
         */
        @JvmStatic
        fun newInstance(): CataLogFragment {
            val args = Bundle()
            val fragment = CataLogFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_catalog
    var idS: String=""
    // This field is what the player receives as "time". It is separate from the local timestamps
    // built in lazyLoad and tryWatch.
    var time: String=""
    var address: String=""
    private var adapter: CatalogListAdapter? = null
    override fun initEventAndData() {

        adapter = CatalogListAdapter()
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter =adapter

        adapter!!.setOnItemListener(object : CatalogListAdapter.ClickListener {
            override fun onClick(position: Int, rzx_id: String, vid: String) {
                // The tapped row is marked first and every row is redrawn. The network call
                // follows, and the player opens only when it answers.
                adapter!!.setmPosition(position)
                adapter!!.notifyDataSetChanged()
                tryWatch(position,rzx_id,vid)
            }

        })

    }

    // If this is called before initEventAndData, the adapter is still null and the call does
    // nothing.
    fun setQx(qx: String){
        adapter?.setYZ(qx)
        adapter?.notifyDataSetChanged()
    }


    override fun lazyLoad() {
        var rzx_id=this.idS
        // This is the same endpoint BriefFragment calls, but with page value 2 instead of 1.
        var p=2
        var token: String = SPUtil.get("token", "").toString()
        /**
         * 时间戳
         */
        val time = DateUtil.getTimeStame()
        var check3= MD5Util.ToMD5("activity","rzxmulu")
        val bean = CataLogInfo(rzx_id,p.toString(),token,2,time,check3)

        presenter!!.getrzxmulu(HttpUtils.getRequestBody(Gson().toJson(bean)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>) {
                    var type = object : TypeToken<JsonBean<RzxMuluBean>>() {}.type
                    val rootBean = Gson().fromJson<JsonBean<RzxMuluBean>>(Gson().toJson(data), type)
                    // With no data, the server's msg is shown as a toast and the empty layout is
                    // displayed.
                    if (rootBean.data == null) {
                        ToastUtil.s(rootBean.msg)
                        empty_layout.visibility=View.VISIBLE
                    } else {

                        if(rootBean.data==null){
                            empty_layout.visibility=View.VISIBLE
                        }else{
                            empty_layout.visibility=View.GONE
                        // As in BriefFragment, only the first non-empty load fills the list, and
                        // later replies leave it unchanged.
                        if(adapter!!.itemCount<=0) {
                            adapter!!.setNewData((rootBean.data as RzxMuluBean).mulu)
                        }

                    }
                    }
                }
            })
    }

    private fun tryWatch(position: Int,rzk_id: String, vid: String) {
        var client = 2
        var p = "rzknewinfo"
        var token: String = SPUtil.get("token", "").toString()

        /**
         * 时间戳
         */
        val time = DateUtil.getTimeStame()
        // The sign comes from MD5Util.ToMD5 with "columon" and the endpoint name in p.
        var sign = MD5Util.ToMD5("columon", p)
        val WatchBean = RzxPlayRequestBean(rzk_id,vid, client, token, time, sign)

        presenter!!.getRzknewinfo(HttpUtils.getRequestBody(Gson().toJson(WatchBean)))
            .subscribe(object : HttpCallback<JsonBean<*>>() {
                // The reply's contents are not read. Receiving any reply through this callback is
                // enough to open the player for this row.
                override fun onRececived(data: Any) {
                    val intent = Intent(activity, CourseVideoPlayerActivity::class.java)
                    intent.putExtra("id", rzk_id)
                    intent.putExtra("KE_VID", vid)
                    intent.putExtra("KE_KIND", "KE_RZX")
                    intent.putExtra("KE_POSITION", position)
                    // Falls back to an empty string when arguments are null or lack rzkTitle.
                    intent.putExtra("rzkTitle", arguments?.getString("rzkTitle")?:"")
                    // The explicit label is needed here because tryWatch's local time variable
                    // would otherwise shadow the field.
                    intent.putExtra("time", this@CataLogFragment.time)
                    intent.putExtra("address", address)
                    startActivity(intent)
                }

            })
    }


    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
