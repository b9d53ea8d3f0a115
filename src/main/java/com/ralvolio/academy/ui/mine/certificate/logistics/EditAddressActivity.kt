/*
 * Collects a delivery address and submits a certificate application built in the request object
 * from ApplyCertificateRequest.getInstance(). On start, initNetwork asks useCert for a saved
 * address. If one comes back, the fields are filled and locked and select becomes "1"; otherwise
 * commit stays disabled and select becomes "2". An address can also be picked from
 * MyAddressActivity or typed in, and each path writes into the same request object. commitCert
 * signs that object, posts it through applyCert and returns to CertificateListActivity on success.
 */
package com.ralvolio.academy.ui.mine.certificate.logistics

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.result.contract.ActivityResultContracts

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ApplyCertificateRequest
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.certificate.CertificateListActivity
import com.ralvolio.academy.ui.mine.certificate.bean.AddressEditResponseBean
import com.ralvolio.academy.ui.mine.certificate.bean.CertCommonRequestBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

import kotlinx.android.synthetic.main.activity_edit_address.*

import org.json.JSONObject

/**
 * 修改证书地址
 */
class EditAddressActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * commitCert serializes this object as it stands, so any field not written here keeps whatever
     * value it already had.
     */
    private val mCertificateBean = ApplyCertificateRequest.getInstance()

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_address
    }

    /**
     * No toolbar is built; leaving the screen goes through back_btn from the layout.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun initialize() {
        (btn_commit).isEnabled = false
        (btn_commit).alpha = 0.5f
        back_btn.setOnClickListener {
            finish()
        }
        // The launcher is registered during initialize because the Activity Result API allows
        // registration only before the activity reaches STARTED.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Non-OK results leave the fields and request untouched, and missing extras become
            // empty strings.
            if (RESULT_OK == it.resultCode) {
                (btn_commit).isEnabled = true
                (btn_commit).alpha = 1f
                (et_name).setText(it.data?.getStringExtra("address_name") ?: "")
                (et_phone).setText(it.data?.getStringExtra("address_shouji") ?: "")
                (et_address).setText(it.data?.getStringExtra("address_dizhi") ?: "")
                // The setText calls above fire textWatcher, which copies the three texts into the
                // request, so only select and address_id are set directly here.
                mCertificateBean.select = "1"
                mCertificateBean.address_id = it.data?.getStringExtra("address_id") ?: ""
            }
        }
        (tv_my_addresses).setOnClickListener {
            launcher.launch(Intent(this@EditAddressActivity, MyAddressActivity::class.java))
        }
        btn_commit.setOnClickListener {
            commitCert()
        }
        // One watcher serves all three fields and rechecks all of them on each edit.
        et_name.addTextChangedListener(textWatcher)
        et_phone.addTextChangedListener(textWatcher)
        et_address.addTextChangedListener(textWatcher)
        // This runs after the watchers are attached, so the texts initNetwork sets also pass
        // through textWatcher.
        initNetwork()
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // If the field just edited is empty, commit is disabled without checking the others,
            // and the request keeps its earlier values. For example, clearing et_phone leaves the
            // old number in address_shouji.
            if ((s?.toString() ?: "") == "") {
                (btn_commit).isEnabled = false
                (btn_commit).alpha = 0.5f
            } else {
                // Values are copied only when all three fields are non-empty, so a half-filled
                // form never overwrites the request.
                if (et_name.text.isNotEmpty() && et_phone.text.isNotEmpty() && et_address.text.isNotEmpty()) {
                    (btn_commit).isEnabled = true
                    (btn_commit).alpha = 1f
                    mCertificateBean.address_name = et_name.text.toString()
                    mCertificateBean.address_shouji = et_phone.text.toString()
                    mCertificateBean.address_dizhi = et_address.text.toString()
                } else {
                    (btn_commit).isEnabled = false
                    (btn_commit).alpha = 0.5f
                }
            }
        }
    }

    private fun initNetwork() {
        val token = SPUtil.get("token", "").toString()
        val timeStame = DateUtil.getTimeStame()
        // The sign comes from two fixed strings, so it does not depend on the token or timestamp.
        val md5 = MD5Util.ToMD5("certificatenew", "certuse")
        val bean = CertCommonRequestBean(2, token, timeStame, md5)
        // If presenter is null, no request is sent and commit stays disabled.
        presenter?.useCert(HttpUtils.getRequestBody(Gson().toJson(bean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    // The untyped data is re-serialized to JSON and parsed into
                    // AddressEditResponseBean through a TypeToken.
                    val type = object : TypeToken<AddressEditResponseBean>() {}.type
                    val bean: AddressEditResponseBean =
                        Gson().fromJson(Gson().toJson(data), type)
                    // With no saved address, the user must type or pick one before commit is
                    // enabled.
                    if (bean.info == null) {
                        (btn_commit).isEnabled = false
                        (btn_commit).alpha = 0.5f
                        mCertificateBean.select = "2"
                    } else {
                        (btn_commit).isEnabled = true
                        (btn_commit).alpha = 1f
                        (et_name).setText(bean.info.name)
                        (et_phone).setText(bean.info.shouji)
                        (et_address).setText(bean.info.dizhi)
                        (et_name).isEnabled = false
                        // A returned address is locked in place and its id becomes address_id.
                        et_phone.isEnabled = false
                        et_address.isEnabled = false
                        mCertificateBean.select = "1"
                        mCertificateBean.address_id = bean.info.id
                    }
                }
            })
    }

    private fun commitCert() {
        // The sign is stored on the request before serialization so it is sent with it.
        val md5 = MD5Util.ToMD5("certificatenew", "certapply")
        mCertificateBean.sign = md5
        presenter?.applyCert(HttpUtils.getRequestBody(Gson().toJson(mCertificateBean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    try {
                        // The data is round-tripped through Gson into a JSONObject so optString
                        // can read cert_id, falling back to "".
                        val json = JSONObject(Gson().toJson(data))
                        val cert_id = json.optString("cert_id", "")
                        // An empty or absent cert_id produces no toast and no navigation.
                        if (cert_id.isNotEmpty()) {
                            ToastUtil.s("申请成功")
                            val targetActivity =
                                Intent(this@EditAddressActivity, CertificateListActivity::class.java)
                            // If a CertificateListActivity is already in the task, these flags
                            // finish the activities above it, including this one, and deliver the
                            // intent to the existing instance.
                            targetActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(targetActivity)
                        }
                    } catch (e: Exception) {
                        // Parsing failures are only logged.
                        e.printStackTrace()
                    }
                }

                // An empty-data reply is treated as success and navigates the same way, without
                // the toast.
                override fun onReceivedWithNull() {
                    val targetActivity =
                        Intent(this@EditAddressActivity, CertificateListActivity::class.java)
                    targetActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(targetActivity)
                }
            })
    }
}
