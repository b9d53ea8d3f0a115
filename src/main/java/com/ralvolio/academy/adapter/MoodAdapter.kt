/*
 * Binds string items to adapter_mood rows but sets no views, so each row shows only the layout's
 * own content.
 */
package com.ralvolio.academy.adapter

import com.softgarden.baselibrary.base.BaseRVAdapter
import com.softgarden.baselibrary.base.BaseRVHolder
import com.ralvolio.academy.R

class MoodAdapter : BaseRVAdapter<String>(R.layout.adapter_mood) {
    override fun onBindVH(holder: BaseRVHolder?, data: String?, position: Int) {
    }
}
