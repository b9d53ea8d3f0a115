/*
 * Shows a refreshable list of schemes. It sets up the adapter, requests data once, and on each
 * pull empties the list and requests again. mProType picks the body: when empty,
 * SchemeDepRequestBean2 is sent without a kind; otherwise SchemeDepRequestBean carries it.
 * Responses are filtered before display.
 */
package com.ralvolio.academy.ui.teachers

import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.teachers.adapter.SchemeDepAdapter
import com.ralvolio.academy.ui.teachers.bean.SchemeDepRequestBean
import com.ralvolio.academy.ui.teachers.bean.SchemeDepRequestBean2
import com.ralvolio.academy.ui.teachers.bean.SchemeDepResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.MediaFile
import kotlinx.android.synthetic.main.fragment_scheme_depo.*

class SchemeDepositoryFragment : ToolbarFragment<MainMvpPresenter>() {
    // Read on every request, so a value set after the first load takes effect only on the next
    // refresh.
    var mProType = ""

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId() = R.layout.fragment_scheme_depo

    override fun lazyLoad() {
    }

    private var mAdapter : SchemeDepAdapter? = null
    override fun initEventAndData() {
        mAdapter = SchemeDepAdapter()
        rv_schemes.adapter = mAdapter
        rv_schemes.addItemDecoration(SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(activity!!, R.color.transparent)).setSpace(26f))

        // Clearing before the request makes stale rows vanish even if the request then fails.
        refreshLayout.setOnRefreshListener {
            mAdapter?.data?.clear()
            mAdapter?.notifyDataSetChanged()
            initNetwork()
        }
        // Load-more is off: every response replaces the whole list.
        refreshLayout.setEnableLoadMore(false)
        initNetwork()
    }

    private fun initNetwork(){
        val requestBean = if (mProType.isEmpty()) SchemeDepRequestBean2(2, SPUtil.get("token","").toString(),DateUtil.getTimeStame(),MD5Util.ToMD5("YOUR_SIGN_KEY","project")) else SchemeDepRequestBean(mProType, 2, SPUtil.get("token","").toString(),DateUtil.getTimeStame(),MD5Util.ToMD5("YOUR_SIGN_KEY","project"))
        presenter?.getProjectByKind(HttpUtils.getRequestBody(Gson().toJson(requestBean)))?.subscribe(object : HttpCallback<JsonBean<*>>(){
            override fun onRececived(data: Any) {
                val type = object: TypeToken<List<SchemeDepResponseBean>>(){}.type
                val result = Gson().fromJson<List<SchemeDepResponseBean>?>(Gson().toJson(data),type)

                val list = ArrayList<SchemeDepResponseBean>()
                if (!result.isNullOrEmpty()){
                    for (i in result.indices){
                        val it = result[i]
                        // Keeps an entry only when con is non-empty and MediaFile treats it as
                        // neither image nor video. For example, three entries, one with empty con
                        // and one image, leave one row.
                        if (!it.con.isNullOrEmpty() && !MediaFile.isImageFileType(it.con) && !MediaFile.isVideoFileType(it.con)){
                            list.add(it)
                        }
                    }
                }
                // With nothing left, the adapter keeps its old data and only the empty layout is
                // shown.
                if (list.isNotEmpty()){
                    mAdapter?.setNewData(list)
                    empty_layout.visibility = View.GONE
                }else{
                    empty_layout.visibility = View.VISIBLE
                }
                refreshLayout.finishRefresh()
            }

            // A failure leaves the list and the empty layout unchanged, but it still stops the
            // refresh spinner.
            override fun onFailed(msg: String) {
                super.onFailed(msg)
                refreshLayout.finishRefresh()
            }
        })
    }
}
