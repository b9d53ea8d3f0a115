/*
 * Collects the application item, industry, level and course-gain text for a certificate request,
 * and writes each choice into the object from ApplyCertificateRequest.getInstance(). The
 * IS_NEED_UPDATE extra sets the mode. In create mode the next button checks the form and opens
 * PersonInfoEditActivity. In update mode the fields are filled from the request object, and the
 * save button posts the object through the presenter and returns IS_COMMIT_UPDATE to the caller.
 * Pickers and the level dialog write both the visible TextView and the matching request field,
 * while text watchers on every TextView and EditText gray out or enable the active button, so
 * initEvent must fill the fields before the watchers are attached.
 */
package com.ralvolio.academy.ui.mine

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ApplyCertificateRequest
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.dialog.ChooseDialog
import com.ralvolio.academy.http.HttpCallback
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.widget.pickerview.builder.OptionsPickerBuilder
import com.ralvolio.academy.widget.pickerview.listener.OnOptionsSelectListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ralvolio.academy.ui.mine.certificate.PersonInfoEditActivity

/**
 * 条款填写
 */
class ClauseWriteActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Assigned in initEvent. item, business and item_level are written on each pick, reap only
     * once nextOrUpdate passes its checks, and updateCertificate serializes the whole object.
     */
    var mCertificateBean: ApplyCertificateRequest? = null
    /**
     * Filled by loadData; the order ISE, IPA, 礼学研究 must match the indexes 0, 1, 2 that the when
     * branch in showPickerView uses to choose industries.
     */
    val mClauseList = ArrayList<String>()
    /**
     * Industry options for the current item; stays empty until an item is picked, or until
     * updatePage finds a stored business for ISE or 礼学研究.
     */
    var mClauseItemList = ArrayList<String>()
    val mLevelArray = arrayOf("专业级", "高级")
    /**
     * From the IS_NEED_UPDATE extra; when true, nextOrUpdate calls updateCertificate instead of
     * opening the next screen, and the watchers drive btn_save instead of btn_next.
     */
    private var isNeedUpdate = false
    /**
     * From the IS_AUDIT_SUCCESS extra; when true, updatePage shows a tip and disables the four
     * inputs.
     */
    private var isAuditSucess = false
    /**
     * Sent back as IS_COMMIT_UPDATE; only a successful updateCertificate sets it to true.
     */
    private var isCommitUpdate = false


    /**
     * Returns null; the title and back button this screen uses are the layout's title_t and
     * back_btn, set up in initEvent.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_clause_write
    }

    /**
     * initEvent runs before loadData, which works because mClauseList is only read when the item
     * picker is opened by a click.
     */
    override fun initialize() {
        initEvent()
        loadData()
    }


    private fun initEvent() {
        findViewById<TextView>(R.id.title_t).text = "填写申请项目"
        // Must be assigned before updatePage, which copies this object's fields into the views.
        mCertificateBean = ApplyCertificateRequest.getInstance()
        // Runs before observeTextViewChange attaches the watchers, so the text filled in here
        // fires no watcher and the save button starts gray until the user edits something.
        updatePage()
        findViewById<ImageView>(R.id.back_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                AppUtils.hideSoftKeyboard(this@ClauseWriteActivity)
                // The result carries isCommitUpdate, which is false unless updateCertificate has
                // succeeded.
                setResult(RESULT_OK, Intent().apply {
                    putExtra("IS_COMMIT_UPDATE", isCommitUpdate)
                })
                finish()
            }
        })

        findViewById<TextView>(R.id.tv_clause).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                AppUtils.hideSoftKeyboard(this@ClauseWriteActivity)
                showPickerView()
            }
        })

        findViewById<TextView>(R.id.tv_major).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                AppUtils.hideSoftKeyboard(this@ClauseWriteActivity)
                showBusinessPickerView()
            }
        })

        findViewById<TextView>(R.id.tv_level).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                AppUtils.hideSoftKeyboard(this@ClauseWriteActivity)
                showLevelDialog()
            }
        })

        // Both buttons call nextOrUpdate, which chooses the create or update path from
        // isNeedUpdate.
        findViewById<ImageView>(R.id.btn_next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                nextOrUpdate()
            }
        })

        findViewById<ImageView>(R.id.btn_save).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                nextOrUpdate()
            }
        })
        //监听输入变化
        observeTextViewChange()
    }

    /**
     * 展示申请条款信息
     */
    private fun loadData() {
        // These positions are the options1 values handled in showPickerView: 0 is ISE, 1 is IPA, 2
        // is 礼学研究.
        mClauseList.add("ISE")
        mClauseList.add("IPA")
        mClauseList.add("礼学研究")
    }


    /**
     * 下一步 或 保存修改
     */
    private fun nextOrUpdate() {
        // Checks run in screen order and stop at the first empty field with a toast; nothing is
        // written to the request until all of them pass.
        if (findViewById<TextView>(R.id.tv_clause).text.toString().isEmpty()) {
            ToastUtil.s("申请项目不能为空！")
            return
        }

        // The industry is required only while tv_major is visible. Picking IPA hides it, so an IPA
        // request passes with no industry.
        if (findViewById<TextView>(R.id.tv_major).visibility == View.VISIBLE && findViewById<TextView>(
                R.id.tv_major
            ).text.toString().isEmpty()
        ) {
            ToastUtil.s("行业不能为空！")
            return
        }

        if (findViewById<TextView>(R.id.tv_level).text.toString().isEmpty()) {
            ToastUtil.s("申请级别不能为空！")
            return
        }

        if (findViewById<EditText>(R.id.et_get).text.toString().isEmpty()) {
            ToastUtil.s("课程收获不能为空！")
            return
        }

        // reap is copied only here, unlike the picked values, which are written to the request at
        // selection time.
        mCertificateBean?.reap = findViewById<EditText>(R.id.et_get).text.toString()

        if (isNeedUpdate) {
            updateCertificate()
        } else {
            // The Intent carries no extras, and this screen is not finished, so it stays on the
            // back stack.
            startActivity(Intent(this, PersonInfoEditActivity::class.java))
        }

    }


    /**
     * 修改 或 展示界面
     */
    private fun updatePage() {
        // The mode flags are read here, before any listener exists, and are not changed
        // afterwards.
        isNeedUpdate = intent.getBooleanExtra("IS_NEED_UPDATE", false)
        isAuditSucess = intent.getBooleanExtra("IS_AUDIT_SUCCESS", false)
        //审核中和审核成功界面不可修改
        if (isAuditSucess) {
            findViewById<TextView>(R.id.iv_tips).text = "审核成功和审核中不允许修改"
            // The inputs are disabled so no picker or dialog opens from them.
            findViewById<TextView>(R.id.tv_clause).setEnabled(false)
            findViewById<TextView>(R.id.tv_major).setEnabled(false)
            findViewById<TextView>(R.id.tv_level).setEnabled(false)
            findViewById<EditText>(R.id.et_get).setEnabled(false)
        }
        if (isNeedUpdate) {
            // Values are copied from the request object into the views; a null item or item_level
            // shows as empty text.
            findViewById<TextView>(R.id.tv_clause).text = mCertificateBean?.item
            val business = mCertificateBean?.business
            // A null or empty business leaves ll_major as the layout sets it and mClauseItemList
            // empty, so the industry picker has no options until a new item is picked.
            if (business != null && !business.isEmpty()) {
                findViewById<LinearLayout>(R.id.ll_major).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_major).text = business
                // equals on a nullable String returns false for a null item, so no industry list
                // is loaded in that case.
                if (mCertificateBean?.item.equals("ISE")) {
                    //item为ISE时,只有医院、连锁、物业三个行业
                    mClauseItemList = arrayListOf("医院", "连锁", "物业")
                } else if (mCertificateBean?.item.equals("礼学研究")) {
                    mClauseItemList = arrayListOf("礼学行业礼学", "高端服务","文化行业礼仪培训","礼仪文化教育师","服务效能管理师","少儿礼学教育师","礼仪培训师","国学礼仪培训师","形体仪态美育师","形象管理美育师")
                }
            }
            findViewById<TextView>(R.id.tv_level).text = mCertificateBean?.item_level
            findViewById<EditText>(R.id.et_get).setText(mCertificateBean?.reap)
            // Only btn_save is shown in update mode, matching the button the watchers enable.
            findViewById<ImageView>(R.id.btn_next).visibility = View.GONE
            findViewById<ImageView>(R.id.btn_save).visibility = View.VISIBLE
        }
    }

    private fun updateCertificate() {
        // The sign is computed from two fixed strings on each save, before serialization, so it
        // goes out as part of the JSON body.
        mCertificateBean?.sign = MD5Util.ToMD5("certificate", "cert-edit")
        // If the request object or the presenter is null, nothing is sent and the screen stays
        // open.
        mCertificateBean?.let { bean ->
            getPresenter()?.updateCertificate(
                HttpUtils.getRequestBody(
                    Gson().toJson(bean)
                )
            )
                ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                    // Only the success path is handled here. The flag is set before setResult, so
                    // the caller receives true.
                    override fun onRececived(data: Any) {
                        ToastUtil.s("修改成功!")
                        isCommitUpdate = true
                        setResult(RESULT_OK, Intent().apply {
                            putExtra("IS_COMMIT_UPDATE", isCommitUpdate)
                        })
                        finish()
                    }
                })
        }
    }

    /**
     * Builds a one-level picker over mClauseList; the listener both sets the industry options and
     * resets the stored industry.
     */
    private fun showPickerView() {// 弹出选择器
        val pvOptions = OptionsPickerBuilder(this,
            object : OnOptionsSelectListener {
                // options1 is the row index in mClauseList. option2 and options3 are not used,
                // because setPicker receives a single list.
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                    //返回的分别是三个级别的选中位置
                    val tx =
                        if (mClauseList.isNotEmpty()) mClauseList[options1] else ""
                    // Each item fixes which industries apply. ISE and 礼学研究 load their own lists
                    // and show the industry row, while IPA hides it and leaves mClauseItemList as
                    // it was.
                    when (options1) {
                        0 -> {
                            mClauseItemList = ArrayList(arrayListOf("医院", "连锁", "物业"))
                            findViewById<LinearLayout>(R.id.ll_major).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_major).visibility = View.VISIBLE
                        }
                        1 -> {
                            findViewById<LinearLayout>(R.id.ll_major).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_major).visibility = View.GONE
                        }
                        2 -> {
                            mClauseItemList = ArrayList(arrayListOf("礼学行业礼学", "高端服务","文化行业礼仪培训","礼仪文化教育师","服务效能管理师","少儿礼学教育师","礼仪培训师","国学礼仪培训师","形体仪态美育师","形象管理美育师"))
                            findViewById<LinearLayout>(R.id.ll_major).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_major).visibility = View.VISIBLE
                        }
                    }
                    // tv_major is cleared before tv_clause is set, and the watchers react to each
                    // change. Example: picking ISE again while ISE is shown first clears tv_major,
                    // which is empty and grays the button. It then sets tv_clause to the same
                    // text, which counts as unchanged and also grays it, so the button stays gray
                    // until an industry is picked.
                    lifecycleScope.launch(Dispatchers.Main) {

                        findViewById<TextView>(R.id.tv_major).text = ""
                        // The old industry belongs to the previous item, so it is cleared from the
                        // request as well as from the screen.
                        mCertificateBean?.business = ""
                        findViewById<TextView>(R.id.tv_clause).text = tx
                        mCertificateBean?.item = tx
                    }

                }
            })
            .setTitleText("申请项目")
            .build<String>()
        pvOptions.setPicker(mClauseList)
        pvOptions.show()
    }

    /**
     * Builds a one-level picker over the industries chosen for the current item; a selection
     * writes tv_major and business together.
     */
    private fun showBusinessPickerView() {// 弹出选择器
        val pvOptions = OptionsPickerBuilder(this,
            object : OnOptionsSelectListener {
                // If mClauseItemList is empty when a selection arrives, tx becomes an empty
                // string, which clears tv_major and business.
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                    //返回的分别是三个级别的选中位置
                    val tx =
                        if (mClauseItemList.isNotEmpty()) mClauseItemList[options1] else ""

                    lifecycleScope.launch(Dispatchers.Main) {

                        findViewById<TextView>(R.id.tv_major).text = tx
                        mCertificateBean?.business = tx
                    }

                }
            })
            .setTitleText("行业")
            .build<String>()
        // The picker gets the list object that is current when it opens; picking another item
        // later replaces mClauseItemList with a new list, so this picker must be reopened to show
        // it.
        pvOptions.setPicker(mClauseItemList)
        pvOptions.show()
    }


    private fun showLevelDialog() {
        val mTimeDialog = ChooseDialog()
        // The two labels map to indexes 0 and 1 of mLevelArray.
        mTimeDialog.setAdapterText(mLevelArray[0], mLevelArray[1])
        // The reported index it is used directly on mLevelArray, so the dialog must report 0 or 1.
        mTimeDialog.setOnItemClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                findViewById<TextView>(R.id.tv_level).text = mLevelArray[it]
                mCertificateBean?.item_level = mLevelArray[it]
            }
        }
        mTimeDialog.show(this)
    }

    /**
     * 监听每个输入框输入变化
     */
    private var beforeText = ""
    /**
     * Sets the starting gray, disabled state of the mode's button, then adds a watcher to each
     * TextView and EditText that AppUtils returns. All the watchers share the single beforeText
     * field; each one sets it in beforeTextChanged just before its own afterTextChanged reads it.
     */
    private fun observeTextViewChange() {
        if (isNeedUpdate) {
            findViewById<ImageView>(R.id.btn_save).setEnabled(false)
            findViewById<ImageView>(R.id.btn_save).background =
                ContextCompat.getDrawable(this, R.mipmap.btn_clause_save_gray)
        } else {
            findViewById<ImageView>(R.id.btn_next).setEnabled(false)
            findViewById<ImageView>(R.id.btn_next).background =
                ContextCompat.getDrawable(this, R.mipmap.btn_clause_next_gray)
        }

        // Both lists are taken once, here, so views added later are neither watched nor checked.
        val textViewList = AppUtils.getAllChildTextViewFormActivity(this)
        val editTextList = AppUtils.getAllChildEditTextFormActivity(this)
        for (tv in textViewList) {
            tv?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    beforeText = s?.toString() ?: ""
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    var afterText = s?.toString() ?: ""
                    // A change to a non-empty value re-checks the button. An unchanged value or an
                    // emptied field goes to the else branch and disables the button, even when
                    // every other field is filled.
                    if (beforeText != afterText && !afterText.equals("")) {//内容发生变化并且不为空
                        // In create mode, next is enabled only when every view in both lists that
                        // is not GONE has text. Example: with item ISE, an industry and a level
                        // filled but et_get empty, the EditText loop finds et_get and next stays
                        // gray.
                        if (!isNeedUpdate) {//当前不是修改界面
                            //判断TextView是否都不为空
                            var isAllEditTextNotEmpty = true
                            for (i in 0 until textViewList.size) {
                                // Only each view's own visibility is checked. For this reason,
                                // showPickerView sets tv_major itself to GONE for IPA, and not
                                // only ll_major.
                                if (textViewList[i]?.visibility != View.GONE && textViewList[i]?.text.isNullOrEmpty()) {
                                    isAllEditTextNotEmpty = false
                                    break
                                }
                            }
                            //判断EditText是否都不为空
                            var isAllTextViewNotEmpty = true
                            for (i in 0 until editTextList.size) {
                                if (editTextList[i]?.visibility != View.GONE && editTextList[i]?.text.isNullOrEmpty()) {
                                    isAllTextViewNotEmpty = false
                                    break
                                }
                            }
                            //最终的结果
                            val isNext = isAllEditTextNotEmpty && isAllTextViewNotEmpty
                            findViewById<ImageView>(R.id.btn_next).setEnabled(isNext)
                            if (isNext) {
                                findViewById<ImageView>(R.id.btn_next).setBackground(
                                    ContextCompat.getDrawable(
                                        this@ClauseWriteActivity,
                                        R.mipmap.btn_clause_next
                                    )
                                )
                            } else {
                                findViewById<ImageView>(R.id.btn_next).setBackground(
                                    ContextCompat.getDrawable(
                                        this@ClauseWriteActivity,
                                        R.mipmap.btn_clause_next_gray
                                    )
                                )
                            }
                        } else {//修改界面
                            // In update mode, any non-empty change enables save without
                            // re-checking the other fields; nextOrUpdate checks them on tap.
                            findViewById<ImageView>(R.id.btn_save).setEnabled(true)
                            findViewById<ImageView>(R.id.btn_save).setBackground(
                                ContextCompat.getDrawable(
                                    this@ClauseWriteActivity,
                                    R.mipmap.btn_clause_save
                                )
                            )
                        }
                    } else {
                        // The gray drawable is set together with the disabled state, so the look
                        // always matches whether the button responds.
                        if (isNeedUpdate) {
                            findViewById<ImageView>(R.id.btn_save).setEnabled(false)
                            findViewById<ImageView>(R.id.btn_save).setBackground(
                                ContextCompat.getDrawable(
                                    this@ClauseWriteActivity,
                                    R.mipmap.btn_clause_save_gray
                                )
                            )
                        } else {
                            findViewById<ImageView>(R.id.btn_next).setEnabled(false)
                            findViewById<ImageView>(R.id.btn_next).setBackground(
                                ContextCompat.getDrawable(
                                    this@ClauseWriteActivity,
                                    R.mipmap.btn_clause_next_gray
                                )
                            )
                        }

                    }
                }
            })
        }

        // Same logic as the TextView watchers, with the two loops in the other order; the result
        // is the same, because both conditions must hold.
        for (et in editTextList) {
            et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    beforeText = s?.toString() ?: ""
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    var afterText = s?.toString() ?: ""
                    // The same rule applies here: an unchanged or emptied EditText disables the
                    // active button.
                    if (beforeText != afterText && !afterText.equals("")) {//内容发生变化并且不为空
                        if (!isNeedUpdate) {//当前不是修改界面
                            //判断EditText是否都不为空
                            var isAllEditTextNotEmpty = true
                            for (i in 0 until editTextList.size) {
                                if (editTextList[i]?.visibility != View.GONE && editTextList[i]?.text.isNullOrEmpty()) {
                                    isAllEditTextNotEmpty = false
                                    break
                                }
                            }
                            //判断TextView是否都不为空
                            var isAllTextViewNotEmpty = true
                            for (i in 0 until textViewList.size) {
                                if (textViewList[i]?.visibility != View.GONE && textViewList[i]?.text.isNullOrEmpty()) {
                                    isAllTextViewNotEmpty = false
                                    break
                                }
                            }
                            //最终的结果
                            val isNext = isAllEditTextNotEmpty && isAllTextViewNotEmpty
                            findViewById<ImageView>(R.id.btn_next).setEnabled(isNext)
                            if (isNext) {
                                findViewById<ImageView>(R.id.btn_next).setBackground(
                                    ContextCompat.getDrawable(
                                        this@ClauseWriteActivity,
                                        R.mipmap.btn_clause_next
                                    )
                                )
                            } else {
                                findViewById<ImageView>(R.id.btn_next).setBackground(
                                    ContextCompat.getDrawable(
                                        this@ClauseWriteActivity,
                                        R.mipmap.btn_clause_next_gray
                                    )
                                )
                            }
                        } else {//修改界面
                            // Editing et_get alone is enough to enable save in update mode, since
                            // reap is read from it in nextOrUpdate.
                            findViewById<ImageView>(R.id.btn_save).setEnabled(true)
                            findViewById<ImageView>(R.id.btn_save).setBackground(
                                ContextCompat.getDrawable(
                                    this@ClauseWriteActivity,
                                    R.mipmap.btn_clause_save
                                )
                            )
                        }
                    } else {
                        if (isNeedUpdate) {
                            findViewById<ImageView>(R.id.btn_save).setEnabled(false)
                            findViewById<ImageView>(R.id.btn_save).setBackground(
                                ContextCompat.getDrawable(
                                    this@ClauseWriteActivity,
                                    R.mipmap.btn_clause_save_gray
                                )
                            )
                        } else {
                            findViewById<ImageView>(R.id.btn_next).setEnabled(false)
                            findViewById<ImageView>(R.id.btn_next).setBackground(
                                ContextCompat.getDrawable(
                                    this@ClauseWriteActivity,
                                    R.mipmap.btn_clause_next_gray
                                )
                            )
                        }

                    }
                }
            })
        }
    }

}
