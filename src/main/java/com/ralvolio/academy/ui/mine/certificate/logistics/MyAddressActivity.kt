/*
 * Shows the user's saved addresses from the server and lets them either mark one as the default or
 * pick one to send back to the screen that opened this one. initNetwork posts a signed request
 * through the activity's presenter, converts the reply into AddressListResponseBean and fills
 * mList and the adapter, or shows the empty layout. Marking a default asks for confirmation, sends
 * the request through the dialog's presenter, and on success redraws the rows with exactly one
 * state "1". It also stores that address in mId, mName, mPhone and mAddress so the back button can
 * return it. Returning RESULT_OK from ManageAddressActivity clears the rows and reloads.
 */
package com.ralvolio.academy.ui.mine.certificate.logistics

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.SureAddDateDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.certificate.adapter.MyAddressAdapter
import com.ralvolio.academy.ui.mine.certificate.bean.AddressListInfo
import com.ralvolio.academy.ui.mine.certificate.bean.AddressListResponseBean
import com.ralvolio.academy.ui.mine.certificate.bean.CertCommonRequestBean
import com.ralvolio.academy.ui.mine.certificate.bean.SetTopAddressRequestBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

/**
 * 我的地址页面
 */
class MyAddressActivity : ToolbarActivity<MainMvpPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_my_address
    }

    /**
     * Returns null instead of a builder; this screen sets its title through title_t and closes
     * through back_btn, both in its own layout.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * Created in initialize, so it is null before that; every use goes through ?.
     */
    private var mAdapter: MyAddressAdapter? = null

    /**
     * Set to true only after a default change succeeds, and set back to false when an address is
     * picked; the back button uses it to decide whether to set a result.
     */
    private var mIsSetDefault: Boolean = false
    /**
     * Along with the three fields below, holds the last address made default; these values become
     * the result extras when the user leaves with the back button.
     */
    private var mId: String = ""
    private var mName: String = ""
    private var mPhone: String = ""
    private var mAddress: String = ""

    /**
     * Backing list for the adapter: each load with rows replaces it with the server's list, and
     * setting a default edits its state values in place.
     */
    private var mList = ArrayList<AddressListInfo>()

    /**
     * The result launcher is registered here, during setup, because an activity must register
     * before it reaches STARTED; the first load runs last, after the adapter and listeners are in
     * place.
     */
    override fun initialize() {
        findViewById<TextView>(R.id.title_t).text = "我的地址"

        mAdapter = MyAddressAdapter()
        mAdapter?.setOnItemClickListener(object : MyAddressAdapter.OnItemClickListener{
            override fun onSetDefaultClick(datas: AddressListInfo, position: Int) {
                val mDialog = SureAddDateDialog()
                mDialog.setTxt("确定设置当前地址为默认地址?")
                mDialog.setOnItemClickListener(object : SureAddDateDialog.OnItemClickListener {
                    override fun onSureClick() {
                        val id = datas.id
                        val state = 2
                        val token = SPUtil["token", ""].toString()
                        val time: String = DateUtil.getTimeStame()
                        // The sign comes from MD5Util over two fixed strings; the list load in
                        // initNetwork passes "certadress" as the second one instead.
                        var sign: String = MD5Util.ToMD5("certificatenew", "addresstop")
                        val bean: SetTopAddressRequestBean = SetTopAddressRequestBean(id, state, token, time, sign)
                        // The request goes through the dialog's presenter, not the activity's; if
                        // that is null, nothing is sent and the dialog stays open.
                        val observable = mDialog.getPresenter()
                            ?.setAddressDefault(HttpUtils.getRequestBody(Gson().toJson(bean)))
                        observable?.subscribe(object : HttpCallback<JsonBean<*>>() {
                            override fun onRececived(data: Any) {
                                ToastUtil.s("设置成功")
                                mIsSetDefault = true
                                mId = datas.id
                                mName = datas.name
                                mPhone = datas.shouji
                                mAddress = datas.dizhi

                                // Marks the tapped row "1" and all others "0", so only one default
                                // shows; for example, 3 rows with position 1 end up "0","1","0".
                                // With an empty list, 0..-1 is an empty range and the loop does
                                // not run.
                                for (i in 0..(mList.size -1)) {
                                    if (i == position) {
                                        mList[i].state = "1"
                                    } else {
                                        mList[i].state = "0"
                                    }
                                }

                                // Passes the same list back to the adapter so the changed state
                                // values are redrawn.
                                mAdapter?.setNewData(mList)

                                mDialog.dismiss()
                            }

                            // The reply had no data; the local update is the same as on success,
                            // but no toast is shown.
                            override fun onReceivedWithNull() {
                                mIsSetDefault = true
                                mId = datas.id
                                mName = datas.name
                                mPhone = datas.shouji
                                mAddress = datas.dizhi

                                for (i in 0..(mList.size -1)) {
                                    if (i == position) {
                                        mList[i].state = "1"
                                    } else {
                                        mList[i].state = "0"
                                    }
                                }

                                mAdapter?.setNewData(mList)
                                mDialog.dismiss()
                            }

                        })
                    }

                })

                mDialog.show(this@MyAddressActivity)
            }

            override fun onSetAddressClick(data: AddressListInfo) {
                // MyLogisticsActivity opens this screen with isLog true; in that mode, picking an
                // address does nothing and the list is only for viewing.
                if (intent.getBooleanExtra("isLog", false)){
                    return
                }

                val mDialog = SureAddDateDialog()
                mDialog.setTxt("确定选择当前地址为收货地址?")
                mDialog.setOnItemClickListener(object : SureAddDateDialog.OnItemClickListener {
                    override fun onSureClick() {
                        mDialog.dismiss()
                        // The activity finishes right away with this address as the result, so any
                        // earlier default change is not reported.
                        mIsSetDefault = false
                        val intent = Intent()
                        intent.putExtra("address_id", data.id)
                        intent.putExtra("address_name", data.name)
                        intent.putExtra("address_shouji", data.shouji)
                        intent.putExtra("address_dizhi", data.dizhi)
                        // Uses the same four extra keys as the back-button result, so the caller
                        // reads both results the same way.
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                })

                mDialog.show(this@MyAddressActivity)
            }

        })

        findViewById<RecyclerView>(R.id.rv_addresses).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rv_addresses).addItemDecoration(
            SpaceItemDecoration(getActivity())
                .setSpaceColor(ContextCompat.getColor(getActivity(), R.color.transparent))
                .setSpace(32f)
        )

        // 点击事件
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            // Without a successful default change, no result is set, so the caller gets
            // RESULT_CANCELED.
            if (mIsSetDefault) {
                val intent = Intent()
                intent.putExtra("address_id", mId)
                intent.putExtra("address_name", mName)
                intent.putExtra("address_shouji", mPhone)
                intent.putExtra("address_dizhi", mAddress)
                setResult(RESULT_OK, intent)
            }

            finish()
        }

        val mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // Clears the old rows before reloading, so the list does not show stale rows while
                // the request is pending.
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
                initNetwork()
            }
        }

        findViewById<TextView>(R.id.btn_commit).setOnClickListener {
            val intent = Intent(this, ManageAddressActivity::class.java)
            mLauncher.launch(intent)
        }

        initNetwork()
    }

    private fun initNetwork() {
        val state = 2
        val token = SPUtil["token", ""].toString()
        val time: String = DateUtil.getTimeStame()
        val sign: String = MD5Util.ToMD5("certificatenew", "certadress")
        val bean: CertCommonRequestBean = CertCommonRequestBean(state, token, time, sign)
        val observable = presenter?.getCertadressList(HttpUtils.getRequestBody(Gson().toJson(bean)))
        observable?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val type = object : TypeToken<AddressListResponseBean>() {}.type
                // The callback gives untyped data, so it is turned back into JSON and parsed into
                // AddressListResponseBean.
                val bean: AddressListResponseBean = Gson().fromJson(Gson().toJson(data), type)
                // An empty info list only shows the empty layout; any earlier rows in mList and
                // the adapter stay as they were.
                if (bean.info.isNotEmpty()) {
                    mList.clear()
                    // mList now points at the server's list, so later state edits in the
                    // default-setting callbacks change the list the adapter was given.
                    mList = bean.info as ArrayList<AddressListInfo>
                    mAdapter?.setNewData(mList)

                    findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.GONE
                } else {
                    findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.VISIBLE
                }
            }

            // On failure, only the empty layout is shown; rows already loaded are not removed.
            override fun onFailed(msg: String) {
                super.onFailed(msg)
                findViewById<RelativeLayout>(R.id.empty_layout).visibility = View.VISIBLE
            }

        })
    }

}
