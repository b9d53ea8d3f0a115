/*
 * Runs the phone and SMS code login. It starts with the agreement tick state passed in by
 * LoginStartActivity, asks OpenInstall for an invitation token and registers with the WeChat SDK.
 * The code button checks the number, asks the presenter for a code and starts a 60-second
 * countdown on the button. The login button checks the input, the agreement and the number format
 * before it sends the login request. A successful login saves the returned profile through SPUtil,
 * posts MessageEvent(true) so LoginStartActivity closes, then opens MainActivity and finishes; a
 * touch outside the focused EditText hides the soft keyboard.
 */
package com.ralvolio.academy.ui.start.login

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

import java.util.regex.Pattern

import kotlinx.android.synthetic.main.activity_login.*

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class LoginActivity : ToolbarActivity<LoginMvpPresenter>() {

    /**
     * Agreement tick state. It starts from the "agreeBoolean" extra and agree_btn toggles it;
     * login is refused while it is false, but a code request does not check it.
     */
    private var agreeBoolean = false
    private var invitation = ""
    /**
     * Keeps the running countdown so onDestroy can cancel it. It stays null until a code request
     * succeeds.
     */
    private var countDownTimer: CountDownTimer? = null

    private var api: IWXAPI? = null

    override fun initialize() {
        StatusBarUtil.setTransparent(this)
        // If the extra is absent the box starts unticked.
        agreeBoolean = intent.getBooleanExtra("agreeBoolean", false)
        if (agreeBoolean) {
            agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_chosen_round))
        } else {
            agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_unchosen_round))

        }
        // Until this callback fires, invitation stays "" and is sent as "" in the login request.
        // Non-empty install data is read as JSON with a "token" key; data without one, or data
        // that is not valid JSON, leaves the invitation as it is.
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(installData: AppData) {
                Log.d("OpenInstall", "getInstall : installData = " + installData)
                val channelCode: String = installData.getChannel()
                val bindData: String = installData.getData()
                if (!TextUtils.isEmpty(installData.getData())) {
                    try {
                        val jsonObject = JSONObject(bindData)
                        invitation = jsonObject.getString("token")
                    } catch (e: JSONException) {
                        Log.w("OpenInstall", "getInstall : no token in installData", e)
                    }
                }
            }
        })

        api = WXAPIFactory.createWXAPI(activity, "WECHAT_APP_ID_PLACEHOLDER", true)
        // 将应用的appId注册到微信
        api?.registerApp("WECHAT_APP_ID_PLACEHOLDER")

        yonghu.setOnClickListener {
            val intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", "https://www.school.example/agreement")
            activity!!.startActivity(intent)
        }
        yingsi.setOnClickListener {
            val intent = Intent(activity, H5WebViewActivity::class.java)
            intent.putExtra("title", "隐私条款")
            intent.putExtra("url", "https://www.school.example/privacy")
            activity!!.startActivity(intent)
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // super finishes this screen first, then LoginStartActivity is started again.
        startActivity(Intent(activity, LoginStartActivity::class.java))

    }


    fun click(view: View) {
        when (view.id) {

            R.id.goback_btn ->{

                // Unlike back, this opens LoginStartActivity without finishing this screen.
                startActivity(Intent(activity,LoginStartActivity::class.java))

            }
            R.id.agree_btn -> {
                if (agreeBoolean) {
                    agreeBoolean = false
                    agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_unchosen_round))
                } else {
                    agreeBoolean = true
                    agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_chosen_round))
                }

            }
            R.id.code_btn -> {
                // The code request needs only a number that passes isMobile, and the agreement is
                // not checked here.
                if (!isMobile(phone_edit.text.toString())) {
                    ToastUtil.s("请输入正确的手机号")
                    return
                }
                // The request is a LoginInfo serialized to JSON. Its MD5 value comes from the
                // fixed pair ("login", "code"), while the login request uses ("login", "login").
                val user1 = LoginInfo(phone_edit!!.text.toString(), "", 2, DateUtil.getTimeStame(), MD5Util.ToMD5("login", "code"))
                presenter!!.getcode(HttpUtils.getRequestBody(Gson().toJson(user1)))
                        .subscribe(object : RxCallback<JsonBean<*>>() {
                            override fun onSuccess(jsonBean: JsonBean<*>?) {
                                // Only -1 counts as failure here and shows the server message; any
                                // other code shows success and starts the countdown.
                                if (jsonBean!!.code == -1) {
                                    ToastUtil.s(jsonBean.msg)
                                    return
                                } else {
                                    ToastUtil.s("获取验证码成功")
                                    //倒计时
                                    countDownTimer = CountTimer(60000, 1000, activity, code_btn)
                                    (countDownTimer as CountTimer).start()
                                }
                            }
                        })

            }
            R.id.login_btn -> {
                // The checks run in this order: empty fields, then agreement, then format. Only
                // the toast of the first failing check is shown.
                if (TextUtils.isEmpty(phone_edit.text) or
                        TextUtils.isEmpty(code_edit.text)) {
                    ToastUtil.s("请输入手机号和验证码")
                    return
                }
                if (!agreeBoolean) {
                    ToastUtil.s("请确认已阅读协议")
                    return
                }
                if (!isMobile(phone_edit.text.toString())) {
                    ToastUtil.s("请输入正确的手机号")
                    return
                }
                // invitation is the OpenInstall token if that callback has already run, otherwise
                // "".
                val user = LoginInfo(invitation, phone_edit!!.text.toString(), code_edit!!.text.toString(), 2, DateUtil.getTimeStame(), MD5Util.ToMD5("login", "login"), "")
                presenter!!.getlogin(HttpUtils.getRequestBody(Gson().toJson(user)))
                        .subscribe(object : RxCallback<JsonBean<*>>() {
                            override fun onSuccess(jsonBean: JsonBean<*>?) {
                                val type = object : TypeToken<JsonBean<LoginUserBean>>() {

                                }.getType()
                                // The callback only gets an untyped JsonBean<*>. Converting it
                                // back to JSON and parsing it with the TypeToken gives a typed
                                // LoginUserBean in data.
                                val mBean = Gson().fromJson<JsonBean<LoginUserBean>>(Gson().toJson(jsonBean), type)
                                // Only 200 counts as success; every other code just shows the
                                // server message and stays on this screen.
                                if (mBean.code != 200) {
                                    ToastUtil.s(mBean.msg)
                                } else {
                                    SPUtil.getSP()
                                    // The token and profile fields are stored under fixed keys;
                                    // jibie is stored in its string form.
                                    SPUtil.put("token", mBean.data.token)
                                    SPUtil.put("USER_UID", mBean.data.uid)
                                    SPUtil.put("USER_SHENGRI", mBean.data.shengri)
                                    SPUtil.put("USER_JIANJIE", mBean.data.jianjie)
                                    SPUtil.put("USER_NICHENG", mBean.data.nicheng)
                                    SPUtil.put("USER_SEX", mBean.data.sex)
                                    SPUtil.put("USER_LEVEL", mBean.data.jibie.toString())
                                    SPUtil.put("USER_LEVEL_GS", mBean.data.jibie_z)
                                    SPUtil.put("USER_PHONE", mBean.data.shouji)
                                    SPUtil.put("invitation", mBean.data.invitation)
                                    SPUtil.put("USER_IMG", mBean.data.touxiang)
                                    SPUtil.put("TIME_VIP", mBean.data.time_vip)
                                    SPUtil.put("TX_USERID", mBean.data.im_uid)
                                    SPUtil.put("TX_USERSIG", mBean.data.genSig)

                                    // This is posted before MainActivity starts, so
                                    // LoginStartActivity's onFinishEvent also finishes that screen
                                    // and neither login screen stays behind MainActivity.
                                    EventBus.getDefault().post(MessageEvent(true))
                                    startActivity(Intent(activity, MainActivity::class.java))
                                    finish()
                                }
                            }
                        })

            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the first touch of a gesture is checked, and every event still goes to super so the
        // tap reaches its target.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus

            if (isShouldHideKeyBord(v, ev)) {
                hideSoftInput(v?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断用户触摸点是否在EditText控件区域内
     * @return true 不在此区域内 false 显示在此区域内
     */
    private fun isShouldHideKeyBord(v: View?, event: MotionEvent): Boolean {
        // Example: an EditText at left 40, top 300, width 600 and height 120 spans x 40 to 640 and
        // y 300 to 420. A touch at (700, 350) is outside, so the result is true and the keyboard
        // hides. The checks are strict, so a touch exactly on an edge also counts as outside.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // If the focused view is not an EditText or there is no focus, the keyboard is left as it
        // is.
        return false
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private fun hideSoftInput(token: IBinder?) {
        // A null token means no focused view, and nothing is hidden.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * 验证是否合法的手机号码
     */
    private fun isMobile(tel: String): Boolean {
        // Accepts 11 digits that start with 1 and whose second digit is 1 to 9. For example,
        // "13812345678" passes, while "10012345678" fails on its second digit and a 10-digit
        // number fails on its length.
        val pattern = Pattern.compile("^[1][123456789][0-9]{9}\$")
        val matcher = pattern.matcher(tel)
        return matcher.matches()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
