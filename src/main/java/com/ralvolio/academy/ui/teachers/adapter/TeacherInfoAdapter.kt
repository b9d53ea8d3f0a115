/*
 * Binds each TeacherInfo row of a teacher list. Every bind builds a new flexbox layout manager and
 * a new TeacherTagAdapter for the nested rv_ability list. It then fills the avatar, name, years
 * and address, and sets a click that opens TeacherDetailsActivity with the TEACHER_ID extra. The
 * mTagAdapter field is overwritten on each bind, so it only points at the tag adapter of the row
 * bound most recently.
 */
package com.ralvolio.academy.ui.teachers.adapter

import android.content.Intent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.teachers.TeacherDetailsActivity
import com.ralvolio.academy.ui.teachers.bean.TeacherInfo
import com.ralvolio.academy.utils.GlideUtil
import kotlinx.android.synthetic.main.item_joined_teacher.view.*

class TeacherInfoAdapter : BaseRVAdapter<TeacherInfo>(R.layout.item_joined_teacher) {
    private var mTagAdapter: TeacherTagAdapter? = null

    override fun onBindVH(holder: BaseRVHolder?, data: TeacherInfo?, position: Int) {
        val flexBoxLayoutManager = FlexboxLayoutManager(mContext)
        flexBoxLayoutManager.flexDirection = FlexDirection.ROW//主轴为水平方向，起点在左端。
        flexBoxLayoutManager.justifyContent = JustifyContent.FLEX_START//主轴的起点对齐。
        flexBoxLayoutManager.alignItems = AlignItems.CENTER // 交叉轴上居中对齐
        holder!!.itemView.rv_ability.layoutManager = flexBoxLayoutManager
        mTagAdapter = TeacherTagAdapter()
        holder.itemView.rv_ability.adapter = mTagAdapter

        //点击进入讲师详情
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, TeacherDetailsActivity::class.java)
            intent.putExtra("TEACHER_ID", data?.js_id)
            mContext.startActivity(intent)
        }

        // A null row throws here, after the click listener has already been set on the item view.
        GlideUtil.loadPicOSSIMG(data!!.img, holder.itemView.riv_avatar, mContext)
        holder.itemView.tv_name.text = data.js_name
        holder.itemView.tv_subtitle.text = "从业${data.js_year}年"
        holder.itemView.tv_address.text = "常住地：${data.js_address}"

        // 最多展示前三个领域标签
        val tagList = mutableListOf<String>()
        // Walks every index but keeps only the first three non-null entries; five areas give three
        // tags, and an empty list gives none.
        for (index in 0..data.linyu.size - 1) {
            if (index < 3 && data.linyu[index] != null) {
                tagList.add(data.linyu[index].title)
            }
        }
        mTagAdapter?.data?.clear()
        mTagAdapter?.setNewData(tagList)
    }

}
