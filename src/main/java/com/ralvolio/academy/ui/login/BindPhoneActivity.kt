/*
 * Screen where a user binds a phone number with an SMS code and logs in. The code button checks
 * the number, requests a code through the presenter and starts a countdown on success. The login
 * button checks the fields, the agreement flag and the number, then sends the code with profile
 * values read from SPUtil. On a 200 reply it caches the token and profile in SPUtil and opens
 * MainActivity. agreeBoolean is shared by the toggle and the login check, and countDownTimer by
 * the code request and onDestroy.
 */
package com.ralvolio.academy.ui.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import butterknife.OnClick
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

class BindPhoneActivity : ToolbarActivity<BindMvpPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * Stays null until a code request succeeds, which is why onDestroy checks it before
     * cancelling. Each success assigns a new timer.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Agreement checkbox state. It starts true, so login passes this check unless the user toggles
     * it off.
     */
    private var agreeBoolean = true

    override fun initialize() {
        StatusBarUtil.setTransparent(this)
        // Because agreeBoolean starts true, the chosen icon is shown when the screen opens.
        if(agreeBoolean){
            agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_chosen_round))
        }else{
            agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_unchosen_round))
        }
    }

    @OnClick(
        R.id.back_iv,
        R.id.code_btn,
        R.id.login_btn,
        R.id.ysxy_tv,
        R.id.yhxy_tv,
        R.id.agree_btn
    )
    /**
     * Handles all six bound views in one place by switching on the view id. Any other id falls
     * into the empty else branch.
     */
    fun click(view: View) {
        when (view.id) {
            R.id.back_iv -> finish()
            R.id.code_btn -> {
                //获取验证码
                        if (!isMobile(phone_edit.text.toString())) {
                            ToastUtil.s("请输入正确的手机号")
                            return
                        }
                        // The code request sends the typed phone, an empty code, the constant 2, a
                        // timestamp from DateUtil and an MD5Util value over fixed strings. The
                        // login body sends the same constant 2.
                        val imgBody = LoginInfo(phone_edit.text.toString(),"",
                            2, DateUtil.getTimeStame(), MD5Util.ToMD5("login","code"))
                        presenter!!.getcode(HttpUtils.getRequestBody(Gson().toJson(imgBody)))
                            ?.subscribe(object : RxCallback<JsonBean<*>>() {
                                override fun onSuccess(data: JsonBean<*>?) {
                                    // A code of -1 means failure and its message is shown. Any
                                    // other code is treated as success here.
                                    if (data!!.code == -1) {
                                        ToastUtil.s(data.msg)
                                    } else {
                                        ToastUtil.s("获取验证码成功")
                                        // 60000 ms at 1000 ms intervals gives 60 one-second ticks,
                                        // driven on code_btn by CountTimer.
                                        countDownTimer = CountTimer(60000, 1000, getActivity(), code_btn)
                                        countDownTimer!!.start()
                                    }
                                }

                            })

            }
            R.id.agree_btn -> {
                // Flips the flag and swaps the icon together, so the image always matches
                // agreeBoolean.
                if(agreeBoolean){
                    agreeBoolean = false
                    agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_unchosen_round))
                }else{
                    agreeBoolean = true
                    agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_chosen_round))
                }
            }
            R.id.yhxy_tv->{
                // Both agreement links open H5WebViewActivity with "title" and "url" extras. Only
                // the extra values differ.
                val intent = Intent(getActivity(), H5WebViewActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", "https://app.example/agreement")
                getActivity()!!.startActivity(intent)
            }
            R.id.ysxy_tv->{
                val intent = Intent(getActivity(), H5WebViewActivity::class.java)
                intent.putExtra("title", "隐私条款")
                intent.putExtra("url", "https://app.example/privacy")
                getActivity()!!.startActivity(intent)
            }
            R.id.login_btn -> {
                //登录注册
                if (TextUtils.isEmpty(phone_edit.text) or TextUtils.isEmpty(code_edit.text)) {
                    ToastUtil.s("请输入手机号和验证码")
                    return
                } else {
                    if(!agreeBoolean){
                        ToastUtil.s("请确认已阅读协议")
                        return
                    }
                        if (!isMobile(phone_edit.text.toString())) {
                            ToastUtil.s("请输入正确的手机号")
                            return
                        }
                        // Combines the typed phone and code with the openid, province, city and
                        // sex cached in SPUtil. Each of these defaults to an empty string when
                        // absent.
                        val imgBody = LoginInfo(phone_edit.text.toString(),
                            code_edit.text.toString(),
                            SPUtil.get("USER_OPENID", "").toString(),
                            SPUtil.get("USER_PROVINCE", "").toString(),
                            SPUtil.get("USER_CITY", "").toString(),
                            SPUtil.get("USER_SEX", "").toString(),
                            2,
                            DateUtil.getTimeStame(), MD5Util.ToMD5("login","bindiphone"))


                        presenter!!.getbindPhoe(HttpUtils.getRequestBody(Gson().toJson(imgBody)))
                            ?.subscribe(object : RxCallback<JsonBean<*>>() {
                                override fun onSuccess(data: JsonBean<*>?) {

                                    // The callback receives an untyped JsonBean. It is serialized
                                    // back to JSON and re-parsed with this TypeToken so that data
                                    // reads as BindUserBean.
                                    val typeOF = object : TypeToken<JsonBean<BindUserBean>>() {

                                    }.type

                                    val response = Gson().fromJson<JsonBean<BindUserBean>>(Gson().toJson(data), typeOF)
                                    // Only code 200 counts as success. Any other code shows the
                                    // server message instead.
                                    if (data != null && data.code == 200) {
                                        // Caches the session token and profile fields for later
                                        // SPUtil.get calls. USER_SEX is overwritten with the
                                        // server's value, replacing the one sent in this request.
                                        SPUtil.put("token", response.data.token)
                                        SPUtil.put("USER_UID", response.data.uid)
                                        SPUtil.put("USER_ZHIYE", response.data.zhiye) //职业
                                        SPUtil.put("USER_JIANJIE", response.data.jianjie) //简介
                                        SPUtil.put("USER_NICHENG", response.data.nicheng) //昵称
                                        SPUtil.put("USER_SEX", response.data.sex) //性别
                                        SPUtil.put("USER_LEVEL_GS", response.data.jibie_gs) //公司等级
                                        SPUtil.put("USER_PHONE", response.data.shouji) //手机号
                                        SPUtil.put("USER_IMG", response.data.touxiang) //头像
                                        SPUtil.put("d_81974", response.data.im_uid)  //用户的 imuid
                                        // Stores the IM signature from genSig under this fixed
                                        // key.
                                        SPUtil.put("eJyrVgrxCdYrSy1SslIy0jNQ0gHzM1NS80oy0zLBwinxFoaW5iZQqeKU7MSCgswUJStDEwMDY0tLIzNziExqRUFmUSpQ3NTU1MjAwAAiWpKZCxaztDQ0MDY3NoWakpkONDnVvSLEPC0oylLb2y3EwyewLDTINTA3rSqysjAgK9XNKS2opDSjyjE5xNnEVqkWACmHMag_", response.data.genSig)  //用户的 IM 签名
                                        // MainActivity is started without finishing this activity,
                                        // so this screen remains on the back stack.
                                        startActivity(Intent(getActivity(), MainActivity::class.java))
                                        ToastUtil.s("登陆成功")
                                    } else {
                                        ToastUtil.s(data?.msg)
                                    }

                                }

                            })

                }



            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running countdown so it stops ticking on code_btn once the screen is gone.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    private fun isMobile(number: String): Boolean {
        // 第一位为1，第二位为1-9，后面是9位0～9的数字
        val num = "^[1][123456789][0-9]{9}$"
        // Pattern.matches requires the whole string to match, so the number must be exactly 11
        // digits. For example, 13812345678 passes, 10812345678 fails on the second digit, and a
        // 10-digit number fails on length.
        return Pattern.matches(num, number)
    }
}
