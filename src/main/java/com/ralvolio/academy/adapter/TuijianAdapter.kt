/*
 * Gives a list widget one row per string in nameList. Every row uses the fixed adapter_tuijian
 * layout, so the strings only set the row count and the results of getItem. Tapping any row opens
 * ForumDetailActivity with no extras.
 */
package com.ralvolio.academy.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.ralvolio.academy.R
import com.ralvolio.academy.ui.main.ForumDetailActivity

class TuijianAdapter(
    var context: Context,
    private val nameList: List<String>
) : BaseAdapter() {
    override fun getCount(): Int {
        return nameList.size
    }

    override fun getItem(position: Int): Any {
        return nameList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new view is inflated on every call, and convertView is never reused.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_tuijian, null)
        view.setOnClickListener {
            val intent = Intent(context, ForumDetailActivity::class.java)
            context.startActivity(intent)
        }
        return view
    }
}
