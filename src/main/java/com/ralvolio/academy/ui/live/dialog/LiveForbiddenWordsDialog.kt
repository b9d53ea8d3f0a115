/*
 * Shows a bottom sheet listing the members of the group in mGroupId and lets the user mute or
 * unmute each one. initialize first wires the adapter, the pull-to-refresh handler and the exit
 * button in initEvents, then loads the member list in initNetwork. A row tap calls setMute, which
 * sends a mute request through the presenter. A reply with data shows a toast and closes the
 * sheet. mGroupId has to be set before the dialog is shown, because both requests read it.
 */
package com.ralvolio.academy.ui.live.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.FullScreenDialogFragment
import com.ralvolio.academy.ui.live.adapter.ForbiddenWordsAdapter
import com.ralvolio.academy.ui.live.bean.ForbiddenWordsRequestBean
import com.ralvolio.academy.ui.live.bean.ImPeopleListRequestBean
import com.ralvolio.academy.ui.live.bean.ImPeopleListResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

class LiveForbiddenWordsDialog : FullScreenDialogFragment<MainMvpPresenter>() {
    private var mAdapter: ForbiddenWordsAdapter? = null
    private var mPager = 1
    /**
     * Group id sent with both the member-list request and the mute request; if it is never
     * assigned, both requests send an empty string.
     */
    var mGroupId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_forbidden_words
    }

    override fun initContentView() {
        super.initContentView()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Sets the animation style on the window attributes, then sizes the window to full width
        // and two fifths of the screen height, so a 2000 px tall screen gives an 800 px sheet.
        val attributes = dialog?.window?.attributes
        attributes?.windowAnimations = R.style.dialogAnim   //修改动画
        //修改宽高
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            ScreenUtil.getScreenHeight(getActivity()) * 2 / 5
        )

        // Lets the back key dismiss the sheet.
        setCancelable(true)
    }

    override fun initialize() {
        // mAdapter has to exist before the async response arrives, so the views are wired before
        // the first request is sent.
        initEvents()
        initNetwork()
    }

    fun show(activity: FragmentActivity) {
        // Uses the activity's support fragment manager with an empty tag.
        show(activity.supportFragmentManager, "")
    }

    private fun initEvents() {
        mAdapter = ForbiddenWordsAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_forbidden_people).adapter = mAdapter
        // Load-more is off, so the list is only ever reloaded as a whole through pull-to-refresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        // The adapter reports the row position, the member id and the row's current mute flag;
        // setMute keeps the position so it can remove that row later.
        mAdapter?.setOnItemClickListener(object : ForbiddenWordsAdapter.OnItemClickListener {
            override fun onClick(position: Int, userid: String, if_mute: Boolean) {
                setMute(position,userid, if_mute)
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener { refreshLayout ->
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
                initNetwork()
            }
        requireView().findViewById<View>(R.id.v_exit)
            .setOnClickListener { dismiss() }
    }

    private fun initNetwork() {

        // Arguments, in order: group id, the literal 2, timestamp, stored token (an empty string
        // if none is saved) and the MD5 sign.
        val bean = ImPeopleListRequestBean(
            mGroupId,
            2,
            DateUtil.getTimeStame(),
            SPUtil.get<Any>("token", "").toString(),
            MD5Util.ToMD5(
                "SIGN_KEY_PLACEHOLDER",
                "live-mute"
            )
        )
        presenter?.getImGroup(HttpUtils.getRequestBody(Gson().toJson(bean)))?.subscribe(object :
            HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                // The callback gives untyped data, so it is serialised back to JSON and parsed
                // again as a list of members.
                val type = object : TypeToken<List<ImPeopleListResponseBean?>?>() {}.type
                // If parsing gives null, the method returns without touching the list or the
                // refresh indicator.
                val list = Gson().fromJson<List<ImPeopleListResponseBean?>>(
                    Gson().toJson(data),
                    type
                ) ?: return
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                // The cast drops the nullable element type, and setNewData replaces all rows.
                mAdapter?.setNewData(list as List<ImPeopleListResponseBean>)
            }

            override fun onFailed(msg: String) {
                ToastUtil.s(msg)
                // The refresh indicator is stopped on failure too, so the user can pull to refresh
                // again.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        })
    }

    private fun setMute(position:Int,imid: String, if_mute: Boolean) {
        // Maps the current flag to the requested status: a muted member (true) sends 2 and gets
        // the unmute toast; an unmuted member sends 1.
        val status = if (if_mute) 2 else 1
        // The order here is group, member id, status, 2, token, timestamp, sign; token and
        // timestamp are in the opposite order from the list request.
        val bean = ForbiddenWordsRequestBean(
            mGroupId, imid, status, 2,
            SPUtil.get<Any>("token", "").toString(),
            DateUtil.getTimeStame(), MD5Util.ToMD5(
                "SIGN_KEY_PLACEHOLDER",
                "mute"
            )
        )
        presenter?.mute(HttpUtils.getRequestBody(Gson().toJson(bean)))?.subscribe(object :
            HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                ToastUtil.s(if (if_mute) "取消禁言成功" else "禁言成功")
                dismiss()
            }

            // A success with a null body removes the tapped row, and the dialog stays open. A
            // success with data dismisses the whole dialog instead.
            override fun onReceivedWithNull() {
                mAdapter?.data?.removeAt(position)
                mAdapter?.notifyItemRemoved(position)
            }
        })
    }
}
