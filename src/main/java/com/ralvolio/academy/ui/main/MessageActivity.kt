/*
 * Shows the member's notice list with three count badges, and lets each row have its read status
 * toggled or be deleted through one modify endpoint. initialize wires the adapter, the row click
 * listeners, pull-to-refresh, load-more and three header rows that open web pages, and onResume
 * then loads page 1. Every request builds a body from a fresh timestamp, a digest and the token
 * stored in SPUtil, sends it through the presenter, and turns the untyped JsonBean reply into
 * JsonBean<MessageBean> with a Gson round trip. getactivity is the only loader: it fills the
 * badges, stores their sum, either replaces or appends rows, and is the only code that moves the
 * page field.
 */
package com.ralvolio.academy.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.MessageAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.DeleteInfo
import com.ralvolio.academy.bean.FloindexInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.MessageBean
import com.ralvolio.academy.bean.Notice
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_message.*

class MessageActivity:ToolbarActivity<MainMvpPresenter>() {
    // Created in initialize before any listener or loader can use it; every list change goes
    // through its data and notify calls.
    lateinit var messageAdapter: MessageAdapter
    // Number of the last page that loaded with code 200; load-more asks for page + 1, so a failed
    // request leaves this unchanged and the same page is asked for again.
    private var page=1

    override fun getLayoutId(): Int {
        return R.layout.activity_message
    }
    // Returns no builder; this screen sets its own title text and back button on views from its
    // layout in initialize.
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {

        title_t.text="消息"

        back_btn.setOnClickListener { finish() }

        if (refreshLayout != null) {
            refreshLayout.setDisableContentWhenRefresh(true)
            refreshLayout.setOnRefreshListener {
                refreshLayout.finishRefresh()
            }
        }
        messageAdapter= MessageAdapter()
        recyclerView.adapter=messageAdapter
        // Draws a 1.0f gap in line_hint_color between rows.
        recyclerView.addItemDecoration(SpaceItemDecoration(activity).setSpace(1.0f).setSpaceColor(ContextCompat.getColor(activity, R.color.line_hint_color)))

        messageAdapter.setReadOnItemClickListener(object : MessageAdapter.ReadOnItemClickListener {
            override fun onClick(notice: Notice, position: Int) {
                // Builds the modify request for the clicked notice; it differs from the delete
                // request only in its second argument, and both go to getmembernewsmodify.
                val token = DeleteInfo(notice.notice_id, "2", 2, DateUtil.getTimeStame(), MD5Util.ToMD5("member", "membernewsmodify"), SPUtil.get("token", "").toString())

                presenter.getmembernewsmodify(HttpUtils.getRequestBody(Gson().toJson(token)))
                    .subscribe(object : RxCallback<JsonBean<*>>(){
                        override fun onSuccess(data: JsonBean<*>?) {
                            // RxCallback hands back JsonBean<*>, so the reply is written back to
                            // JSON and read again with a TypeToken to get a typed MessageBean
                            // payload; every callback here does the same.
                            val type = object : TypeToken<JsonBean<MessageBean>>() {}.type
                            val response = Gson().fromJson<JsonBean<MessageBean>>(Gson().toJson(data), type)
                            if (response.code == 200){
                                // Flips the local status only after a 200 reply and redraws just
                                // the row at the position captured at click time; the reply's
                                // payload is not read.
                                notice.status =!notice.status
                                messageAdapter.notifyItemChanged(position)
                            }else ToastUtil.s(response.msg)

                        }

                    })
            }
        })

        messageAdapter.setDeleteOnItemClickListener(object : MessageAdapter.DeleteOnItemClickListener {
            override fun onClick(notice_id: String, position: Int) {
                L.e("messageAdapter__"+notice_id)

                // Same endpoint as the read toggle, with "1" as the second argument.
                val token = DeleteInfo(notice_id, "1", 2, DateUtil.getTimeStame(), MD5Util.ToMD5("member", "membernewsmodify"), SPUtil.get("token", "").toString())

                presenter.getmembernewsmodify(HttpUtils.getRequestBody(Gson().toJson(token)))
                    .subscribe(object : RxCallback<JsonBean<*>>(){
                        override fun onSuccess(data: JsonBean<*>?) {
                            val type = object : TypeToken<JsonBean<MessageBean>>() {}.type
                            val response = Gson().fromJson<JsonBean<MessageBean>>(Gson().toJson(data), type)
                            if (response.code == 200){
                                // Looks up the row by notice id when the response arrives, so the
                                // row is dropped only when the server returns 200.
                                val index = messageAdapter.data.indexOfFirst { it.notice_id == notice_id }
                                if (index >= 0) messageAdapter.remove(index)
                            }else ToastUtil.s(response.msg)

                        }

                    })
            }
        })


        refreshLayout.setOnRefreshListener {
            // Resetting the field here makes a later load-more ask for page 2.
            page=1
            // The cleared list is redrawn at once; the page 1 response then calls setNewData.
            messageAdapter.data.clear()
            messageAdapter.notifyDataSetChanged()
            getactivity(page)
            refreshLayout.finishRefresh()
        }

        refreshLayout.setOnLoadMoreListener{
            // Requests the next page; the page field advances only when that page loads.
            getactivity(page + 1)
            refreshLayout.finishLoadMore()
        }
        // Each of the three header rows starts H5WebViewActivity with its own title and url
        // extras.
        zan_layout.setOnClickListener {
            val intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "新增获赞")
            intent.putExtra("url", "https://wx2.learning.example/xzpraised")
            activity.startActivity(intent)
        }
        attention_layout.setOnClickListener {
            val intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "新增关注")
            intent.putExtra("url", "https://wx2.learning.example/xzfollow")
            activity.startActivity(intent)
        }

        pinlun_layout.setOnClickListener {
            val intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "评论和转发")
            intent.putExtra("url", "https://wx2.learning.example/comment")
            activity.startActivity(intent)
        }

    }


    // Runs on every return to this screen, so page 1 is fetched again and setNewData replaces the
    // rows, dropping pages loaded earlier.
    override fun onResume() {
        super.onResume()
        getactivity(1)
        ScreenUtil.adaptScreenPortrait(this, 750)
    }

    // The page parameter shadows the field. The field is set to the loaded page only when a
    // request succeeds.
    private fun getactivity(page: Int) {
        // Body for one page of notices: the requested page number plus a fresh timestamp, a digest
        // of two fixed strings and the stored token.
        val token = FloindexInfo("1",page,10,2, DateUtil.getTimeStame(), MD5Util.ToMD5("member", "memnewsnotice"), SPUtil.get("token", "").toString())

        presenter.getmemnewsnotice(HttpUtils.getRequestBody(Gson().toJson(token)))
            .subscribe(object : RxCallback<JsonBean<*>>(){
                @SuppressLint("SetTextI18n")
                override fun onSuccess(data: JsonBean<*>?) {
                    val type = object : TypeToken<JsonBean<MessageBean>>() {}.type
                    val response = Gson().fromJson<JsonBean<MessageBean>>(Gson().toJson(data), type)
                    if (response.code == 200){
                        // A 200 reply with no data is taken as the end of the list: load-more is
                        // closed in the no-more-data state, and the badges, rows and page field
                        // stay as they were.
                        if (response.data==null){
                            refreshLayout.finishLoadMore()
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            return
                        }
                        val messageBean = response.data

                        // Each badge is hidden at 0, shows the count from 1 to 99 and shows 99+
                        // above that; e.g. zan_num 150 sets the text to 150, then to 99+. The
                        // stored MESSAGE_COUNTS is the uncapped sum, e.g. 150 + 0 + 3 gives "153".
                        if (messageBean.zan_num==0){
                            zan_num.visibility=View.GONE
                        }else{
                            zan_num.visibility=View.VISIBLE
                            zan_num.text=messageBean.zan_num.toString()
                            if (messageBean.zan_num>99)zan_num.text="99+"
                        }
                        if (messageBean.follow_num==0){
                            attention_num.visibility=View.GONE
                        }else{
                            attention_num.visibility=View.VISIBLE
                            attention_num.text=messageBean.follow_num.toString()
                            if (messageBean.follow_num>99)attention_num.text="99+"
                        }
                        if (messageBean.comment_num==0){
                            pinlun_num.visibility=View.GONE
                        }else{
                            pinlun_num.visibility=View.VISIBLE
                            pinlun_num.text=messageBean.comment_num.toString()
                            if (messageBean.comment_num>99)pinlun_num.text="99+"
                        }

                        // 小于1不显示，大于99 显示99+
                        SPUtil.put("MESSAGE_COUNTS",(messageBean.zan_num+messageBean.follow_num+messageBean.comment_num).toString())

                        // Commits the page only after success; e.g. a load-more reply for page 3
                        // sets the field to 3, so the next load-more asks for 4.
                        this@MessageActivity.page = page
                        // Page 1, from refresh or onResume, replaces the rows; any other page
                        // appends to them.
                        if (page==1){
                            messageAdapter.setNewData(response.data.notice)
                            refreshLayout.finishRefresh()

                        }else{
                            messageAdapter.addData(response.data.notice)
                            refreshLayout.finishLoadMore()

                        }
                    }else{
                        // Non-200 reply: the server message is shown and load-more is closed,
                        // leaving the rows and the page field as they were.
                        ToastUtil.s(response.msg)
                        refreshLayout.finishLoadMore()

                    }
                }

            })
    }
}
