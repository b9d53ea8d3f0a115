/*
 * Shows one choice question loaded from the server, lets the user pick options, and sends the
 * result to a success or error screen depending on whether the picked letters match the answer.
 * initialize reads the ids, sets up the adapter and then calls initNetwork. The response fills
 * selectBean, tells the adapter the question type and wraps each option in list. In single-choice
 * mode a tap stores one letter through getSelectDan. In multi-choice mode sumbit scans the
 * selection flags in list and builds a comma-joined string through getSelectFu. sumbit relies on
 * selectBean from the network callback and only shows a toast while it is still null.
 */
package com.ralvolio.academy.ui.course

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.network.RxCallback
import com.softgarden.baselibrary.utils.L
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.SelectAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ComplexBean
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.SelectBean
import com.ralvolio.academy.bean.SelectInfo
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util
import kotlinx.android.synthetic.main.activity_select.*

class SelectActivity:ToolbarActivity<MainMvpPresenter>() {

    // Options wrapped with a selection flag, appended in response order, so index 0 to 5 maps to
    // letters A to F.
    var list: MutableList<ComplexBean> = ArrayList()
    private lateinit var backBtn: ImageView
    private var titleTxt: TextView? = null
    // Both ids come from the launching intent, are sent in the request and are forwarded as
    // id_now/zj_id_now so a result screen can reopen this same question.
    private var idS: String = ""
    private var zj_id: String = ""
    // Single-choice letter; it stays empty until an option is tapped, which sumbit treats as no
    // answer.
    private var positionSelect = ""
    // Multi-choice answer, rebuilt from scratch on every submit.
    private var positionSelectFu = ""


    override fun onResume() {
        super.onResume()
        // Re-applies the 750 design-width screen adaptation each time the screen returns to the
        // foreground.
        ScreenUtil.adaptScreenPortrait(getActivity(), 750)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select
    }


