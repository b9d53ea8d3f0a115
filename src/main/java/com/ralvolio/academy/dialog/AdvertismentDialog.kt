/*
 * Fixed-size, centered advertisement popup that shows an image and turns a tap on it into
 * navigation. Callers set the image source and target fields before show, and initialize reads
 * them once. A non-empty mPopUrl wins and opens a web page; otherwise mType picks an in-app screen
 * and mId is passed along. Back press cannot cancel it, so in this code iv_exit is the only way to
 * dismiss it, and navigating leaves it open.
 */
package com.ralvolio.academy.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.softgarden.baselibrary.base.BaseDialogFragment
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.ui.course.CommonCourseMainDetailActivity
import com.ralvolio.academy.ui.course.CourseAudioListActivity
import com.ralvolio.academy.ui.course.NewActivityContentActivity
import com.ralvolio.academy.ui.live.LiveDetailsActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.CooperativeAllianceActivity
import com.ralvolio.academy.ui.mine.purchase.ChooseVipActivity
import com.ralvolio.academy.ui.webView.H5WebViewActivity
import com.ralvolio.academy.utils.GlideUtil
import kotlinx.android.synthetic.main.dialog_advertisment.*

class AdvertismentDialog : BaseDialogFragment<MainMvpPresenter>() {
    // Drawable used only when mImageUrl is null.
    var mResId = 0

    var mImageUrl: String? = null
    // When non-empty, overrides the mType routing entirely.
    var mPopUrl: String? = null

    var mId: String = ""
    // Compared as exact strings; a value not handled in initialize makes taps on the image do
    // nothing unless mPopUrl is set.
    var mType: String = ""
    // Chooses how mPopUrl opens: true hands it to the system via ACTION_VIEW, false loads it in
    // H5WebViewActivity.
    var mIfWay: Boolean = false

    override fun initContentView() {
        super.initContentView()
        // Size is fixed at 544 by 944 dip converted to pixels; the non-null assertion throws if no
        // dialog exists yet.
        dialog!!.window?.setLayout(
            DensityUtil.dip2px(activity, 544f), DensityUtil.dip2px(activity, 944f)
        )
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog!!.window?.setGravity(Gravity.CENTER);
        dialog!!.window?.addFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initialize() {
        // An empty but non-null URL still goes through GlideUtil rather than falling back to
        // mResId.
        if (mImageUrl != null) {
            GlideUtil.loadPicOSSIMG(mImageUrl, iv_bg, activity)
        } else {
            iv_bg.setImageResource(mResId)
        }
        iv_bg.setOnClickListener {
            // Copied to a local val so isNullOrEmpty can smart-cast it to non-null for Uri.parse
            // and the extra.
            val url = mPopUrl
            if (url.isNullOrEmpty()) {
                when (mType) {
                    "88" -> {
                        startActivity(Intent(activity, CourseAudioListActivity::class.java).apply {
                            putExtra("id", mId)
                        })
                    }

                    "99" -> {
                        // "99" and "3" both open NewActivityContentActivity; only "3" adds
                        // INTENT_TYPE.
                        startActivity(Intent(activity, NewActivityContentActivity::class.java).apply {
                            putExtra("id", mId)
                        })
                    }

                    "999" -> {
                        startActivity(
                            Intent(
                                activity, CooperativeAllianceActivity::class.java
                            )
                        )
                    }

                    "2" -> {
                        // Example: mType "2" with mId "17" opens CommonCourseMainDetailActivity
                        // with id "17" and KE_KIND "KE_ONLINE"; "5" reaches the same screen with
                        // "KE_ZL".
                        startActivity(Intent(activity, CommonCourseMainDetailActivity::class.java).apply {
                            putExtra("id", mId)
                            putExtra("KE_KIND", "KE_ONLINE")
                        })
                    }

                    "3" -> {
                        startActivity(Intent(activity, NewActivityContentActivity::class.java).apply {
                            putExtra("id", mId)
                            putExtra("INTENT_TYPE", "KE_ACT")
                        })
                    }

                    "5" -> {
                        startActivity(Intent(activity, CommonCourseMainDetailActivity::class.java).apply {
                            putExtra("id", mId)
                            putExtra("KE_KIND", "KE_ZL")
                        })
                    }

                    "8" -> {
                        startActivity(Intent(activity, ChooseVipActivity::class.java).apply {
                            putExtra("id", mId)
                        })
                    }

                    "9" -> {
                        // The id is passed under live_id rather than id, unlike the other
                        // branches.
                        startActivity(Intent(activity, LiveDetailsActivity::class.java).apply {
                            putExtra("live_id", mId)
                        })
                    }
                }
            } else {
                if (mIfWay) {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } else {
                    val intent = Intent(activity, H5WebViewActivity::class.java)
                    intent.putExtra("url", url)
                    startActivity(intent)
                }
            }
        }
        iv_exit.setOnClickListener {
            dismiss()
        }

    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_advertisment
    }
}
