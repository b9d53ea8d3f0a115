/*
 * Each benefit row holds a nested RecyclerView that lists the benefit's courses through a new
 * BenefitCourseAdapter created on every bind. The row also shows the benefit title and the number
 * of courses it includes.
 */
package com.ralvolio.academy.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.MyBenefitsResponse

/**
 * 我的权益
 */
class MyBenefitAdapter :
    BaseRVAdapter<MyBenefitsResponse>(R.layout.item_my_benefits) {


    override fun onBindVH(holder: BaseRVHolder?, data: MyBenefitsResponse?, position: Int) {
        val benfitCourseAdapter = BenefitCourseAdapter()
        holder!!.itemView.findViewById<RecyclerView>(R.id.rv_benefits).adapter = benfitCourseAdapter
        // The nested RecyclerView is reused along with its row, so the 32-unit transparent spacing
        // is added only when it has no decoration yet; otherwise every rebind would stack one more
        // gap.
        if (holder.itemView.findViewById<RecyclerView>(R.id.rv_benefits).itemDecorationCount == 0) holder.itemView.findViewById<RecyclerView>(R.id.rv_benefits).addItemDecoration(
            SpaceItemDecoration(mContext).setSpaceColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.transparent
                )
            ).setSpace(32f)
        )
        holder.itemView.findViewById<TextView>(R.id.tv_benefit_title).text = data?.title
        // baohan_num is turned into a float and then truncated to an int, so a value of 3.0 shows
        // as 3. If data or baohan_num is null, the template prints "null".
        holder.itemView.findViewById<TextView>(R.id.tv_benefit_content).text = "包含课程权益：${data?.baohan_num?.toFloat()?.toInt()}个"
        benfitCourseAdapter.setNewData(data?.kc)
    }


}
