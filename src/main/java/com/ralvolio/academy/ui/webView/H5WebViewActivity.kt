/*
 * Shows the page named by the url extra in a web view, with a progress bar, a header title and a
 * share dialog when an id extra is present. The page's scripts get a bridge object named android.
 * It returns the stored token and ids from the intent extras, and it opens app screens.
 * onPageStarted records whether the loading page is on the starting url's host, and every bridge
 * method checks that flag before acting. The back button and the back key both walk back through
 * the web history before finishing the activity.
 */
package com.ralvolio.academy.ui.webView

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.SPUtil
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.LiveInfo
import com.ralvolio.academy.bean.NoticeInfo
import com.ralvolio.academy.dialog.ShareAudioCourseDialog
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import com.ralvolio.academy.ui.live.BookinglistActivity
import com.ralvolio.academy.ui.main.ArticleSayActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import com.ralvolio.academy.view.WebProgress
import com.ralvolio.academy.view.X5WebView
import kotlinx.android.synthetic.main.activity_h5_webview.*

class H5WebViewActivity : ToolbarActivity<MainMvpPresenter>() {

    // Header text from the title extra. When it is empty, onPageFinished shows the page's own
    // title instead.
    private var mTitle = ""
    private var mSubtitle = ""

    // When non-empty, the share button is shown and the value goes into the shared link.
    private var mId = ""

    // Loaded first. Its host is the reference for the bridge's host check.
    private var mUrl = ""
    private var mImg = ""

    // The bridge answers only while the page shown is on mUrl's host, so a site that a link
    // leads to gets neither the token nor the app's screens from it
    @Volatile
    private var mOnStartHost = true

    override fun getLayoutId(): Int {
        return R.layout.activity_h5_webview
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    // The view is paused before its timers, and onResume resumes them in the reverse order.
    override fun onPause() {
        super.onPause()
        webview.onPause()
        webview.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        webview.resumeTimers()
        webview.onResume()
    }

    override fun onDestroy() {
        webview.destroy()
        super.onDestroy()
    }

    // A missing extra becomes an empty string, so the later length and isEmpty checks never see
    // null.
    override fun initialize() {
        mTitle = intent.getStringExtra("title") ?: ""
        mSubtitle = intent.getStringExtra("subtitle") ?: ""
        mUrl = intent.getStringExtra("url") ?: ""
        mImg = intent.getStringExtra("img") ?: ""
        mId = intent.getStringExtra("id") ?: ""

        title_t.text = mTitle
        if (mId.length > 0) {
            share_btn.visibility = View.VISIBLE
        }
        // Follows the same rule as the back key: step back in history while possible, otherwise
        // finish.
        back_btn.setOnClickListener {
            if (webview.canGoBack()) {
                webview.goBack()
            } else {
                finish()
            }
        }
        share_btn.setOnClickListener {
            shareAudioCourse()
        }

        // The bridge is attached before the first load, so scripts on the first page can already
        // reach it.
        webview?.addJavascriptInterface(JsInterface(this), "android")
        webview?.loadUrl(mUrl)
        web_progress.show()

        L.e("H5WebViewActivity==>" + intent.getStringExtra("url"))

        webview?.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                L.e("H5WebViewActivity==>" + consoleMessage?.message() + "_" + consoleMessage?.lineNumber())
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                web_progress.setWebProgress(newProgress)
            }
        }
        // Keep every navigation inside this web view
        webview?.webViewClient = object : WebViewClient() {
            // Returning true after loadUrl stops the default handling. The new load still passes
            // through onPageStarted, which checks the host again.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                webView?.loadUrl(url)
                return true
            }

