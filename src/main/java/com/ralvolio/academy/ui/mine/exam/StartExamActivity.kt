/*
 * Loads the entry details for the exam whose id comes in the intent, fills the form with them, and
 * lets the user start the exam. initialize registers this activity as a text watcher on the name
 * and ID fields before initNetwork runs, so the setText calls in the response callback run the
 * watcher. The start button's enabled state and alpha are set both by that callback and by
 * afterTextChanged. startExam posts the form and opens ExamInfomationActivity with the server's
 * reply.
 */
package com.ralvolio.academy.ui.mine.exam

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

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
import com.ralvolio.academy.ui.mine.exam.bean.AnswersSingleBean
import com.ralvolio.academy.ui.mine.exam.bean.ExamQuestionsRequestBean
import com.ralvolio.academy.ui.mine.exam.bean.StartExamRequestBean
import com.ralvolio.academy.ui.mine.exam.bean.StartExamResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.activity_start_exam.*

import java.lang.reflect.Type

@SuppressLint("CheckResult")
class StartExamActivity : ToolbarActivity<MainMvpPresenter>(), TextWatcher {

    /**
     * Read from the intent in initialize and sent with both requests; stays empty when the extra
     * is absent.
     */
    private var mId = ""

    /**
     * Returns null rather than a configured builder; the layout's own iv_back handles going back.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * The let block sets isImmer to true as a side effect and returns the layout id.
     */
    override fun getLayoutId() = true.let {
        isImmer = it
        R.layout.activity_start_exam
    }

    override fun initialize() {
        mId = intent.getStringExtra("id") ?: ""
        iv_back.setOnClickListener { finish() }
        tv_start_exam.setOnClickListener {
            startExam()
        }
        et_exam_name.addTextChangedListener(this)
        et_exam_id.addTextChangedListener(this)

        // Must run after the watchers are registered, so the fields filled by the response update
        // the button.
        initNetwork()
    }

    private fun initNetwork() {
        // The request ends with the constant 2, the stored token (empty when none is saved), a
        // timestamp and an MD5Util signature; startExam builds the same tail with a different
        // second signature string.
        val request = StartExamRequestBean(mId, 2, SPUtil["token", ""].toString(), DateUtil.getTimeStame(), MD5Util.ToMD5("examination", "examinforation"))
        presenter?.inputExamInfo(HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {

                    // The untyped data is serialised back to JSON and parsed again to get a typed
                    // StartExamResponseBean.
                    val type: Type = object : TypeToken<StartExamResponseBean>() {}.type
                    val bean: StartExamResponseBean = Gson().fromJson<StartExamResponseBean>(Gson().toJson(data), type)
                    if (bean.info.name.isNotEmpty() && bean.info.shouji.isNotEmpty() && bean.info.id_card.isNotEmpty()) {
                        tv_start_exam.alpha = 1f
                        tv_start_exam.isEnabled = true
                    } else {
                        // Disabled state uses alpha 5 / 10 = 0.5 throughout this class.
                        tv_start_exam.alpha = 5.toFloat() / 10
                        tv_start_exam.isEnabled = false
                    }
                    // setText fires the watcher registered in initialize. The watcher's state,
                    // taken from all watched fields, therefore overrides the state chosen above.
                    et_exam_name.setText(bean.info.name)
                    // The phone view is not watched, so its content never affects the button.
                    et_exam_phone.text = bean.info.shouji
                    et_exam_id.setText(bean.info.id_card)

                    // With no ks_code, the exam-number row is hidden, and afterTextChanged ignores
                    // the field because it checks it only while it is visible.
                    if (bean.info.ks_code == null || bean.info.ks_code.isEmpty()) {
                        tv_num_title.visibility = View.GONE
                        et_exam_num.visibility = View.GONE
                        v_five.visibility = View.GONE
                        et_exam_num.addTextChangedListener(null)
                        // Re-evaluates the button now that the number field is hidden, because the
                        // watcher runs triggered by the setText calls above saw it in its earlier
                        // visibility.
                        afterTextChanged(et_exam_num.text)
                    } else {
                        // The number field is cleared before this activity is attached as its
                        // watcher, so the button stays disabled until the user types a number and
                        // name and ID are non-empty.
                        et_exam_num.setText("")
                        tv_start_exam.alpha = 5.toFloat() / 10
                        tv_start_exam.isEnabled = false
                        et_exam_num.addTextChangedListener(this@StartExamActivity)
                    }

                }
            })

    }

    /**
     * 参加考试
     */
    private fun startExam() {
        // Values are read at tap time, and the exam-number text is sent even when that field is
        // hidden.
        val request = ExamQuestionsRequestBean(mId, et_exam_name.text.toString(), et_exam_phone.text.toString(),
            et_exam_id.text.toString(), et_exam_num.text.toString(), 2, SPUtil["token", ""].toString(), DateUtil.getTimeStame(), MD5Util.ToMD5("examination", "examstart"))

        presenter?.startExam(HttpUtils.getRequestBody(Gson().toJson(request)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // The shared AnswersSingleBean instance is cleared and its scale set to 6 * 6f
                    // = 36f before the next screen opens.
                    AnswersSingleBean.getInstance().clear()
                    AnswersSingleBean.getInstance().scale = 6 * 6f
                    // The reply is passed on as JSON under "data", and this activity's own "exam"
                    // extra is forwarded unchanged.
                    startActivity(Intent(activity, ExamInfomationActivity::class.java).putExtra("data", Gson().toJson(data)).putExtra("exam", intent.getStringExtra("exam")))
                }
            })

    }

    /**
     * Any watched field can toggle the button. Its state follows all watched fields together; the
     * exam-number field counts only while it is shown.
     */
    override fun afterTextChanged(s: Editable?) {
        // Example: name "A", ID "B" and the number field hidden gives enabled with alpha 1; the
        // same with the number field shown and empty gives disabled with alpha 0.5.
        if (et_exam_name.text.isNullOrEmpty() || et_exam_id.text.isNullOrEmpty()
            || (et_exam_num.visibility == View.VISIBLE && et_exam_num.text.isNullOrEmpty())) {
            tv_start_exam.alpha = 5.toFloat() / 10
            tv_start_exam.isEnabled = false
        } else {
            tv_start_exam.alpha = 1f
            tv_start_exam.isEnabled = true
        }
    }

    /**
     * Left empty because only afterTextChanged is needed; the TextWatcher interface requires this
     * method and onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
