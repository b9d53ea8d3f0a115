package com.ralvolio.academy.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens this app's page in the phone's app market, used for updates on brands with their own store.
 */
object AppMarketUtils {

    /**
     * Asks for the market page of this package. Without a market app the [url] is opened in the
     * browser instead; a null context does nothing.
     */
    fun gotoMarket(context: Context?, url: String?) {
        if (context == null) return
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            if (url.isNullOrEmpty()) return
            val browser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(browser)
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }
}
