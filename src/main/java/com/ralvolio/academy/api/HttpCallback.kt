/*
 * Adapts a reactive subscription to the project's callback by sending each emitted value through
 * onSuccess. onSuccess re-reads the value with Gson as a JsonBean envelope. A code other than 200
 * goes to onFailed, and codes 1005 and 1006 also call App.exitLogin. Null or empty data calls
 * onReceivedWithNull and then onFailed. Otherwise an optional flower popup may be shown, then
 * replyMsg is set and onRececived gets the data. Subclasses must implement onRececived and may
 * override onFailed, which shows a toast by default, and onReceivedWithNull.
 */
package com.ralvolio.academy.api

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.softgarden.baselibrary.network.ApiException
import com.softgarden.baselibrary.network.Callback
import com.softgarden.baselibrary.network.RxJava2NullException
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.app.App
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.ToastDialog
import com.ralvolio.academy.ui.ToastActivity
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import retrofit2.HttpException

abstract class HttpCallback<T : Any?> : Callback<T?>{

    /**
     * Defaults to true; when false the flower popup step is skipped entirely, but data is still
     * delivered.
     */
    private var mIsToast: Boolean = true

    /**
     * When set, the flower popup is a ToastDialog on this activity; when null, ToastActivity is
     * started from the application context instead.
     */
    private var mActivity: FragmentActivity? = null

    /** The reply's own msg, set before onRececived runs. */
    protected var replyMsg: String? = null

    /**
     * Leaves mIsToast true and mActivity null, so flower rewards from this callback open
     * ToastActivity as a new task.
     */
    constructor()

    /**
     *点赞动画、点赞吐司必须设置的项
     */
    constructor(activity: FragmentActivity, isToast: Boolean) : super() {
        this.mActivity = activity
        this.mIsToast = isToast
    }

    /**
     * The Disposable is not kept, so this callback cannot cancel its own subscription.
     */
    override fun onSubscribe(d: Disposable) {
        onStart()
    }

    override fun onStart() {
    }

    override fun onNext(t: T?) {
        onSuccess(t)
    }

    override fun onError(throwable: Throwable) {
        // Both errors become onSuccess(null), which reports "请求失败". Any other non-ApiException
        // throwable is reported to onFailed with the same message.
        if (throwable is RxJava2NullException || throwable is HttpException) {
            onSuccess(null)
        } else if (throwable is ApiException) {
            onApiException(throwable)
        } else {
            onFailed("请求失败")
        }
    }

    override fun onComplete() {
    }

    override fun onFinish() {
    }

    override fun onSuccess(data: T?) {
        if (data != null) {
            // 获得JsonBean的类型
            val type = object : TypeToken<JsonBean<*>>() {
            }.type
            // Round-tripping through JSON lets any T be read as a JsonBean, as long as it
            // serializes to an object with code, msg and data fields.
            val dataJson = Gson().fromJson<JsonBean<Any>>(Gson().toJson(data), type)

            if (dataJson.code != 200) {
                if (dataJson.code == 1005 || dataJson.code == 1006) {
                    App.exitLogin()
                }
                onFailed(dataJson.msg)
                return
            }

            // An empty JSON array parsed as Any becomes an empty list whose toString is "[]", so
            // data [] is treated like missing data: onReceivedWithNull runs, then onFailed(msg).
            if (dataJson.data == null || dataJson.data.toString() == "[]") {
                onReceivedWithNull()
                onFailed(dataJson.msg)
                return
            }


            try {
                if (mIsToast) {
                    val context = App.getInstance()
                    if (context != null) {
                        val json = Gson().toJson(dataJson.data)
                        // The substring test is only a cheap filter; getInt throws if data is an
                        // array or flower is not an int, and the catch below absorbs that.
                        // Example: data {"flower":3} shows "+3朵花".
                        if (json.contains("flower")) {
                            val jsonObject = JSONObject(Gson().toJson(dataJson.data))
                            val flower = jsonObject.getInt("flower")
                            if (flower > 0) {
                                if (mActivity != null) {
                                    val dialog = ToastDialog()
                                    // Only the dialog path falls back to "点赞成功"; the intent path
                                    // passes msg as it is, possibly null.
                                    dialog.setTextOne(dataJson.msg ?: "点赞成功")
                                    dialog.setTextTwo("+${flower}朵花")
                                    dialog.setFinishActivity(false)
                                    dialog.show(mActivity!!)
                                } else {
                                    val intent = Intent(context, ToastActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    intent.putExtra("textOne", dataJson.msg)
                                    intent.putExtra("textTwo", "+${flower}朵花")
                                    context.startActivity(intent)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure while showing the popup only prints the trace; replyMsg and
                // onRececived still run.
                e.printStackTrace()
            }

            replyMsg = dataJson.msg
            // The null check above returned early, so data is non-null here.
            onRececived(dataJson.data!!)
        } else {
            onFailed("请求失败")
        }
    }

    override fun onApiException(e: ApiException?) {
        // A null exception or null message becomes an empty string passed to onFailed.
        onFailed(e?.message?:"")
    }

    abstract fun onRececived(data: Any)

    open fun onReceivedWithNull() {
    }

    open fun onFailed(msg:String){
        // Overriding this replaces the default toast for every failure path above.
        ToastUtil.s(msg)
    }

}
