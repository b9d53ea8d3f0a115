/*
 * An Android profile-editing screen. On start it posts the current field values with a memberinfo
 * action and fills the avatar, nickname, phone, sex, birthday, intro and occupation choices from
 * the reply's data object. Bottom dialogs pick occupation and sex, and a DatePickerDialog picks
 * the birthday. Save checks the intro and nickname, posts a changename request and, on code 200,
 * caches the values in SPUtil and returns to MainActivity. Tapping the avatar opens ImagePicker
 * for a circular crop, then uploads the file as Base64 and shows it with Glide. OkHttp callbacks
 * run off the main thread, so each one hands its parsing and view updates to runOnUiThread.
 */
package com.ralvolio.academy.ui.mine

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mirkowu.basetoolbar.BaseToolbar
import com.softgarden.baselibrary.utils.BitmapUtil
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.TextAdapter
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.ChangeNameInfo
import com.ralvolio.academy.bean.UpLoadInfo
import com.ralvolio.academy.ui.main.MainActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.DialogUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.WeChatPresenter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_avatar.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.devio.takephoto.model.CropOptions

/**
 * Acts as the click listener for the avatar, the back button and each dialog's cancel button; the
 * MainScope delegation supplies the coroutine scope that onDestroy cancels.
 */
class AvatarActivity : ToolbarActivity<MainMvpPresenter>(), View.OnClickListener, CoroutineScope by MainScope() {
    /**
     * Created in initialize and dereferenced with !! by the listeners, so those listeners depend
     * on initialize having run first.
     */
    var dialogUtil: DialogUtil? = null
    /**
     * Seeds the date picker's first selection; it is never reassigned, so the picker always opens
     * on the date the activity was created.
     */
    private var calendar: Calendar = Calendar.getInstance(Locale.CHINA)

