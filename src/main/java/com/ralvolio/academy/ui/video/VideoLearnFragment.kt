/*
 * Shows a list of video entries fetched from the server and lets the user play one entry at a
 * time. Each time the fragment becomes visible, initEventAndData attaches a fresh adapter and then
 * lazyLoad refills the shared list from a getactfengcai response. Each time it is hidden, every
 * entry's isPlay is cleared and the adapter reference is dropped. A tap closes the floating window
 * and stops both media services, then flips the tapped entry and clears all the others.
 */
package com.ralvolio.academy.ui.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.VideoLearnAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.FencaiInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.VideoLearnBean
import com.ralvolio.academy.bean.VideoLearnVideoMeta
import com.ralvolio.academy.service.AudioNotificationService
import com.ralvolio.academy.service.FloatVideoAudioService
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.view.window.FloatWindowManager

class VideoLearnFragment : ToolbarFragment<MainMvpPresenter>() {

    /**
     * Holds the entries built by lazyLoad. It is cleared at the start of each load, so loading
     * again does not append the same videos a second time.
     */
    var list: MutableList<VideoLearnVideoMeta> = mutableListOf()
    /**
     * Starts null. Whatever it holds is sent as the first FencaiInfo field.
     */
    var idS: String? = null
    override fun onUserInvisible() {
        // Stop every playing item and drop the adapter while hidden
        if(adapter!!.getData().size > 0) {
            for(i in 0..adapter!!.getData().size - 1) {
                (adapter!!.getData().get(i) as VideoLearnVideoMeta).isPlay = false
            }
            // The rows are rebound with isPlay false before the reference is dropped. An adapter
            // with no items is kept, and onUserVisible replaces it anyway.
            adapter!!.notifyDataSetChanged()
            adapter = null
        }
        super.onUserInvisible()
    }
    /**
     * Order matters here: the adapter must exist again before lazyLoad, because its callback
     * dereferences it with !!.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        initEventAndData()
        lazyLoad()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_experience
    }
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    private var adapter: VideoLearnAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(
        ): VideoLearnFragment {
            val args = Bundle()

            val fragment = VideoLearnFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Creates a new adapter on every call and sets it on recyclerView, replacing any earlier one.
     */
    override fun initEventAndData() {


        adapter = VideoLearnAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setAdapter(adapter)
        adapter!!.setOnItemListener(object : VideoLearnAdapter.ClickListener {
            override fun onClick(position: Int) {
                // Every tap first tears down the floating window and stops both services, even a
                // tap that turns the tapped entry off.
                FloatWindowManager.getInstance().onDestroy()
                activity?.stopService(Intent(
                    activity,
                    AudioNotificationService::class.java
                ))

                activity?.stopService(Intent(
                    this@VideoLearnFragment.activity,
                    FloatVideoAudioService::class.java
                ))
                // Toggle the tapped item and stop all others
                for (i in 0..adapter!!.getData().size - 1) {
                    // Example with three entries [on, off, off]: tapping 1 gives [off, on, off],
                    // and tapping 1 again gives [off, off, off].
                    if (i == position) {
                        (adapter!!.getData().get(i) as VideoLearnVideoMeta).isPlay =
                            !(adapter!!.getData().get(i) as VideoLearnVideoMeta).isPlay
                    } else {
                        (adapter!!.getData().get(i) as VideoLearnVideoMeta).isPlay = false
                    }
                }
                adapter!!.notifyDataSetChanged()
            }
        })
    }

    override fun lazyLoad() {
        if (list.size > 0) {
            list.clear()
        }
        // The request holds idS, two fixed "2" fields, the stored token (empty when absent), a
        // DateUtil timestamp and an MD5Util value over two fixed strings. It is sent as a JSON
        // request body.
        val ent = FencaiInfo(
            idS,
            "2",
            SPUtil.get("token", "").toString(),
            "2",
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("activity", "actfengcai")
        )
        presenter!!.getactfengcai(HttpUtils.getRequestBody(Gson().toJson(ent)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>) {
                    // The callback types data as JsonBean<*>. It is written back to JSON and
                    // parsed again with an anonymous TypeToken, which keeps the VideoLearnBean
                    // argument at runtime.
                    val listType = object : TypeToken<JsonBean<VideoLearnBean>>() {

                    }.type
                    val vrr: JsonBean<VideoLearnBean> = Gson().fromJson(
                        Gson().toJson(data),
                        listType
                    )


                    // When there is no data, the empty layout is shown and the method stops,
                    // leaving list empty.
                    if (vrr.data == null) {
                        requireView().findViewById<RelativeLayout>(R.id.empty_layout).visibility =
                            View.VISIBLE
                        return
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.empty_layout).visibility =
                            View.GONE
                    }
                    // Copies each entry's playAuth onto its videoMeta, so the meta item carries it
                    // on its own. Only the meta objects enter list, in response order.
                    for (i in 0..vrr.data.info.size - 1) {
                        vrr.data.info.get(i).playAuth.videoMeta.playAuth =
                            vrr.data.info.get(i).playAuth.playAuth
                        var videoLearnBean: VideoLearnVideoMeta =
                            vrr.data.info.get(i).playAuth.videoMeta
                        list.add(videoLearnBean)
                    }

                    // The new data is applied only while the adapter has no items.
                    if (adapter!!.itemCount == 0) {
                        adapter!!.setNewData(list)
                    }
                }
            })
    }
}
