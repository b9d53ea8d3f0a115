/*
 * Hosts an X5WebView that loads a fixed page and exposes a script bridge named "android" to that
 * page. The bridge is registered in initEventAndData, and the page is loaded in lazyLoad. The
 * bridge's getidbrief method wraps the fragment's idS in RzxidInfo and returns it as a JSON
 * string.
 */
package com.ralvolio.academy.ui.video

import android.os.Bundle
import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.ImageAutoZipAdapter
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.RzxidInfo
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.view.X5WebView

class TesttFragment : ToolbarFragment<MainMvpPresenter>() {


    var adapter: ImageAutoZipAdapter? = null
    var idS: String = ""
    var selectId: String = ""
    var list: MutableList<String> = ArrayList()
    override fun initEventAndData() {
        // view!! throws if this runs before the fragment's view exists.
        val webView = view!!.findViewById<X5WebView>(R.id.webview)
        webView.addJavascriptInterface(JsInterface(this), "android")
    }

    override fun lazyLoad() {
        view!!.findViewById<X5WebView>(R.id.webview).loadUrl(
            "https://web.example/rzcbrief"
        )
    }

    override fun getLayoutId() = R.layout.fragment_test

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * Keeps a reference to the fragment, so each script call reads the current value of idS rather
     * than a copy.
     */
    class JsInterface(mActivity: TesttFragment) {
        var fragment: TesttFragment
        /**
         * Only methods carrying this annotation can be called from page scripts.
         */
        @JavascriptInterface
        fun getidbrief(): String {


            return Gson().toJson(
                RzxidInfo(
                fragment.idS
            )
            )
        }


        init {
            fragment = mActivity
        }
    }
    companion object {
        @JvmStatic

        fun newInstance() = TesttFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

}
