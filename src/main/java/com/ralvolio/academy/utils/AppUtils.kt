/*
 * Gathers stateless helpers used across the app: text normalising and counting, date parsing and
 * formatting, clipboard, keyboard and network checks, package and intent lookups, view-tree
 * searches, bitmap capture and saving, map navigation, and chat lines with inline images.
 * setRichText is the most involved: it builds a marker string from flags, avatar and nickname,
 * scans it for bracketed tokens, and lays image, click and colour spans over them before assigning
 * the result to a TextView. sourceVideoSnapShot checks storage permission first, writes the bitmap
 * off the main thread, then reports back on the UI thread. The object holds no state between
 * calls.
 */
package com.ralvolio.academy.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.softgarden.baselibrary.utils.FileUtil
import com.softgarden.baselibrary.utils.RxPermissionsUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.ralvolio.academy.aliyunvideo.GlobalPlayerConfig
import com.ralvolio.academy.ui.live.adapter.RichTextClickSpan
import com.ralvolio.academy.view.CenterAlignImageSpan
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.regex.Pattern

object AppUtils {

    /**
     * Despite its name, this keeps every non-blank line, trimmed, and puts two tabs after each
     * one, including the last. For example, "a\n \n b" gives "a\t\tb\t\t". A null input gives "".
     */
    fun getFirstLine(content: String?): String {
        var s = ""
        if (content != null) {
            val list = content.split("\n")
            val size = list.size
            if (size != 0) {
                for (str in list) {
                    if (str.trim().isEmpty()) {
                        continue
                    }
                    s += str.trim() + "\t\t"
                }
            }
        }
        return s
    }

    /**
     * 转半角的函数(DBC case)
     *
     * @param input
     * 任意字符串
     * @return 半角字符串
     */
    fun toDBC(input: String): String {
        val c = input.toCharArray()
        for (i in c.indices) {
            if (c[i].toInt() == 12288) {
                //全角空格为12288,半角空格为32
                c[i] = 32.toChar()
                continue
            }
            // For example, the full-width 'Ａ' (65313) becomes 'A' (65313 - 65248 = 65). Characters
            // outside this range and the full-width space are left unchanged.
            if (c[i].toInt() in 65281..65374) c[i] = (c[i] - 65248) //其他字符半角(33-126)与全角(65281-65374)的对应关系是：均相差65248
        }
        return String(c)
    }

    fun copyToBoard(context: Context, content: String) {
        // The clip label is null, so only the plain text is stored.
        val mClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        mClipboardManager!!.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastUtil.s("复制成功")
    }

