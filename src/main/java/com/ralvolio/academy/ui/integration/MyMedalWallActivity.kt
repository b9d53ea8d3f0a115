/*
 * Shows the user's avatar, name, medal total and two three-column medal grids, one common and one
 * special. The data comes from a single request made in `initialize`. Tapping a medal starts
 * `MedalShowActivity` with the medal id. It also posts a task that renders `cl_head_bar` into a
 * bitmap, blurs it and puts it in `iv_blur`. `onPause` shows `iv_blur` and `onResume` hides it, so
 * the blurred header covers the bar while this screen is paused.
 */
package com.ralvolio.academy.ui.integration

import android.content.Intent
import android.graphics.Bitmap
import android.renderscript.RSRuntimeException
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.integration.adapter.MedalPictrueAdapter
import com.ralvolio.academy.ui.integration.bean.MyMedalResponseBean
import com.ralvolio.academy.ui.integration.bean.MyMedalReuqestBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.widget.internal.FastBlur
import com.ralvolio.academy.widget.internal.RSBlur
import kotlinx.android.synthetic.main.activity_my_medal_wall.*

class MyMedalWallActivity : ToolbarActivity<MainMvpPresenter>() {

    override fun getLayoutId(): Int {
        isImmer = true
        return R.layout.activity_my_medal_wall
    }

    // Both grids use the same adapter class with separate instances, so their data and click
    // listeners stay independent.
    private var mCommonAdapter: MedalPictrueAdapter? = null

    private var mSpecialAdapter: MedalPictrueAdapter? = null

    override fun initialize() {
        mCommonAdapter = MedalPictrueAdapter()
        mSpecialAdapter = MedalPictrueAdapter()
        rv_common_medal.layoutManager = GridLayoutManager(this, 3)
        rv_special_medal.layoutManager = GridLayoutManager(this, 3)
        rv_common_medal.adapter = mCommonAdapter
        rv_special_medal.adapter = mSpecialAdapter

        initEvents()
        initNetwork()
    }

    override fun onResume() {
        super.onResume()
        // `onResume` runs after `initialize` and again on return from `MedalShowActivity`, so the
        // blur is hidden whenever this screen is active.
        iv_blur?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Shows whatever bitmap the last click handler placed in `iv_blur`.
        iv_blur.visibility = View.VISIBLE
    }

    private fun initEvents() {
        iv_back.setOnClickListener {
            finish()
        }
        mCommonAdapter?.setOnItemClickListener(object :MedalPictrueAdapter.OnItemClickListener{
            override fun OnItemClick(medal_id: String) {
                // The posted block runs later on the main thread, after `startActivity` below has
                // already been called.
                cl_head_bar.post {
                    //生成头部App图
                    val bkg = AppUtils.loadBitmapFromView(cl_head_bar)
                    //虚化
                    var overlay: Bitmap = bkg
                    try {
                        // RenderScript blur at radius 25 is tried first. Only if it throws
                        // `RSRuntimeException` does `FastBlur` run, and its returned bitmap then
                        // becomes `overlay`.
                        RSBlur.blur(getActivity(), overlay, 25)
                    } catch (e: RSRuntimeException) {
                        overlay = FastBlur.blur(overlay, 25, true)
                    }
                    //加载该模糊图
                    iv_blur.setImageBitmap(overlay)
                }
                val intent = Intent(this@MyMedalWallActivity, MedalShowActivity ::class.java)
                intent.putExtra("id", medal_id)
                startActivity(intent)
            }

        })
        // Same behaviour as the common grid: it blurs the header and opens `MedalShowActivity`
        // with the tapped medal id.
        mSpecialAdapter?.setOnItemClickListener(object :MedalPictrueAdapter.OnItemClickListener{
            override fun OnItemClick(medal_id: String) {
                cl_head_bar.post {
                    //生成头部App图
                    val bkg = AppUtils.loadBitmapFromView(cl_head_bar)
                    //虚化
                    var overlay: Bitmap = bkg
                    try {
                        RSBlur.blur(getActivity(), overlay, 25)
                    } catch (e: RSRuntimeException) {
                        overlay = FastBlur.blur(overlay, 25, true)
                    }
                    //加载该模糊图
                    iv_blur.setImageBitmap(overlay)
                }
                val intent = Intent(this@MyMedalWallActivity, MedalShowActivity ::class.java)
                intent.putExtra("id", medal_id)
                startActivity(intent)
            }

        })

    }

    private fun initNetwork() {

        // The request carries no paging fields; the whole medal wall arrives in one response.
        val requestBean = MyMedalReuqestBean(
            type = 2,
            token = SPUtil.get("token", "").toString(),
            timestamp = DateUtil.getTimeStame(),
            sign = MD5Util.ToMD5("YOUR_APP_KEY", "my-medal")
        )
        getPresenter()?.getMyMedal(HttpUtils.getRequestBody(Gson().toJson(requestBean)))?.subscribe(object :
            HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val type = object : TypeToken<MyMedalResponseBean>() {}.type
                // The payload is round-tripped through JSON to obtain a typed
                // `MyMedalResponseBean`.
                val bean = Gson().fromJson<MyMedalResponseBean>(Gson().toJson(data), type)

                GlideUtil.loadPicOSSIMG(
                    bean.account.account_icon,
                    riv_avatar,
                    this@MyMedalWallActivity
                )
                tv_name.text = bean.account.account_name
                // `HtmlCompat` with flag 0 renders the simple markup, so the medal total appears
                // in bold inside the sentence.
                tv_medal_num.text =
                    HtmlCompat.fromHtml("共获得 <b>${bean.total_num}</b> 枚勋章",0)

                // When the common list is null or empty the adapter is left untouched, so the grid
                // stays empty on first load.
                if (bean.norMedal != null && bean.norMedal!!.isNotEmpty()){
                    mCommonAdapter?.setNewData(bean.norMedal)
                }

                // A null special list leaves `tv_speciality` as it was. An empty list hides the
                // heading, and a non-empty one shows it and fills the grid.
                if (bean.outPrintMedal != null) {
                    if (bean.outPrintMedal!!.isNotEmpty()){
                        tv_speciality.visibility = View.VISIBLE
                        mSpecialAdapter?.setNewData(bean.outPrintMedal)
                    }else{
                        tv_speciality.visibility = View.GONE
                    }
                }

            }

        })
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
