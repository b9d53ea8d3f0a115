/*
 * Shows each education entry with its school, dates, major and location, and opens
 * EducationEditActivity in update mode when a row is tapped.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.TextView

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.ApplyCertificateRequest.SchoolUndergoBean
import com.ralvolio.academy.ui.mine.EducationEditActivity

/**
 * 教育经历
 */
class EducationExperAdapter : BaseRVAdapter<SchoolUndergoBean?>(R.layout.item_clause_experience) {
    /**
     * This is read when the row is clicked, not when it is bound, so setAuditStatus takes effect
     * for visible rows without a rebind.
     */
    private var mIsAuditSuccess = false
    override fun onBindVH(holder: BaseRVHolder?, data: SchoolUndergoBean?, position: Int) {
        holder!!.itemView.findViewById<TextView>(R.id.tv_company_name).setText(data!!.schoolName)
        holder.itemView.findViewById<TextView>(R.id.tv_date).setText(data.schoolDate)
        holder.itemView.findViewById<TextView>(R.id.tv_work_name).setText(data.major)

        holder.itemView.findViewById<TextView>(R.id.tv_work_addr).setText(data.educationalLocations)
        holder.itemView.setOnClickListener {

            // Only the row's position is sent, not the entry itself, along with flags that mark
            // this as an update opened from the detail list.
            mContext.startActivity(
                Intent(mContext, EducationEditActivity::class.java)
                    .putExtra("IS_NEED_UPDATE", true)
                    .putExtra("IS_FROM_DETAIL", true)
                    .putExtra("IS_AUDIT_SUCCESS", mIsAuditSuccess)
                    .putExtra("position", position)
            )
        }
    }

    fun setAuditStatus(isAuditSuccess: Boolean) {
        mIsAuditSuccess = isAuditSuccess
    }

}
