/*
 * Shows a catalog list and opens CourseAudioPlayActivity for the item tapped. Both muluList and yz
 * are read only once, in initEventAndData, so the caller must set them before the view is set up.
 * lazyLoad fetches nothing.
 */
package com.ralvolio.academy.ui.course

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.MuluAdapter
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.bean.Catalog
import com.ralvolio.academy.ui.main.MainMvpPresenter

class AudioBookListFragment : ToolbarFragment<MainMvpPresenter>() {

    override fun getLayoutId(): Int = R.layout.fragment_mulu

    private var mAdapter: MuluAdapter? = null
    var muluList: List<Catalog>? = null
    var yz = false

    override fun initEventAndData() {
        mAdapter = MuluAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = mAdapter
        mAdapter?.setNewData(muluList)
        mAdapter?.setYZ(yz)
        // The adapter reports the tapped position with its vid and zl_id. These are passed on as
        // the extras "KE_POSITION", "KE_VID" and "id".
        mAdapter?.setOnItemListener(object : MuluAdapter.ClickListener {
            override fun onClick(position: Int, vid: String, zl_id: String) {
                val audioDetailsIntent = Intent(activity, CourseAudioPlayActivity::class.java)
                audioDetailsIntent.putExtra("id", zl_id)
                audioDetailsIntent.putExtra("KE_VID", vid)
                audioDetailsIntent.putExtra("KE_POSITION", position)
                startActivity(audioDetailsIntent)
            }
        })
    }

    override fun lazyLoad() {
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

}
