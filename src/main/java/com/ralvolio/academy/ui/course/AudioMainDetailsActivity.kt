/*
 * Fetches one piece of content on start and writes the con field of the reply into the text view.
 * initialize calls initNetwork. That method posts a JSON RequestBean and parses the callback data
 * as a ResponseBean.
 */
package com.ralvolio.academy.ui.course

import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class AudioMainDetailsActivity : ToolbarActivity<MainMvpPresenter>() {

    override fun getLayoutId(): Int = R.layout.activity_audio_main_details

    override fun initialize() {
        initNetwork()
    }

    private fun initNetwork() {
        // Positional fields: the number 2, a timestamp, the saved token (empty when none is
        // stored) and an MD5Util hash of two fixed strings.
        val bean = RequestBean(
            2,
            DateUtil.getTimeStame(),
            SPUtil["token", ""].toString(),
            MD5Util.ToMD5("authorliu", "my-pro")
        )
        // With a null presenter the call is skipped, the observable stays null and no request is
        // sent.
        var observable = presenter?.getAudioDetails(
            HttpUtils.getRequestBody(
                Gson().toJson(
                    bean
                )
            )
        )
        observable?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                // 使用泛型解析
                val type =
                    object : TypeToken<ResponseBean>() {}.type
                // The data arrives as Any, so it is written back to JSON and parsed into
                // ResponseBean before con is read.
                val bean: ResponseBean = Gson().fromJson(Gson().toJson(data), type)
                findViewById<TextView>(R.id.text).text = bean.con
            }
        })
    }


    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

}
