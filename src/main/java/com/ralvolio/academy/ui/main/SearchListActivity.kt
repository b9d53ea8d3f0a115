/*
 * Loads a two-level category tree once on start and shows it in two lists. The left list shows the
 * top categories and the right list shows the subFenlei of the selected one. Selection is stored
 * as boolean flags on the list items themselves, and leftPos records which top category the right
 * list belongs to. initAdapter runs only after a successful, non-empty reply, so both adapters and
 * their click handlers exist only from then on.
 */
package com.ralvolio.academy.ui.main

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.LeftAdapter
import com.ralvolio.academy.adapter.RightAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.TextBeanInfo
import com.ralvolio.academy.bean.WikiMuluBean
import com.ralvolio.academy.bean.WikiMuluBeanInfo
import com.ralvolio.academy.bean.WiliOneInfo
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.avtivity_searchlist.*

class SearchListActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    private var leftAdapter:LeftAdapter? = null
    private var rightAdapter:RightAdapter? = null
    private var leftlist:MutableList<WikiMuluBeanInfo> = mutableListOf()
    private var rightlist:MutableList<TextBeanInfo> = mutableListOf()
    private var rightonelist:MutableList<TextBeanInfo> = mutableListOf()
    // Index in leftlist of the top category whose subcategories the right list shows. It starts at
    // 0, matching the first item that initAdapter marks as selected.
    private var leftPos = 0

    override fun initialize() {
        title_t.text = "检索目录"
        back_btn.setOnClickListener{finish()}
        initNetWork()
    }

    private fun initNetWork(){
        var timestamp = DateUtil.getTimeStame()
        var token = MD5Util.ToMD5("wiki", "wikitree")
        var tokens = SPUtil.get("token" , "")
        // The request body follows the article search: a fixed 2, the timestamp, an MD5Util digest
        // over two fixed strings, and the stored login token.
        val bean = WiliOneInfo("" , 0 , 0 ,2 , timestamp ,token , tokens.toString())
        presenter!!.getwikitree(HttpUtils.getRequestBody(Gson().toJson(bean))).subscribe(object : RxCallback<JsonBean<*>>(){
            override fun onSuccess(t: JsonBean<*>?) {
                val type = object: TypeToken<JsonBean<WikiMuluBean>>(){}.type
                val bean = Gson().fromJson<JsonBean<*>>(Gson().toJson(t) , type)
                if (bean.code != 200){
                    ToastUtil.s(bean.msg)
                    return
                }
                leftlist = (bean.data as WikiMuluBean).info.toMutableList()
                // An empty tree stops here, so the leftlist.get(0) calls in initAdapter are never
                // reached with no items.
                if (leftlist.isEmpty()){
                    return
                }
                initAdapter()
            }
        })
    }

    private fun initAdapter(){
        leftAdapter = LeftAdapter(activity!!)
        left_recyclerview.adapter = leftAdapter
        // When the adapter is still empty, the first top category is marked as selected and the
        // right list starts with its subcategories.
        if (leftAdapter!!.itemCount <= 0){
            leftlist.get(0).boolean = true
            leftAdapter!!.setNewData(leftlist)
        }
        leftAdapter!!.setOnItemClick(object : LeftAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                // Single selection: after this loop only the clicked item's flag is true.
                leftlist!!.indices.forEach {
                    leftlist!!.get(it).boolean = it == position
                }
                leftAdapter!!.notifyDataSetChanged()
                // The new category's subcategory flags and red marks are cleared before it is
                // shown, so no earlier selection reappears.
                leftlist!!.get(position).subFenlei!!.indices.forEach {
                    leftlist!!.get(position).subFenlei!!.get(it).boolean = false
                    leftlist!!.get(position).subFenlei!!.get(it).redboolean = false
                }
                rightAdapter!!.setNewData(leftlist!!.get(position).subFenlei)
                rightAdapter!!.notifyDataSetChanged()
                // Stored so that clicks in the right list update the flags of the category now
                // shown.
                leftPos = position
            }
        })
        rightAdapter = RightAdapter()
        right_recyclerview.adapter = rightAdapter
        if (rightAdapter!!.itemCount <=0){
            rightAdapter!!.setNewData(leftlist.get(0).subFenlei)
        }
        rightAdapter!!.setOnItemClick(object : RightAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                // Single selection within the current category: only the clicked subcategory's
                // flag ends up true.
                leftlist!!.get(leftPos).subFenlei!!.indices.forEach {
                    leftlist!!.get(leftPos).subFenlei!!.get(it).boolean = it == position
                }
                rightAdapter!!.notifyDataSetChanged()
            }

        })

    }

    override fun getLayoutId(): Int {
        return R.layout.avtivity_searchlist
    }
}
