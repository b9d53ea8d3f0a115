/*
 * Binds CertListInfo items to certificate request rows. The status string selects an audit icon,
 * Glide loads img, and name, if_name and create_time fill the text. Tapping a row opens
 * ClauseDetailActivity with cert_id passed as the "id" extra.
 */
package com.ralvolio.academy.adapter

import android.content.Intent
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.certificate.ClauseDetailActivity
import com.ralvolio.academy.ui.mine.certificate.bean.CertListInfo
import kotlinx.android.synthetic.main.item_certificate_request.view.*

class CertificateListAdapter : BaseRVAdapter<CertListInfo>(R.layout.item_certificate_request) {
    override fun onBindVH(holder: BaseRVHolder, data: CertListInfo, position: Int) {
        // Only "1", "2" and "3" are mapped; any other status leaves the icon's background as it
        // already is.
        when (data.status) {
            "1" ->{
                holder.itemView.iv_audit_status.background =
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_auditing)
            }
            "2" ->{
                holder.itemView.iv_audit_status.background =
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_audit_success)
            }
            "3" ->{
                holder.itemView.iv_audit_status.background =
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_audit_back)
            }
        }

        Glide.with(mContext).load(data.img).into(holder.itemView.iv_avator)
        holder.itemView.tv_name.text = data.name
        holder.itemView.tv_occupation.text = data.if_name
        // create_time is appended unchanged after the "申请时间：" prefix, with no formatting here.
        holder.itemView.tv_request_time.text = "申请时间：" + data.create_time
        // Each bind replaces the click listener, so a recycled row opens the certificate it now
        // shows.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, ClauseDetailActivity::class.java)
            intent.putExtra("id", data.cert_id)
            mContext.startActivity(intent)
        }
    }
}
