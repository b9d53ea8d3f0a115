/*
 * Loads a questionnaire chosen by the "id" intent extra and shows its header image, subtitle, HTML
 * tips and list of questions. The user then types a title and submits. initialize reads mId before
 * it calls initNetwork, and both requests send that id. createQRCode sends the id with the typed
 * title. When the reply has code 200, it opens QuestionnaireShareActivity with the returned url,
 * the title and the subtitle, then closes this screen. The only check before submitting is that
 * the title is not empty.
 */
package com.ralvolio.academy.ui.mine.questionnaire

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.questionnaire.adapter.QuestionnaireAdapter
import com.ralvolio.academy.ui.mine.questionnaire.bean.CommitQuesNaireRequestBean
import com.ralvolio.academy.ui.mine.questionnaire.bean.CommitQuesNaireResponseBean
import com.ralvolio.academy.ui.mine.questionnaire.bean.QuestionnaireRequestBean
import com.ralvolio.academy.ui.mine.questionnaire.bean.QuestionnaireResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util

class QuestionnaireEditActivity : ToolbarActivity<MainMvpPresenter>() {
    private var mAdapter: QuestionnaireAdapter? = null
    /**
     * Becomes an empty string when the intent has no "id" extra, and is sent unchanged in both
     * requests.
     */
    private var mId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_questionnaire_edit
    }

    override fun initialize() {
        findViewById<TextView>(R.id.title_t).text = "定制问卷"
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_new_create).setOnClickListener {
            // Only the length is tested, so a title made only of spaces counts as entered.
            findViewById<EditText>(R.id.et_title).text.toString().length.let {
                if (it > 0) {
                    createQRCode()
                } else {
                    ToastUtil.s("请输入问卷标题")
                }
            }
        }
        // Must be set before initNetwork below, which reads mId when it builds the request.
        mId = intent.getStringExtra("id") ?: ""
        mAdapter = QuestionnaireAdapter()
        findViewById<RecyclerView>(R.id.rv_questions).setAdapter(mAdapter)
        initNetwork()
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    private fun initNetwork() {
        // The constructor arguments, in order: the id, a fixed 2, the stored token, a timestamp
        // and an MD5Util value.
        QuestionnaireRequestBean(
            mId,
            2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("lecturer", "wendeit")
        ).let {
            getPresenter()?.editQuestionnaire(
                HttpUtils.getRequestBody(
                    Gson().toJson(
                        it
                    )
                )
            )
        }?.subscribe(object : HttpCallback<JsonBean<*>>() {
            // The untyped data is written back to JSON and parsed as QuestionnaireResponseBean,
            // which gives the typed top header and the ti question list.
            override fun onRececived(data: Any) {
                (Gson().fromJson(
                    Gson().toJson(data),
                    object : TypeToken<QuestionnaireResponseBean>() {}.type
                ) as QuestionnaireResponseBean).let {
                    GlideUtil.loadPicOSSIMG(
                        it.top.img,
                        findViewById<ImageView>(R.id.iv_head),
                        this@QuestionnaireEditActivity
                    )
                    findViewById<TextView>(R.id.tv_subtitle).text = it.top.title
                    // con holds HTML markup, and legacy mode turns it into styled text for the
                    // TextView.
                    findViewById<TextView>(R.id.tv_tips).text =
                        HtmlCompat.fromHtml(it.top.con, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    // The questions replace any data the adapter already holds.
                    mAdapter?.setNewData(it.ti)
                }
            }
        })
    }

    /**
     * Sends mId and the current title text through commitQuestionnaire; this screen only passes on
     * the url it gets back.
     */
    private fun createQRCode() {
        CommitQuesNaireRequestBean(
            mId,
            findViewById<EditText>(R.id.et_title).text.toString(),
            2,
            DateUtil.getTimeStame(),
            SPUtil.get("token", "").toString(),
            MD5Util.ToMD5("lecturer", "wenpost")
        ).let {
            getPresenter()?.commitQuestionnaire(
                HttpUtils.getRequestBody(
                    Gson().toJson(
                        it
                    )
                )
            )
        }?.subscribe(object : RxCallback<JsonBean<*>>() {
            // RxCallback hands over the whole JsonBean, so code and msg can be read; msg is shown
            // as a toast for every non-null reply, whether it succeeded or not.
            override fun onSuccess(data: JsonBean<*>?) {
                if (data == null) {
                    ToastUtil.s("生成失败")
                } else {
                    ToastUtil.s(data.msg)
                    // Only code 200 continues: the whole bean is written to JSON again and parsed
                    // as JsonBean<CommitQuesNaireResponseBean> to read data.url.
                    if (data.code == 200) {
                        (Gson().fromJson(
                            Gson().toJson(data),
                            object : TypeToken<JsonBean<CommitQuesNaireResponseBean>>() {}.type
                        ) as JsonBean<CommitQuesNaireResponseBean>).let { response ->
                            startActivity(
                                Intent(
                                    this@QuestionnaireEditActivity,
                                    QuestionnaireShareActivity::class.java
                                ).apply {
                                    putExtra("url", response.data.url)
                                    putExtra("title", findViewById<EditText>(R.id.et_title).text.toString())
                                    // The TextView gives a CharSequence, so the CharSequence
                                    // overload of putExtra is used.
                                    putExtra("subtitle", findViewById<TextView>(R.id.tv_subtitle).text)
                                    putExtra("toMine", true)
                                })
                            // Closing this screen means that going back from the share screen
                            // skips the edit form.
                            finish()
                        }
                    }
                }
            }
        })
    }
}
