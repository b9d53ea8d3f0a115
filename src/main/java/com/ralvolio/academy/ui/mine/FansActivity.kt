/*
 * Shows the fans of the user whose uid comes in the launching intent, and lets each fan be
 * followed or unfollowed from the list. initialize wires the layout's back button and title,
 * attaches the adapter, registers the follow callback, then posts the fan-list request. Both
 * requests are JSON bodies with a timestamp, an MD5 value and the stored token, sent through the
 * presenter. Each reply is re-parsed into a typed JsonBean, and any code other than 200 only shows
 * its message.
 */
package com.ralvolio.academy.ui.mine

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.FansAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ArticleBean
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.bean.FansBean
import com.ralvolio.academy.bean.FansBeanInfo
import com.ralvolio.academy.bean.FansInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class FansActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Created in initialize before either network callback can reach it; both the follow callback
     * and the fan-list reply use it.
     */
    lateinit var fansAdapter: FansAdapter

    /**
     * No builder is supplied, because the back button and title come from the layout and are set
     * up in initialize.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
    override  fun getLayoutId(): Int {
        return R.layout.activity_fans
    }


    override fun initialize() {
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title_t).setText("粉丝")
        fansAdapter= FansAdapter();
        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(fansAdapter)
        fansAdapter.setAttentionListener(object :FansAdapter.AttentionListener{
            // The status sent depends on the row's current flag: a fan already followed
            // (if_guanzhu true) sends "2", and any other fan sends "1".
            override fun onClick(dataFloindex: FansBeanInfo) {
                var attentionStatus="1";
                if (dataFloindex.if_guanzhu){
                    attentionStatus="2";
                }else{
                    attentionStatus="1";
                }
                var info = AttentionInfo(dataFloindex.uid, attentionStatus, 2, DateUtil.getTimeStame(), MD5Util.ToMD5("wiki", "wikiguanzhu"), SPUtil.get("token", "").toString());
                presenter!!.getwikiguanzhu(HttpUtils.getRequestBody(Gson().toJson(info))).subscribe(object : RxCallback<JsonBean<*>>() {
                    public override fun onSuccess(data: JsonBean<*>) {

                        // Serializing the raw reply back to JSON and parsing it with this type
                        // turns the untyped data into the bean class named here.
                        val type=object : com.google.gson.reflect.TypeToken<JsonBean<ArticleBean>>(){}.type;
                        var bean = Gson().fromJson<JsonBean<*>>(Gson().toJson(data),type);
                        if (bean.code != 200) {
                            ScreenUtil.adaptScreenPortrait(getActivity(), 750);
                            ToastUtil.s(bean.msg)
                            return;
                        }
                        ToastUtil.s(bean.msg)
                        // The row changes only after code 200: a request sent with "1" marks the
                        // fan followed, and one sent with "2" marks them unfollowed, so a rejected
                        // request leaves the row as it was.
                        if (attentionStatus=="1"){
                            dataFloindex.if_guanzhu=true;
                            attentionStatus="2";
                        }else{
                            dataFloindex.if_guanzhu=false;
                            attentionStatus="1";
                        }
                        fansAdapter.notifyDataSetChanged()
                    }
                })

            }
        })
        // Appending an empty string turns a missing extra into the text "null" rather than a
        // Kotlin null.
        val uid = getIntent().getStringExtra("uid")+""
        var info = FansInfo(uid, 2, DateUtil.getTimeStame(), MD5Util.ToMD5("flower", "flofenshiren"), SPUtil.get("token", "").toString());
        presenter!!.getflofenshiren(HttpUtils.getRequestBody(Gson().toJson(info))).subscribe(object : RxCallback<JsonBean<*>>() {
            public override fun onSuccess(data: JsonBean<*>) {
                val type=object : com.google.gson.reflect.TypeToken<JsonBean<FansBean>>(){}.type;
                var bean = Gson().fromJson<JsonBean<*>>(Gson().toJson(data),type);
                if (bean.code != 200) {
                    ToastUtil.s(bean.msg)
                    return;
                }
                // A successful reply with no data shows the empty layout and leaves the adapter
                // untouched.
                if (bean.data==null){
                    findViewById<RelativeLayout>(R.id.empty_layout).setVisibility(View.VISIBLE)
                    return;
                }
                fansAdapter.setNewData((bean.data as FansBean).info)
            }
        })
    }




}
