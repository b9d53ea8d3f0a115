/*
 * Adapter over String items with the adapter_forum_detail layout; binding sets nothing, so rows
 * show only the layout's defaults.
 */
package com.ralvolio.academy.adapter

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R

class ForumDetailAdapter : BaseRVAdapter<String>(R.layout.adapter_forum_detail) {


    override fun onBindVH(holder: BaseRVHolder?, data: String?, position: Int) {

    }

}
