/*
 * Screen that links a phone number to a stored third-party login. The code button validates the
 * number and requests a verification code, starting a 60-second CountTimer on success. The login
 * button checks the inputs and the agreement, then sends phone, code and stored profile fields to
 * the bind endpoint. On a 200 reply the returned user data is saved into SPUtil and MainActivity
 * opens. The countdown is cancelled in onDestroy.
 */
package com.ralvolio.academy.ui.start.login

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.BindUserBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.LoginInfo
import com.ralvolio.academy.ui.main.MainActivity
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.view.CountTimer

import kotlinx.android.synthetic.main.activity_bind_phone.*

import java.util.regex.Pattern

class BindPhoneActivity :ToolbarActivity<BindMvpPresenter>(){
    private var countDownTimer: CountDownTimer? = null
    /**
     * Agreement state, starting checked. The agree click toggles it and its icon, and login is
     * refused while it is false.
     */
    private var agreeBoolean = true
    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        StatusBarUtil.setTransparent((this))
    }

    /**
     * Dispatches on the clicked view's id; ids not listed do nothing.
     */
    fun click(view: View){
        when (view.id) {
            R.id.return_iv ->{
                finish()
            }
            R.id.agree -> {
                if (agreeBoolean) {
                    agreeBoolean = false
                    agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_unchosen_round))
                } else {
                    agreeBoolean = true
                    agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_chosen_round))
                }
            }
            R.id.code_btn ->{
                //获取验证码
                if (!isMobile(phone_edit.text.toString())) {
                    ToastUtil.s("请输入正确的手机号")
                    return
                }
                val phone = phone_edit.text.toString()
                val time = DateUtil.getTimeStame()
                val sign = MD5Util.ToMD5("login", "code")
                val loginInfo =
                        LoginInfo(
                                phone,
                                "",
                                2 , time, sign)
                // If there is no presenter, the safe calls skip the request silently.
                presenter?.getcode(HttpUtils.getRequestBody(Gson().toJson(loginInfo)))
                        ?.subscribe(object : RxCallback<JsonBean<*>>() {
                            override fun onSuccess(jsonBean: JsonBean<*>?) {
                                // A code of -1 counts as failure and shows the server message. Any
                                // other code counts as success and starts a countdown of 60000 ms
                                // in 1000 ms steps bound to code_btn.
                                if (jsonBean!!.code == -1) {
                                    ToastUtil.s(jsonBean.msg)
                                    return
                                }
                                ToastUtil.s("获取验证码成功")
                                countDownTimer = CountTimer(60000, 1000, activity as Context, code_btn)
                                (countDownTimer as CountTimer).start()
                            }
                        })
            }
            R.id.xieyi_tv ->{
                // 用户协议
                val intent = Intent(activity as Context, H5WebViewActivity::class.java)
                intent.putExtra("title","用户协议")
                intent.putExtra("url","https://www.academy.example/agreement")
                activity!!.startActivity(intent)
            }
            R.id.yinsi_tv ->{
                val intent = Intent(activity as Context, H5WebViewActivity::class.java)
                intent.putExtra("title","隐私条款")
                intent.putExtra("url","https://www.academy.example/privacy")
                activity!!.startActivity(intent)
            }
            R.id.login_btn -> { //微信登录（移动端）
                // Checks run in order: both fields filled, agreement accepted, then number format.
                // The first failure shows its toast and stops.
                if (TextUtils.isEmpty(phone_edit.getText()) or TextUtils.isEmpty(code_edit.getText()) ) {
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
                val phone = phone_edit.text.toString()
                val code = code_edit.text.toString()
                // Profile values are read from SPUtil under the USER_ keys and USER_OPENID; a
                // missing key is sent as its default.
                val openid = SPUtil.get("USER_OPENID", "").toString()
                val province = SPUtil.get("USER_PROVINCE", "").toString()
                val city = SPUtil.get("USER_CITY", "").toString()
                val sex = SPUtil.get("USER_SEX", "").toString()
                val time = DateUtil.getTimeStame()
                val sign = MD5Util.ToMD5("login", "bindiphone")
                val loginInfo =
                        LoginInfo(
                                phone,
                                code,
                                openid,
                                province,
                                city,
                                sex,
                                2 , time, sign)
                presenter
                        ?.getbindPhoe(HttpUtils.getRequestBody(Gson().toJson(loginInfo)))
                        ?.subscribe(object : RxCallback<JsonBean<*>>() {
                            override fun onSuccess(jsonBean: JsonBean<*>?) {
                                // The untyped JsonBean is re-serialised and parsed with a
                                // TypeToken so that data can be read as BindUserBean. This parse
                                // runs before the code check, but data is read only on 200.
                                val type = object : TypeToken<JsonBean<BindUserBean>>() {}.type
                                val jsonBean0 =
                                        Gson().fromJson<JsonBean<BindUserBean>>(Gson().toJson(jsonBean), type)
                                // On 200, each user field is saved under its SPUtil key, including
                                // token and the TX_ id and signature, then MainActivity starts
                                // without finishing this activity. Any other code shows the
                                // server's msg.
                                if (jsonBean?.code == 200) {
                                    SPUtil.put("token", jsonBean0.data.token)
                                    SPUtil.put("invitation", jsonBean0.data.invitation)
                                    SPUtil.put("USER_UID", jsonBean0.data.uid)
                                    SPUtil.put("USER_ZHIYE", jsonBean0.data.zhiye)
                                    SPUtil.put("USER_JIANJIE", jsonBean0.data.jianjie)
                                    SPUtil.put("USER_NICHENG", jsonBean0.data.nicheng)
                                    SPUtil.put("USER_SEX", jsonBean0.data.sex)
                                    SPUtil.put("USER_LEVEL_GS", jsonBean0.data.jibie_gs)
                                    SPUtil.put("USER_PHONE", jsonBean0.data.shouji)
                                    SPUtil.put("USER_IMG", jsonBean0.data.touxiang)
                                    SPUtil.put("TX_USERID", jsonBean0.data.im_uid)
                                    SPUtil.put("TX_USERSIG", jsonBean0.data.genSig)
                                    startActivity(Intent(activity as Context, MainActivity::class.java))
                                    ToastUtil.s("微信登陆成功")
                                } else {
                                    ToastUtil.s(jsonBean?.msg)
                                }
                            }
                        })
            }
        }
    }

    /**
     * Cancels any running countdown so it does not keep ticking after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }
    /**
     * Requires exactly 11 digits. 13812345678 matches, 10812345678 fails on the second digit, and
     * 1381234567 fails on length.
     */
    private fun isMobile(number: String): Boolean {
        val telRegex = "^[1][123456789][0-9]{9}\$" //第1位为数字1，第2位为1～9中的一个，后面是9位0～9的数字
        return Pattern.compile(telRegex).matcher(number).matches()
    }
}
