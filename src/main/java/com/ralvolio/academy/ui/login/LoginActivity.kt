/*
 * Handles phone-number login. The screen validates the number, requests an SMS code, and then
 * sends the number, the code, a timestamp, a signature and any invitation token to the presenter's
 * login call. The agreement state comes in through the "agreeBoolean" extra and must be true
 * before login goes ahead. On a 200 response the user fields are written to SPUtil and
 * MessageEvent(true) is posted on EventBus, where LoginStartActivity's onFinishEvent listens.
 * MainActivity is then started and this screen finishes. A tap outside the focused EditText hides
 * the soft keyboard.
 */
package com.ralvolio.academy.ui.login

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.LoginInfo
import com.ralvolio.academy.bean.LoginUserBean
import com.ralvolio.academy.event.MessageEvent
import com.ralvolio.academy.ui.main.MainActivity
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.view.CountTimer
import kotlinx.android.synthetic.main.activity_login.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Pattern

class LoginActivity : ToolbarActivity<LoginMvpPresenter>() {
    /**
     * Starts from the caller's extra and is flipped by agree_btn. Login refuses to run while it is
     * false.
     */
    private var agreeBoolean: Boolean=false
    //倒计时控件
    private var countDownTimer: CountDownTimer? = null
    //邀请人
    private var invitation = ""
    private var api: IWXAPI?=null


