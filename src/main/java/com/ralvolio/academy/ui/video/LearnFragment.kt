/*
 * Shows a selectable list of LearnInfo entries fetched from the server, or an empty view when the
 * response carries no data. initEventAndData creates the adapter and its click handling. lazyLoad
 * then clears list and posts a FencaiInfo built from idS, the saved token and a timestamp through
 * the presenter's getactline call. It appends the parsed items to list. The adapter receives list
 * through setNewData only while it has no items; later loads refill list in place and just notify.
 */
package com.ralvolio.academy.ui.video

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.LearnListAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.FencaiInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.LearnBean
import com.ralvolio.academy.bean.LearnInfo
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.fragment_catalog.*
import java.lang.reflect.Type
import java.util.ArrayList

/**
 * 课程目录
 */
class LearnFragment : ToolbarFragment<MainMvpPresenter>() {

    /**
     * Created in initEventAndData; the network callback dereferences it with !!, so lazyLoad must
     * not complete before initEventAndData has run.
     */
    private var adapter: LearnListAdapter? = null
    var list :MutableList<LearnInfo> = ArrayList()
    /**
     * Passed as the first FencaiInfo argument; it stays null unless assigned from outside before
     * lazyLoad runs.
     */
    var idS:String?=null
    override fun getLayoutId(): Int {
        return R.layout.fragment_catalog
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(): LearnFragment {
            val args = Bundle()
            val fragment = LearnFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initEventAndData() {
        adapter= LearnListAdapter()
        recyclerView!!.adapter = adapter
        // A tap stores the row as the selected position and redraws every row, so the previously
        // selected row is refreshed as well.
        adapter!!.setOnItemListener(object :LearnListAdapter.ClickListener{
            override fun onClick(position: Int) {
                adapter!!.setmPosition(position);
                adapter!!.notifyDataSetChanged();
            }
        })
    }


    override fun lazyLoad() {
        // Clearing first makes each load replace the rows instead of appending to them: two loads
        // returning 4 items each leave 4 rows, not 8.
        if (list.size>0){
            list.clear()
            adapter?.notifyDataSetChanged()
        }
        var map:FencaiInfo = FencaiInfo(idS, "3", SPUtil.get("token", "").toString(),"2",DateUtil.getTimeStame(),MD5Util.ToMD5("activity","actline")
        )
        var s:String = Gson().toJson(map)

        presenter!!.getactline(HttpUtils.getRequestBody(s)).subscribe(object : RxCallback<JsonBean<*>>() {
            override fun onSuccess(data: JsonBean<*>) {
                // JsonBean<*> leaves the payload untyped; writing it back to JSON and parsing it
                // with this TypeToken turns it into a typed LearnBean.
                var type: Type = object : TypeToken<JsonBean<LearnBean?>?>() {}.type
                var info:JsonBean<LearnBean> = Gson().fromJson( Gson().toJson(data),type)
                if (info.data==null){

                    empty_layout.visibility = View.VISIBLE

                    return
                }
                empty_layout.visibility = View.GONE
                var info1:List<LearnInfo> = info.data.info
                for (i in 0 until info1.size){
                    // Each entry is rebuilt from only id, title and tu, so any other fields in the
                    // response are not kept.
                    var info:LearnInfo = LearnInfo(info1.get(i).id,info1.get(i).title,info1.get(i).tu)
                    list.add(info)
                }
                // The first load hands list to the empty adapter; when it already has items, only
                // a redraw is requested.
                if (adapter!!.itemCount == 0) {
                    adapter!!.setNewData(list)
                } else {
                    adapter!!.notifyDataSetChanged()
                }


            }
        })
    }
}
