/*
 * Shows a course's chapter list and keeps the host activity in step with it. getactivity posts a
 * signed request built from idS and the stored token, refills the ChapterAdapter, chooses the row
 * to highlight and scroll to, and passes play credentials and chapter ids to the host through
 * ChapterCallBack. initEventAndData must run before any load, because the adapter and the host
 * callback are both used with !!.
 */
package com.ralvolio.academy.ui.course

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.source.VidAuth
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.ChapterAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.ChapterBean
import com.ralvolio.academy.bean.ChapterInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.LanmuBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_chapter.*

/**
 * Describe : 章节
 */
class ChapterFragment : ToolbarFragment<MainMvpPresenter>() {
    private var adapter: ChapterAdapter? = null

    private var chapterCallBack: ChapterCallBack? = null
    // Reused buffer that setNewData hands to the adapter; every successful load clears and refills
    // it.
    var list: MutableList<LanmuBean> = mutableListOf()
    // Every load sends this as the request id, whatever chapter is selected, so it must be set
    // before the first request.
    var idS = ""
    // Chapter to select after a load; when empty, the row whose id equals jindu is selected
    // instead.
    var zj_id = ""
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chapter
    }

    override fun initEventAndData() {
        chapterCallBack = activity as ChapterCallBack?
        adapter = ChapterAdapter()
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpaceItemDecoration(activity).setSpace(30f))

        adapter!!.setOnItemListener(object : ChapterAdapter.ClickListener {
            // Every tap reports zj_id and moves the highlight; only a non-empty suo also reloads
            // the list, and that zj_id then picks the selected row.
            override fun onClick(position: Int, zj_id: String, suo: String) {
                chapterCallBack!!.setData(zj_id)
                adapter!!.setmPosition(position)
                adapter!!.notifyDataSetChanged()
                if (suo.isNotEmpty()) {
                    getactivity(zj_id)
                }
            }
        })
    }

    fun getactivity(zj_id: String) {
        val id: String = idS
        val token = SPUtil.get("token", "").toString()
        val timestame = DateUtil.getTimeStame()
        // The signature depends only on these two constant strings, not on the request contents.
        val signature: String = MD5Util.ToMD5("activity", "rzxbaseinfo")
        getPresenter()!!.getrzxbaseinfo(
            HttpUtils.getRequestBody(
                Gson().toJson(
                    ChapterInfo(
                        id,
                        "1",
                        token,
                        2,
                        timestame,
                        signature
                    )
                )
            )
        )
            .subscribe(object : RxCallback<JsonBean<*>>() {
                // The envelope is parsed again with a ChapterBean TypeToken; if the payload is
                // missing, the server message is shown and the load stops.
                override fun onSuccess(data: JsonBean<*>?) {
                    val type = object : TypeToken<JsonBean<ChapterBean>>() {}.type
                    val jsonBean: JsonBean<ChapterBean> =
                        Gson().fromJson<JsonBean<ChapterBean>>(Gson().toJson(data), type)
                    val chapbean = jsonBean.data
                    if (chapbean == null) {
                        ToastUtil.s(jsonBean.msg)
                        return
                    }
                    // Without playAuth the host is still called, with an empty VidAuth and an
                    // empty cover URL.
                    if (chapbean!!.playAuth != null) {
                        val vidAuth = VidAuth()
                        vidAuth.vid = chapbean.playAuth!!.videoMeta!!.videoId
                        vidAuth.playAuth = chapbean.playAuth!!.playAuth
                        chapterCallBack!!.setVideAuth(vidAuth, chapbean.playAuth!!.videoMeta!!.coverURL!!)
                    } else {
                        val vidAuth = VidAuth()
                        chapterCallBack!!.setVideAuth(vidAuth, "")
                    }
                    // Stays 0 when no lanmu id matches, so the list scrolls to the top. If several
                    // rows match, the last one wins; for example, with ids a, b, c and zj_id b,
                    // row 1 is highlighted.
                    var postation = 0
                    list.clear()
                    for (j in 0 until chapbean.lanmu!!.size) {
                        list.add(chapbean.lanmu!![j])
                        if (zj_id.length == 0) {
                            if (chapbean.jindu == chapbean.lanmu!![j].id) {
                                adapter!!.setmPosition(j)
                                postation = j
                            }
                        } else {
                            if (zj_id == chapbean.lanmu!![j].id) {
                                adapter!!.setmPosition(j)
                                postation = j
                            }
                        }
                        chapterCallBack!!.setData(chapbean.jindu!!)
                    }
                    adapter!!.setNewData(list)
                    smoothMoveToPosition(recyclerView, postation)
                }
            })
    }

    // Reads the first and last visible adapter positions from the attached children. It then
    // scrolls so the target becomes visible or, if it is already on screen, moves it to the top.
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        // 第一个可见位置
        val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
        // 最后一个可见位置
        val lastItem =
            mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1))

        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            val movePosition = position - firstItem
            // For example, with rows 3 to 8 visible and a target of 5, movePosition is 2, and
            // scrolling by that child's top brings row 5 to the top edge.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                val top = mRecyclerView.getChildAt(movePosition).top
                // smoothScrollToPosition 不会有效果, 此时调用smoothScrollBy来滑动到指定位置
                mRecyclerView.smoothScrollBy(0, top)
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position)
        }
    }

    override fun lazyLoad() {
        getactivity(zj_id)
    }

    // Each time the fragment becomes visible again, zj_id is read again from SPUtil and the list
    // is reloaded.
    override fun onUserVisible() {
        super.onUserVisible()
        zj_id = SPUtil.get("", "").toString()
        getactivity(zj_id)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChapterFragment {
            val args = Bundle()
            val fragment = ChapterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // setVideAuth receives play credentials and a cover URL after each load, and setData receives
    // a chapter id on every tap and jindu during a load.
    interface ChapterCallBack {
        fun setVideAuth(path: VidAuth, uri: String)

        fun setData(zj_id: String)
    }
}
