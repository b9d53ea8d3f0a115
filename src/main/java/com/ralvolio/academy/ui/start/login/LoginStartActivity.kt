/*
 * Is the first login screen, offering phone login and WeChat login with an agreement checkbox and
 * links to the agreement and privacy pages. Its tick state goes to LoginActivity as the
 * "agreeBoolean" extra. From onCreate to onDestroy it listens on EventBus: a true LoadingEvent
 * hides the progress dialog shown for WeChat sign-in, and a true MessageEvent from LoginActivity's
 * login finishes this screen. The back key needs two presses within five seconds and then goes to
 * the home screen, and the menu key is swallowed.
 */
package com.ralvolio.academy.ui.start.login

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

class LoginStartActivity : ToolbarActivity<LoginMvpPresenter>(), RxPermissionsUtil.OnPermissionRequestListener {


    private var agreeBoolean = false
    private var api: IWXAPI? = null
    /**
     * Time of the last back press that showed the toast. Because it starts at 0, the first press
     * always shows the toast.
     */
    private var currentBackPressedTime: Long = 0
    /**
     * Window in milliseconds for the second back press.
     */
    private val BACK_PRESSED_INTERVAL = 5000

    override fun initialize() {
        StatusBarUtil.setTransparent(this)
        api = WXAPIFactory.createWXAPI(activity, "WECHAT_APP_ID_PLACEHOLDER", true)
        // 将应用的appId注册到微信
        api?.registerApp("WECHAT_APP_ID_PLACEHOLDER")
    }

    override fun onSucceed() {
    }

    override fun onFailed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here pairs with unregistering in onDestroy. The subscribers run on the main
        // thread because they dismiss the dialog and finish the activity.
        EventBus.getDefault().register(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // A progress dialog still open from WeChat sign-in is dismissed along with this screen.
        hideProgressDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideLoadingEvent(event: LoadingEvent) {
        if (event.aBoolean) {
            hideProgressDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: MessageEvent) {
        if (event.boolean) {
            finish()
        }
    }


    fun onClickStart(v: View) {
        when (v.id) {
            R.id.agree_btn -> {
                if (agreeBoolean) {
                    agreeBoolean = false
                    agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_unchosen_round))
                } else {
                    agreeBoolean = true
                    agree_btn.setImageDrawable(resources.getDrawable(R.mipmap.icon_chosen_round))
                }
            }
            R.id.phone_btn -> {
                val intent = Intent(activity, LoginActivity::class.java)
                // LoginActivity opens with the same tick state as this screen.
                intent.putExtra("agreeBoolean", agreeBoolean)
                startActivity(intent)
            }
            R.id.btn_sign_wx ->
                if (api!!.isWXAppInstalled) {
                    showProgressDialog()
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "none"
                    api!!.sendReq(req)
                } else {
                    ToastUtil.s("您没有安装微信")
                }
            R.id.tv_user_xy -> {
                val intent = Intent(activity, H5WebViewActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", "https://www.school.example/agreement")
                activity!!.startActivity(intent)
            }
            R.id.tv_user_zc -> {
                val intent = Intent(activity, H5WebViewActivity::class.java)
                intent.putExtra("title", "隐私条款")
                intent.putExtra("url", "https://www.school.example/privacy")
                activity!!.startActivity(intent)
            }
        }
    }


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        //获取事件(按下/松开的动作)
        val action = event.action
        //判断是否按下
        if (action == KeyEvent.ACTION_DOWN) {
            //获取keyCode
            val keyCode = event.keyCode
            //判断按下的是否是回退键
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //如果第一次(currentBackPressedTime = 0)按下 或者 两次按下的时间超过设置的时长  两种情况居需要提示
                if (System.currentTimeMillis() - currentBackPressedTime > BACK_PRESSED_INTERVAL) {
                    currentBackPressedTime = System.currentTimeMillis()
                    ToastUtil.s("再按一次，退出应用！")
                    return true
                }
                //否则直接退出
                else {
                    // ... 返回到桌面
                    val home = Intent(Intent.ACTION_MAIN)
                    home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    home.addCategory(Intent.CATEGORY_HOME)
                    startActivity(home)
                }
                // Returns false without calling super, so the activity's default back handling
                // does not run for this press.
                return false
            }
        }
        // 菜单键被屏蔽
        if (event.keyCode == KeyEvent.KEYCODE_MENU) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_start
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

}
