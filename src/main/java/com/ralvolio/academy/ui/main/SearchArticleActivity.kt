/*
 * Runs a paged keyword search and shows the results in a list. Tapping the search text or pulling
 * to refresh asks for page 1, and loading more asks for the next page. Each reply either replaces
 * the rows or adds to them. The page field is shared by the listeners and getactivity, and
 * getactivity rolls it back when a load-more is refused for empty input. The server reply is
 * re-serialized and parsed into a typed envelope before its code and data are checked, and a touch
 * outside a focused EditText hides the soft keyboard.
 */
package com.ralvolio.academy.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.SearchArticleAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.SearchArticleBeanInfo
import com.ralvolio.academy.bean.SearchArticleInfo
import com.ralvolio.academy.bean.SearchArtticleBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.activity_searcharticle.*

class SearchArticleActivity : ToolbarActivity<MainMvpPresenter>() {
    var list: MutableList<SearchArticleBeanInfo> = mutableListOf()
    private var adapter:SearchArticleAdapter? = null
    // Current page, starting at 1. It is reset to 1 before any fresh search and raised by one
    // before each load-more request.
    private var page = 1

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        back_btn.setOnClickListener{finish()}
        search_text.setOnClickListener{
            page = 1
            getactivity(page)
            hideSoftInput(search_edit.windowToken)
        }
        delete_btn.setOnClickListener{search_edit.text.clear()}
        search_edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val editable = search_edit.text
                if (editable.length > 0){
                    delete_btn.visibility = View.VISIBLE
                }else {
                    delete_btn.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        if (refreshLayout != null){
            refreshLayout.setDisableContentWhenRefresh(true)
            refreshLayout.setOnRefreshListener {
                refreshLayout.finishRefresh()
            }
        }
        adapter = SearchArticleAdapter(activity!!)
        recyclerView.adapter = adapter
        // Pull-to-refresh clears the shown rows at once, so old results don't stay on screen while
        // page 1 loads.
        refreshLayout.setOnRefreshListener{ _ ->
            page = 1
            adapter!!.data.clear()
            adapter!!.notifyDataSetChanged()
            getactivity(page)
        }
        // Load-more raises the page before the request, and getactivity lowers it again if the
        // search box is empty.
        refreshLayout.setOnLoadMoreListener{ _ ->
            page += 1
            getactivity(page)
        }
    }

    @SuppressLint("CheckResult")
    fun getactivity(pagenum:Int){
        // Empty input stops before any request. Refresh and load-more are both finished so neither
        // indicator keeps spinning. Example: page is 2 and a load-more makes it 3; pagenum 3 is
        // above 1, so page drops back to 2.
        if (search_edit.text.toString().length == 0){
            ScreenUtil.adaptScreenPortrait(activity as Activity, 750)
            ToastUtil.s("请输入搜索内容~")
            if (pagenum > 1) page -= 1
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            return
        }
        val txt = search_edit.text.toString()
        var timestramp = DateUtil.getTimeStame()
        // The request carries the query, the page, a page size of 10, a fixed 2, the timestamp, a
        // digest from MD5Util over two fixed strings, and the stored login token.
        var token = MD5Util.ToMD5("wiki" , "wikisearch")
        var tokens = SPUtil.get("token" , "")
        var bean = SearchArticleInfo(txt , pagenum , 10 , 2 ,timestramp , token , tokens.toString())
        presenter!!.getwikisearch(HttpUtils.getRequestBody(Gson().toJson(bean))).subscribe(object :  RxCallback<JsonBean<*>>(){
            override fun onSuccess(t: JsonBean<*>?) {
                // The TypeToken keeps the generic data type, so re-serializing t and parsing it
                // back gives data as SearchArtticleBean, which the casts below rely on.
                val type = object: TypeToken<JsonBean<SearchArtticleBean>>(){}.type
                val bean = Gson().fromJson<JsonBean<*>>(Gson().toJson(t) , type)
                // Any code other than 200 shows the server message and ends the refresh and
                // load-more states.
                if (bean.code != 200){
                    ScreenUtil.adaptScreenPortrait(activity as Activity, 750)
                    ToastUtil.s(bean.msg)
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    return
                }

                // Null data means there are no more results, so load-more is marked as finished
                // with no more data. On page 1 the empty view is also shown and any old rows are
                // cleared.
                if (bean.data == null){
                    refreshLayout.finishLoadMore()
                    refreshLayout.finishLoadMoreWithNoMoreData()
                    if (pagenum == 1){
                        empty_layout.visibility = View.VISIBLE
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        refreshLayout.finishRefresh()
                    }
                    return
                }
                // The query text is read from the box again rather than taken from txt, so it
                // matches whatever the box holds when the reply arrives.
                adapter!!.setTxt(search_edit.text.toString())

                // Page 1 replaces the rows and turns load-more back on after an earlier
                // no-more-data state. Later pages add to the rows.
                if (pagenum == 1){
                    adapter!!.setNewData((bean.data as SearchArtticleBean).info)
                    empty_layout.visibility = View.GONE
                    refreshLayout.setNoMoreData(false)
                    refreshLayout.finishRefresh()
                }else {
                    adapter!!.addData((bean.data as SearchArtticleBean).info)
                    refreshLayout.finishLoadMore()
                }
            }

        })
    }

    //触屏事件
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The check runs only on ACTION_DOWN and before super, so the keyboard hides while the
        // touch is still passed on as usual.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            val v = currentFocus
            if (isShouldHideKeyBord(v, ev)) {
                hideSoftInput(v?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    private fun isShouldHideKeyBord(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The comparisons are strict, so a touch exactly on the EditText's edge counts as
            // outside and hides the keyboard.
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    // 获取InputMethodManager，隐藏软键盘
    private fun hideSoftInput(token: IBinder?) {
        // A null token (no focused view) does nothing. HIDE_NOT_ALWAYS leaves open a keyboard that
        // the user forced open.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_searcharticle
    }
}
