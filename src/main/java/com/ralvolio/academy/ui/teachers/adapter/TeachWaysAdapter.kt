/*
 * Shows teaching-scheme cards with cover, title and download count. A tap opens TbsReaderActivity
 * with the file link, scheme id and teacher details. The teacher name is not taken from
 * FangAnBean; it comes from setTeacherName and is shared by every card.
 */
package com.ralvolio.academy.ui.teachers.adapter

import android.content.Intent
import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.teachers.TbsReaderActivity
import com.ralvolio.academy.ui.teachers.bean.FangAnBean
import com.ralvolio.academy.utils.GlideUtil

class TeachWaysAdapter : BaseRVAdapter<FangAnBean>(R.layout.item_teach_way) {
    /**
     * Empty until setTeacherName is called. It is read when a card is tapped, so a later call
     * changes the name sent even for cards already on screen.
     */
    private var mTeacherName=""
    override fun onBindVH(holder: BaseRVHolder, data: FangAnBean, position: Int) {
        val img = data.img
        GlideUtil.loadPicOSSIMG(img, holder.itemView.findViewById(R.id.iv_teach_way_cover), mContext)
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_subtitle).text = "${data.num}次下载"
        holder.itemView.setOnClickListener {
            var intent = Intent(mContext, TbsReaderActivity::class.java)
            intent.putExtra("OFFICE_URL", data.wenjian)
            intent.putExtra("FANGAN_ID",data.fa_id)
            intent.putExtra("TEACHER_NAME",mTeacherName)
            intent.putExtra("FANGAN_IS_NEED_UPDATE",data.if_xiazai)
            intent.putExtra("FANGAN_TEACHER_LEVEL",data.level_text)
            intent.putExtra("FANGAN_TEACHER_YEARS",data.js_year)
            intent.putExtra("FANGAN_TEACHER_ADDRESS",data.js_address)

            mContext.startActivity(intent)
        }
    }

    fun setTeacherName(name: String) {
        mTeacherName=name
    }
}
