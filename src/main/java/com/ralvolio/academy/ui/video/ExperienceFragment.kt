/*
 * Shows a two-column staggered grid of images loaded from the server for idS, and opens a
 * full-screen image viewer when one is tapped. initEventAndData sets up the layout manager,
 * spacing, a gap-repair scroll listener, the PhotoListAdapter and the click handler. lazyLoad
 * clears list, sends a signed request through presenter.getactfengcai, and fills list again from
 * the response. The click handler reads list at the moment of the click, so the viewer shows the
 * latest loaded images. The success callback uses adapter with !!, so initEventAndData must have
 * run before lazyLoad.
 */
package com.ralvolio.academy.ui.video

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.vansz.universalimageloader.UniversalImageLoader
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.PhotoListAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.FencaiInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.PhotoBean
import com.ralvolio.academy.bean.PhotoInfo
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.widget.StaggeredDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_experience.*

/**
 * @ClassName: ExperienceFragment
 * @Description: 心得
 */
class ExperienceFragment : ToolbarFragment<MainMvpPresenter?>() {
    private var adapter: PhotoListAdapter? = null
    var idS: String? = null
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_experience
    }

    var list: MutableList<PhotoInfo> = ArrayList()
    override fun initEventAndData() {
        //创建2列的瀑布流布局管理器
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Automatic gap handling is turned off; the scroll listener below repairs gaps instead.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        recyclerView!!.layoutManager = manager
        recyclerView!!.addItemDecoration(StaggeredDividerItemDecoration(mContext, 15f, 2))
        recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // One slot per column, sized to match the span count of 2.
                val into = IntArray(2)
                manager.findFirstCompletelyVisibleItemPositions(into)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops and position 1 is the first fully visible item in
                    // either column, which happens on returning near the top, the span assignments
                    // are recomputed so the two columns do not start with a gap.
                    if (into[0] == 1 || into[1] == 1) {
                        manager.invalidateSpanAssignments()
                    }
                }
            }
        })
        adapter = PhotoListAdapter()
        recyclerView!!.adapter = adapter
        //点击预览大图
        val transferee = Transferee.getDefault(mContext)
        adapter!!.setOnItemClickListener(object : PhotoListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                val strings = ArrayList<String>()
                var i = 0
                // length is the last index: with 3 images the loop copies indices 0 to 2 in order,
                // and an empty list leaves strings empty.
                val length = list.size - 1
                if (length >= 0) {
                    strings.add(i, list[i].img)
                    strings[i] = list[i].img
                    while (i + 1 <= length) {
                        i++
                        strings.add(i, list[i].img)
                        strings[i] = list[i].img
                    }
                }
                // The clicked position is used directly as the index into the URL list, which
                // relies on adapter positions matching list indices.
                val config = TransferConfig.build()
                    .setImageLoader(UniversalImageLoader.with(mContext))
                    .setSourceUrlList(strings)
                    .setNowThumbnailIndex(position)
                    .create()
                transferee.apply(config)
                transferee.show()
            }
        })
    }

    override fun lazyLoad() {
        // Clearing first stops a repeated lazyLoad from appending the same images again, and the
        // notify keeps the adapter from showing stale rows.
        if (list.size > 0) {
            list.clear()
            adapter?.notifyDataSetChanged()
        }
        // The request carries idS, the stored token read from SPUtil, a timestamp from DateUtil
        // and an MD5Util signature over two fixed strings; Gson turns it into the JSON body.
        val info = FencaiInfo(idS, "3", SPUtil.get("token", "").toString(), "2", DateUtil.getTimeStame(), MD5Util.ToMD5("activity", "actfengcai"))
        presenter!!.getactfengcai(HttpUtils.getRequestBody(Gson().toJson(info)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>?) {
                    // data arrives as an untyped JsonBean, so it is written back to JSON and
                    // parsed again with a TypeToken to get a typed JsonBean of PhotoBean.
                    val type = object : TypeToken<JsonBean<PhotoBean>>() {}.type
                    val fromJson = Gson().fromJson<JsonBean<PhotoBean>>(Gson().toJson(data), type)
                    // With no data the empty view is shown and list stays empty from the earlier
                    // clear.
                    if (fromJson.data == null) {
                        empty_layout!!.visibility = View.VISIBLE
                        return
                    }
                    empty_layout!!.visibility = View.GONE
                    var i = 0
                    // Every info entry becomes a PhotoInfo with its img, height and width; 3
                    // entries give j = 2 and three additions, while an empty info array adds
                    // nothing and still leaves the empty view hidden.
                    val j = fromJson.data.info.size - 1
                    if (j >= 0) {
                        val photoInfo = PhotoInfo(fromJson.data.info[i].img, fromJson.data.info[i].height, fromJson.data.info[i].width)
                        list.add(photoInfo)
                        while (i + 1 <= j) {
                            i++
                            val pho = PhotoInfo(fromJson.data.info[i].img, fromJson.data.info[i].height, fromJson.data.info[i].width)
                            list.add(pho)
                        }
                    }
                    // The list is handed to the adapter only while the adapter has no items. Later
                    // loads refill the same list and notify the adapter of the change.
                    if (adapter!!.itemCount == 0) {
                        adapter!!.setNewData(list)
                    } else {
                        adapter!!.notifyDataSetChanged()
                    }
                }
            })
    }
    companion object {
        @JvmStatic
        fun newInstance(): ExperienceFragment {
            val args = Bundle()
            val fragment = ExperienceFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
