/*
 * Shows one teacher's business card and lets the user share or save it as an image. The card data
 * arrives as JSON in the TEACHER_INFO intent extra. initialize parses that extra into
 * mTeacherInfoBean and only then calls initEvents, so the bean is set before initEvents fills the
 * views and wires the buttons. Each share or save button renders the cl_teacher_card layout to a
 * bitmap when tapped and passes it to WxUtil or AppUtils.
 */
package com.ralvolio.academy.ui.teachers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.mirkowu.basetoolbar.BaseToolbar
import com.ralvolio.academy.R
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.teachers.bean.TeaDetailsResponseBean
import com.ralvolio.academy.utils.AppUtils
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.WxUtil
import java.lang.reflect.Type

class TeacherCardActivity : ToolbarActivity<MainMvpPresenter>() {

    /**
     * Stays null when the extra is missing or empty. Every read goes through safe calls, so a null
     * bean leaves texts empty instead of crashing.
     */
    private var mTeacherInfoBean: TeaDetailsResponseBean? = null
    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getLayoutId(): Int = R.layout.activity_teacher_new_card

    override fun initialize() {
        // A missing extra becomes an empty string. Gson parses an empty string to null rather than
        // throwing, so the card then shows only its fallbacks.
        val teacherInfo: String = intent.getStringExtra("TEACHER_INFO") ?: ""
        val type: Type = object : TypeToken<TeaDetailsResponseBean>() {

        }.type
        val fromJson: TeaDetailsResponseBean? = Gson().fromJson(teacherInfo, type)
        mTeacherInfoBean = fromJson
        initEvents()
    }

    private fun initEvents() {
        // Falls back to "**" inside the brackets when the teacher name is absent, so the title
        // never contains the text "null".
        findViewById<TextView>(R.id.title_t).text = "【${mTeacherInfoBean?.info?.js_name ?: "**"}】的名片"
        val avatar: String = mTeacherInfoBean?.info?.img ?: ""
        GlideUtil.loadPicOSSIMG(avatar, findViewById<RoundedImageView>(R.id.riv_avatar), this)
        findViewById<TextView>(R.id.tv_name).text = mTeacherInfoBean?.info?.js_name
        findViewById<AppCompatTextView>(R.id.tv_year_num).text = mTeacherInfoBean?.info?.js_year
        findViewById<TextView>(R.id.tv_address).text = mTeacherInfoBean?.info?.js_address
        findViewById<TextView>(R.id.tv_subtitle).text = mTeacherInfoBean?.info?.jianjie
        GlideUtil.loadPicOSSIMG(mTeacherInfoBean?.info?.xcx_img, findViewById<ImageView>(R.id.iv_qrcode), this)
        //area
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.CENTER
        // Only the first three field titles are shown, one per line, and a null entry or title
        // adds an empty string. For titles A, B, C and D the text is "A\nB\nC". When linyu is
        // null, the area text keeps its layout value.
        mTeacherInfoBean?.info?.linyu?.let {
            var text = StringBuffer()
            for (i in 0 until it.size) {
                if (i < 3) {
                    if (i == 0) {
                        text.append(it[0]?.title ?: "")
                    } else {
                        text.append("\n" + (it[i]?.title ?: ""))
                    }
                }
            }
            findViewById<TextView>(R.id.tv_area_content).text = text.toString()
        }
        // The back arrow and the cancel text both just close the card.
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.iv_wx_friends).setOnClickListener {
            // The bitmap is taken at tap time, so it reflects the card as it is currently drawn.
            val rootView = findViewById<View>(R.id.cl_teacher_card) as ConstraintLayout
            val mBitmap=AppUtils.loadBitmapFromView(rootView)
            // The two share buttons differ only in the last argument, 0 here and 1 for iv_wx_room,
            // which is passed to WxUtil.shareBitmap unchanged.
            WxUtil.shareBitmap(this,mBitmap,0)
        }
        findViewById<ImageView>(R.id.iv_wx_room).setOnClickListener {
            val rootView = findViewById<View>(R.id.cl_teacher_card) as ConstraintLayout
            val mBitmap=AppUtils.loadBitmapFromView(rootView)
            WxUtil.shareBitmap(this,mBitmap,1)
        }

        findViewById<ImageView>(R.id.iv_save).setOnClickListener {
            val rootView = findViewById<View>(R.id.cl_teacher_card) as ConstraintLayout
            val mBitmap=AppUtils.loadBitmapFromView(rootView)
            // Save hands the same card bitmap to AppUtils.sourceVideoSnapShot instead of a share
            // call.
            AppUtils.sourceVideoSnapShot(this,mBitmap)
        }
    }

}
