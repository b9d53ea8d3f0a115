/*
 * Shows the strings in imageList through ImageOriginalAdapter. initEventAndData hands the list to
 * the adapter once and lazyLoad loads nothing. So the list has to be filled by the caller before
 * the view is set up, or the screen shows no images.
 */
package com.ralvolio.academy.ui.course

import androidx.recyclerview.widget.RecyclerView
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.ImageOriginalAdapter
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.ui.main.MainMvpPresenter

class AudioBookImageFragment : ToolbarFragment<MainMvpPresenter>() {

    override fun getLayoutId(): Int = R.layout.fragment_original_image

    private var mImageAdapter: ImageOriginalAdapter? = null
    var imageList: MutableList<String> = ArrayList()

    override fun initEventAndData() {
        mImageAdapter = ImageOriginalAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = mImageAdapter
        mImageAdapter?.setNewData(imageList)
    }

    override fun lazyLoad() {
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

}
