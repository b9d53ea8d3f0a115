/*
 * Shows a form with three fields for a name, a phone number and an address, and sends them as a
 * JSON request through the presenter. When the starting intent carries an "address_id" extra, the
 * form is prefilled and commit sends an edit request; otherwise it sends an add request. A shared
 * text watcher enables the commit button and copies the field texts into the activity's fields.
 * The requests read those fields, and both end the activity with RESULT_OK once a response
 * arrives.
 */
package com.ralvolio.academy.ui.mine.certificate.logistics

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import com.google.gson.Gson
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.certificate.bean.AddAddressRequestBean
import com.ralvolio.academy.ui.mine.certificate.bean.EditAddressRequestBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_manage_address.*

class ManageAddressActivity : ToolbarActivity<MainMvpPresenter>() {
    override fun getLayoutId(): Int= R.layout.activity_manage_address

    // An empty id selects add mode. It is set once from the intent and never changed afterwards.
    private var mId=""
    // These three start as the intent values. The text watcher overwrites them only when all three
    // fields are non-empty, and the requests send them.
    private var mName=""
    private var mPhone=""
    private var mAddress=""

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null


    override fun initialize() {
       // A missing extra becomes "", so a plain launch with no extras falls into add mode.
       mId= intent.getStringExtra("address_id")?:""
       mName= intent.getStringExtra("address_name")?:""
       mPhone= intent.getStringExtra("address_shouji")?:""
       mAddress= intent.getStringExtra("address_dizhi")?:""

        // Prefilling happens before the watcher is attached below, so setText does not enable the
        // button.
        if (mId.isNotEmpty()){
            et_name.setText(mName)
            et_phone.setText(mPhone)
            et_address.setText(mAddress)
        }
        // The button starts disabled at half opacity even in edit mode. At least one keystroke is
        // needed before commit is possible.
        btn_commit.isEnabled=false
        btn_commit.alpha=0.5f


        back_btn.setOnClickListener { finish() }
        btn_commit.setOnClickListener {
            // An existing address id means edit, otherwise a new address is added
            if (mId.isNotEmpty()){
                editAddress()
            }else{
                addAddress()
            }


        }

        // The one watcher instance is shared by all three fields, so any edit re-checks all of
        // them.
        et_name.addTextChangedListener (textWatcher)
        et_phone.addTextChangedListener (textWatcher)
        et_address.addTextChangedListener (textWatcher)
    }

    // Enables the commit button only while all three fields are filled
    private val textWatcher=object :TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            // The changed field is checked alone first. If it is now empty, the button is disabled
            // without looking at the other two fields.
            val text=s?.toString()?:""
            if (text==""){
                btn_commit.isEnabled=false
                btn_commit.alpha=0.5f
            }else{
                // Only this branch copies the texts into the fields. For example, clearing the
                // phone field keeps the last full value in mPhone, but the button is disabled, so
                // that value cannot be sent.
                if (et_name.text.isNotEmpty()&&et_phone.text.isNotEmpty()&&et_address.text.isNotEmpty()){
                    btn_commit.isEnabled=true
                    btn_commit.alpha=1f
                    mName=et_name.text.toString()
                    mPhone=et_phone.text.toString()
                    mAddress=et_address.text.toString()
                }else{
                    btn_commit.isEnabled=false
                    btn_commit.alpha=0.5f
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }


    // Sends the current field values with the intent's id, a type of 2, the stored "token"
    // (default "") and a timestamp, signed with the "addressedit" pair.
    private fun editAddress(){
        val editAddressRequestBean= EditAddressRequestBean(
            address_id = mId,
            address_name = mName,
            address_shouji = mPhone,
            address_dizhi = mAddress,
            type = 2,
            token = SPUtil.get("token","").toString(),
            timestamp = DateUtil.getTimeStame(),
            sign = MD5Util.ToMD5("certificatenew","addressedit")
        )
        // If presenter is null, nothing is sent and the activity stays open. Both callbacks report
        // RESULT_OK, whether the response has data or not.
        presenter?.editAddress(HttpUtils.getRequestBody(Gson().toJson(editAddressRequestBean)))?.subscribe(object :
            HttpCallback<JsonBean<Any?>>(){
            override fun onRececived(data: Any) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            override fun onReceivedWithNull() {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    // Same as editAddress, but with no id and signed with "addressadd".
    private fun addAddress(){
        val addAddressRequestBean= AddAddressRequestBean(
            address_name = mName,
            address_shouji = mPhone,
            address_dizhi = mAddress,
            type = 2,
            token = SPUtil.get("token","").toString(),
            timestamp = DateUtil.getTimeStame(),
            sign = MD5Util.ToMD5("certificatenew","addressadd")
        )
        presenter?.addAddress(HttpUtils.getRequestBody(Gson().toJson(addAddressRequestBean)))?.subscribe(object :
            HttpCallback<JsonBean<Any?>>(){
            override fun onRececived(data: Any) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            override fun onReceivedWithNull() {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }
}