    /**
     * Renders the view at its current size onto a white background, so transparent areas come out
     * white. The view must already be measured: Bitmap.createBitmap throws if the width or height
     * is zero.
     */
    fun loadBitmapFromView(v: View): Bitmap {
        //使用自定义的布局方式
        val w = v.width
        val h = v.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE)
        // Lays the view out again at its existing bounds, so the draw uses the position it already
        // has.
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(c)
        return bmp
    }

    /**
     * Asks for storage permission first. When it is granted, the save and media registration run
     * on a background thread and the toast is posted back to the UI thread. When it is refused,
     * the user gets either a rationale dialog or a missing-permission dialog.
     */
    fun sourceVideoSnapShot(activity: Activity, bitmap: Bitmap) {
        //获取截图,保存到相册
        RxPermissionsUtil.request(activity, *RxPermissionsUtil.STORAGE)
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        ThreadUtils.runOnSubThread(Runnable {
                            val savePath = FileUtil.saveBitmap(
                                    bitmap, FileUtil.getDir(activity) + GlobalPlayerConfig.SNAP_SHOT_PATH)
                            // The path returned by saveBitmap is what gets published: from Android
                            // 10 it is inserted through the MediaStore helper, and on older
                            // versions it is passed to the media scanner so gallery apps can find
                            // it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                //适配android10
                                FileUtil.saveImgToMediaStore(activity.applicationContext, savePath, "image/png")
                            } else {
                                MediaScannerConnection.scanFile(activity.applicationContext, arrayOf(savePath), arrayOf("image/png"), null);
                            }
                            ThreadUtils.runOnUiThread(Runnable {
                                ToastUtil.s("图片已保存")
                            })
                        })
                    } else {
                        RxPermissionsUtil.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe { status ->
                                    if (status) {
                                        RxPermissionsUtil.showPermissionDialog(
                                                activity, "权限申请", "此功能需要读写存储权限，请授权"
                                        ) { _, _ -> sourceVideoSnapShot(activity, bitmap) }
                                    } else {
                                        RxPermissionsUtil.showLackPermissionDialog(activity)
                                    }
                                }
                    }
                }
    }

    /**
     * Returns epoch seconds, not milliseconds, using the device's default time zone. A string that
     * does not fit the pattern is logged, and the method returns 0.
     */
    fun stringToTime(str: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var value: Long = 0
        try {
            val date = sdf.parse(str)
            value = date.time / 1000
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return value
    }

    /**
     * Unlike the overload above, this returns epoch milliseconds for a caller-supplied pattern. A
     * parse failure also returns 0.
     */
    fun stringToTime(str: String, type: String): Long {
        val sdf = SimpleDateFormat(type)
        var value: Long = 0
        try {
            val date = sdf.parse(str)
            value = date.time
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return value
    }

    /**
     * Formats the current moment as month and day only, for example "03-07".
     */
    fun getDate(): String {
        val sdf = SimpleDateFormat("MM-dd")
        var value: String = ""
        try {
            value = sdf.format(Date())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    /**
     * An invalid pattern makes the SimpleDateFormat constructor throw before the try block starts,
     * so that case is not turned into "".
     */
    fun getDate(type: String): String {
        val sdf = SimpleDateFormat(type)
        var value: String = ""
        try {
            value = sdf.format(Date())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    @JvmStatic
    fun getPackageName(context: Context): String? {
        val pm = context.packageManager
        var name: String? = null
        try {
            name = pm.getPackageInfo(context.packageName, 0).packageName
        } catch (e: PackageManager.NameNotFoundException) {
            name = null
        }

        return name
    }

    /**
     * 判断应用是否安装
     */
    @JvmStatic
    fun isPackageExist(context: Context, packageName: String?): Boolean {
        val packageManager = context.packageManager
        // The intent carries only a package. The result is true when that package exposes at least
        // one activity the query can match.
        val intent = Intent().setPackage(packageName)
        val resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS)
        return resolveInfo.size >= 1
    }

    //判断跳转的页面是否存在
    @JvmStatic
    fun isIntentAvailable(context: Context, intent: Intent?): Boolean {
        val packageManager = context.packageManager
        // A null intent throws here because of the !! assertion, even though the parameter type
        // allows null.
        val list = packageManager.queryIntentActivities(intent!!, PackageManager.GET_ACTIVITIES)
        return list.size > 0
    }

    /**
     * 读取asset目录下的json文件
     *
     * @param fileName 文件名
     */
    fun getJson(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {

            val assetManager = context.assets
            val bf = BufferedReader(InputStreamReader(
                    assetManager.open(fileName)))
            // Lines are appended with no separator, so the JSON comes back with its line breaks
            // removed. If an IOException occurs, the method returns whatever was read before it,
            // which may be an empty string.
            bf.use {
            while (true) {
                val line = bf.readLine()
                line?.let { stringBuilder.append(it) } ?: break
            }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()

    }

    /**

     * 获取activity下面所有的textView控件

     */
    fun getAllChildTextViewFormActivity(context: Context): List<TextView> {
        // The context must be an Activity, or the cast throws a ClassCastException. The search
        // starts at the window's decor view, so it covers the whole window.
        val view = (context as Activity).window.decorView
        return getAllChildViews(view)
    }

    /**
     * Walks the tree depth first. Each TextView child is added before its own descendants are
     * searched. EditText is a subclass of TextView, so edit fields are included too. A view that
     * is not a ViewGroup yields an empty list.
     */
    private fun getAllChildViews(view: View): List<TextView> {
        val allchildren = ArrayList<TextView>()
        if (view is ViewGroup) {
            val vp = view
            var i = 0
            val childCount = vp.childCount
            if (childCount > 0) {
                do {
                    val viewchild = vp.getChildAt(i)
                    if (viewchild is TextView) {
                        allchildren.add(viewchild)
                    }
                    allchildren.addAll(getAllChildViews(viewchild))
                    i++
                } while (i < childCount)
            }
        }
        return allchildren
    }

    /**

     * 获取activity下面所有的editText控件

     */
    fun getAllChildEditTextFormActivity(context: Context): List<EditText> {
        val view = (context as Activity).window.decorView
        return getAllChildEditTexts(view)
    }

    /**
     * Same depth-first walk as getAllChildViews, but it keeps only EditText instances.
     */
    private fun getAllChildEditTexts(view: View): List<EditText> {
        val allchildren = ArrayList<EditText>()
        if (view is ViewGroup) {
            val vp = view
            var i = 0
            val childCount = vp.childCount
            if (childCount > 0) {
                do {
                    val viewchild = vp.getChildAt(i)
                    if (viewchild is EditText) {
                        allchildren.add(viewchild)
                    }
                    allchildren.addAll(getAllChildEditTexts(viewchild))
                    i++
                } while (i < childCount)
            }
        }
        return allchildren
    }

    /**
     * 隐藏虚拟键盘
     */
    fun hideSoftKeyboard(activity: Activity) {
        // If no view in the activity has focus, there is no window token to use, so the method
        // does nothing.
        val view = activity.currentFocus
        if (null != view) {
            val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                    view.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    fun hideSoftKeyboard(context: Context, viewList: List<View>?) {
        if (viewList == null) {
            return
        }
        // Each view's window token is passed in turn, so the keyboard is hidden for whichever of
        // these windows currently shows it.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        for (v in viewList) {
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**** 判断网络是否可用  */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun isNetworkAvailable(mActivity: Context): Boolean {
        val connectivity = mActivity.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns true as soon as any network the ConnectivityManager reports is in the CONNECTED
        // state.
        val info = connectivity.allNetworkInfo
        for (i in info.indices) {
            if (info[i].state == NetworkInfo.State.CONNECTED) {
                return true
            }
        }
        return false
    }

    /**
     * 计算输入框中字符个数,一个中文等于2个英文空格数 的大小
     *
     * @param source
     * 数据源
     * @return 返回输入框中字符个数
     */
    @JvmStatic
    fun getSpaceCount(source: String): Int {
        // Each CJK ideograph is counted twice: its one unit in the length plus one from
        // getSpaceChineseCount. For example, "ab中文" gives 4 + 2 = 6.
        var sourceLength = source.length
        sourceLength += getSpaceChineseCount(source)
        return sourceLength
    }

    /**
     * 计算输入框中中文的字符个数
     *
     * @param source
     * 数据源
     * @return 返回输入框中字符个数
     */
    fun getSpaceChineseCount(source: String?): Int {
        var matchCount = 0
        val regEx = "[\\u4e00-\\u9fa5]"
        val p = Pattern.compile(regEx)
        val m = p.matcher(source)
        // The pattern has no capture groups, so groupCount() is 0 and the inner loop adds exactly
        // 1 per matched ideograph.
        while (m.find()) {
            val len = m.groupCount()
            for (i in 0..len) {
                matchCount++
            }
        }
        return matchCount
    }


    //设置图文混排
    fun setRichText(context: Context, groupid: String, imid: String?, localIconMap: Map<String, Int>, isZhubo: Boolean, isPushing: Boolean, img: String, nickName: String, text: String, tv: TextView) {
        // The text size in pixels sets the height of every inline image, so icons scale with the
        // font.
        val textSizePixels = tv.textSize
        val s = StringBuffer()
        if (isZhubo) {
            s.append("[actor]\t")
        }

        // An img containing "http" becomes its own bracketed token and is later loaded as a remote
        // image. Any other non-empty img becomes the "[avatar_example]" token, which shows only if
        // localIconMap has an entry for it.
        if (img.isNotEmpty()) {
            if (img.contains("http")) {
                s.append("[$img]\t")
            } else {
                s.append("[avatar_example]\t")
            }
        }
        if (nickName.isNotEmpty()) {
            s.append("$nickName：")
        }
        s.append(text)
        //匹配正则表达式
        val spannableString = SpannableString(s)
        // Matches every "[...]" token, including any inside the message text. Tokens that are
        // neither URLs nor keys in localIconMap stay as plain text.
        val pattern = Pattern.compile("\\[[^\\]]+\\]")
        val matcher = pattern.matcher(s)
        var end = 0
        while (matcher.find()) {
            val key = matcher.group()
        if (key.contains("http")){
            // Removes the surrounding brackets to get the URL for the remote drawable.
            val name = key.substring(1, key.length - 1)
            val drawable = URLImageParser(tv, context, textSizePixels.toInt()).getDrawable(name)
            spannableString.setSpan(
                    CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The avatar image is made clickable only for a non-host sender, when both nickname
            // and image are present and isPushing is true.
            if (nickName.isNotEmpty() && img.isNotEmpty() && !isZhubo && isPushing) {
                spannableString.setSpan(
                        RichTextClickSpan(context, groupid, imid, nickName, name),
                        matcher.start(),
                        matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            end = matcher.end()
        } else if (localIconMap[key] != null) {
            val imageId = localIconMap[key]

            val drawable = ContextCompat.getDrawable(context, imageId!!)!!
            // Scales the icon to the text height and keeps its aspect ratio. For example, a 40x20
            // drawable at a 30px text size becomes 60x30.
            drawable.setBounds(
                    0,
                    0,
                    (drawable.intrinsicWidth * 1.0f / drawable.intrinsicHeight * textSizePixels).toInt(),
                    textSizePixels.toInt()
            )
            spannableString.setSpan(
                    CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

            )
            end = matcher.end()
        }
    }
        if (nickName.isNotEmpty() && img.isNotEmpty()) {
            // end is where the avatar token ends. The range assumes a "\t", the
            // nickname and "：" follow it, so it covers nickName.length + 2 chars; for "Tom" that
            // is 5.
            end = s.length - text.length - nickName.length - 2
            // The nickname range is tinted white with alpha 0x80, which is about half opacity.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#80FFFFFF")), end, end + nickName.length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            if (!isZhubo && isPushing) {
                // This click span receives the raw img value, where the one on the avatar token
                // receives the bracket-stripped name.
                spannableString.setSpan(RichTextClickSpan(context, groupid, imid, nickName, img), end, end + nickName.length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            // Without both nickname and image, text with a "{" is shown as coloured HTML;
            // otherwise the spanned text is shown.
            tv.text = spannableString
        } else {
            try {
                // Everything from the first "{" onward is wrapped in a coloured font tag and
                // rendered as HTML. This discards all image spans, so bracket tokens show as
                // literal text. For example, "hi {x}" shows "hi " normally and "{x}" in the
                // highlight colour.
                if (s.contains("{")) {
                    val desc1 = s.substring(0, s.indexOf("{"))
                    val desc2 = s.substring(s.indexOf("{"))
                    tv.text = HtmlCompat.fromHtml(desc1 + "<font color='#E54360'>" + desc2 + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    tv.text = spannableString
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun setRichTextWithMipmap(
            context: Context,
            content: String,
            resId: Int,
            tv: TextView
    ) {
        val textSpx = tv.textSize

        val spannableString = SpannableString(content)
        val pattern = Pattern.compile("\\[[^\\]]+\\]")
        val matcher = pattern.matcher(content)
        // Every bracketed token is replaced by the same resource image, with a fresh drawable
        // fetched for each match.
        while (matcher.find()) {
            val drawable = ContextCompat.getDrawable(context, resId)!!
            // The icon is made 4px taller than the text and keeps its aspect ratio. For example, a
            // 20x20 drawable at a 30px text size becomes 34x34.
            drawable.setBounds(
                    0,
                    0,
                    ((textSpx + 4) * (drawable.intrinsicWidth * 1.0f / drawable.intrinsicHeight)).toInt(),
                    textSpx.toInt() + 4
            )
            spannableString.setSpan(
                    CenterAlignImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }
        tv.text = spannableString
    }

    /**
     * 是否安装了应用
     */
    private fun isInstallApk(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager// 获取packagemanager
        // Scans every installed package. The check uses contains, so any installed package whose
        // name includes the given string counts as a match.
        val pinfo = packageManager.getInstalledPackages(0)// 获取所有已安装程序的包信息
        var name: String
        for (info in pinfo) {
            name = info.packageName
            if (name.contains(packageName)) {
                return true
            }
        }
        return false
    }

    /**
     * Opens the map app whose package is checked above, with a navigation URI that carries the
     * latitude and longitude. If that package is missing, the user sees a toast instead.
     */
    fun navigationToGaode(context: Context, lat: Double, lnt: Double) {
        if (isInstallApk(context, "com.autonavi.minimap")) {

            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.addCategory("android.intent.category.DEFAULT")
            val uri = Uri.parse("androidamap://navi?sourceApplication=appname&poiname=example&lat=" +
                    "$lat&lon=$lnt&dev=1&style=2")

            intent.data = uri
            context.startActivity(intent)
        } else {
            ToastUtil.s("您尚未安装高德地图")
        }
    }

    fun navigationToBaidu(context: Context, lat: Double, lnt: Double) {
        if (isInstallApk(context, "com.baidu.BaiduMap")) {
            //destination纬度在最前！！
            try {
                // Intent.getIntent parses the whole intent-URI string, including its scheme and
                // package. A malformed string throws URISyntaxException, which is logged, and
                // nothing is started.
                val intent = Intent.getIntent("intent://map/direction?" + "destination=latlng:" + lat + "," +
                        lnt + "|name:我的目的地" + "&mode=driving&&src=appname#Intent;scheme=bdapp;" + "package=com.baidu.BaiduMap;end")
                context.startActivity(intent)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
        } else {
            ToastUtil.s("您尚未安装百度地图")
        }
    }

}
