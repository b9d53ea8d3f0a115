/*
 * Shows a bottom sheet listing the courses on sale in one live session. initialize builds
 * LiveSaleCourseAdapter with live_id, spaces its rows and wires up the exit view, then initNetwork
 * fetches the list through the presenter's getClasslivenew and fills the adapter. A row tap and a
 * buy tap both only close the dialog. Callers set live_id before show, because initialize and the
 * request both read it.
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
import com.ralvolio.academy.utils.ScreenUtils

class LiveSaleCourseDialog : FullScreenDialogFragment<MainMvpPresenter>() {

    private var mAdapter: LiveSaleCourseAdapter? =null

    /**
     * Read once in initialize, both to seed the adapter and to build the request; later changes
     * reach neither.
     */
    var live_id ="";

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setGravity(Gravity.BOTTOM)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        val params: WindowManager.LayoutParams? = dialog?.window?.getAttributes()
        params?.windowAnimations = R.style.bottomDialogAnim
        // Height is two thirds of ScreenUtils.getHeight with integer division, e.g. 2400 * 2 / 3 =
        // 1600 px; width fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getHeight(activity) * 2 / 3)
        isCancelable = true
    }

    override fun initialize() {
        mAdapter = LiveSaleCourseAdapter()
        mAdapter?.live_id = live_id
        // Both callbacks ignore the id and only dismiss, so this dialog takes no further action
        // for a row or buy tap.
        mAdapter?.setOnIteemClickListener(object : LiveSaleCourseAdapter.OnItemClickListener{
            override fun onClick(id: String) {
                dismiss()
            }

            override fun onBuyClick(id: String) {
                dismiss()
            }
        })

        view?.findViewById<RecyclerView>(R.id.rv_recommend_courses)!!.adapter = mAdapter
        // Adds 24 units of transparent space between rows; activity!! requires the fragment to be
        // attached when this runs.
        view?.findViewById<RecyclerView>(R.id.rv_recommend_courses)!!.addItemDecoration(SpaceItemDecoration(activity).setSpace(24f).setSpaceColor(ContextCompat.getColor(activity!!, R.color.transparent)))

        view?.findViewById<View>(R.id.v_exit)!!.setOnClickListener { dismiss() }

        initNetwork()
    }

    fun show(activity: FragmentActivity){
        show(activity.supportFragmentManager,"")
    }

    private fun initNetwork(){
        // Built like the request in LiveRecoCoursesDialog: live_id, stored token or "", the
        // constant 2, a timestamp and an MD5 signature for "classlivenew".
        val requestBean = ClassLiveRequestBean(live_id,SPUtil.get("token", "").toString(),2,DateUtil.getTimeStame(),MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER","classlivenew"))
        presenter!!.getClasslivenew(HttpUtils.getRequestBody(Gson().toJson(requestBean)))
                .subscribe(object : HttpCallback<JsonBean<*>>(){
                    override fun onRececived(data: Any) {
                        val bean = Gson().fromJson<ClassLiveNewResponseBean>(Gson().toJson(data),object :
                            TypeToken<ClassLiveNewResponseBean>(){}.type)
                        // An empty info list keeps the current rows; otherwise the adapter's data
                        // is replaced.
                        if (bean.info.isNotEmpty()){
                            mAdapter?.setNewData(bean.info)
                        }
                    }

                    // A failure only shows a toast with the message and is not retried.
                    override fun onFailed(msg: String) {
                        ToastUtil.s(msg)
                    }
                })
    }


    override fun getLayoutId() = R.layout.dialog_live_sale_courses
}
