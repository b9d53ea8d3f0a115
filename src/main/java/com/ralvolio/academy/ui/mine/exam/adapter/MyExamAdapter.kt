package com.ralvolio.academy.ui.mine.exam.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.exam.InformationSureActivity
import com.ralvolio.academy.ui.mine.exam.bean.MyExamInfo

/**
 * Binds each MyExamInfo row to its title. A tap on the row or on its arrow icon opens
 * InformationSureActivity.
 */
class MyExamAdapter : BaseRVAdapter<MyExamInfo>(R.layout.item_my_exam) {


    override fun onBindVH(holder: BaseRVHolder, data: MyExamInfo, position: Int) {
        holder.itemView.apply {

            findViewById<TextView>(R.id.tv_title).text = data.title

            // The whole MyExamInfo is serialised with Gson and passed under "data"; the iv_to_exam
            // click below sends the same extra.
            setOnClickListener {
                mContext.startActivity(Intent(mContext, InformationSureActivity::class.java).putExtra("data", Gson().toJson(data)))
            }

            findViewById<ImageView>(R.id.iv_to_exam).setOnClickListener {
                mContext.startActivity(Intent(mContext, InformationSureActivity::class.java).putExtra("data", Gson().toJson(data)))
            }

        }
    }

}
