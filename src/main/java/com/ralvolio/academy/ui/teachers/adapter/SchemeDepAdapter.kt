/*
 * Shows scheme documents as rounded white cards with a cover, title and download count. Tapping a
 * card opens TbsReaderActivity with the document link, its id, teacher details and an update flag.
 * The isMine flag, set through IsMine, decides that flag. When it is true the flag is forced on
 * for every card; otherwise each item's if_xiazai is passed.
 */
package com.ralvolio.academy.ui.teachers.adapter

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.teachers.TbsReaderActivity
import com.ralvolio.academy.ui.teachers.bean.SchemeDepResponseBean
import com.ralvolio.academy.utils.GlideUtil

class SchemeDepAdapter : BaseRVAdapter<SchemeDepResponseBean>(R.layout.item_teach_way) {
    /**
     * Stays false until IsMine is called. It is read when a card is tapped rather than when it is
     * bound, so a change also applies to cards already on screen.
     */
    private var isMine:Boolean=false
    override fun onBindVH(holder: BaseRVHolder, data: SchemeDepResponseBean, position: Int) {
        holder.itemView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_white_round_16 )
        val img = data.img
        GlideUtil.loadPicOSSIMG(img, holder.itemView.findViewById(R.id.iv_teach_way_cover), mContext)
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        // A xiazai_tot of 12 shows as 12次下载.
        holder.itemView.findViewById<TextView>(R.id.tv_subtitle).text = "${data.xiazai_tot}次下载"
        holder.itemView.setOnClickListener {
            var intent = Intent(mContext, TbsReaderActivity::class.java)
            intent.putExtra("OFFICE_URL", data.con)
            intent.putExtra("FANGAN_ID",data.id)
            intent.putExtra("TEACHER_NAME",data.js_name)
            //判断是否是老师自己的方案
            if(isMine){
                intent.putExtra("FANGAN_IS_NEED_UPDATE",true)
            }else{
                intent.putExtra("FANGAN_IS_NEED_UPDATE",data.if_xiazai)
            }
            intent.putExtra("FANGAN_TEACHER_LEVEL",data.level_text)
            intent.putExtra("FANGAN_TEACHER_YEARS",data.js_year)
            intent.putExtra("FANGAN_TEACHER_ADDRESS",data.js_address)
            mContext.startActivity(intent)
        }
    }

    fun IsMine(b: Boolean) {
        isMine=b
    }
}
