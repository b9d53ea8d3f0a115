/*
 * Shows each tag string in tv_tag; TeacherInfoAdapter feeds it at most three domain titles per
 * teacher.
 */
package com.ralvolio.academy.ui.teachers.adapter

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import kotlinx.android.synthetic.main.item_teacher_list_tag.view.*

class TeacherTagAdapter : BaseRVAdapter<String>(R.layout.item_teacher_list_tag) {


    override fun onBindVH(holder: BaseRVHolder?, data: String?, position: Int) {
        holder!!.itemView.tv_tag.text = data


    }
}
