/*
 * Shows a panel at the end edge of the screen listing the courses attached to the live session in
 * live_id. initialize creates the LiveSaleCourseAdapter, hands it live_id, adds item spacing and a
 * back button, and then calls initNetwork. initNetwork fetches the session details through the
 * presenter and fills the adapter from the info field of the reply. Tapping a course or its buy
 * button only dismisses the panel. live_id has to be set before showing.
 */
package com.ralvolio.academy.ui.live.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.FullScreenDialogFragment
import com.ralvolio.academy.ui.live.ClassLiveNewResponseBean
import com.ralvolio.academy.ui.live.ClassLiveRequestBean
import com.ralvolio.academy.ui.live.adapter.LiveSaleCourseAdapter
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class LiveLandscapeCourseDialog : FullScreenDialogFragment<MainMvpPresenter>() {
    private var mAdapter: LiveSaleCourseAdapter? = null
    /**
     * Read once in initialize, both by the adapter and by the request, so changing it after the
     * dialog is shown has no effect.
     */
    var live_id = "";
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setGravity(Gravity.END)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_landscape_course
    }

    override fun initContentView() {
        super.initContentView()
        dialog?.window?.setGravity(Gravity.END)
        val attributes = dialog?.window?.attributes
        attributes?.windowAnimations = R.style.rightDialogAnim   //修改动画
        //修改宽高
        val attrs: WindowManager.LayoutParams? = dialog?.window?.attributes
        attrs?.width = DensityUtil.dip2px(context, 640F)
        attrs?.height = DensityUtil.dip2px(context, 750F)
        dialog?.window?.attributes = attrs

        // Lets the back key dismiss the panel.
        setCancelable(true)
    }

    override fun initialize() {
        mAdapter = LiveSaleCourseAdapter()
        // live_id is passed to the adapter before any data is loaded.
        mAdapter?.live_id = live_id
        // Both callbacks ignore the course id and only close the panel.
        mAdapter?.setOnIteemClickListener(object : LiveSaleCourseAdapter.OnItemClickListener {
            override fun onClick(id: String) {
                dismiss()
            }

            override fun onBuyClick(id: String) {
                dismiss()
            }

        })
        requireView().findViewById<RecyclerView>(R.id.rv_recommend_courses).adapter = mAdapter
        // Adds 24-unit transparent gaps between courses; activity!! throws if the fragment is not
        // attached.
        requireView().findViewById<RecyclerView>(R.id.rv_recommend_courses).addItemDecoration(
            SpaceItemDecoration(activity)
                .setSpace(24f)
                .setSpaceColor(ContextCompat.getColor(activity!!, R.color.transparent))
        )

        requireView().findViewById<View>(R.id.v_back).setOnClickListener {
            dismiss()
        }
        // Runs after the adapter is created, because the response callback fills it.
        initNetwork()
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "")
    }

    /**
     * 获取当前直播课程详情
     */
    private fun initNetwork() {
        // Arguments, in order: live id, token (an empty string if none is saved), the literal 2,
        // timestamp and the MD5 sign.
        val bean = ClassLiveRequestBean(
            live_id,
            SPUtil.get<Any>("token", "").toString(),
            2,
            DateUtil.getTimeStame(),
            MD5Util.ToMD5(
                "SIGN_KEY_PLACEHOLDER",
                "classlivenew"
            )
        )
        // presenter must be non-null at this point, or the !! throws.
        presenter!!.getClasslivenew(HttpUtils.getRequestBody(Gson().toJson(bean))).subscribe(object :
            HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val type = object : TypeToken<ClassLiveNewResponseBean?>() {}.type
                val bean = Gson().fromJson<ClassLiveNewResponseBean>(Gson().toJson(data), type)
                // An empty info list leaves the adapter's current rows unchanged instead of
                // clearing them.
                if (bean.info.isNotEmpty()) {
                    mAdapter?.setNewData(bean.info)
                }
            }

            override fun onFailed(msg: String) {
                // On failure only a toast is shown, and the list keeps whatever it held before.
                ToastUtil.s(msg)
            }
        })
    }


}
