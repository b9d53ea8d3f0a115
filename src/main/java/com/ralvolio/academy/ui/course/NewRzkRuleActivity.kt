/*
 * Shows the images returned for one record in a spaced list, where the record's id arrives as the
 * "id" intent extra. initialize sets up the header, reads the id and builds the adapter before it
 * calls initNetwork, so the callback always has an adapter to fill. initNetwork sends one JSON
 * request through the presenter's checkCertificate. On success it turns the untyped payload into a
 * list of image strings for the adapter.
 */
package com.ralvolio.academy.ui.course

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.ImageAutoZipAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.course.bean.NewRzkRuleRequestBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class NewRzkRuleActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Returns no builder, and the layout's own title_t and back_btn views, wired in initialize,
     * serve as the header.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_rzk_rule
    }

    private var mAdapter: ImageAutoZipAdapter? = null
    private var mRzkId = ""

    override fun initialize() {
        findViewById<TextView>(R.id.title_t).text = "查看证书"
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        // A missing extra becomes an empty string, so the request still goes out with an empty id
        // instead of failing here.
        mRzkId = intent.getStringExtra("id") ?: ""

        mAdapter = ImageAutoZipAdapter()
        findViewById<RecyclerView>(R.id.rv_images).adapter = mAdapter
        // The spacing is transparent, so only the 24f gap separates items.
        findViewById<RecyclerView>(R.id.rv_images).addItemDecoration(
            SpaceItemDecoration(activity).setSpaceColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.transparent
                )
            ).setSpace(24f)
        )

        initNetwork()
    }

    private fun initNetwork(){
        // The bean takes its values by position: the record id, the constant 2, the stored token
        // as a string, the current DateUtil timestamp, and the MD5Util.ToMD5 result for two fixed
        // words.
        val hashMap = NewRzkRuleRequestBean(
            mRzkId,
            2,
            SPUtil.get("token","").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("activitynew","certificate")
        )
        presenter?.checkCertificate(HttpUtils.getRequestBody(Gson().toJson(hashMap)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // The payload comes in as Any, so it goes back through JSON with a TypeToken
                    // to be read as List<String>.
                    val dataStr = Gson().toJson(data)
                    val type = object : TypeToken<List<String>>(){}.type
                    val mList = Gson().fromJson<List<String>>(dataStr,type)
                    // An empty list leaves whatever the adapter already shows in place.
                    if (mList.isNotEmpty()){
                        mAdapter?.setNewData(mList)
                    }
                }
            })
    }
}
