/*
 * A centered dialog collects an email address, checks it, and sends it with mId to the presenter's
 * updateEmail request as a JSON body. Callers set mId, mEmail and isShowButton before the view is
 * bound, since bindView reads them only once. The submit view and the change-email view both run
 * the same check-then-send path. A response with code 200 posts QuestionnaireEvent(true) on the
 * default EventBus and closes the dialog.
 */
package com.ralvolio.academy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.questionnaire.bean.DownloadQuesNaireRequestBean
import com.ralvolio.academy.ui.mine.questionnaire.bean.QuestionnaireEvent
import com.ralvolio.academy.utils.Validator
import org.greenrobot.eventbus.EventBus

class QuestionnaireDialog : BaseDialogFragment<MainMvpPresenter>() {
    /**
     * Sent as the id field of the request bean.
     */
    var mId = ""
    /**
     * Put into the input only when isShowButton is true.
     */
    var mEmail = ""
    /**
     * bindView reads this to choose between a prefilled email with a visible change-email view and
     * a hidden change-email view, so setting it after binding has no effect.
     */
    var isShowButton=false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The null-checked calls skip centering if the dialog or its window is not there yet.
        dialog?.window?.setGravity(Gravity.CENTER)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        val window = dialog!!.window!!
        // Width is 686 dip converted to pixels for the screen density, and height wraps the
        // content.
        window.setLayout(DensityUtil.dip2px(activity, 686f), ViewGroup.LayoutParams.WRAP_CONTENT)
        isCancelable = true

    }

    override fun getLayoutId(): Int = R.layout.dialog_question_naire

    override fun bindView(view: View?) {
        val emailString=view?.findViewById<EditText>(R.id.et_input_email)
        val verifyString=view?.findViewById<TextView>(R.id.tv_submit)
        val changeEmail=view?.findViewById<TextView>(R.id.tv_change_email)
        if (isShowButton){
            emailString?.setText(mEmail)
            changeEmail?.visibility=View.VISIBLE
        }else{
            changeEmail?.visibility=View.GONE
        }
        // Both click handlers send only after judgeEmail passes.
        verifyString?.setOnClickListener {
            if (judgeEmail()) {
                sendEmail()
            }
        }
        changeEmail?.setOnClickListener {
            if (judgeEmail()) {
                sendEmail()
            }
        }
    }

    override fun initialize() {

    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    /**
     * Must run only while the view exists, because view!! throws otherwise. It shows a toast and
     * returns false for empty or badly formed input.
     */
    private fun judgeEmail(): Boolean {
        val email = view!!.findViewById<EditText>(R.id.et_input_email).text.toString()
        if (email.isNullOrEmpty()) {
            ToastUtil.s("邮箱不能为空")
            return false
        }
        if (!Validator.isEmail(view!!.findViewById<EditText>(R.id.et_input_email).text.toString())) {
            ToastUtil.s("邮箱格式错误")
            return false
        }
        return true
    }

    private fun sendEmail() {
        val bean = DownloadQuesNaireRequestBean(
            id = mId,
            email = view!!.findViewById<EditText>(R.id.et_input_email).text.toString()
        )

        // If presenter is null, no request is made and nothing is subscribed.
        presenter?.updateEmail(
            HttpUtils.getRequestBody(
                Gson().toJson(
                    bean
                )
            )
        )?.subscribe(object : RxCallback<JsonBean<*>>() {
            override fun onSuccess(data: JsonBean<*>?) {
                // A null response shows a toast and leaves the dialog open.
                if (data == null){
                    ToastUtil.s("发送失败");
                    return
                }

                // The server's msg is shown for any non-null response, whatever its code.
                ToastUtil.s(data.msg)
                // Only code 200 notifies subscribers and dismisses, so the user can retry after
                // other codes.
                if (data.code==200){
                    EventBus.getDefault().post(QuestionnaireEvent(true))
                    dismiss()
                }
            }
        })
    }

}
