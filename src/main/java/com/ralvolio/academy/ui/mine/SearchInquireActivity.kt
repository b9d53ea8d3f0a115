/*
 * Looks up a customer by phone number and shows who the number is assigned to. The search button
 * first hides any old result. It then checks that the field is not empty and that the text matches
 * isMobile's pattern. Only a number that passes both checks reaches onSearch. onSearch posts a
 * JSON request through the presenter. On success it converts the reply into
 * SearchInquireResponseBean and fills the result rows from that bean and its nested fx_tuijian. On
 * failure the result block stays hidden.
 */
package com.ralvolio.academy.ui.mine

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.SearchInquireRequestBean
import com.ralvolio.academy.bean.SearchInquireResponseBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_search_inquire.*
import java.lang.reflect.Type
import java.util.regex.Pattern

class SearchInquireActivity : ToolbarActivity<MainMvpPresenter>() {

    override fun initialize() {
        title_t.text = "查询客户归属"
        back_btn.setOnClickListener {
            finish()
        }

        tv_search.setOnClickListener {
            // Hiding the result first keeps an old result from showing next to a validation toast
            // or while a new request is running.
            ll_search_result.visibility = View.GONE
            // isNullOrEmpty only catches zero length; a field of spaces goes on to isMobile, which
            // rejects it.
            if (et_phone.text.isNullOrEmpty()) {
                ToastUtil.s("手机号为空！")
            } else if (!isMobile(et_phone.text.toString())) {
                ToastUtil.s("请输入正确的手机号！")
            } else {
                onSearch(et_phone.text.toString())
            }

        }

        // Clearing the field leaves any result that is already shown.
        iv_clear_phone.setOnClickListener { et_phone.text.clear() }
    }

    /**
     * matches() must cover the whole string, so exactly 11 digits are needed: "15012345678"
     * passes, "1501234567" fails on length, "10123456789" fails on its second digit and a leading
     * space fails.
     */
    private fun isMobile(number: String): Boolean {
        //第一位一定是1
        //第二位是1到9中的任意一位
        //第三位至第十一位一定是0或1或2或3或4或5或6或7或8或9
        //因此可以直接判断第一位、第二位的数字和第三位至第十一位是否都为数字。
        val pattern = Pattern.compile("^[1][123456789][0-9]{9}$")
        val matcher = pattern.matcher(number)
        return matcher.matches()
    }

    /**
     * The request bundles the phone with the SPUtil token (an empty string if unset), the DateUtil
     * timestamp, the MD5Util.ToMD5 sign and the constant 2.
     */
    private fun onSearch(phone: String) {
        val token = SPUtil.get("token", "").toString()
        val timeStame = DateUtil.getTimeStame()
        val sign = MD5Util.ToMD5("member", "inquire")
        val bean = SearchInquireRequestBean(phone, token, 2, timeStame, sign)
        presenter?.searchInquire(HttpUtils.getRequestBody(Gson().toJson(bean)))
            .run {
                this?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    override fun onRececived(data: Any) {
                        // The reply is written back to JSON and parsed with the TypeToken so its
                        // fields come out typed.
                        val type: Type = object : TypeToken<SearchInquireResponseBean>() {}.type
                        val bean = Gson().fromJson(
                            Gson().toJson(data), type
                        ) as SearchInquireResponseBean
                        // The block is shown before its rows are filled; each row formats one bean
                        // value into a string resource.
                        ll_search_result.visibility = View.VISIBLE
                        tv_user_nickname.text = getString(
                            R.string.nickname_with_title,
                            bean.nicheng
                        )
                        tv_user_level.text = getString(
                            R.string.user_level_with_title,
                            bean.jibie_z
                        )
                        tv_register_time.text = getString(
                            R.string.register_time_with_title,
                            bean.time_charu
                        )
                        // The last two rows come from the nested fx_tuijian object, not from the
                        // top-level bean.
                        tv_belong_name.text = getString(
                            R.string.belong_name_with_title,
                            bean.fx_tuijian.nicheng
                        )
                        tv_belong_phone.text = getString(
                            R.string.belong_phone_with_title,
                            bean.fx_tuijian.shouji
                        )
                    }

                    // The result stays hidden after a failure, so nothing from an earlier search
                    // is shown.
                    override fun onFailed(msg: String) {
                        super.onFailed(msg)
                        ll_search_result.visibility = View.GONE
                    }
                })
            }
    }

    override fun getLayoutId(): Int = R.layout.activity_search_inquire

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

}
