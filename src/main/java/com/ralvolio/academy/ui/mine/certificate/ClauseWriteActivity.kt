/*
 * Lets the user pick a certificate type and write what they gained from the course, storing both
 * in the ApplyCertificateRequest object returned by getInstance(). initialize wires the views
 * first and then requests the type list. The server reply fills two parallel lists, titles and
 * ids, which the picker reads by the same index. Intent extras choose between two modes: in create
 * mode the next button opens PersonInfoEditActivity, and in edit mode the save button finishes
 * with an IS_COMMIT_UPDATE result. Text watchers on the screen's TextViews and EditTexts keep the
 * active button dimmed and disabled until input changes to something non-empty.
 */
package com.ralvolio.academy.ui.mine.certificate

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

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
import com.ralvolio.academy.dialog.ChooseDialog
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.mine.certificate.bean.CertCommonRequestBean
import com.ralvolio.academy.ui.mine.certificate.bean.ClauseListResponseBean
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.widget.pickerview.builder.OptionsPickerBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClauseWriteActivity : ToolbarActivity<MainMvpPresenter>() {
    /**
     * Assigned in initEvent; nextOrUpdate writes ty_id, if_name and con back into it before
     * leaving the screen.
     */
    var mCertificateBean: ApplyCertificateRequest? = null
    /**
     * Read from the IS_NEED_UPDATE extra in updatePage. True selects edit mode (save button,
     * finish with result) over create mode (next button, open the next screen).
     */
    private var isNeedUpdate = false
    /**
     * Read from IS_AUDIT_SUCCESS; when true, updatePage disables both inputs.
     */
    private var isAuditSucess = false

    /**
     * Set to true only by updateCertificate, and returned to the caller under IS_COMMIT_UPDATE.
     */
    private var isCommitUpdate = false
    /**
     * Filled together with mClauseIdList by loadData: index i here is the title whose id sits at
     * index i there, so one picker index looks up both.
     */
    val mClauseList = ArrayList<String>()
    val mClauseIdList = ArrayList<String>()
    var mClauseItemList = ArrayList<String>()
    val mLevelArray = arrayOf("专业级", "高级")
    /**
     * Sent as ty_id. It starts as the bean's existing ty_id, so an edit without a new pick keeps
     * the old type, and it changes only when the picker confirms a choice.
     */
    var mClauseId = ""
    /**
     * Shared by every watcher in observeTextViewChange; each watcher sets it in beforeTextChanged
     * and compares against it in afterTextChanged of the same edit.
     */
    private var beforeText = ""

    /**
     * Views are wired before the network request, so the picker can be opened while the type list
     * is still empty.
     */
    override fun initialize() {
        initEvent()
        loadData()
    }

    private fun initEvent() {
        findViewById<TextView>(R.id.title_t).text = "证书类型"

        // Must be assigned before updatePage, which copies its if_name and con into the views in
        // edit mode.
        mCertificateBean=ApplyCertificateRequest.getInstance()

        mClauseId = mCertificateBean?.ty_id ?: ""

        // Runs before observeTextViewChange so isNeedUpdate is already read when the watchers pick
        // which button to toggle. Filling the fields here also happens before any watcher exists,
        // so the button stays disabled.
        updatePage()

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            AppUtils.hideSoftKeyboard(this)
            val intent = Intent()
            // Reports isCommitUpdate as it stands, which is false unless updateCertificate ran, so
            // the caller can tell a back press from a saved edit.
            intent.putExtra("IS_COMMIT_UPDATE", isCommitUpdate)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        findViewById<TextView>(R.id.tv_clause).setOnClickListener {
            AppUtils.hideSoftKeyboard(this)
            showPickerView()
        }

        //下一步
        findViewById<ImageView>(R.id.btn_next).setOnClickListener {
            // The next and save buttons share this handler; updatePage decides which one is
            // visible.
            nextOrUpdate()
        }

        findViewById<ImageView>(R.id.btn_save).setOnClickListener {
            nextOrUpdate()
        }

        observeTextViewChange()
    }

    private fun loadData() {
        val token = SPUtil.get("token", "").toString()
        val timeStame = DateUtil.getTimeStame()
        val userMd5 = MD5Util.ToMD5("certificatenew", "cretype")
        // Request type 2 with the stored token (empty string when absent), a timestamp and an MD5
        // value of two fixed strings.
        val cretypeBean = CertCommonRequestBean(2, token, timeStame, userMd5)
        presenter?.getCretype(HttpUtils.getRequestBody(Gson().toJson(cretypeBean)))?.subscribe(object : HttpCallback<JsonBean<*>>() {
            override fun onRececived(data: Any) {
                val type = object : TypeToken<ClauseListResponseBean>() {}.type
                // The callback hands over an untyped object, so it is serialized back to JSON and
                // parsed again into ClauseListResponseBean.
                val bean = Gson().fromJson<ClauseListResponseBean>(Gson().toJson(data), type)

                // An empty info list leaves both lists empty; the picker then has no rows.
                if (bean.info.isEmpty())
                    return

                for (i in 0..bean.info.lastIndex) {
                    // Each entry adds one id and one title, keeping the two lists the same length
                    // and aligned by index.
                    mClauseIdList.add("${bean.info[i].ty_id}")
                    mClauseList.add(bean.info[i].title)
                }
            }
        })
    }

    private fun nextOrUpdate() {
        // The displayed title is checked, not mClauseId, so a title filled in by updatePage counts
        // as a choice in edit mode.
        val clauseText = findViewById<TextView>(R.id.tv_clause).text//条款名称不能为空

        if (clauseText.isEmpty()) {
            ToastUtil.s("申请项目不能为空！")
            return
        }

        val getText = findViewById<EditText>(R.id.et_get).text//输入 课程收获

        if (getText.isEmpty()) {
            ToastUtil.s("课程收获不能为空！")
            return
        }

        // The bean is written only after both checks pass, so a rejected tap leaves it unchanged.
        mCertificateBean?.ty_id = mClauseId
        mCertificateBean?.if_name = clauseText.toString()
        mCertificateBean?.con = findViewById<EditText>(R.id.et_get).text.toString()

        // Edit mode returns to the caller with the bean already updated; create mode moves on to
        // the next step.
        if (isNeedUpdate) {
            //提交修改证书信息
            updateCertificate()
        } else {
            startActivity(Intent(this, PersonInfoEditActivity::class.java))
        }
    }


    private fun updatePage() {
        // Missing extras default to false, which gives create mode with editable fields.
        isNeedUpdate = intent.getBooleanExtra("IS_NEED_UPDATE", false)
        isAuditSucess = intent.getBooleanExtra("IS_AUDIT_SUCCESS", false)

        // Audit success only locks the inputs; the button logic still depends on isNeedUpdate
        // alone.
        if (isAuditSucess) {
            findViewById<TextView>(R.id.iv_tips).text = "审核成功和审核中不允许修改"
            findViewById<TextView>(R.id.tv_clause).isEnabled = false
            findViewById<EditText>(R.id.et_get).isEnabled = false
        }


        if (isNeedUpdate) {
            //填充原数据

            val tvClause = findViewById<TextView>(R.id.tv_clause)
            tvClause.text = mCertificateBean?.if_name

            val etGet = findViewById<EditText>(R.id.et_get)
            etGet.setText(mCertificateBean?.con)

            findViewById<ImageView>(R.id.btn_next).visibility = View.GONE
            findViewById<ImageView>(R.id.btn_save).visibility = View.VISIBLE
        }
    }

    /**
     * 提交修改证书信息
     */
    private fun updateCertificate() {
        // Set before it goes into the result intent, so the caller receives true.
        isCommitUpdate = true

        val intent = Intent()
        intent.putExtra("IS_COMMIT_UPDATE", isCommitUpdate)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun showPickerView() {
        // 根据列表显示选择器
        val pvOptions = OptionsPickerBuilder(this@ClauseWriteActivity) { options1, _, _, _ ->
            val clause = if (mClauseList.isEmpty()) "" else mClauseList[options1]

            lifecycleScope.launch(Dispatchers.Main) {
                // Setting the text fires the watchers from observeTextViewChange, which
                // re-evaluate the button.
                findViewById<TextView>(R.id.tv_clause).text = clause
                mClauseId = if (mClauseIdList.isEmpty()) "" else mClauseIdList[options1]
            }


        }.setTitleText("课程名称")
                .build<String>()

        pvOptions.setPicker(mClauseList)//添加数据源.
        pvOptions.show()
    }

    private fun showBusinessPickerView() {
        // 根据列表显示选择器
        val pvOptions = OptionsPickerBuilder(this@ClauseWriteActivity) { options1, _, _, _ ->
            val clause = if (mClauseItemList.isEmpty()) "" else mClauseItemList[options1]

            lifecycleScope.launch(Dispatchers.Main) {
            }


        }.setTitleText("行业").build<String>()

        pvOptions.setPicker(mClauseItemList)//添加数据源.
        pvOptions.show()
    }

    private fun showLevelDialog() {
        val dialog = ChooseDialog()
        dialog.setAdapterText(mLevelArray[0], mLevelArray[1])
        dialog.setOnItemClickListener(object : ChooseDialog.OnItemClickListener {
            override fun onItemClick(position: Int) {
                lifecycleScope.launch(Dispatchers.Main) {

                }

            }
        })
        dialog.show(this)
    }

    private fun observeTextViewChange() {
        // The active button starts dimmed and disabled; only a later non-empty change seen by a
        // watcher can enable it.
        if (isNeedUpdate) {
            findViewById<ImageView>(R.id.btn_save).isEnabled = false
            findViewById<ImageView>(R.id.btn_save).alpha = 0.5f
        } else {
            findViewById<ImageView>(R.id.btn_next).isEnabled = false
            findViewById<ImageView>(R.id.btn_next).alpha = 0.5f
        }

        // Watchers go on every TextView and EditText these helpers return, not only tv_clause and
        // et_get.
        val textViewList = AppUtils.getAllChildTextViewFormActivity(this)
        val editTextList = AppUtils.getAllChildEditTextFormActivity(this)

        for (textView in textViewList) {
            textView?.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    beforeText = s?.toString() ?: ""
                }

                override fun afterTextChanged(s: Editable?) {
                    val afterText = s?.toString() ?: ""

                    // A change counts only if the text differs from before and is not empty.
                    // Clearing a field, or setting the same text again, disables the button.
                    if (beforeText != afterText && afterText != "") {

                        // In edit mode any such change enables save without checking the other
                        // fields.
                        if (isNeedUpdate) {
                            findViewById<ImageView>(R.id.btn_save).isEnabled = true
                            findViewById<ImageView>(R.id.btn_save).alpha = 1f
                        } else {
                            // In create mode, next is enabled only when every TextView and
                            // EditText that is not GONE has text; INVISIBLE views still count. For
                            // example, a clause picked while et_get is empty gives isNext false,
                            // so next stays disabled at alpha 0.5.
                            var isNext = true

                            for (i in 0..textViewList.lastIndex) {
                                if (textViewList[i]?.visibility != View.GONE && textViewList[i]?.text.isNullOrEmpty()) {
                                    isNext = false//有一个TextView没填就false
                                    break
                                }
                            }

                            for (i in 0..editTextList.lastIndex) {
                                if (editTextList[i]?.visibility != View.GONE && editTextList[i]?.text.isNullOrEmpty()) {
                                    isNext = false//有一个Editext没填就false
                                    break
                                }
                            }
                            findViewById<ImageView>(R.id.btn_next).isEnabled = isNext

                            if (isNext) {
                                findViewById<ImageView>(R.id.btn_next).alpha = 1f
                            } else {
                                findViewById<ImageView>(R.id.btn_next).alpha = 0.5f
                            }
                        }
                    } else {
                        if (isNeedUpdate) {
                            findViewById<ImageView>(R.id.btn_save).isEnabled = false
                            findViewById<ImageView>(R.id.btn_save).alpha = 0.5f
                        } else {
                            findViewById<ImageView>(R.id.btn_next).isEnabled = false
                            findViewById<ImageView>(R.id.btn_next).alpha = 0.5f
                        }
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

        for (editText in editTextList) {
            // Same rules as the TextView watchers; the two checks run in the other order, which
            // gives the same result.
            editText?.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    beforeText = s?.toString() ?: ""
                }

                override fun afterTextChanged(s: Editable?) {
                    val afterText = s?.toString() ?: ""

                    if (beforeText != afterText && afterText != "") {

                        if (isNeedUpdate) {
                            findViewById<ImageView>(R.id.btn_save).isEnabled = true
                            findViewById<ImageView>(R.id.btn_save).alpha = 1f
                        } else {
                            var isNext = true

                            for (i in 0..editTextList.lastIndex) {
                                if (editTextList[i]?.visibility != View.GONE && editTextList[i]?.text.isNullOrEmpty()) {
                                    isNext = false//有一个Editext没填就false
                                    break
                                }
                            }
                            for (i in 0..textViewList.lastIndex) {
                                if (textViewList[i]?.visibility != View.GONE && textViewList[i]?.text.isNullOrEmpty()) {
                                    isNext = false//有一个TextView没填就false
                                    break
                                }
                            }

                            findViewById<ImageView>(R.id.btn_next).isEnabled = isNext

                            if (isNext) {
                                findViewById<ImageView>(R.id.btn_next).alpha = 1f
                            } else {
                                findViewById<ImageView>(R.id.btn_next).alpha = 0.5f
                            }
                        }
                    } else {
                        if (isNeedUpdate) {
                            findViewById<ImageView>(R.id.btn_save).isEnabled = false
                            findViewById<ImageView>(R.id.btn_save).alpha = 0.5f
                        } else {
                            findViewById<ImageView>(R.id.btn_next).isEnabled = false
                            findViewById<ImageView>(R.id.btn_next).alpha = 0.5f
                        }
                    }
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    /**
     * Returns no toolbar builder; the screen relies on its own title_t and back_btn views instead.
     */
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    /**
     * This layout must contain every view id looked up in this activity.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_clause_write
    }
}
