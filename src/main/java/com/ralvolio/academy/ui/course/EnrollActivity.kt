/*
 * Collects a course enrollment and starts a WeChat payment. initialize binds the custom toolbar,
 * reads course and ticket extras, and fills the image, title, stored phone, editable name and
 * submit label. Tapping submit builds a PayInfo from the two ids, the token, fixed numeric fields,
 * a timestamp and an MD5 signature, and sends it through the presenter. It then parses the
 * response again as JsonBean<WxPayBean>. When data is present it goes to WxUtil.startWechatPay;
 * otherwise the server message is shown.
 */
package com.ralvolio.academy.ui.course

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.PayInfo
import com.ralvolio.academy.bean.WxPayBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.WxUtil

class EnrollActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * idS and keidS go into PayInfo with keidS first.
     */
    private var idS: String? = null
    private var keidS: String? = null
    private var kcTitle: String? = null
    /**
     * Passed straight to Glide's load for the course image.
     */
    private var kcTu: String? = null
    private var piaoTitle: String? = null
    private var name: String? = null
    private var price: String? = null

    /**
     * Both views are bound in initControl.
     */
    private var backBtn: ImageView? = null
    private var titleTxt: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_enroll
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {

        // Must run before anything else uses backBtn or titleTxt, which are null until it binds
        // them.
        initControl()

        // Every extra may be null, and the nullable fields accept that. A null title or name
        // leaves its view empty, but the submit label template prints "null".
        idS = intent.getStringExtra("id")
        keidS = intent.getStringExtra("keid")
        kcTitle = intent.getStringExtra("kc_title")
        kcTu = intent.getStringExtra("kc_tu")
        piaoTitle =intent.getStringExtra("piao_title")
        name = intent.getStringExtra("name")
        price = intent.getStringExtra("price")

        Glide.with(activity).load(kcTu).into(findViewById<ImageView>(R.id.img))

        val titleText = findViewById<TextView>(R.id.title_text)
        titleText.text = kcTitle

        val phone = findViewById<TextView>(R.id.phone)
        // The phone is read from preferences, not from the intent.
        phone.text = SPUtil.get("USER_PHONE","").toString()

        val nameEdit = findViewById<EditText>(R.id.name_edit)
        nameEdit.setText(name)

        val submit = findViewById<TextView>(R.id.submit)
        // Example: piaoTitle "A" and price "99" give a second line of "A:99" followed by the
        // currency suffix.
        submit.text = "提交报名\n${piaoTitle}:${price}元"
    }

    fun onClick(v:View){
        when(v.id){
            R.id.submit -> {
                // The fields are positional: keidS, idS, token, then the constants 1 and 2, the
                // timestamp and the signature.
                val info = PayInfo(
                    keidS, idS, SPUtil.get("token", "").toString(), 1, 2, DateUtil.getTimeStame(),
                    MD5Util.ToMD5("activity", "getkcpay")
                )
                presenter!!
                    .getkcpay(HttpUtils.getRequestBody(Gson().toJson(info)))
                    .subscribe(object : RxCallback<JsonBean<*>>() {
                        override fun onSuccess(data: JsonBean<*>?) {
                            val type = object : TypeToken<JsonBean<WxPayBean>>() {}.type
                            // The JSON round trip converts data into a WxPayBean to match the
                            // TypeToken.
                            val jsonBean = Gson().fromJson(Gson().toJson(data), type) as JsonBean<*>
                            // Failure is detected by null data rather than by the response code.
                            // The screen adaptation call runs before the toast on this path only.
                            if (jsonBean.data == null){
                                ScreenUtil.adaptScreenPortrait(activity, 750)
                                ToastUtil.s(jsonBean.msg)
                                return
                            }
                            // data was parsed as WxPayBean above, so this cast matches the parsed
                            // type.
                            WxUtil.startWechatPay(jsonBean.data as WxPayBean, activity)
                        }
                    })
            }
        }
    }

    private fun initControl(){
        backBtn = findViewById(R.id.back)
        titleTxt = findViewById(R.id.toolbar_title)
        titleTxt!!.setText("提交报名")

        backBtn!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The back button only closes this screen.
                activity!!.finish()
            }
        })
    }
}
