/*
 * Shows a multi-select set of tags laid out in wrapping rows by a FlexboxLayoutManager. A tap on
 * an item reaches addOrRemove, which toggles that item's position and label in two sets. It then
 * passes the position set to the adapter for display and shows the chosen labels in a toast.
 */
package com.ralvolio.academy.ui.mine.teachers

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.ui.mine.teachers.adapter.ScreenTagsChooseAdapter as TagsChooseAdapter
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import kotlinx.android.synthetic.main.activity_teacher_tags.*

class TeacherTagsActivity : ToolbarActivity<MainMvpPresenter>() {
    private var mAdapter: TagsChooseAdapter? = null
    // Positions and labels are tracked separately. All 14 entries share the same text, so
    // mChosenDataSet holds at most one label even when several positions are chosen, while
    // mPositionSet keeps every chosen position.
    private val mPositionSet = HashSet<Int>()
    private val mChosenDataSet = HashSet<String>()
    private val mDataList = ArrayList<String>()

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {

        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher_tags
    }

    override fun initialize() {

        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        manager.alignItems = AlignItems.CENTER

        rv_tags.layoutManager = manager
        mAdapter = TagsChooseAdapter()

        rv_tags.adapter = mAdapter

        mAdapter?.setOnItemClickListener(object : TagsChooseAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                addOrRemove(position)
            }
        })

        // 0..13 is inclusive, so 14 entries with the same text are added before the list is handed
        // to the adapter.
        for (i in 0..13) {
            mDataList.add("礼仪百科")
        }

        mAdapter?.setNewData(mDataList)
    }

    // A position that is already chosen is removed along with its label; otherwise both are added.
    // Removing a label drops it from the set even if another chosen position still carries the
    // same text.
    private fun addOrRemove(position: Int) {
        if (mPositionSet.contains(position)) {
            mPositionSet.remove(position)
            mChosenDataSet.remove(mDataList[position])
        } else {
            mPositionSet.add(position)
            mChosenDataSet.add(mDataList[position])
        }

        // Hands the adapter the chosen positions and redraws every item on each toggle.
        mAdapter?.setChosenData(mPositionSet)
        mAdapter?.notifyDataSetChanged()

        // The toast shows the label set's default toString form.
        ToastUtil.s(mChosenDataSet.toString())
    }

}
