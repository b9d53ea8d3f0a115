/*
 * Builds a publish screen where the user assembles an ordered list of text-and-image items, picks
 * images from the gallery, reorders them by dragging and uploads them. onCreateView binds the
 * views and calls initEventAndData, which wires the adapter listeners. Each insert or delete is
 * applied at the same position to the adapter, picturelist and list, so the three stay
 * index-aligned. The add-image listener records the tapped position in index, and takeSuccess
 * later writes the compressed image path into that slot. Saving base64-encodes every adapter item
 * into picturebase64list, and onNetWork posts it and finishes the activity on success.
 */
package com.ralvolio.academy.ui.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.base.BaseRVHolder
import com.softgarden.baselibrary.utils.AppUtil
import com.softgarden.baselibrary.utils.BitmapUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.NewItemTouchHelper
import com.ralvolio.academy.adapter.PublishTwoAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.bean.FloppublishInfo2
import com.ralvolio.academy.bean.PictureBean
import com.ralvolio.academy.event.MainHomeEvent
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.devio.takephoto.app.TakePhotoFragment
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.TResult
import org.devio.takephoto.model.TakePhotoOptions
import org.greenrobot.eventbus.EventBus
import java.io.IOException

class PublishTwoFragment : TakePhotoFragment() {
    /**
     * One placeholder string per item, passed to NewItemTouchHelper and kept the same length and
     * order as the adapter data.
     */
    private var list = mutableListOf<String>()
    /**
     * Mirrors the adapter items by position; saving overwrites each slot with the adapter's
     * current item.
     */
    private var picturelist = mutableListOf<PictureBean>()
    /**
     * Upload payload, rebuilt from scratch on every save.
     */
    private var picturebase64list = mutableListOf<PictureBean>()
    private var adapter: PublishTwoAdapter? = null
    /**
     * Position waiting for a gallery result, set by the add-image listener and read in
     * takeSuccess.
     */
    private var index = 0

    private var mRecyclerView: RecyclerView? = null
    private var plusBtn: ImageView? = null
    private var save_pub: TextView? = null

