package com.ralvolio.academy.ui.mine.subject.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.ImageHomeAdapter
import com.ralvolio.academy.databinding.ItemSingleSubjectBinding
import com.ralvolio.academy.ui.mine.subject.bean.SubShowInfo
import com.ralvolio.academy.utils.GlideUtil

/**
 * 素材列表: one post per row with its pictures or video cover, and the buttons to save it, send it
 * to the garden or to friends; pinning and deleting show only for an admin.
 */
class SubjectShowAdapter : BaseRVAdapter<SubShowInfo>(R.layout.item_single_subject) {

    var savePhotosListener: OnItemClickListener? = null
    var sendGardenListener: OnItemClickListener? = null
    var sendFriendListener: OnItemClickListener? = null
    var setTopListener: OnItemClickListener? = null
    var deleteListener: OnItemClickListener? = null

    private var mIfAdmin = false

    /** Rows bound afterwards show or hide pinning and deleting by this flag. */
    fun setIfAdmin(ifAdmin: Boolean) {
        mIfAdmin = ifAdmin
    }

    override fun onBindVH(holder: BaseRVHolder?, data: SubShowInfo?, position: Int) {
        val binding = ItemSingleSubjectBinding.bind(holder!!.itemView)
        if (data == null) {
            return
        }
        GlideUtil.loadPicOSSAVATAR(data.touxiang, binding.rivAvatar, mContext)
        binding.tvName.text = data.nicheng
        binding.tvTime.text = data.cretime
        binding.tvContent.text = data.list.title
        binding.tvZd.visibility = if (data.zhiding) View.VISIBLE else View.GONE
        // Rows are recycled, so every visibility is set on each bind.
        binding.llTopCancel.visibility = if (mIfAdmin) View.VISIBLE else View.GONE
        binding.llDelete.visibility = if (mIfAdmin) View.VISIBLE else View.GONE
        binding.llEdit.visibility = View.GONE

        // fenlei "1" is a picture post and "4" a video post; others have text only.
        if (data.fenlei == "1" && data.list.img.isNotEmpty()) {
            binding.clImgOrVideo.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.rivVideoCover.visibility = View.GONE
            binding.ivPlay.visibility = View.GONE
            val imageAdapter = ImageHomeAdapter()
            imageAdapter.setOneNum(data.list.img.size == 1)
            binding.recyclerView.layoutManager = GridLayoutManager(mContext, if (data.list.img.size == 1) 1 else 3)
            binding.recyclerView.adapter = imageAdapter
            imageAdapter.setNewData(data.list.img)
            binding.tvSave.text = "保存图片"
        } else if (data.fenlei == "4" && data.list.video_url.isNotEmpty()) {
            binding.clImgOrVideo.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.rivVideoCover.visibility = View.VISIBLE
            binding.ivPlay.visibility = View.VISIBLE
            GlideUtil.loadPicOSSIMG(data.list.video_picture, binding.rivVideoCover, mContext)
            binding.tvSave.text = "保存视频"
        } else {
            binding.clImgOrVideo.visibility = View.GONE
            binding.tvSave.text = "保存"
        }

        binding.llSavePhoto.setOnClickListener { savePhotosListener?.onClick(data, position) }
        binding.llSendGarden.setOnClickListener { sendGardenListener?.onClick(data, position) }
        binding.llSendFriends.setOnClickListener { sendFriendListener?.onClick(data, position) }
        binding.llTopCancel.setOnClickListener { setTopListener?.onClick(data, position) }
        binding.llDelete.setOnClickListener { deleteListener?.onClick(data, position) }
    }

    /** Gets the row's post and its adapter position. */
    fun interface OnItemClickListener {
        fun onClick(datas: SubShowInfo?, position: Int)
    }
}
