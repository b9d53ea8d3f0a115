/*
 * Shows a full-height filter panel pinned to the trailing edge, where the user picks at most one
 * option in each of three groups (level tag, field, sex) and the chosen ids go back through
 * OnCommitClickListener. Callers may preset ids with setAllItemsChosen before the options load.
 * initialize wires the lists and click handlers, then asks the presenter for the field and sex
 * options. When the response arrives, the lists are filled and showViews maps the preset ids to
 * positions. For each group, a position set, a chosen-item set and an id string are kept in step;
 * the id strings are what the sure button reports and what reset clears.
 */
package com.ralvolio.academy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.aliyunvideo.DensityUtil
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.teachers.adapter.ScreenTagsChooseAdapter
import com.ralvolio.academy.ui.teachers.bean.CommonTagInfo
import com.ralvolio.academy.ui.teachers.bean.TeaScreenRequestBean
import com.ralvolio.academy.ui.teachers.bean.TeaScreenResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.dialog_screen.*

class TeacherScreenDialog : FullScreenDialogFragment<MainMvpPresenter>() {

    // One adapter per group. Its chosenData is set to that group's selected id, or to an empty
    // string for none, and notifyDataSetChanged follows every change.
    private var mTagAdapter : ScreenTagsChooseAdapter? = null
    private var mAreaAdapter : ScreenTagsChooseAdapter? = null
    private var mSexAdapter : ScreenTagsChooseAdapter? = null

    // Indices into mDataList, mDataList2 and mDataList3 respectively; the add-or-remove methods
    // keep each set at zero or one entry.
    private val mPositionSet = HashSet<Int>()
    private val mPositionSet2 = HashSet<Int>()
    private val mPositionSet3 = HashSet<Int>()
    // Items at the recorded indices, kept in step with the matching position sets.
    private val mChosenDataSet = HashSet<CommonTagInfo>()
    private val mChosenDataSet2 = HashSet<CommonTagInfo>()
    private val mChosenDataSet3 = HashSet<CommonTagInfo>()

    // Option lists behind the adapters; the positions that item clicks deliver index into these
    // lists.
    private val mDataList = ArrayList<CommonTagInfo>()
    private val mDataList2 = ArrayList<CommonTagInfo>()
    private val mDataList3 = ArrayList<CommonTagInfo>()

    private var mListener : OnCommitClickListener? = null

