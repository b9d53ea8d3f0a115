/*
 * Binds a teacher card: an avatar loaded through GlideUtil, name, level and address text, and a
 * wrapping inner list of at most three linyu titles. Every bind builds a fresh
 * FlexboxLayoutManager and a fresh TeacherTagAdapter for that row's inner list, so rows never
 * share a tag adapter.
 */
package com.ralvolio.academy.ui.mine.teachers.adapter

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.teachers.bean.TeacherInfo
import com.ralvolio.academy.utils.GlideUtil
import kotlinx.android.synthetic.main.item_joined_teacher.view.*

class TeacherinfoAdapter : BaseRVAdapter<TeacherInfo>(R.layout.item_joined_teacher) {

    // Holds only the tag adapter created by the most recent bind; earlier rows keep theirs through
    // their own RecyclerView.
    private var mTagAdapter: TeacherTagAdapter? = null
    override fun onBindVH(holder: BaseRVHolder?, data: TeacherInfo?, position: Int) {
        val flexboxLayoutManager = FlexboxLayoutManager(mContext)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)//主轴排列方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START) //主轴对其方式
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER)
        holder!!.itemView.rv_ability.layoutManager = flexboxLayoutManager
        mTagAdapter = TeacherTagAdapter()
        holder.itemView.rv_ability.adapter = mTagAdapter

        GlideUtil.loadPicOSSIMG(data!!.img,holder.itemView.riv_avatar,mContext)
        holder.itemView.tv_name.text = data.js_name
        holder.itemView.tv_sign.text = data.level
        holder.itemView.tv_address.text = "常住地：" + data.js_address

        val list = ArrayList<String>()
        for (i in data.linyu.indices) {
            // Caps the tags at three: with five entries, only indices 0, 1 and 2 are added.
            if (i < 3) {
                // Each entry is read as a LingyuBean; any other element type throws here.
                list.add(data.linyu[i].title)
            }
        }
        // Clears the fresh adapter's data, then hands it the capped titles.
        mTagAdapter?.data?.clear()
        mTagAdapter?.setNewData(list)
    }

}
