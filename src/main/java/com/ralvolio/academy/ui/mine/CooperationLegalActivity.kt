/*
 * Shows the cooperation-benefits screen: a fixed HTML intro line, a cover image and a list of
 * membership benefits fetched from the server. initialize attaches the list adapter before it
 * starts the request, so the adapter already exists when the asynchronous callback calls
 * setNewData. The reply is parsed into HzqyResponseBean. Its vip and svip entries then become the
 * list's two rows, in that order.
 */
package com.ralvolio.academy.ui.mine

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.adapter.CooperationLegalRightsAdapter
import com.ralvolio.academy.ui.mine.bean.HyBean
import com.ralvolio.academy.ui.mine.bean.HzqyRequestBean
import com.ralvolio.academy.ui.mine.bean.HzqyResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_cooperation_legal.*
import java.lang.reflect.Type

/*
* 合作权益页面
* */
class CooperationLegalActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Created in initialize before the request goes out; if it were still null, the ?. call in the
     * callback would silently skip the list update.
     */
    private var mAdapter: CooperationLegalRightsAdapter? = null

    override fun initialize() {
        mAdapter = CooperationLegalRightsAdapter()
        rv_vip_legalrights.adapter = mAdapter
        // A 32f gap drawn in the transparent colour, so rows are separated by empty space rather
        // than a visible divider.
        rv_vip_legalrights.addItemDecoration(
                SpaceItemDecoration(
                        context
                ).setSpaceColor(ContextCompat.getColor(context, R.color.transparent))
                        .setSpace(32f))
        initEvents()
        initNetwork()
    }

    private fun initEvents() {
        back_btn.setOnClickListener(View.OnClickListener { finish() })
        title_t.text = "合作权益"
        // FROM_HTML_MODE_LEGACY turns the font tag into a colour span, so only the "10%" text is
        // drawn in the accent colour.
        tv_exhibition_content.text = HtmlCompat.fromHtml("介绍学员报名线下课，可获得学费的<font color='#E54360'>10%</font>作为奖学金",
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Builds the request from the token stored in SPUtil (an empty string when none is stored), a
     * DateUtil timestamp and an MD5Util code made from two fixed strings. The leading 2 is passed
     * through as it stands.
     */
    private fun initNetwork() {

        // -- 用户信息
        val token = SPUtil["token", ""].toString()
        // -- 时间戳
        val time = DateUtil.getTimeStame()
        // -- code
        val code = MD5Util.ToMD5("activitynew", "hzqy")
        val bean = HzqyRequestBean(
                2,
                token,
                time,
                code
        )

        // The bean is serialised with Gson and wrapped by HttpUtils. If presenter is null, no
        // request is sent and the list stays empty.
        presenter?.getHzqy(
                HttpUtils.getRequestBody(Gson().toJson(bean))
        )
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        val typeToken = object : TypeToken<HzqyResponseBean>() {}
                        val type: Type = typeToken.type
                        // data arrives typed as Any, so it is written back to JSON and read again
                        // with the TypeToken to get a typed HzqyResponseBean.
                        val bean: HzqyResponseBean =
                                Gson().fromJson(Gson().toJson(data), type)
                        // -- 上方图片
                        GlideUtil.loadPicOSSIMG(bean.img, iv_top_cover, context)

                        // -- 权益
                        val listHy: MutableList<HyBean> = ArrayList<HyBean>()
                        // VIP is added first and SVIP second; the adapter shows the rows in this
                        // insertion order.
                        listHy.add(bean.vip)
                        listHy.add(bean.svip)

                        mAdapter?.setNewData(listHy)
                    }
                })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cooperation_legal
    }

    /**
     * Returns null; the back button and title are the layout's own views, wired in initEvents.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

}