    // Selected id per group, with an empty string meaning nothing is chosen. These are reported by
    // iv_sure and may be preset by setAllItemsChosen before the data loads.
    private var mLevel_id = ""
    private var mLingyu_id = ""
    private var mSex_id = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_screen
    }

    // Gravity is set before the base class builds the view; END or TOP places the panel against
    // the trailing edge, starting at the top.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog!!.window

        window?.setGravity(Gravity.END or Gravity.TOP)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initContentView() {
        super.initContentView()

        val window = dialog!!.window

        window?.setGravity(Gravity.END or Gravity.TOP)

        val layoutParams = window?.attributes
        layoutParams?.windowAnimations = R.style.rightDialogAnim

        // Width is 670dp converted to pixels for the screen density, and height fills the screen.
        // With the gravity and rightDialogAnim, the dialog acts as a side drawer.
        window?.setLayout(DensityUtil.dip2px(context,670f),ViewGroup.LayoutParams.MATCH_PARENT)

        isCancelable = true

    }

    override fun initialize() {
        val taglayoutManager = FlexboxLayoutManager(activity)
        taglayoutManager.flexDirection = FlexDirection.ROW
        taglayoutManager.justifyContent = JustifyContent.FLEX_START
        taglayoutManager.alignItems = AlignItems.CENTER

        val arealayoutManager = FlexboxLayoutManager(activity)
        arealayoutManager.flexDirection = FlexDirection.ROW
        arealayoutManager.justifyContent = JustifyContent.FLEX_START
        arealayoutManager.alignItems = AlignItems.CENTER

        val sexlayoutManager = FlexboxLayoutManager(activity)
        sexlayoutManager.flexDirection = FlexDirection.ROW
        sexlayoutManager.justifyContent = JustifyContent.FLEX_START
        sexlayoutManager.alignItems = AlignItems.CENTER

        rv_teach_area.layoutManager = arealayoutManager
        rv_teacher_sex.layoutManager = sexlayoutManager

        mTagAdapter = ScreenTagsChooseAdapter()
        mAreaAdapter = ScreenTagsChooseAdapter()
        mSexAdapter = ScreenTagsChooseAdapter()

        rv_teach_area.adapter = mAreaAdapter
        rv_teacher_sex.adapter = mSexAdapter

        // Reset clears the ids, both sets and the adapter highlight for all three groups. The
        // loaded lists stay in place, and the listener is not called nor the dialog closed.
        iv_reset.setOnClickListener {

            mLevel_id = ""
            mLingyu_id = ""
            mSex_id = ""

            mPositionSet.clear()
            mChosenDataSet.clear()
            mTagAdapter?.chosenData = ""
            mTagAdapter?.notifyDataSetChanged()

            mPositionSet2.clear()
            mChosenDataSet2.clear()
            mAreaAdapter?.chosenData = ""
            mAreaAdapter?.notifyDataSetChanged()

            mPositionSet3.clear()
            mChosenDataSet3.clear()
            mSexAdapter?.chosenData = ""
            mSexAdapter?.notifyDataSetChanged()

        }

        // Passes the current ids, any of which may be empty, to the listener and then closes. With
        // no listener set, the dialog simply closes.
        iv_sure.setOnClickListener {
            mListener?.onClick(mLevel_id,mLingyu_id, mSex_id)
            dismiss()
        }


        mTagAdapter?.setOnItemClickListener(object : ScreenTagsChooseAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                addOrRemoveTag(position)
            }
        })

        mAreaAdapter?.setOnItemClickListener(object : ScreenTagsChooseAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                addOrRemoveArea(position)
            }
        })

        mSexAdapter?.setOnItemClickListener(object : ScreenTagsChooseAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                addOrRemoveSex(position)
            }
        })

        // The token comes from shared preferences, defaulting to empty. With the time stamp,
        // request type 2 and an MD5Util digest, it forms the JSON request body.
        val token = SPUtil.get("token", "").toString()
        val time = DateUtil.getTimeStame()!!

        val getLableRequestBean = TeaScreenRequestBean(2,token, time, MD5Util.ToMD5("SIGN_KEY_PLACEHOLDER", "ly-lable"))

        // With a null presenter no request is made. The callback gets untyped data, which is
        // serialised back to JSON and parsed as TeaScreenResponseBean.
        presenter?.getAreaLable(HttpUtils.getRequestBody(Gson().toJson(getLableRequestBean)))?.subscribe(object : HttpCallback<JsonBean<*>>(){
            override fun onRececived(data: Any) {
                val type = object : TypeToken<TeaScreenResponseBean>(){}.type
                val bean = Gson().fromJson<TeaScreenResponseBean>(Gson().toJson(data), type)

                // Lists are filled only when both linyu and sex are present; otherwise the panel
                // shows no options.
                if (bean.linyu != null && bean.sex != null){
                    for (i in 0..bean.linyu!!.size - 1){
                        // Each field group adds a header item whose id is "out" plus the group
                        // index, with true as the third argument and a fallback title, followed by
                        // its info entries. For example, groups with 3 and 2 entries give 7 items,
                        // with headers out0 at position 0 and out1 at position 4.
                        mDataList2.add(CommonTagInfo("out$i", bean.linyu!![i].title ?: "企业标签", true))
                        for (j in 0..(bean.linyu!![i].info.size - 1)){
                            mDataList2.add(CommonTagInfo(bean.linyu!![i].info[j].ly_id, bean.linyu!![i].info[j].title))
                        }
                    }

                    // One item per sex entry, identified by its sex_id.
                    for (i in 0..bean.sex!!.size - 1){
                        mDataList3.add(CommonTagInfo(bean.sex!![i].sex_id,bean.sex!![i].title))
                    }

                    mAreaAdapter?.setNewData(mDataList2)
                    mSexAdapter?.setNewData(mDataList3)

                    // Runs after the lists exist, so preset ids can be matched to positions.
                    showViews()
                }


            }
        })

    }

    // Shows the dialog through the activity's support fragment manager with an empty tag.
    fun show(activity : FragmentActivity){
        show(activity.supportFragmentManager, "")
    }

    /**
     * 设置当前已选中的老师标签
     */
    fun setAllItemsChosen(levelId : String, lingyuId : String, sexId : String){
        // Only stores the ids; highlighting is applied later in showViews once options load, so
        // this should be called before show.
        mLevel_id = levelId
        mLingyu_id = lingyuId
        mSex_id = sexId
    }

    // For each group with a preset id, the first item with that id is found and its index and item
    // are recorded. chosenData is set to the id even when no item matches.
    private fun showViews() {
        if (mLevel_id.isNotEmpty()) {//根据标签获取已选的标签
            for (i in 0..mDataList.size - 1) {
                if (mLevel_id == mDataList[i].id) {
                    mPositionSet.add(i)
                    mChosenDataSet.add(mDataList[i])
                    break
                }
            }
            mTagAdapter?.chosenData = mLevel_id
            mTagAdapter?.notifyDataSetChanged()
        }

        if (mLingyu_id.isNotEmpty()) {//根据领域id获取已选的领域
            for (i in 0..mDataList2.size - 1) {
                if (mLingyu_id == mDataList2[i].id) {
                    mPositionSet2.add(i)
                    mChosenDataSet2.add(mDataList2[i])
                    break
                }
            }
            mAreaAdapter?.chosenData = mLingyu_id
            mAreaAdapter?.notifyDataSetChanged()
        }

        if (mSex_id.isNotEmpty()) {//根据老师性别id获取已选的老师性别名称
            for (i in 0..mDataList3.size - 1) {
                if (mSex_id == mDataList3[i].id) {
                    mPositionSet3.add(i)
                    mChosenDataSet3.add(mDataList3[i])
                    break
                }
            }
            mSexAdapter?.chosenData = mSex_id
            mSexAdapter?.notifyDataSetChanged()
        }

    }

    // Single-choice toggle. Clicking the selected position clears it and the id; clicking any
    // other position replaces the old choice. For example, with {2} chosen, clicking 5 leaves {5},
    // and clicking 2 leaves {} with an empty id.
    private fun addOrRemoveTag(position : Int) {
        if (mPositionSet.contains(position)) {
            mPositionSet.remove(position)
            mChosenDataSet.remove(mDataList[position])
            mLevel_id = ""
        } else {
            mPositionSet.clear()
            mChosenDataSet.clear()
            mPositionSet.add(position)
            mChosenDataSet.add(mDataList[position])
            mLevel_id = mDataList[position].id
        }

        mTagAdapter?.chosenData = mLevel_id
        mTagAdapter?.notifyDataSetChanged()

    }

    // Same toggle applied to mDataList2, which holds the field options and their group headers.
    private fun addOrRemoveArea(position : Int) {
        if (mPositionSet2.contains(position)) {
            mPositionSet2.remove(position)
            mChosenDataSet2.remove(mDataList2[position])
            mLingyu_id = ""
        } else {
            mPositionSet2.clear()
            mChosenDataSet2.clear()
            mPositionSet2.add(position)
            mChosenDataSet2.add(mDataList2[position])
            mLingyu_id = mDataList2[position].id
        }

        mAreaAdapter?.chosenData = mLingyu_id
        mAreaAdapter?.notifyDataSetChanged()
    }

    // Same toggle applied to mDataList3, which holds the sex options.
    private fun addOrRemoveSex(position : Int) {
        if (mPositionSet3.contains(position)) {
            mPositionSet3.remove(position)
            mChosenDataSet3.remove(mDataList3[position])
            mSex_id = ""
        } else {
            mPositionSet3.clear()
            mChosenDataSet3.clear()
            mPositionSet3.add(position)
            mChosenDataSet3.add(mDataList3[position])
            mSex_id = mDataList3[position].id
        }

        mSexAdapter?.chosenData = mSex_id
        mSexAdapter?.notifyDataSetChanged()
    }

    // Only one listener is kept, and a later call replaces it. It should be set before the user
    // presses sure.
    fun setOnCommitClickListener(listener : OnCommitClickListener){
        mListener = listener
    }

    // Receives the three ids, each empty when its group has no selection.
    interface OnCommitClickListener {
        fun onClick(level_id: String, ly_id: String, sex_id: String)
    }

}