    fun initEventAndData() {
        adapter = PublishTwoAdapter()
        mRecyclerView!!.adapter = adapter
        val helper = NewItemTouchHelper(activity, adapter, list)
        // helper1 is kept in scope so the drag-handle listener below can start a drag on it.
        val helper1 = ItemTouchHelper(helper)
        helper1.attachToRecyclerView(mRecyclerView)

        // Inserts an empty item at the top of all three lists, so A,B becomes empty,A,B.
        plusBtn!!.setOnClickListener { v: View ->
            picturelist.add(0, PictureBean("", ""))
            adapter!!.addData(0, PictureBean("", ""))
            list.add(0, "")
        }

        adapter!!.setOnPlusClickListener(object : PublishTwoAdapter.OnPlusClickListenr {
            override fun onClick(position: Int) {

                // Inserts after the tapped row, so tapping position 1 of A,B,C gives A,B,new,C.
                adapter!!.addData(position + 1, PictureBean("", ""))
                picturelist.add(position + 1, PictureBean("", ""))
                list.add(position + 1, "")
            }

        })

        adapter!!.setOnDeleteClickListener(object : PublishTwoAdapter.OnDeleteClickListenr {
            override fun onClick(position: Int) {
                // Removing the same index from all three lists keeps them aligned; skipping one
                // would shift every later position.
                adapter!!.remove(position)
                picturelist.removeAt(position)
                list.removeAt(position)
            }

        })

        adapter!!.setOnAddClickListener(object : PublishTwoAdapter.OnAddClickListenr {
            override fun onClick(position: Int) {
                // Compression and gallery options are set before each pick, and the chosen row is
                // stored for takeSuccess to fill in.
                takePhotoSetting()
                ScreenUtil.adaptScreenPortrait(getActivity(), 750)
                takePhoto.onPickFromGallery()
                this@PublishTwoFragment.index = position
            }
        })

        adapter!!.setOnDragClickListener(object : PublishTwoAdapter.OnDragClickListenr {
            override fun onClick(holder: BaseRVHolder) {
                helper1.startDrag(holder as RecyclerView.ViewHolder)
            }


        })
        save_pub!!.setOnClickListener { v: View? ->
            if (AppUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Clearing first keeps repeated saves from adding duplicate entries.
            picturebase64list.clear()
            // Encode every item's image as base64 for upload
            for (i in 0..adapter!!.data.size - 1) {
                // Assumes picturelist holds at least as many items as the adapter, which the
                // paired inserts and deletes maintain.
                picturelist[i] = adapter!!.data[i]
                // Items with no chosen image still have an empty path here.
                var bm: Bitmap? = BitmapFactory.decodeFile(adapter!!.data[i].img)
                picturebase64list.add(i, PictureBean(adapter!!.data[i].text, BitmapUtil.bitmaptoBase64(bm, 100)))
            }
            onNetWork()

        }
    }

    fun onNetWork() {
        var title = view!!.findViewById<EditText>(R.id.edit_title).text.toString()
        // The body combines the title typed in edit_title, the base64 items, the stored token
        // (empty string by default), a timestamp and an MD5 value.
        var flopublishInfo = FloppublishInfo2(title, "3", "1", "上海", picturebase64list, SPUtil.get("token", "").toString(), 2, DateUtil.getTimeStame(), MD5Util.ToMD5("flower", "flopublish"))
        HttpUtils.post("https://app.example/api/flower/flopublish", Gson().toJson(flopublishInfo)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // OkHttp callbacks run off the main thread, so toasts are posted to the UI thread.
                ThreadUtils.runOnUiThread { ToastUtil.s("发布失败") }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read on the callback thread before switching threads.
                val res = response.body!!.string()
                ThreadUtils.runOnUiThread {
                    val jsonObject = JsonParser().parse(res).asJsonObject
                    // The code is compared as JSON text: a numeric 200 gives "200" and passes, but
                    // a string "200" gives a quoted value and counts as a failure.
                    if (jsonObject.get("code").toString() != "200") {
                        ToastUtil.s(jsonObject.get("msg").asString)
                        return@runOnUiThread
                    }
                    ToastUtil.s(jsonObject.get("msg").asString)
                    // On success it stores a flag, notifies the home screen through EventBus and
                    // closes the activity.
                    SPUtil.put("isTuijian", true)
                    EventBus.getDefault().post(MainHomeEvent(true))
                    activity?.finish()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        StatusBarUtil.setStatusBarColor(getActivity(), ContextCompat.getColor(context!!, R.color.main_color))
        ScreenUtil.adaptScreenPortrait(getActivity(), 750)
        val view: View = inflater.inflate(R.layout.fragment_publish_two, null)

        mRecyclerView = view.findViewById(R.id.mRecyclerView)
        plusBtn = view.findViewById(R.id.plusBtn)
        save_pub = view.findViewById(R.id.save_pub)

        // Must run after the findViewById calls, because initEventAndData dereferences those views
        // with !!.
        initEventAndData()
        return view
    }

    override fun takeSuccess(result: TResult?) {
        super.takeSuccess(result)
        // Screen adaptation is reapplied after returning from the gallery.
        ScreenUtil.adaptScreenPortrait(getActivity() as Activity?, 750)
        if (result!!.images != null) {
            // Only the first returned image is used; the item's text is kept and only its image
            // path is replaced.
            adapter!!.setData(index, PictureBean(adapter!!.data[index].text, result.images[0].compressPath))
            picturelist[index] = PictureBean(picturelist[index].text, result.images[0].compressPath)
        }
    }

    fun takePhotoSetting() {
        val builder = TakePhotoOptions.Builder()
        builder.setWithOwnGallery(true)
        takePhoto.setTakePhotoOptions(builder.create())
        // Gallery results are compressed with a 1024000 size cap and a 1200 pixel cap, and the raw
        // file is not kept.
        val config = CompressConfig.Builder().setMaxSize(1024000).setMaxPixel(1200).enableReserveRaw(false).create()
        takePhoto.onEnableCompress(config, true)
    }

}
