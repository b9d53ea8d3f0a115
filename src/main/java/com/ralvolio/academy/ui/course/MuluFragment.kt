/*
 * Shows a course's catalog in a list and opens a player screen for a tapped entry, for either an
 * online course or a column course as chosen by keKind. lazyLoad calls getCourseInfo with an empty
 * vid, which fetches the catalog, fills list and hands it to MuluAdapter. A tap calls
 * getCourseInfo again with the entry's vid. That request's success leads to getCourseDetail, which
 * sends a play request and, once it succeeds, starts a player activity. idS and keKind are read on
 * every request. zl_leixing is only replaced by a column catalog load, and getCourseDetail reads
 * it to pick the player.
 */
package com.ralvolio.academy.ui.course

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.MuluAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.Catalog
import com.ralvolio.academy.bean.ColumnDetailsBean
import com.ralvolio.academy.bean.ColumnDetailsRequestBean
import com.ralvolio.academy.bean.ColumnPlayRequestBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.OnLineConBean
import com.ralvolio.academy.bean.OnLineConInfo
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_mulu.*

class MuluFragment : ToolbarFragment<MainMvpPresenter>() {

    // Created in initEventAndData, so it is null until then; the network callbacks dereference it
    // with !! or ?. depending on the branch.
    private var adapter: MuluAdapter? = null
    // Set from info.leixing each time a column catalog loads; before that the default "1" sends
    // column entries to the video player, and any value other than "1" or "2" starts no activity.
    private var zl_leixing = "1"
    var list: MutableList<Catalog> = mutableListOf()
    // Course id sent in every catalog and play request and passed on as the "id" extra; empty
    // until the caller sets it.
    var idS = ""
    // Any value other than "KE_ONLINE" or "KE_ZL" makes getCourseInfo and getCourseDetail send
    // nothing.
    var keKind = "KE_ONLINE"

