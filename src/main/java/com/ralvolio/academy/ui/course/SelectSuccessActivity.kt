/*
 * Shows the result screen after a correctly answered multiple-choice question. It reads the
 * question and chapter ids, the chosen option and the explanation text from the launching intent,
 * and fills two text views. It then sends one request built from the question id, the stored
 * token, a timestamp and a hash. A reply with a non-200 code shows the server message as a toast.
 * Each click route opens SelectActivity or GoLearnActivity and then finishes this screen.
 */
package com.ralvolio.academy.ui.course

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ChapterBean
import com.ralvolio.academy.bean.ChapterInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import java.lang.reflect.Type

class SelectSuccessActivity : ToolbarActivity<MainMvpPresenter>() {

    private var backBtn: ImageView? = null
    private var titleTxt: TextView? = null
    /**
     * idS and zj_id are the ids the "next" button passes on.
     */
    private var idS = ""
    private var zj_id = ""

    /**
     * id_now and zj_id_now are passed back to SelectActivity when the user answers again.
     */
    private var id_now = ""
    private var zj_id_now = ""

    /**
     * When this equals "1", "next" goes to GoLearnActivity instead of another question.
     */
    private var lei = ""

    override fun initialize() {
        idS = intent.getStringExtra("id")
        zj_id = intent.getStringExtra("zj_id")
        id_now = intent.getStringExtra("id_now")
        zj_id_now = intent.getStringExtra("zj_id_now")
        lei = intent.getStringExtra("lei")

        backBtn = findViewById(R.id.backBtn)
        titleTxt = findViewById(R.id.titleTxt)
        titleTxt!!.setText("选择题")
        backBtn!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Back only closes this screen; no result is returned.
                activity!!.finish()
            }

        })

        var txt1 = findViewById<TextView>(R.id.select_type)
        // For an extra "select" of "A", the text reads "你选择的A答对了".
        txt1.setText("你选择的" + intent.getStringExtra("select") + "答对了")

        var txt2 = findViewById<TextView>(R.id.title_text)
        txt2.setText(intent.getStringExtra("jieshuo"))

        // Runs once per initialize, after the views are filled.
        initNetWork()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_success
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    private fun initNetWork() {
        var ChapterInfo =
            ChapterInfo(
                idS,
                "",
                SPUtil.get("token", "").toString(),
                2,
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("activity", "rzxtipost")
            )
        // The ChapterInfo is serialized to JSON with Gson and wrapped into a request body.
        presenter!!.getrzxtipost(HttpUtils.getRequestBody(Gson().toJson(ChapterInfo)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>) {

                    // data arrives with a wildcard type, so it is written back to JSON and re-read
                    // with this TypeToken to get a typed JsonBean<ChapterBean>.
                    var type: Type =
                        object : TypeToken<JsonBean<ChapterBean>>() {}.type
                    var mJsonBean: JsonBean<ChapterBean> =
                        Gson().fromJson(Gson().toJson(data), type)

                    // Only non-200 codes give feedback; a successful reply changes nothing on
                    // screen.
                    if (mJsonBean.code != 200) {
                        ScreenUtil.adaptScreenPortrait(activity, 750)

                        ToastUtil.s(mJsonBean.msg)

                    }

                }
            })

    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    fun onClick(v: View) {
        // Ids other than the two handled below are ignored.
        when (v.id) {
            // Reopens the question the user is currently on
            R.id.re_answer -> {
                var intent = Intent(activity, SelectActivity::class.java)
                intent.putExtra("id", id_now)
                intent.putExtra("zj_id", zj_id_now)
                startActivity(intent)
                finish()
            }

            R.id.next -> {
                // Any value other than "1", including an empty string, loads the next question.
                if(lei != "1") {
                    var intent = Intent(activity, SelectActivity::class.java)
                    intent.putExtra("id", idS)
                    intent.putExtra("zj_id", zj_id)
                    startActivity(intent)
                }else{
                    SPUtil.put("", zj_id)
                    var intent = Intent(activity, GoLearnActivity::class.java)
                    intent.putExtra("id", idS)
                    // REORDER_TO_FRONT brings an existing GoLearnActivity in the task to the front
                    // instead of creating a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                }
                // Finishing in both branches keeps this result screen out of the back stack.
                finish()
            }
        }
    }
}