    /**
     * Filled from the reply's zy_select array and handed directly to the occupation dialog's
     * adapter.
     */
    private val zhiye_list: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.onCreate(savedInstanceState)
    }

    override fun initialize() {
        dialogUtil = DialogUtil(this)
        avatar.setOnClickListener(this)
        title_t.text = "编辑资料"
        back_btn.setOnClickListener(this)
        // These reads happen before any reply arrives, so they send whatever text the layout
        // starts with.
        val nameText = name.text.toString()
        val birthdayText = birthday.text.toString()
        val zhiyeText = zhiye.text.toString()
        val jianjieText = jianjie.text.toString()
        val token = SPUtil.get("token", "").toString()
        val timestamp = DateUtil.getTimeStame()
        val action = MD5Util.ToMD5("member", "memberinfo")
        val changeNameInfo = ChangeNameInfo(nameText, "", birthdayText, zhiyeText, jianjieText, token, 2, timestamp, action)
        val toJson = Gson().toJson(changeNameInfo)
        val call = HttpUtils.post("https://wx.academy-app.example/api/member/memberinfo", toJson)
        call.enqueue(object : Callback {
            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // The body is read fully on the OkHttp thread; only parsing and view work move to
                // the UI thread.
                val json = response.body!!.string()
                runOnUiThread {
                    val root = JsonParser().parse(json)
                    val jsonObject = root.asJsonObject
                    val data = jsonObject.getAsJsonObject("data")
                    val code = jsonObject["code"]
                    // A JSON number 200 prints as 200 and matches, but a JSON string "200" prints
                    // with its quotes and goes to the msg branch.
                    if (code.toString() == "200") {
                        // toString on a JSON string keeps its quotes (a value abc prints as
                        // "abc"), so every field read here strips them with replace.
                        Glide.with(this@AvatarActivity).load(data["touxiang"].toString().replace("\"", "")).into(avatar)
                        name.setText(data["nicheng"].toString().replace("\"", ""))
                        phone.setText(data["shouji"].toString().replace("\"", ""))
                        // Only the text 1 shows 男; any other value shows 女.
                        if (data["sex"].toString().replace("\"", "") == "1") {
                            sex.setText("男")
                        } else {
                            sex.setText("女")
                        }
                        birthday.setText(data["shengri"].toString().replace("\"", ""))
                        jianjie.setText(data["jianjie"].toString().replace("\"", ""))
                        val zhiyeArr = data.getAsJsonArray("zy_select")
                        val len: Int = zhiyeArr.size()
                        // With an empty array nothing is added, and the do-while never runs on
                        // zero elements.
                        if (len > 0) { // 有元素
                            var index = 0
                            do {
                                // The list starts empty and index rises from 0, so add(index, …)
                                // appends in the array's order.
                                zhiye_list.add(index,zhiyeArr[index].toString().replace("\"", ""))
                                index++
                            }while (index< len)
                        }
                    } else {
                        ToastUtil.s(jsonObject["msg"].asString)
                    }
                }
            }

            override fun onFailure(call: Call, e: IOException) {}
        })
        // Each tap inflates a new bottom dialog and a new adapter over the shared zhiye_list.
        zhiye.setOnClickListener {
            val view = dialogUtil!!.showBottomDialog(R.layout.dialog_select_zhiye)
            val zhiye_list_recylerview:RecyclerView = view.findViewById(R.id.zhiye_list_recylerview)
            val adapter = TextAdapter()
            zhiye_list_recylerview.adapter = adapter
            if (adapter.itemCount <= 0) {
                    adapter.setNewData(zhiye_list)
            }
            adapter.setOnItemListener(object : TextAdapter.OnItemListener {
                @SuppressLint("RestrictedApi")
                override fun onClick(data: String?) { val pos = zhiye_list.indexOf(data)
                    val mzhiye = zhiye_list[pos]
                    zhiye.setText(mzhiye)
                    dialogUtil!!.closeBottomDialog()
                }
            })
            // Routed to the activity's onClick, whose select_cancel branch closes the dialog.
            view.findViewById<TextView>(R.id.select_cancel).setOnClickListener(this)
        }
        // Only the labels are written here; save later turns 男 into sex code 1.
        sex.setOnClickListener {
            val view = dialogUtil!!.showBottomDialog(R.layout.dialog_select_sex)
            view.findViewById<TextView>(R.id.boy).setOnClickListener {
                sex.setText("男")
                dialogUtil!!.closeBottomDialog()
            }
            view.findViewById<TextView>(R.id.girl).setOnClickListener {
                sex.setText("女")
                dialogUtil!!.closeBottomDialog()
            }
            view.findViewById<TextView>(R.id.select_cancel).setOnClickListener(this)
        }
        birthday.setOnClickListener { v ->
            showDatePickerDialog(0, birthday, calendar) }
        // Leaves without saving or sending anything.
        findViewById<View>(R.id.cancel).setOnClickListener { finish() }
        save.setOnClickListener {
            // The default is 2. Only the exact text 男 gives 1, so 女 or any other text sends 2.
            var sexCode = "2"
            val msex = sex.text.toString()
            val mjianjie = jianjie.text.toString()
            // The intro is checked before the nickname, so when both are empty only the intro
            // message appears.
            if (mjianjie.isEmpty()) {
                ToastUtil.s("签名不能为空")
                return@setOnClickListener
            }
            if (msex == "男")
                sexCode = "1"
            val mname = name.text.toString()
            if (mname.isEmpty()){
                ToastUtil.s("昵称不能为空")
                return@setOnClickListener
            }
            val mbirthday = birthday.text.toString()
            val mzhiye = zhiye.text.toString()
            val token = SPUtil.get("token", "").toString()
            val timestamp = DateUtil.getTimeStame()
            val action = MD5Util.ToMD5("member", "changename")
            val changeNameInfo =
                ChangeNameInfo(mname, sexCode, mbirthday, mzhiye, mjianjie, token, 2, timestamp, action)
            val toJson = Gson().toJson(changeNameInfo)
            val call = HttpUtils.post("https://wx.academy-app.example/api/member/changename", toJson)
            call.enqueue(object : Callback {
                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val string = response.body!!.string()
                    runOnUiThread {
                        val root = JsonParser().parse(string)
                        val tempJsonObject = root.asJsonObject
                        // The code is read as an int here, unlike the string comparison used when
                        // loading.
                        val code = tempJsonObject["code"].asInt
                        // The server's msg is shown for every reply, success or not.
                        ToastUtil.s(tempJsonObject["msg"].asString)
                        if (code == 200) {
                            // The local cache under the USER_ keys changes only after code 200;
                            // then MainActivity opens and this screen finishes.
                            SPUtil.put("USER_NICKNAME", mname)
                            SPUtil.put("USER_SEX", sexCode)
                            SPUtil.put("USER_BIRTHDAY",mbirthday)
                            SPUtil.put("USER_ZHIYE",mzhiye)
                            SPUtil.put("USER_JIANJIE",mjianjie)
                            val intent =  Intent(this@AvatarActivity, MainActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }
                }

                override fun onFailure(call: Call, e: IOException) {}
            })
        }
    }
    override fun onResume() {
        super.onResume()
        // Applied on every resume; the date picker switches it to 375 for a while and back.
        ScreenUtil.adaptScreenPortrait(this, 750)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope, which stops coroutines still pending, such as the avatar image
        // launch.
        cancel()
    }

    fun showDatePickerDialog(themeResId: Int, tv: TextView, calendar: Calendar) {
        // The screen is adapted to a 375 width while the picker is open; choosing a date or
        // cancelling the picker switches back to 750, the width onResume also applies.
        ScreenUtil.adaptScreenPortrait(this, 375)
        // The initial year, month and day come from the calendar passed in, not from the text
        // already in tv.
        val datePickerDialog = DatePickerDialog(this, themeResId, DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                ScreenUtil.adaptScreenPortrait(this, 750)
                // DatePickerDialog gives zero-based months, so monthOfYear 2 becomes month 3,
                // written as 03.
                val month = monthOfYear + 1
                val sMonth: String = if (month < 10) "0$month" else "" + month
                // Days below 10 get a leading zero, so 7 becomes 07 and 15 stays 15; the result
                // reads year-MM-dd.
                val sDay: String = if (dayOfMonth < 10) "0$dayOfMonth" else "" + dayOfMonth
                tv.text = "" + year + "-" + sMonth + "-" + sDay
            }, calendar[Calendar.YEAR],calendar[Calendar.MONTH],calendar[Calendar.DAY_OF_MONTH])
        datePickerDialog.setOnCancelListener { ScreenUtil.adaptScreenPortrait(this, 750) }
        datePickerDialog.show()
    }

    /**
     * Decodes the cropped file into a bitmap, converts it to Base64 with BitmapUtil, and posts it
     * with the editpicture action.
     */
    fun upLoadimg(path:String){
        val imagebmbm = BitmapFactory.decodeFile(path)
        val token = SPUtil.get("token", "").toString()
        val imgtobase = BitmapUtil.bitmaptoBase64(imagebmbm, 100)
        val timestamp = DateUtil.getTimeStame()
        val action = MD5Util.ToMD5("member", "editpicture")
        val changeImgInfo = UpLoadInfo(imgtobase, token, 2, timestamp, action)
        val toJson = Gson().toJson(changeImgInfo)
        val call = HttpUtils.post("https://wx.academy-app.example/api/member/editpicture", toJson)
        call.enqueue(object : Callback {
            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val imgdatastring = response.body!!.string()
                runOnUiThread {
                    val _root = JsonParser().parse(imgdatastring)
                    val jsonObject = _root.asJsonObject
                    ToastUtil.s(jsonObject["msg"].asString)
                    // Stores the local cropped path, not a server URL, whenever a reply arrives,
                    // whatever its code.
                    SPUtil.put("USER_IMG", path)
                }
            }

            override fun onFailure(call: Call, e: IOException) {}
        })
    }

    override fun onClick(v: View) {
            val mCnmName: String = System.currentTimeMillis().toString() + ".jpg"
            val file = File(Environment.getExternalStorageDirectory(), "/temp/$mCnmName")
            if (!file.parentFile.exists()) file.parentFile.mkdirs()
            val imageUri = Uri.fromFile(file)
        // select_cancel is the cancel view inside both the occupation and sex dialogs.
        when (v.id) {
            R.id.avatar ->  {
                chooseAvatar()
            }
            R.id.select_cancel -> dialogUtil!!.closeBottomDialog()
            R.id.back_btn -> {
                finish()
            }
        }
    }

    private fun chooseAvatar() {
        // Configures a picker for images other than GIF, with the camera shown, a 1:1 circular
        // crop, and crops kept out of DCIM.
        ImagePicker.withMulti(WeChatPresenter())//指定presenter
            .mimeTypes(MimeType.ofImage())//設置要加載的文件類型，可指定單一類型
            .filterMimeTypes(MimeType.GIF)//過濾某種文件格式
            .showCamera(true)//顯示拍照
            .cropSaveInDCIM(false)//設置是否單獨創建一個文件夾
            .setCropRatio(1, 1)
            .cropRectMinMargin(50)
            .cropAsCircle()
            .cropStyle(2)
            .cropGapBackgroundColor(0x00000000)
            .crop(this, object : OnImagePickCompleteListener {
                override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                    // A null or empty result ends here, with no upload and no avatar change.
                    if (items == null || items.isEmpty()) {
                        return
                    }
                    // Only the first picked item is used; its crop path feeds both the upload and
                    // the preview.
                    val path: String = items[0].cropUrl
                    upLoadimg(path)
                    this@AvatarActivity.launch(Dispatchers.Main) {
                        Glide.with(this@AvatarActivity).load(items[0].cropUrl).into(avatar)
                    }.start()
                }
            })
    }

    /**
     * Builds 1:1 takephoto crop options with its own cropper turned off.
     */
    private fun getCropOptions(): CropOptions {
        val builder = CropOptions.Builder()
        builder.setAspectX(1).setAspectY(1)
        builder.setWithOwnCrop(false)
        return builder.create()
    }

    /**
     * Acts only on ACTION_DOWN and always passes the event on to super, so hiding the keyboard
     * never consumes the tap.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            val v = currentFocus
            if (isShouldHideKeyBord(v, ev)) {
                hideSoftInput(v?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when an EditText has focus and the touch falls outside its window bounds.
     * For an EditText at left 100 and width 200, x 150 counts as inside, while x 300 fails the
     * strict < right test and counts as outside. Any other focused view, or none, gives false.
     */
    private fun isShouldHideKeyBord(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 隐藏软键盘
     * @param token
     */
    private fun hideSoftInput(token: IBinder?) {
        // With no focused view the token is null, and nothing is hidden.
        if (token != null) {
            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(
                token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * The synthetic view references imported from activity_avatar (avatar, name, save and so on)
     * belong to this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_avatar
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? {
        return null
    }
}
