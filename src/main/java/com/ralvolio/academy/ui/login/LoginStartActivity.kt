/*
 * Serves as the first login screen. It holds the agreement state, passes it to LoginActivity for
 * phone login, opens the agreement pages and starts WeChat authorization. It registers with
 * EventBus in onCreate and unregisters in onDestroy. While registered, a LoadingEvent with
 * aBoolean true closes the progress dialog shown when WeChat auth starts, and a true MessageEvent
 * finishes the screen. A second back press within 5 seconds sends the user to the home screen, and
 * the menu key is consumed.
 */
package com.ralvolio.academy.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.utils.RxPermissionsUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.event.LoadingEvent
import com.ralvolio.academy.event.MessageEvent
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import kotlinx.android.synthetic.main.activity_login_start.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 登录开始
 */
class LoginStartActivity : ToolbarActivity<LoginMvpPresenter>(), RxPermissionsUtil.OnPermissionRequestListener {
    /**
     * Unticked on every new instance. WeChat login requires it to be true; phone login only
     * forwards it.
     */
    private var agreeBoolean: Boolean=false
    //退出时间
    private var currentBackPressedTime: Long = 0//退出时间
    /**
     * Milliseconds, compared against the gap between back presses in dispatchKeyEvent.
     */
    private val BACK_PRESSED_INTERVAL = 5000 //退出间隔时间
    private var api: IWXAPI?=null

    /**
     * api is assigned here and dereferenced with !! in the WeChat branch, so that branch depends
     * on initialize having run.
     */
    override fun initialize() {
        StatusBarUtil.setTransparent(this)
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true)

        // 将应用的appId注册到微信
        api?.registerApp("YOUR_WX_APP_ID")

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy. Without that unregister, EventBus would keep a
        // reference to the destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //注销注册
        EventBus.getDefault().unregister(this)
        // Closes any dialog left over from a WeChat auth attempt.
        hideProgressDialog()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)//关闭LOADING
    fun onHideLoadingEvent(event: LoadingEvent) {
        // Events with aBoolean false leave the dialog showing.
        if (event.aBoolean) {
            hideProgressDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//主界面退出，登录页面关闭
    fun onFinishEvent(event: MessageEvent) {
        if (event.getBoolean()) {
            finish()
        }
    }


    fun onClickStart(v: View) {
        when (v.id) {
            R.id.phone_btn -> {

                val intent = Intent(activity,LoginActivity::class.java)
                // Carries the current tick state over to LoginActivity, which reads it with a
                // default of false.
                intent.putExtra("agreeBoolean", agreeBoolean)

                startActivity(intent)
            }
           R.id.agree_btn->{
                if (agreeBoolean){
                    agreeBoolean = false
                    agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_unchosen_round))
                }else{
                    agreeBoolean = true
                    agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_chosen_round))
                }
            }
            R.id.tv_user_xy->{
                val intent = Intent(activity, H5WebViewActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", "https://web.app.example/agreement")
                activity.startActivity(intent)
            }
            R.id.tv_user_zc->{
                val intent = Intent(activity, H5WebViewActivity::class.java)
                intent.putExtra("title", "隐私条款")
                intent.putExtra("url", "https://web.app.example/privacy")
                activity.startActivity(intent)
            }

            R.id.wechat_btn->{

                if (!agreeBoolean){
                    ToastUtil.s("请确认已阅读协议")
                    return
                }

                // The progress dialog is shown only when a request is actually sent. It stays up
                // until a true LoadingEvent arrives or onDestroy runs.
                if (!api!!.isWXAppInstalled) {
                    ToastUtil.s("您没有安装微信")
                }else{
                    showProgressDialog()
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "none"
                    api!!.sendReq(req)
                }
            }

        }
    }


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        when(event.keyCode){
            KeyEvent.KEYCODE_BACK ->{
                // Example: the first press at t=0 shows the toast and records 0. A press at t=3000
                // is within 5000, so home is launched. A press at t=6000 instead records the new
                // time and shows the toast again. Because the start value is 0, the first press
                // always takes the toast branch.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    //判断连续点击间隔是否小于退出间隔时间
                    if (System.currentTimeMillis()-currentBackPressedTime>BACK_PRESSED_INTERVAL){
                        currentBackPressedTime = System.currentTimeMillis()
                        ToastUtil.s("再按一次，退出应用！")
                        return true
                    }else{//  返回桌面
                        val home = Intent(Intent.ACTION_MAIN)
                        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        home.addCategory(Intent.CATEGORY_HOME)
                        startActivity(home)
                        // Launching home does not finish this activity.
                        return false
                    }
                }
            }
            //拦截菜单键
            KeyEvent.KEYCODE_MENU -> {
                // Returning true consumes the menu key, so it never reaches super.
                return true
            }
        }

        return super.dispatchKeyEvent(event)
    }

    override fun getLayoutId() = R.layout.activity_login_start

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null
    override fun onSucceed() {

    }

    override fun onFailed() {

    }

}
