/*
 * Shows server-provided images in a two-column staggered grid and opens a full-screen viewer at
 * the tapped image. initEventAndData sets up the layout manager, a scroll listener that rebalances
 * the columns, the adapter and one Transferee viewer. lazyLoad then clears list, posts a
 * FencaiInfo through getactfengcai and fills list with PhotoInfo items. Clicks read list directly,
 * so the viewer shows what list holds at tap time, in grid order.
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
import kotlinx.android.synthetic.main.fragment_photo.*
import java.lang.reflect.Type
import java.util.ArrayList

/**
 * 图片目录
 */
class PhotoFragment : ToolbarFragment<MainMvpPresenter>() {

    private var adapter: PhotoListAdapter? = null
    var list :MutableList<PhotoInfo> = ArrayList()
    /**
     * Sent as the first FencaiInfo field; it stays null unless assigned from outside before
     * lazyLoad runs.
     */
    var idS:String?=null
    override fun getLayoutId(): Int {
        return R.layout.fragment_photo
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(): PhotoFragment {
            val args = Bundle()
            val fragment = PhotoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initEventAndData() {

        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With gap handling off, the grid never shifts items to close gaps by itself, which is why
        // the scroll listener below reassigns spans by hand.
        manager.gapStrategy =  StaggeredGridLayoutManager.GAP_HANDLING_NONE;//不自动处理空隙
        recyclerView.layoutManager = manager
        recyclerView.addItemDecoration(StaggeredDividerItemDecoration(mContext, 15f, 2))

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // One slot per column, matching the span count of 2; each slot receives the first
                // fully visible position in that column.
                val firstPos = IntArray(2)

                manager.findFirstCompletelyVisibleItemPositions(firstPos)
                // This runs only once scrolling has stopped and either column's first fully
                // visible item is position 1, that is, back near the top. For example [2, 1]
                // triggers it and [4, 5] does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstPos.get(0) == 1 || firstPos.get(1)==1)) {
                    manager.invalidateSpanAssignments()  //防止第一行到顶部有空白区域
                }
            }
        })

        adapter= PhotoListAdapter()
        recyclerView!!.adapter = adapter

        // 创建Transferee实例
        val transferee = Transferee.getDefault(mContext)

        // A single Transferee instance is reused, and each tap builds a fresh config for it.
        adapter!!.setOnItemClickListener(object :PhotoListAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                val urlList: MutableList<String> = ArrayList()
                // urlList is rebuilt from list on every tap, so index i matches grid position i
                // and the tapped position can serve directly as the start index.
                for (i in 0 until list.size) {
                    urlList.add(i, list.get(i).img)
                }

                // 自定义设置
                val config = TransferConfig.build()
                    .setImageLoader(UniversalImageLoader.with(mContext))
                    // 设置图片URL地址列表
                    .setSourceUrlList(urlList)
                    // 设置第一次展示的图片的下标
                    .setNowThumbnailIndex(position)
                    // 创建数据结束，所有数据都被Config收录
                    .create();

                // The config is applied before show so the viewer opens with this tap's URL list
                // and start index.
                transferee.apply(config)
                transferee.show()

            }
        })

    }

    override fun lazyLoad() {

        // Clearing first makes a reload replace the grid instead of appending duplicate images.
        if (list.size>0){
            list.clear()
            adapter?.notifyDataSetChanged()
        }
        var map:FencaiInfo = FencaiInfo(idS, "1", SPUtil.get("token", "").toString(),"2",DateUtil.getTimeStame(),MD5Util.ToMD5("activity","actfengcai")
           )
        var s:String = Gson().toJson(map)

        presenter!!.getactfengcai(HttpUtils.getRequestBody(s)).subscribe(object : RxCallback<JsonBean<*>>() {
            override fun onSuccess(data: JsonBean<*>) {
                // The untyped payload is written back to JSON and reparsed with this TypeToken to
                // get a typed PhotoBean.
                var type: Type = object : TypeToken<JsonBean<PhotoBean?>?>() {}.type
                var info:JsonBean<PhotoBean> = Gson().fromJson( Gson().toJson(data),type)
                // A null payload shows the empty view and leaves list empty, because it was
                // cleared above.
                if (info.data==null){

                    empty_layout.visibility = View.VISIBLE

                    return
                }
                empty_layout.visibility = View.GONE
                var info1:List<PhotoInfo> = info.data.info
                for (i in 0 until info1.size){
                    // Only img, height and width are copied from each item in the response.
                    var info:PhotoInfo = PhotoInfo(info1.get(i).img,info1.get(i).height,info1.get(i).width)
                    list.add(info)
                }
                // The first load hands list to the empty adapter; later loads only request a
                // redraw.
                if (adapter!!.itemCount == 0) {
                    adapter!!.setNewData(list)
                } else {
                    adapter!!.notifyDataSetChanged()
                }


            }
        })
    }


}
