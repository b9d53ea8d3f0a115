/*
 * Shows one course's cover and catalog list and lets the user sign up or play a catalog entry.
 * initEventAndData wires the adapter and buttons, then on a background dispatcher issues the
 * online-study request (cover and catalog), followed by the offline-study request (piao_list flag
 * and address). Tapping a catalog row sends a play-info request. When it succeeds,
 * CourseVideoPlayerActivity opens with rzk_id, the row's vid and position, and the stored address
 * and time. The sign-up button reads mHasPiao, which only the offline-study response updates.
 */
package com.ralvolio.academy.ui.course

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.MuluAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.Catalog
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.RzxPlayRequestBean
import com.ralvolio.academy.ui.course.bean.NewRzkActivityRequestBean
import com.ralvolio.academy.ui.course.bean.NewRzkActivityResponse
import com.ralvolio.academy.ui.course.bean.NewRzkOnlineRequestBean
import com.ralvolio.academy.ui.course.bean.NewRzkOnlineResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RzkStudyOnlineFragment : ToolbarFragment<MainMvpPresenter>() {

    private var mAdapter: MuluAdapter? = null
    /**
     * Java callers assign this through setId, while the Kotlin property keeps the name id_2.
     */
    @set:JvmName("setId")
    var id_2 = ""
    var rzk_id = ""
    private var mTime: String = ""
    private var mAddress: String = ""

    /**
     * Starts true, so sign-up works until an offline-study response arrives with an empty
     * piao_list.
     */
    private var mHasPiao = true

    override fun initEventAndData() {
        mAdapter = MuluAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_mulu).adapter = mAdapter
        mAdapter?.setOnItemListener(object : MuluAdapter.ClickListener {
            // The vid here is the value initNetwork copied from each catalog entry's id; zl_id is
            // not used.
            override fun onClick(position: Int, vid: String, zl_id: String) {
                tryWatch(position, vid)
            }
        })

        requireView().findViewById<TextView>(R.id.tv_baoming).setOnClickListener {

            if (mHasPiao){
                val intent = Intent(activity, NewActivityContentActivity::class.java)
                intent.putExtra("id", rzk_id)
                intent.putExtra("KE_POSITION", 0)
                startActivity(intent)
            }else{
                ToastUtil.s("请先选票")
            }
        }

        // onNetwork runs only after initNetwork returns, which happens once its request is
        // subscribed, so the two responses may arrive in either order.
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                initNetwork()
            }
            withContext(Dispatchers.Default) {
                onNetwork()
            }
        }
    }

    internal fun onNetwork() {
        // Every request here has the same shape: rzk_id, the constant 2, the saved token
        // (defaulting to an empty string), the current timestamp, and an MD5 of two fixed strings.
        val requestBean = NewRzkActivityRequestBean(
            rzk_id,
            2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("activitynew", "offlinestudy")
        )

        presenter?.getOffLineStudy(HttpUtils.getRequestBody(Gson().toJson(requestBean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // The callback receives an untyped object, so it is serialized back to JSON
                    // and parsed with a TypeToken into the typed bean; initNetwork does the same.
                    val type = object : TypeToken<NewRzkActivityResponse?>() {}.getType()
                    val response: NewRzkActivityResponse =
                        Gson().fromJson(Gson().toJson(data), type)
                    mHasPiao = response.piao_list.isNotEmpty()
                    mAddress = response.kc_info.didian
                }
            })
    }

    internal fun initNetwork() {
        val requestBean = NewRzkOnlineRequestBean(
            id_2,
            rzk_id,
            2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("activitynew", "onlinestudy")
        )

        presenter?.getOnlineStudy(HttpUtils.getRequestBody(Gson().toJson(requestBean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    val type = object : TypeToken<NewRzkOnlineResponseBean?>() {}.getType()
                    val response: NewRzkOnlineResponseBean =
                        Gson().fromJson(Gson().toJson(data), type)

                    // The ImageView lookup uses the nullable view, so it yields null if the
                    // fragment has no view when the response arrives.
                    GlideUtil.loadPicOSSIMG(
                        response.kc_info.fengmian,
                        view?.findViewById<ImageView>(R.id.iv_cover),
                        context
                    )

                    val dmuluList = arrayListOf<Catalog>()
                    // An empty kc_mulu leaves the adapter's current list unchanged.
                    if (response.kc_mulu.isNotEmpty()) {
                        mAdapter?.setYZ(true)
                        // Each entry is played by its own suo and id
                        for (i in 0 until response.kc_mulu.size) {
                            val mulu = response.kc_mulu[i]
                            // The response's own entries are changed in place, so the adapter
                            // holds those same objects with bofang taken from suo and vid taken
                            // from id.
                            mulu.bofang = response.kc_mulu[i].suo
                            mulu.vid = response.kc_mulu[i].id
                            dmuluList.add(mulu)
                        }
                        mAdapter?.setNewData(dmuluList)
                    }
                }
            })
    }

    private fun tryWatch(position: Int, vid: String) {
        val requestBean: RzxPlayRequestBean =
            RzxPlayRequestBean(
                rzk_id,
                vid,
                2,
                SPUtil.get("token", "").toString(),
                DateUtil.getTimeStame(),
                MD5Util.ToMD5("columon", "rzknewinfo")
            )

        presenter!!.getRzknewinfo(HttpUtils.getRequestBody(Gson().toJson(requestBean)))
            .subscribe(object : HttpCallback<JsonBean<*>>() {
                // The reply's content is not read; any successful reply opens the player.
                override fun onRececived(data: Any) {
                    val intent =
                        Intent(activity, CourseVideoPlayerActivity::class.java)
                    intent.putExtra("id", rzk_id)
                    intent.putExtra("KE_VID", vid)
                    intent.putExtra("KE_KIND", "KE_RZX")
                    intent.putExtra("KE_POSITION", position)
                    // Falls back to an empty title when the fragment arguments lack rzkTitle.
                    intent.putExtra("rzkTitle", arguments?.getString("rzkTitle") ?: "")
                    intent.putExtra("time", mTime)
                    // Holds the didian from the offline-study response, or the empty default if
                    // that response has not arrived yet.
                    intent.putExtra("address", mAddress)
                    startActivity(intent)
                }
            })
    }

    /**
     * Nothing is deferred; all loading starts in initEventAndData.
     */
    override fun lazyLoad() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_rzk_study_online

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