            override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
                super.onPageStarted(webView, url, bitmap)
                // Only hosts are compared, so any path or scheme on the starting host counts as on
                // host. A null url is parsed as an empty string.
                mOnStartHost = Uri.parse(url ?: "").host == Uri.parse(mUrl).host
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                if (mTitle.isEmpty()) {
                    title_t.text = webView?.title
                }
                web_progress.hide()
            }
        }
    }

    // A back key-down steps back or finishes and is never passed to super. Menu key events of
    // either action are swallowed by returning true.
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack()) {
                webview.goBack()
            } else {
                finish()
            }
            return false
        } else if (event.keyCode == KeyEvent.KEYCODE_MENU) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    // The link is built from mId and the stored invitation value. Items 0 and 1 call shareWeb
    // through ThreadUtils.runOnSubThread and differ only in the last argument. Item 2 copies the
    // link to the clipboard, and other items do nothing.
    private fun shareAudioCourse() {
        ShareAudioCourseDialog().setOnItemClickListener {
            when (it) {
                0 -> {
                    ThreadUtils.runOnSubThread {
                        WxUtil.shareWeb(
                            this@H5WebViewActivity,
                            "https://share.example/m/apph5/indexbook?id=" + mId + "&token=" + SPUtil.get(
                                "invitation",
                                ""
                            ), mTitle, mImg, mSubtitle, 0
                        )
                    }
                }
                1 -> {
                    ThreadUtils.runOnSubThread {
                        WxUtil.shareWeb(
                            this@H5WebViewActivity,
                            "https://share.example/m/apph5/indexbook?id=" + mId + "&token=" + SPUtil.get(
                                "invitation",
                                ""
                            ), mTitle, mImg, mSubtitle, 1
                        )
                    }
                }
                2 -> {
                    AppUtils.copyToBoard(
                        this@H5WebViewActivity,
                        "https://share.example/m/apph5/indexbook?id=" + mId + "&token=" + SPUtil.get(
                            "invitation",
                            ""
                        )
                    )
                }
            }
        }.show(this)
    }



    // Holds the activity, so each bridge call can read its host flag and intent extras and start
    // screens from it.
    class JsInterface(mActivity: H5WebViewActivity) {
        var activity: H5WebViewActivity

        init {
            activity = mActivity
        }

        @JavascriptInterface
        fun getnotice(): String {
            // Off host it returns an empty string instead of the JSON with the token. On host, the
            // notice id comes from the notice_id extra, or is empty when absent.
            if (!activity.mOnStartHost) return ""
            return Gson().toJson(NoticeInfo(
                activity.intent.getStringExtra("notice_id")
                    ?: "", SPUtil.get("token", "").toString()
            ))
        }

        @JavascriptInterface
        fun getlive(): String {
            // Works like getnotice, but uses the zhibo_id extra and a LiveInfo.
            if (!activity.mOnStartHost) return ""
            return Gson().toJson(LiveInfo(
                activity.intent.getStringExtra("zhibo_id")
                    ?: "", SPUtil.get("token", "").toString()
            ))
        }

        /**
         * The id comes from the page, not from the intent. Off host the call does nothing.
         */
        @JavascriptInterface
        fun toBookingList(zhibo_id: String) {
            if (!activity.mOnStartHost) return
            val intent = Intent(activity, BookinglistActivity::class.java)
            intent.putExtra("zhibo_id", zhibo_id)
            activity.startActivity(intent)
        }

        @JavascriptInterface
        fun setLoginUserInfo(): String? {
            if (!activity.mOnStartHost) return ""
            return SPUtil.get("token", "android").toString()
        }

        @JavascriptInterface
        fun getsaysome(id: String) {
            if (!activity.mOnStartHost) return
            val intent = Intent(activity, ArticleSayActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)

        }

        @JavascriptInterface
        fun getctaken(type: String, kc_id: String) {
            if (!activity.mOnStartHost) return
            // Only type "2" opens the course detail with kc_id. Any other type is ignored.
            if (type.equals("2")) {
                val intent = Intent(activity, CommonCourseMainDetailActivity::class.java)
                intent.putExtra("id", kc_id)
                activity.startActivity(intent)
            }
        }

    }
}
