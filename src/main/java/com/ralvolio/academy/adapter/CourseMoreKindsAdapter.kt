/*
 * Binds course rows grouped by fenlei_id and marks where each group starts, for sticky headers. A
 * row shows its header with the group name, and hides its divider, when it is the first row or
 * when its fenlei_id differs from the previous row's. The ll_course_list view is tagged
 * FIRST_STICKY_VIEW, HAS_STICKY_VIEW or NONE_STICKY_VIEW to match. The row's contentDescription
 * carries its fenlei_id, so code reading the views can tell each row's state and group. Rows must
 * arrive ordered by group to get one header per group.
 */
@file:JvmName("CourseMoreKindsAdapterKt")

package com.ralvolio.academy.adapter

import android.widget.FrameLayout
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.ralvolio.academy.R
import com.ralvolio.academy.bean.CourseMoreKindsInfo

const val FIRST_STICKY_VIEW = 1

const val HAS_STICKY_VIEW = 2

const val NONE_STICKY_VIEW = 3

class CourseMoreKindsAdapter(data: List<CourseMoreKindsInfo>) : BaseQuickAdapter<CourseMoreKindsInfo, BaseViewHolder>(R.layout.item_more_course_kinds, data) {

    /**
     * Held so convert can read the previous row; it is the list given to the constructor.
     */
    private var mList: List<CourseMoreKindsInfo>? = null

    init {
        mList = data
    }

    override fun convert(helper: BaseViewHolder?, item: CourseMoreKindsInfo?) {
        if (helper != null) {
            helper.setText(R.id.tv_title, item?.title)//标题
                    .setText(R.id.countid, "共" + item?.countid + "节")//共几节
                    .setText(R.id.studynum, item?.bofang.toString() + "人学习")//学习人数
                    .setText(R.id.price_now, item?.jiage.toString())//课程价格
            Glide.with(mContext).load(item?.kecheng_tu).into(helper.itemView.findViewById<RoundedImageView>(R.id.iv_hot_course))

            // Example: fenlei_id values A, A, B give FIRST_STICKY_VIEW, NONE_STICKY_VIEW and
            // HAS_STICKY_VIEW in that order.
            when (helper.adapterPosition) {
                0 -> {
                    helper.itemView.findViewById<View>(R.id.v_line2).visibility = View.GONE
                    helper.setVisible(R.id.stick_header, true)
                    helper.setText(R.id.tv_type, item?.name).setTag(R.id.ll_course_list, FIRST_STICKY_VIEW)
                }
                else -> {
                    if (item?.fenlei_id != mList?.get(helper.adapterPosition - 1)?.fenlei_id) {
                        helper.itemView.findViewById<View>(R.id.v_line2).visibility = View.GONE
                        helper.setVisible(R.id.stick_header, true)
                        helper.setText(R.id.tv_type, item?.name).setTag(R.id.ll_course_list, HAS_STICKY_VIEW)
                    } else {
                        helper.itemView.findViewById<View>(R.id.v_line2).visibility = View.VISIBLE
                        // Header and divider visibility is set in every branch, because recycled
                        // rows keep the previous row's visibility.
                        helper.itemView.findViewById<FrameLayout>(R.id.stick_header).visibility = View.GONE
                        helper.setTag(R.id.ll_course_list, NONE_STICKY_VIEW)
                    }
                }
            }
            // Written on every bind so a recycled view never keeps another row's group id.
            helper.convertView.contentDescription = item?.fenlei_id
        }
    }

}