    override fun initialize() {

        StatusBarUtil.setTransparent(this)
        // Defaults to false when the extra is missing, so opening this screen without it starts
        // with the box unticked.
        agreeBoolean = intent.getBooleanExtra("agreeBoolean",false)
        if (agreeBoolean){
            agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_chosen_round))

        }else{
            agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_unchosen_round))
        }
        //OpenInstall一键安装唤醒
        OpenInstall.getInstall(object : AppInstallAdapter() {
            // invitation is changed only here, so a login sent before this callback fires goes out
            // with the empty default.
            override fun onInstall(appData: AppData) {
                Log.d("OpenInstall", "getInstall : installData = $appData")
                //获取渠道数据
                val channelCode: String? = appData.channel
                //获取自定义数据
                val bindData = appData.data
                // The custom data is parsed only when it is non-empty. getString requires a
                // "token" key; data without one, or data that is not valid JSON, leaves the
                // invitation as it is.
                if (appData.data.isNotEmpty()){
                    try {
                        val jsonObject = JSONObject(bindData)
                        invitation = jsonObject.getString("token")
                    } catch (e: JSONException) {
                        Log.w("OpenInstall", "getInstall : no token in installData", e)
                    }
                }
            }
        })

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true)

        // 将应用的appId注册到微信
        api?.registerApp("YOUR_WX_APP_ID")


        // Both links open H5WebViewActivity and differ only in their title and url extras.
        yonghu.setOnClickListener {
            val intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", "https://web.app.example/agreement")
            activity.startActivity(intent)
        }
        yingsi.setOnClickListener {
            val intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "隐私条款")
            intent.putExtra("url", "https://web.app.example/privacy")
            activity.startActivity(intent)
        }
    }

    /**
     * Runs the default back behaviour and then opens LoginStartActivity again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(activity,LoginStartActivity::class.java))
    }

    /**
     * Dispatches on the clicked view's id. Any id not listed is ignored.
     */
    fun click(view: View) {
        when (view.id) {
            R.id.back_ll -> {
                startActivity(Intent(activity,LoginStartActivity::class.java))
            }

            R.id.code_btn -> {
                // Only the number format is checked before a code request. The agreement box is
                // not checked here.
                if (!isMobile(phone_edit.text.toString())){
                    ToastUtil.s("请输入正确的手机号")
                    return
                }
                val phone = phone_edit.text.toString()
                val time = DateUtil.getTimeStame()
                // ToMD5 receives only the constants "login" and "code", so sig does not depend on
                // the phone number or the time.
                val sig = MD5Util.ToMD5("login", "code")
                val codeLoginRequest = LoginInfo(phone, "",2,time, sig)
                presenter.getcode(HttpUtils.getRequestBody(Gson().toJson(codeLoginRequest)))
                        .subscribe(object : RxCallback<JsonBean<*>>() {
                            override fun onSuccess(info: JsonBean<*>) {
                                // Only code -1 counts as a failure. Every other code shows success
                                // and starts the countdown.
                                if (info.code == -1) {
                                    ToastUtil.s(info.msg)
                                } else {
                                    ToastUtil.s("获取验证码成功")
                                    // Each success creates a new CountTimer and overwrites the
                                    // field. It runs 60 000 ms in 1 000 ms ticks, so about 60
                                    // ticks. Only the latest timer is cancelled in onDestroy.
                                    countDownTimer = CountTimer(60 * 1000, 1000, activity, code_btn)
                                    countDownTimer!!.start()
                                }

                            }

                        })
            }
            // Flips the flag and swaps the icon together, so the image always matches
            // agreeBoolean.
            R.id.agree_btn->{
                if (agreeBoolean){
                    agreeBoolean = false
                    agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_unchosen_round))
                }else{
                    agreeBoolean = true
                    agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_chosen_round))
                }
            }

            R.id.login_btn -> {
                // Kotlin's `or` does not short-circuit, but the result is the same: either field
                // being empty stops here. The checks run in this order: empty fields, then
                // agreement, then number format.
                if(TextUtils.isEmpty(phone_edit.text) or TextUtils.isEmpty(code_edit.text)){
                   ToastUtil.s("请输入手机号和验证码")
                    return
                }
                if (!agreeBoolean){
                    ToastUtil.s("请确认已阅读协议")
                    return
                }
                if (!isMobile(phone_edit.text.toString())){
                    ToastUtil.s("请输入正确的手机号")
                    return
                }
                val phone = phone_edit.text.toString()
                val code = code_edit.text.toString()
                val time = DateUtil.getTimeStame()
                val sig = MD5Util.ToMD5("login", "login")
                // invitation is read at click time and is empty if OpenInstall has not supplied a
                // token yet.
                val codeLoginRequest = LoginInfo(invitation,phone, code, 2,time, sig,"")
                presenter.getlogin(HttpUtils.getRequestBody(Gson().toJson(codeLoginRequest)))
                        .subscribe(object : RxCallback<JsonBean<*>>() {
                            override fun onSuccess(info: JsonBean<*>) {
                                // The callback's type uses a wildcard. The response is therefore
                                // serialized back to JSON and parsed again with a TypeToken to get
                                // a typed LoginUserBean payload.
                                val type = object : TypeToken<JsonBean<LoginUserBean>>() {}.type
                                val bean = Gson().fromJson<JsonBean<LoginUserBean>>(Gson().toJson(info), type)
                                // Unlike the code request, success here needs exactly code 200.
                                // Any other code only shows the server message.
                                if (bean.code == 200){
                                    SPUtil.getSP()
                                    SPUtil.put("token", bean.data.token)
                                    SPUtil.put("USER_UID", bean.data.uid)
                                    SPUtil.put("USER_SHENGRI", bean.data.shengri)
                                    SPUtil.put("USER_JIANJIE", bean.data.jianjie)
                                    SPUtil.put("USER_NICHENG", bean.data.nicheng)
                                    SPUtil.put("USER_SEX", bean.data.sex)
                                    // jibie is stored as its string form.
                                    SPUtil.put("USER_LEVEL", bean.data.jibie.toString())
                                    SPUtil.put("USER_LEVEL_GS", bean.data.jibie_z)
                                    SPUtil.put("USER_PHONE", bean.data.shouji)
                                    SPUtil.put("invitation",bean.data.invitation)
                                    SPUtil.put("USER_IMG", bean.data.touxiang)
                                    SPUtil.put("TIME_VIP",bean.data.time_vip)
                                    // Posted before MainActivity starts so LoginStartActivity can
                                    // finish on it. This screen then finishes as well.
                                    EventBus.getDefault().post(MessageEvent(true))
                                    startActivity(Intent(activity, MainActivity::class.java))
                                    finish()
                                }else{
                                    ToastUtil.s(bean.msg)
                                }

                            }
                        })
            }
        }

    }



    /**
     * 点击空白区域 自动隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is examined. The event always goes on to super, so the tap still
        // reaches its target.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyBord(v, ev)) {
                // v cannot be null here, because isShouldHideKeyBord returns true only for a
                // non-null EditText.
                hideSoftInput(v!!.windowToken)
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true when the focused view is an EditText and the touch lies outside its bounds,
     * which are taken from getLocationInWindow. The comparisons are strict, so a touch exactly on
     * an edge counts as outside. Example: an EditText at (40, 300) sized 600×120 has a bottom edge
     * at 420. A touch at (100, 350) keeps the keyboard; a touch at (100, 450) hides it.
     */
    private fun isShouldHideKeyBord(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditView上，和用户用轨迹球选择其他的焦点
    }

    /**
     * Does nothing when the token is null. HIDE_NOT_ALWAYS hides the keyboard unless it was shown
     * with SHOW_FORCED.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(
                    token,
                    InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the most recent countdown, if a code request ever succeeded.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    //手机号校验
    private fun isMobile(number: String): Boolean {
        val num = "^[1][123456789][0-9]{9}$" //"[1]"代表第1位为数字1，"[123456789]"代表第二位可以为1～9，"[0-9]{9}"代表后面是可以是0～9的数字，有9位。
        // Pattern.matches requires the whole string to match. "13812345678" passes, "10812345678"
        // fails on its second digit, and any length other than 11 digits fails.
        return Pattern.matches(num, number)
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getLayoutId() = R.layout.activity_login

}
