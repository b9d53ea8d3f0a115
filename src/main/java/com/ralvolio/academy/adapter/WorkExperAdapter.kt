/*
 * Shows each JobUndergoBean as a row with company, start and end times, job title and location,
 * and a tap opens WorkInfoEditActivity for that row. The audit flag set through setAuditStatus is
 * read when the row is tapped, not when it is bound, so it can change later without a rebind.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import android.widget.TextView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.ApplyCertificateRequest
import com.ralvolio.academy.ui.mine.WorkInfoEditActivity

class WorkExperAdapter : BaseRVAdapter<ApplyCertificateRequest.JobUndergoBean>(R.layout.item_clause_experience) {

    private var mIsAuditSuccess: Boolean = false

    override fun onBindVH(holder: BaseRVHolder?, data: ApplyCertificateRequest.JobUndergoBean?, position: Int) {

        holder!!.itemView.findViewById<TextView>(R.id.tv_company_name).text = data!!.companyName
        holder.itemView.findViewById<TextView>(R.id.tv_date).text = data.startTime + "-" + data.endTime
        holder.itemView.findViewById<TextView>(R.id.tv_work_name).text = data.jobTitle
        holder.itemView.findViewById<TextView>(R.id.tv_work_addr).text = data.workingLocal

        holder.itemView.setOnClickListener {
            mContext.startActivity(Intent(mContext, WorkInfoEditActivity::class.java).apply {
                putExtra("IS_FROM_DETAIL", true)
                putExtra("IS_NEED_UPDATE", true)
                putExtra("IS_AUDIT_SUCCESS", mIsAuditSuccess)
                // Only the row position identifies the entry; the bean itself is not passed to the
                // editor.
                putExtra("position", position)
            })
        }

    }

    /**
     * Call this before the user taps a row; the value applies to the next tap on every row.
     */
    fun setAuditStatus(isAuditSuccess: Boolean) {
        mIsAuditSuccess = isAuditSuccess
    }

}
