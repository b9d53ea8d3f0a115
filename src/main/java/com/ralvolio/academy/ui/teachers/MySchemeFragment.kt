/*
 * Lists the user's own uploaded schemes. It builds a signed request with the "my-pro" label, posts
 * it through the presenter's getMyProject call, and shows the filtered reply in a
 * SchemeDepAdapter. The flow matches MyDownLoadSchemeFragment step by step, with the same layout,
 * refresh wiring and filter. It differs only in the label it signs and the presenter method it
 * calls, so a change to the shared logic has to be made in both fragments.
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
import com.ralvolio.academy.ui.teachers.bean.SchemeDepRequestBean2
import com.ralvolio.academy.ui.teachers.bean.SchemeDepResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.MediaFile
import kotlinx.android.synthetic.main.fragment_scheme_depo.*

class MySchemeFragment : ToolbarFragment<MainMvpPresenter>() {


        // Set in initEventAndData; every later use goes through safe calls.
        private var mAdapter: SchemeDepAdapter? = null

        override fun getLayoutId(): Int {
            return R.layout.fragment_scheme_depo
        }

        // Left empty because the first load starts from initEventAndData.
        override fun lazyLoad() {
        }

        override fun initEventAndData() {

            // IsMine(true) is passed here just as in the downloads tab; the adapter gets no other
            // setting that tells the two tabs apart.
            mAdapter = SchemeDepAdapter().apply { IsMine(true) }
            rv_schemes.adapter = mAdapter
            // Adds a transparent 26-unit spacer between rows. RecyclerView keeps every added
            // decoration, so running this setup again would add a second one.
            rv_schemes.addItemDecoration(
                SpaceItemDecoration(activity).setSpaceColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.transparent
                    )
                ).setSpace(26f)
            )

            // Clearing first matters when the reply is empty. In that case setNewData is skipped,
            // and the cleared list stays shown under empty_layout.
            refreshLayout.setOnRefreshListener {
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
                initNetwork()
            }

            refreshLayout.setEnableLoadMore(false)
            initNetwork()
        }

        private fun initNetwork() {

            // When no token is stored, the default from SPUtil is used and the request is still
            // sent.
            val token = SPUtil.get("token", "").toString()
            var stamp = DateUtil.getTimeStame()
            val sign = MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER", "my-pro")
            // The bean has the same shape as the downloads request; only the sign differs.
            val schemeDepRequestBean2 = SchemeDepRequestBean2(2, token, stamp, sign)

            presenter?.getMyProject(HttpUtils.getRequestBody(Gson().toJson(schemeDepRequestBean2)))
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        //获取到了方案信息
                        val type = object :
                            TypeToken<List<SchemeDepResponseBean>>() {}.type

                        // The untyped data is turned back into JSON so Gson can build typed beans
                        // with the TypeToken.
                        val listSchemeDepResponseBeans =
                            Gson().fromJson<List<SchemeDepResponseBean>>(Gson().toJson(data), type)

                        //去除掉内容为空、后缀名是图片或视频的文件
                        var sortList = ArrayList<SchemeDepResponseBean>()
                        // A null or empty parsed list skips the loop and goes straight to the
                        // empty state. Example: items whose con is null, a video, and two other
                        // kinds leave two rows.
                        if (listSchemeDepResponseBeans != null && listSchemeDepResponseBeans.isNotEmpty()) {
                            for (item in listSchemeDepResponseBeans) {
                                if (item.con.isNullOrEmpty()) {
                                    continue
                                }
                                if (MediaFile.isImageFileType(item.con)) {
                                    continue
                                } else if (MediaFile.isVideoFileType(item.con)) {
                                    continue
                                } else {
                                    //不是图片或视频 添加至外层

                                    sortList.add(item)
                                }
                            }
                        }

                        // empty_layout is shown whenever no item survives the filter, including
                        // when the request returned an empty list.
                        if (!sortList.isNullOrEmpty()) {
                            mAdapter?.setNewData(sortList)
                            empty_layout.visibility = View.GONE
                        } else {
                            empty_layout.visibility = View.VISIBLE
                        }
                        refreshLayout.finishRefresh()

                    }

                    // After the base handler runs, the spinner is stopped so pull-to-refresh stays
                    // usable.
                    override fun onFailed(msg: String) {
                        super.onFailed(msg)
                        refreshLayout.finishRefresh()
                    }
                })

        }

        override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
            return null
        }

}
