/*
 * Shows the popularity ranking screen: a fixed title, a back button that closes the activity,
 * three dropdowns and a list. initialize fills three option lists with fixed labels. Each list is
 * wrapped in an ArrayAdapter that uses custom item and dropdown layouts, and each adapter is
 * attached to its spinner. The list below the spinners is fed from the first spinner's options.
 */
package com.ralvolio.academy.ui.main

import android.widget.ArrayAdapter

import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.MoodMainAdapter
import com.ralvolio.academy.base.ToolbarActivity
import kotlinx.android.synthetic.main.activity_mood.*

class MoodActivity : ToolbarActivity<MainMvpPresenter>() {
    private var moodMainAdapter: MoodMainAdapter? = null

    // Assigned in initialize; reading any of these adapters before that call throws.
    private lateinit var arr_adapter: ArrayAdapter<String>
    private lateinit var arr_adapter1: ArrayAdapter<String>
    private lateinit var arr_adapter2: ArrayAdapter<String>
    // Options for spinner, spinner1 and spinner2 respectively, each filled in initialize before
    // its adapter is built.
    private val data_list = mutableListOf<String>()
    private val data_list1 = mutableListOf<String>()
    private val data_list2 = mutableListOf<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_mood
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        title_t.text = "人气榜"
        back_btn.setOnClickListener{
            finish()
        }
        data_list.add("全部")
        data_list.add("北京")
        data_list.add("上海")
        data_list.add("广州")
        data_list.add("深圳")
        data_list.add("杭州")
        data_list.add("三亚")
        data_list1.add("行业")
        data_list1.add("生活")
        data_list1.add("亲子")
        data_list1.add("学习")
        data_list2.add("浏览量")
        data_list2.add("参与榜")
        //适配器
        arr_adapter = ArrayAdapter<String> (this, R.layout.simple_spinner_item1, data_list)
        //设置样式
        arr_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item1)
        //加载适配器
        spinner.adapter = arr_adapter

        //适配器
        arr_adapter1 = ArrayAdapter<String>(this, R.layout.simple_spinner_item1, data_list1)
        //设置样式
        arr_adapter1.setDropDownViewResource(R.layout.simple_spinner_dropdown_item1)
        //加载适配器
        spinner1.adapter = arr_adapter1

        //适配器
        arr_adapter2 = ArrayAdapter<String> (this, R.layout.simple_spinner_item1, data_list2)
        //设置样式
        arr_adapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item1)
        //加载适配器
        spinner2.adapter = arr_adapter2

        moodMainAdapter = MoodMainAdapter()
        recyclerView.adapter = moodMainAdapter
        recyclerView.addItemDecoration(SpaceItemDecoration(activity).setSpace(15F))
        // The recycler view gets data_list, the same seven labels shown in the first spinner.
        moodMainAdapter?.setNewData(data_list)

    }


}