    // Returns null; the layout's own back_rl and toolbar_title views are wired by hand in
    // initialize instead.
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }

    // Both branches pass idS, use REORDER_TO_FRONT to reuse an existing instance of the target,
    // and finish this screen.
    fun onClick(v: View) {
        if (v.id == R.id.design_menu_item_text) {
            val intent = Intent(getActivity(), GoLearnActivity::class.java)
            intent.putExtra("id", idS)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            finish()
        } else if (v.id == R.id.kebiao_layout) {
            val intent = Intent(getActivity(), CourseOnlineCurrentActivity::class.java)
            intent.putExtra("id", idS)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            finish()
        }
    }


    override fun initialize() {
        // The ids must be read before initNetwork, because the request body is built from them.
        idS = intent.getStringExtra("id")
        zj_id = intent.getStringExtra("zj_id")
        backBtn = findViewById(R.id.back_rl)
        titleTxt = findViewById(R.id.toolbar_title)
        titleTxt!!.text = "选择题"
        backBtn.setOnClickListener { getActivity().finish() }
        adapter = SelectAdapter()
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpaceItemDecoration(getActivity()).setSpace(30f))
        // Records the tapped letter, then tells the adapter which position to highlight and
        // redraws it; in multi-choice mode positionSelect is also set, but sumbit does not read it
        // there.
        adapter.setOnItemListener { position ->
            ScreenUtil.adaptScreenPortrait(getActivity(), 750)
            getSelectDan(position)
            adapter.setmPosition(position)
            adapter.notifyDataSetChanged()
        }
        // Called after the adapter is assigned, because the response callback calls
        // adapter.setType and setNewData.
        initNetwork()

        submit.setOnClickListener {
            sumbit()
        }
    }

    // Maps positions 0 to 5 onto "A" to "F", so position 2 gives "C"; any other position leaves
    // the previous letter in place.
    fun getSelectDan(positionInt: Int){
        if (positionInt == 0){
            positionSelect = "A"
        }else if (positionInt == 1){
            positionSelect = "B"
        }else if (positionInt == 2){
            positionSelect = "C"
        }else if (positionInt == 3){
            positionSelect = "D"
        }else if (positionInt == 4){
            positionSelect = "E"
        }else if (positionInt == 5){
            positionSelect = "F"
        }
    }

    // Appends a letter plus a comma. The caller walks indices in ascending order, so selections 0
    // and 2 give "A,C,".
    fun getSelectFu(index: Int){
        if (index == 0){
            positionSelectFu += "A,"
        }else if (index == 1){
            positionSelectFu += "B,"
        }else if (index == 2){
            positionSelectFu += "C,"
        }else if (index == 3){
            positionSelectFu += "D,"
        }else if (index == 4){
            positionSelectFu += "E,"
        }else if (index == 5){
            positionSelectFu += "F,"
        }
    }

    private fun sumbit(){
        if (selectBean == null){
            ToastUtil.s("数据异常")
            return
        }
        // A type of "1" means single choice; any other value goes down the multi-choice branch.
        if (selectBean!!.info.type == "1"){
            if (positionSelect.isEmpty()){
                ToastUtil.s("请选择答案")
                return
            }
            L.e("正确答案："+selectBean!!.info.daan+"______选择的选项："+positionSelect)
            // The comparison with daan is an exact string match, so the letter format must match
            // the server's exactly.
            if (positionSelect == selectBean!!.info.daan){
                val intent = Intent(getActivity(), SelectSuccessActivity::class.java)
                intent.putExtra("id", selectBean!!.xyz_url.kid)
                intent.putExtra("zj_id", selectBean!!.xyz_url.zid)
                intent.putExtra("select",positionSelect)
                intent.putExtra("jieshuo",selectBean!!.info.jieshuo)
                intent.putExtra("id_now",idS)
                intent.putExtra("zj_id_now",zj_id)
                intent.putExtra("lei",selectBean!!.xyz_url.lei)
                startActivity(intent)
            }else{
                val intent = Intent(getActivity(), SelectErrorActivity::class.java)
                intent.putExtra("id", selectBean!!.xyz_url.kid)
                intent.putExtra("zj_id", selectBean!!.xyz_url.zid)
                intent.putExtra("select",positionSelect)
                intent.putExtra("jieshuo",selectBean!!.info.jieshuo)
                intent.putExtra("id_now",idS)
                intent.putExtra("zj_id_now",zj_id)
                intent.putExtra("lei",selectBean!!.xyz_url.lei)
                startActivity(intent)
            }
            // This screen closes after either result screen is started; a result screen can reopen
            // it with id_now and zj_id_now.
            finish()
        }else{
            // Reset here so that a submit that ends in the "please choose" toast does not leave
            // letters behind for the next one.
            positionSelectFu = ""

            for (i in list.indices){
                if (list.get(i).selectBoolean == true){
                    getSelectFu(i)
                }
            }
            if (positionSelectFu.isEmpty()){
                ToastUtil.s("请选择答案")
                return
            }
            // Drops the trailing comma, so "A,C," becomes "A,C" before it is compared with daan.
            positionSelectFu = positionSelectFu.subSequence(0,positionSelectFu.length-1).toString()
            L.e("正确答案："+selectBean!!.info.daan+"______选择的选项："+positionSelectFu)
            if (positionSelectFu == selectBean!!.info.daan){
                val intent = Intent(getActivity(), SelectSuccessActivity::class.java)
                intent.putExtra("id", selectBean!!.xyz_url.kid)
                intent.putExtra("zj_id", selectBean!!.xyz_url.zid)
                intent.putExtra("select",positionSelectFu)
                intent.putExtra("jieshuo",selectBean!!.info.jieshuo)
                intent.putExtra("id_now",idS)
                intent.putExtra("zj_id_now",zj_id)
                intent.putExtra("lei",selectBean!!.xyz_url.lei)
                startActivity(intent)
            }else{
                val intent = Intent(getActivity(), SelectErrorActivity::class.java)
                intent.putExtra("id", selectBean!!.xyz_url.kid)
                intent.putExtra("zj_id", selectBean!!.xyz_url.zid)
                intent.putExtra("select",positionSelectFu)
                intent.putExtra("jieshuo",selectBean!!.info.jieshuo)
                intent.putExtra("id_now",idS)
                intent.putExtra("zj_id_now",zj_id)
                intent.putExtra("lei",selectBean!!.xyz_url.lei)
                startActivity(intent)
            }
            finish()
        }
    }

    // Stays null until a response with code 200 arrives.
    private var selectBean: SelectBean? = null
    private lateinit var adapter: SelectAdapter
    private fun initNetwork() {
        // The body holds both ids, the stored token (empty when none is saved), the constant 2, a
        // timestamp and an MD5 value.
        val info = SelectInfo(
            idS, zj_id, SPUtil.get("token", "").toString(), 2, DateUtil.getTimeStame(),
            MD5Util.ToMD5(
                "activity",
                "rzxlxt"
            )
        )
        presenter.getrzxlxt(HttpUtils.getRequestBody(Gson().toJson(info)))
            .subscribe(object : RxCallback<JsonBean<*>>() {
                override fun onSuccess(data: JsonBean<*>) {
                    // The callback gets an untyped JsonBean, so the data is serialised again and
                    // parsed with a TypeToken to get a typed SelectBean.
                    val type = object : TypeToken<JsonBean<SelectBean>>() {}.type
                    val bean = Gson().fromJson<JsonBean<SelectBean>>(Gson().toJson(data), type)
                    if (bean.code == 200) {
                        if (bean.data.info.type == "1"){
                            select_type.text = "单选题"
                        }else{
                            select_type.text = "复选题"
                        }
                        selectBean = bean.data
                        adapter.setType(bean.data.info.type)
                        // Every option starts unselected.
                        for (i in bean.data.ti.indices){
                            var complexBean = ComplexBean(bean.data.ti.get(i),false)
                            list.add(complexBean)
                        }
                        title_text.text = bean.data.info.title+"( )"
                        // The data goes to the adapter only while it shows nothing; list itself is
                        // appended on every successful response.
                        if (adapter.getItemCount() == 0) { //使用Adapter的getItemCount()函数
                            ScreenUtil.adaptScreenPortrait(getActivity(), 750)
                            adapter.setNewData(list)
                        }
                    } else {

                        ScreenUtil.adaptScreenPortrait(getActivity(), 750)
                        // For a code other than 200 only the server message is shown, so
                        // selectBean stays null and sumbit will show its error toast.
                        ToastUtil.s(bean.msg)

                    }

                }
            })
    }


}