    override fun getLayoutId(): Int {
        return R.layout.fragment_mulu
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun lazyLoad() {
        getCourseInfo("", 0)
    }

    override fun initEventAndData() {
        ScreenUtil.adaptScreenPortrait(activity, 750)

        adapter = MuluAdapter()

        recyclerView.adapter = adapter

        // zl_id from the click is ignored; only vid and position go on to getCourseInfo.
        adapter?.setOnItemListener(object : MuluAdapter.ClickListener {
            override fun onClick(position: Int, vid: String, zl_id: String) {

                getCourseInfo(vid, position)
            }
        })
    }


    // An empty vid loads the catalog; otherwise the chosen item is opened.
    private fun getCourseInfo(vid: String, position: Int) {

        if (keKind == "KE_ONLINE") {
            // The token comes from SPUtil, or an empty string when none is stored; the MD5 pair
            // differs per endpoint ("onlinecon" here, "onlineplay" for the play request).
            val onLineConInfo = OnLineConInfo(
                idS,
                vid,
                SPUtil["token", ""].toString(),
                2,
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("onlinevideo", "onlinecon")
            )
            presenter!!.getonlinecon(HttpUtils.getRequestBody(Gson().toJson(onLineConInfo)))
                .subscribe(object : RxCallback<JsonBean<*>>() {
                    override fun onSuccess(data: JsonBean<*>?) {
                        if (data == null) {
                            return
                        }
                        // The untyped response is serialized back to JSON and parsed again with
                        // this TypeToken so that its data field becomes an OnLineConBean.
                        val typeTokens = object : TypeToken<JsonBean<OnLineConBean?>?>() {

                        }.type
                        val onLineConBean: JsonBean<OnLineConBean> = Gson().fromJson(
                            Gson().toJson(data),
                            typeTokens
                        )
                        // A non-200 code shows the server message and stops, so neither a catalog
                        // refresh nor a play request follows.
                        if (onLineConBean.code != 200) {
                            ToastUtil.s(onLineConBean.msg)
                            return
                        }
                        if (vid.length == 0) {
                            list.clear()
                            // yz reaches the adapter before the null check on the catalog, so it
                            // is updated even when no catalog comes back.
                            adapter?.setYZ(onLineConBean.data.`new`.yz)
                            if (onLineConBean.data.info.catalog == null){
                                return
                            }
                            for (i in 0 until onLineConBean.data.info.catalog!!.size) {
                                onLineConBean.data.info.catalog!![i].bofang = (onLineConBean.data.info.catalog!![i].bofang)
                                list.add(onLineConBean.data.info.catalog!![i])
                            }
                            // setNewData is only called while the adapter is empty; later catalog
                            // loads rebuild list but do not call setNewData again.
                            if (adapter!!.itemCount <= 0) {
                                adapter!!.setNewData(list)
                            }
                        } else {
                            // For a tapped entry the check request only has to succeed; the play
                            // request comes next.
                            getCourseDetail(position, vid)
                        }
                    }
                })
        }else if (keKind == "KE_ZL"){
            // Unlike the online branch, a null presenter here skips the request without an error.
            if (presenter != null) {
                val requestBean = ColumnDetailsRequestBean(
                    idS, SPUtil["token", ""].toString(),2, DateUtil.getTimeStame(),
                    MD5Util.ToMD5("columon", "columndetails")
                )
                presenter?.getColumnDetails(HttpUtils.getRequestBody(Gson().toJson(requestBean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        val typeTokens = object : TypeToken<ColumnDetailsBean?>() {

                        }.type
                        // Here data is parsed straight into ColumnDetailsBean, with no JsonBean
                        // wrapper, and no code check is made before use.
                        val bean: ColumnDetailsBean = Gson().fromJson(
                            Gson().toJson(data),
                            typeTokens
                        )
                        if (vid.length == 0) {
                            list.clear()

                            // Kept for getCourseDetail, which reads it when the play request
                            // succeeds.
                            zl_leixing = bean.info.leixing

                            adapter!!.setYZ(bean.info.yz)
                            if (bean.mulu == null)
                                return
                            for (i in 0 until bean.mulu.size) {
                                bean.mulu[i].bofang = (bean.mulu[i].bofang)
                                list.add(bean.mulu[i])
                            }
                            if (adapter!!.itemCount <= 0) {
                                adapter!!.setNewData(list)
                            }
                        } else {
                            getCourseDetail(position, vid)
                        }
                    }
                })
            }
        }
    }

    // Sends the play request for vid; only after it succeeds does a player start, with id, kind,
    // vid and position as extras.
    internal fun getCourseDetail(position: Int, vid: String) {

        if (keKind == "KE_ONLINE"){
            val onLineConInfo = OnLineConInfo(
                idS, vid, SPUtil["token", ""].toString()
                , 2, DateUtil.getTimeStame(),
                MD5Util.ToMD5("onlinevideo", "onlineplay")
            )
            presenter!!.getonlineplay(HttpUtils.getRequestBody(Gson().toJson(onLineConInfo)))
                .subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        val intent = Intent(activity, CourseVideoPlayerActivity::class.java)
                        intent.putExtra("id", idS)
                        intent.putExtra("KE_KIND", "KE_ONLINE")
                        intent.putExtra("KE_VID", vid)
                        intent.putExtra("KE_POSITION", position)
                        startActivity(intent)
                    }
                })
        }else if (keKind == "KE_ZL"){

            val playRequestBean = ColumnPlayRequestBean(idS,vid, SPUtil["token", ""].toString()
                , 2, DateUtil.getTimeStame(),
                MD5Util.ToMD5("columon", "columnplay"))

            presenter!!.getColumnPlay(HttpUtils.getRequestBody(Gson().toJson(playRequestBean)))
                .subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        // "1" opens the video player, "2" the audio player
                        if (zl_leixing == "1"){
                        val intent = Intent(activity, CourseVideoPlayerActivity::class.java)
                        intent.putExtra("id", idS)
                        intent.putExtra("KE_KIND", "KE_ZL")
                        intent.putExtra("KE_VID", vid)
                        intent.putExtra("KE_POSITION", position)
                        startActivity(intent)
                        }else if (zl_leixing == "2"){
                            val intent = Intent(activity, AudioPlayerActivity::class.java)
                            intent.putExtra("id", idS)
                            intent.putExtra("KE_KIND", "KE_ZL")
                            intent.putExtra("KE_VID", vid)
                            intent.putExtra("KE_POSITION", position)
                            startActivity(intent)
                        }
                    }
                })

        }
    }

    // Example with visible items 5 to 12: position 8 gives movePosition 3, and scrolling by the
    // fourth child's top brings item 8 to the top; positions 2 or 20 lie outside that range and go
    // through smoothScrollToPosition.
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
        val lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1))
        when {
            position < firstItem -> {
                mRecyclerView.smoothScrollToPosition(position)
            }
            position <= lastItem -> {
                val movePosition = position - firstItem
                if (movePosition in 0 until mRecyclerView.getChildCount()) {
                    val top = mRecyclerView.getChildAt(movePosition).top
                    mRecyclerView.smoothScrollBy(0, top)
                }
            }
            else -> {
                mRecyclerView.smoothScrollToPosition(position)
            }
        }
    }
}
