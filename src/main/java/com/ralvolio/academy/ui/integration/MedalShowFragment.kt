package com.ralvolio.academy.ui.integration

import com.google.gson.Gson
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarFragment
import com.ralvolio.academy.ui.integration.bean.MedalListResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.GlideUtil

import kotlinx.android.synthetic.main.item_single_medal.*

//单个勋章界面
class MedalShowFragment : ToolbarFragment<MainMvpPresenter>() {
    var mBean: MedalListResponseBean? = null

    override fun getLayoutId(): Int {
        return R.layout.item_single_medal
    }

    // mBean is read from the "bean" JSON in the arguments. If there is none, the safe calls leave
    // the texts empty and the medal is treated as not obtained.
    override fun initEventAndData() {
        mBean = Gson().fromJson(arguments?.getString("bean"), MedalListResponseBean::class.java)
        GlideUtil.loadPicWOPlaceholder(mBean?.medal_img, iv_medal, activity)
        tv_name.text = mBean?.title
        if (mBean?.if_get == true)
        {
            // Obtained medals are fully opaque and show their date. Others are half transparent
            // with no date.
            iv_medal.alpha =  1.0f
            tv_date.text = mBean?.get_at + "日获得"
        }
        else
        {
            iv_medal.alpha =  0.5f
            tv_date.text = ""
        }

        tv_flowers.text = mBean?.intro
    }


    override fun lazyLoad() {

    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }


}
