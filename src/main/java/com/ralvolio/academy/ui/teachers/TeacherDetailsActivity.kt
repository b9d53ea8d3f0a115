/*
 * Shows one lecturer's profile and a paged feed of their posts, using the TEACHER_ID passed in the
 * launching intent. initialize first builds every adapter and listener in initEvents, then calls
 * initNetwork to load the profile, and only after it returns calls loadFriendsCircle to load the
 * feed. The profile response fills several lists, hides sections that have no data, and splits
 * long lists into a shown part and a hidden part that the expand buttons toggle. mPager is shared
 * by pull-to-refresh, load-more and the feed callback, which reads it to decide whether to replace
 * or append. Each feed row's follow, like, share and delete action sends its own signed request
 * through the presenter.
 */
package com.ralvolio.academy.ui.teachers

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.mirkowu.basetoolbar.BaseToolbar
import com.mirkowu.statusbarutil.StatusBarUtil
import com.softgarden.baselibrary.dialog.PromptDialog
import com.softgarden.baselibrary.utils.SPUtil
import com.softgarden.baselibrary.utils.ScreenUtil
import com.softgarden.baselibrary.utils.ToastUtil
import com.softgarden.baselibrary.widget.SpaceItemDecoration
import com.vansz.universalimageloader.UniversalImageLoader
import com.ralvolio.academy.R
import com.ralvolio.academy.adapter.MainAdapter
import com.ralvolio.academy.api.HttpCallback
import com.ralvolio.academy.api.HttpUtils
import com.ralvolio.academy.base.ToolbarActivity
import com.ralvolio.academy.bean.Flodelect
import com.ralvolio.academy.bean.FloindexBeanInfo
import com.ralvolio.academy.bean.JsonBean
import com.ralvolio.academy.bean.ZanMainInfo
import com.ralvolio.academy.bean.AttentionInfo
import com.ralvolio.academy.dialog.MoreDialog
import com.ralvolio.academy.ui.activity.ClockInActivity
import com.ralvolio.academy.ui.activity.TopicActivity
import com.ralvolio.academy.ui.main.MainMvpPresenter
import com.ralvolio.academy.ui.teachers.adapter.SchemeFCAdapter
import com.ralvolio.academy.ui.teachers.adapter.TeaBooksAdapter
import com.ralvolio.academy.ui.teachers.adapter.TeaLingYuAdapter
import com.ralvolio.academy.ui.teachers.adapter.TeaPartLessonsAdapter
import com.ralvolio.academy.ui.teachers.adapter.TeaPartVideosAdapter
import com.ralvolio.academy.ui.teachers.adapter.TeaTouXianAdapter
import com.ralvolio.academy.ui.teachers.adapter.TeachWaysAdapter
import com.ralvolio.academy.ui.teachers.bean.FangAnBean
import com.ralvolio.academy.ui.teachers.bean.TeaDetailsRequestBean
import com.ralvolio.academy.ui.teachers.bean.TeaDetailsResponseBean
import com.ralvolio.academy.ui.teachers.bean.TeaFriendsCircleRequestBean
import com.ralvolio.academy.ui.teachers.bean.TeaFriendsCircleResponseBean
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.GlideUtil
import com.ralvolio.academy.utils.MD5Util
import com.ralvolio.academy.utils.ThreadUtils
import com.ralvolio.academy.utils.WxUtil
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_teacher_details.*
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 讲师详情
 */
class TeacherDetailsActivity : ToolbarActivity<MainMvpPresenter>() {

    private var mTouXianAdapter: TeaTouXianAdapter? = null
    private var mTeaLingYuAdapter: TeaLingYuAdapter? = null
    private var mTeachWaysAdapter: TeachWaysAdapter? = null
    private var mTeaPartLessonsAdapter: TeaPartLessonsAdapter? = null
    private var mTeaPartVideosAdapter: TeaPartVideosAdapter? = null
    private var mTeaBooksAdapter: TeaBooksAdapter? = null
    /**
     * Serves the photo grid; it takes the SchemeFCAdapter type, and its click handler opens the
     * full-screen viewer.
     */
    private var mTeaPhotosAdapter: SchemeFCAdapter? = null
    var mainAdapter: MainAdapter? = null

    /**
     * Stays "" if the intent carries no TEACHER_ID extra, and is then sent as-is in every request.
     */
    private var mTeacherId: String = ""
    private var mTeacherName: String = ""
    /**
     * Raw JSON of the last profile response, forwarded to TeacherCardActivity; it stays "" until
     * initNetwork succeeds.
     */
    private var mTeacherInfo: String = ""
    private var mTeacherImg: String = ""
    /**
     * One-based feed page. loadFriendsCircle treats 1 as "replace the list" and any higher value
     * as "append".
     */
    private var mPager: Int = 1

    /**
     * Holds the first three js_touxian entries, which are always displayed; mTouXianHideList holds
     * the rest, which are added only when expanded.
     */
    private val mTouXianShowList = ArrayList<String>()
    private val mTouXianHideList = ArrayList<String>()
    /**
     * Holds the first six fengcai photos; mPhotoHideList gets the seventh onward.
     */
    private val mPhotoShowList = ArrayList<String>()
    private val mPhotoHideList = ArrayList<String>()
    /**
     * Full fengcai list in server order, so a grid position indexes it directly whether or not the
     * grid is expanded.
     */
    private var mPhotosList = ArrayList<String>()
    private var mFangAnList = ArrayList<FangAnBean>()

    override fun initialize() {
        initEvents()
        // initEvents runs before any request so the adapters are non-null by the time a response
        // callback calls setNewData on them.
        mTeacherId = intent.getStringExtra("TEACHER_ID") ?: ""

        lifecycleScope.launch {
            // Each async is awaited before the next starts, so the feed request is issued only
            // after initNetwork has returned.
            val asyncLoadTea = async { initNetwork() }
            asyncLoadTea.await()

            val asyncLoadShuo = async { loadFriendsCircle() }
            asyncLoadShuo.await()
        }
    }

    override fun setToolbar(builder: BaseToolbar.Builder): BaseToolbar.Builder? = null

    override fun getLayoutId(): Int = R.layout.activity_teacher_details

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just on creation, so the adaptation is reapplied after
        // returning from the photo viewer or other screens.
        ScreenUtil.adaptScreenPortrait(this, 750)
    }

    @SuppressLint("SetTextI18n")
    private fun initEvents() {
        mTouXianAdapter = TeaTouXianAdapter()
        mTeaLingYuAdapter = TeaLingYuAdapter()
        mTeachWaysAdapter = TeachWaysAdapter()
        mTeaPartLessonsAdapter = TeaPartLessonsAdapter()
        mTeaPartVideosAdapter = TeaPartVideosAdapter()
        mTeaBooksAdapter = TeaBooksAdapter()
        mTeaPhotosAdapter = SchemeFCAdapter()
        mainAdapter = MainAdapter()

        // The grid shows the first items of mPhotosList in order, so position maps straight to the
        // full list. For example, tapping the eighth tile while expanded gives position 7, which
        // is fengcai[7].
        mTeaPhotosAdapter?.setOnItemClickListener(object : SchemeFCAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val transferee = Transferee.getDefault(this@TeacherDetailsActivity)
                transferee.apply(
                    TransferConfig.build()
                        .setImageLoader(UniversalImageLoader.with(this@TeacherDetailsActivity))
                        .setSourceUrlList(mPhotosList)
                        .setNowThumbnailIndex(position)
                        .create()
                )
                transferee.show()
                // The status bar is reset to light mode on white after the viewer is shown.
                StatusBarUtil.setStatusBarLightMode(this@TeacherDetailsActivity)
                StatusBarUtil.setStatusBarColor(this@TeacherDetailsActivity, ContextCompat.getColor(this@TeacherDetailsActivity, R.color.white))
            }

        })

        // A horizontal flex row with wrapping lets the linyu tags flow onto new lines instead of
        // scrolling.
        val manager = FlexboxLayoutManager(this)
        //方向 主轴为水平方向，起点在左端
        manager.flexDirection = FlexDirection.ROW
        //左对齐
        manager.justifyContent = JustifyContent.FLEX_START
        //交叉轴居中对齐
        manager.alignItems = AlignItems.CENTER
        rv_speciality.layoutManager = manager
        rv_speciality.adapter = mTeaLingYuAdapter
        rv_speciality.setHasFixedSize(true)
        // Nested scrolling is turned off on the lists inside the page so the outer scroll
        // container does all the scrolling.
        rv_speciality.isNestedScrollingEnabled = false

        rv_ranks.adapter = mTouXianAdapter
        rv_ranks.isNestedScrollingEnabled = false

        rv_teach_ways.adapter = mTeachWaysAdapter
        rv_teach_ways.setHasFixedSize(true)
        rv_teach_ways.isNestedScrollingEnabled = false

        rv_online_courses.adapter = mTeaPartLessonsAdapter
        rv_online_courses.setHasFixedSize(true)
        rv_online_courses.isNestedScrollingEnabled = false

        rv_garden_list.adapter = mainAdapter
        rv_garden_list.isNestedScrollingEnabled = false
        rv_garden_list.addItemDecoration(SpaceItemDecoration(activity).setSpace(15f).setSpaceColor(ContextCompat.getColor(this, R.color.gray)))

        val manager2 = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_teacher_videos.layoutManager = manager2
        rv_teacher_videos.adapter = mTeaPartVideosAdapter

        val manager3 = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_publis_books.layoutManager = manager3
        rv_publis_books.adapter = mTeaBooksAdapter

        val manager4 = GridLayoutManager(this, 2)
        rv_pictrues.layoutManager = manager4
        rv_pictrues.isNestedScrollingEnabled = false
        rv_pictrues.adapter = mTeaPhotosAdapter

        rv_teacher_videos.addItemDecoration(SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(activity, R.color.white)).setSpace(26f))
        rv_publis_books.addItemDecoration(SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(activity, R.color.white)).setSpace(64f))
        rv_teach_ways.addItemDecoration(SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(activity, R.color.white)).setSpace(16f))
        rv_online_courses.addItemDecoration(SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(activity, R.color.white)).setSpace(16f))
        rv_pictrues.addItemDecoration(SpaceItemDecoration(activity).setSpaceColor(ContextCompat.getColor(activity, R.color.white)).setSpace(22f))

        title_t.text = "讲师详情"
        share_btn.visibility = View.VISIBLE

        //下拉刷新
        refreshLayout.setOnRefreshListener { refreshLayout ->
            mTouXianAdapter?.data?.clear()
            mTouXianAdapter?.notifyDataSetChanged()
            mTeaLingYuAdapter?.data?.clear()
            mTeaLingYuAdapter?.notifyDataSetChanged()
            mTeachWaysAdapter?.data?.clear()
            mTeachWaysAdapter?.notifyDataSetChanged()
            mTeaPartLessonsAdapter?.data?.clear()
            mTeaPartLessonsAdapter?.notifyDataSetChanged()
            mTeaPartVideosAdapter?.data?.clear()
            mTeaPartVideosAdapter?.notifyDataSetChanged()
            mTeaBooksAdapter?.data?.clear()
            mTeaBooksAdapter?.notifyDataSetChanged()
            mTeaPhotosAdapter?.data?.clear()
            mTeaPhotosAdapter?.notifyDataSetChanged()
            mainAdapter?.data?.clear()
            mainAdapter?.notifyDataSetChanged()
            // Resetting to page 1 makes loadFriendsCircle replace the feed and finish the refresh
            // rather than append.
            mPager = 1
            lifecycleScope.launch {
                async { initNetwork() }.await()
                async { loadFriendsCircle() }.await()
            }
        }

        //上拉加载
        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            mPager+=1
            loadFriendsCircle()
        }

        back_btn.setOnClickListener {
            finish()
        }

        share_btn.setOnClickListener {
            //分享小程序
            ThreadUtils.runOnSubThread {
                // Sent from a background thread. Name and image are filled only after the profile
                // loads, and the teacher id travels as the js_id parameter.
                WxUtil.shareMiniApp(this@TeacherDetailsActivity, mTeacherName, "", "js_id=$mTeacherId", mTeacherImg)
            }
        }

        btn_my_card.setOnClickListener {
            val intent = Intent(this@TeacherDetailsActivity, TeacherCardActivity::class.java)
            intent.putExtra("TEACHER_INFO", mTeacherInfo)
            startActivity(intent)
        }

        tv_loadmore.setOnClickListener {
            // More than three items can only mean the hidden entries were added, so this branch
            // collapses. For example, 5 entries show 3; expanding gives 5, and the next tap falls
            // back to the 3.
            if (mTouXianAdapter!!.itemCount > 3) {
                mTouXianAdapter?.data?.clear()

                // Hands the adapter a copy, so a later data.clear() on the adapter cannot empty
                // mTouXianShowList if the adapter keeps the list it is given.
                val tempList = ArrayList<String>()
                for (i in mTouXianShowList.indices) {
                    tempList.add(mTouXianShowList[i])
                }
                mTouXianAdapter?.setNewData(tempList)
                // icon_show_view marks the collapsed state and icon_hide_view the expanded state,
                // matching what initNetwork sets on load.
                tv_loadmore.background = ContextCompat.getDrawable(this@TeacherDetailsActivity, R.mipmap.icon_show_view)
            } else {
                mTouXianAdapter?.addData(mTouXianHideList)
                tv_loadmore.background = ContextCompat.getDrawable(this@TeacherDetailsActivity, R.mipmap.icon_hide_view)
            }
            mTouXianAdapter?.notifyDataSetChanged()
        }

        tv_loadmore2.setOnClickListener {
            // Same toggle as the titles, with six as the threshold that matches the split in
            // initNetwork.
            if (mTeaPhotosAdapter!!.itemCount > 6) {
                mTeaPhotosAdapter?.data?.clear()

                val tempList = ArrayList<String>()
                for (i in mPhotoShowList.indices) {
                    tempList.add(mPhotoShowList[i])
                }
                mTeaPhotosAdapter?.setNewData(tempList)
                tv_loadmore2.background = ContextCompat.getDrawable(this@TeacherDetailsActivity, R.mipmap.icon_show_view)
            } else {
                mTeaPhotosAdapter?.addData(mPhotoHideList)
                tv_loadmore2.background = ContextCompat.getDrawable(this, R.mipmap.icon_hide_view)
            }
            mTeaPhotosAdapter?.notifyDataSetChanged()
        }

        mainAdapter?.setTopicTagClickListener(object : MainAdapter.TopicTagClickListener {
            override fun onClick(datas: FloindexBeanInfo) {
                // A topic flagged if_daka opens the check-in screen with daka_id; any other topic
                // opens the topic screen with hy_topic_id.
                if (datas.huati!!.if_daka) {
                    startActivity(Intent(activity, ClockInActivity::class.java).putExtra("DAKA_ID", datas.huati!!.daka_id))
                } else {
                    startActivity(Intent(activity, TopicActivity::class.java).putExtra("TOPIC_ID", datas.huati!!.hy_topic_id))
                }
            }
        })

        mainAdapter!!.setAttentionListener(object : MainAdapter.AttentionListener {
            override fun onClick(dataFloindex: FloindexBeanInfo) {
                //如果已经关注了
                val isgood = if (dataFloindex.if_guanzhu) {
                    "2"
                } else {
                    "1"
                }
                val bean = AttentionInfo(
                    dataFloindex.uid,
                    isgood,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("wiki", "wikiguanzhu"),
                    SPUtil.get("token", "").toString()
                )

                presenter!!.getwikiguanzhu(HttpUtils.getRequestBody(Gson().toJson(bean)))
                    .subscribe(object : HttpCallback<JsonBean<*>>() {
                        override fun onRececived(data: Any) {
                            // The local flag flips only after the server accepts, so the row never
                            // shows a state the server rejected.
                            dataFloindex.if_guanzhu = isgood == "1"
                            // The whole list is refreshed because this listener receives no row
                            // position.
                            mainAdapter?.notifyDataSetChanged()
                        }
                    })
            }
        })

        mainAdapter!!.setShareListener(object : MainAdapter.ShareListener {
            override fun onClick(data: FloindexBeanInfo) {
                // fenlei "2" posts cannot be forwarded; all other types share with the post id as
                // the parameter.
                val hasTag = data.fenlei == "4"
                if (data.fenlei == "2") {
                    ToastUtil.s("该类型不支持转发")
                } else {
                    val imgs = data.list.img
                    var coverUrl = ""
                    val isgood = "1"
                    // The cover is the first image, then video_picture, and otherwise stays "".
                    if (imgs != null && !imgs.isEmpty()) {
                        coverUrl = imgs[0]
                    } else if (data.list.video_picture != null) {
                        coverUrl = data.list.video_picture
                    }
                    val moreDialog = MoreDialog().setOnItemClickListener(object : MoreDialog.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            ThreadUtils.runOnSubThread {
                                // Whichever dialog item is picked, the same share runs on a
                                // background thread.
                                WxUtil.shareMiniApp(this@TeacherDetailsActivity, "", "", "id=" + data.id, coverUrl)
                            }
                        }
                    })
                    moreDialog?.show(activity)
                }


            }
        })

        mainAdapter!!.setZanListener(object : MainAdapter.ZanListener {
            override fun onClick(datas: FloindexBeanInfo, position: Int) {
                //如果已经点赞了
                val isgood = if (datas.if_dianzan) {
                    "2"
                } else {
                    "1"
                }
                //点赞 接口调用
                val params = ZanMainInfo(
                    datas.id,
                    "1",
                    "",
                    isgood,
                    2,
                    DateUtil.getTimeStame(),
                    MD5Util.ToMD5("flower", "flodianzan"),
                    SPUtil.get("token", "").toString()
                )

                presenter!!.getflodianzan(HttpUtils.getRequestBody(Gson().toJson(params)))
                    .subscribe(object : HttpCallback<JsonBean<*>>() {
                        override fun onRececived(data: Any) {
                            datas.if_dianzan = isgood == "1"
                            // Only the tapped row is redrawn, since its position is known.
                            mainAdapter?.notifyItemChanged(position)
                        }
                    })
            }
        })


        mainAdapter!!.setDeleteListener(object : MainAdapter.DeleteListener {
            override fun onClick(datas: FloindexBeanInfo, position: Int) {
                val promptDialog =
                    PromptDialog(activity).setContent("确定删除？").setPositiveButton("确定").setNegativeButton("取消")

                promptDialog.setOnButtonClickListener { dialog, confirmed ->
                    if (confirmed) {
                        val flodelect = Flodelect(
                            datas.id,
                            2,
                            DateUtil.getTimeStame(),
                            MD5Util.ToMD5("flower", "flodelect"),
                            SPUtil.get("token", "").toString()
                        )
                        presenter!!.getflodelect(HttpUtils.getRequestBody(Gson().toJson(flodelect)))
                            .subscribe(object : HttpCallback<JsonBean<*>>() {
                                override fun onRececived(data: Any) {
                                    // The item is looked up again instead of trusting the earlier
                                    // position, because the list may have been refreshed or
                                    // extended while the request ran. If the item is no longer
                                    // present, index is -1 and nothing is removed.
                                    val index = mainAdapter?.data?.indexOf(datas) ?: -1
                                    if (index >= 0) mainAdapter?.remove(index)
                                }
                            })
                        // The dialog closes as soon as the request is sent, without waiting for
                        // the result.
                        dialog.dismiss()
                    } else {
                        dialog.dismiss()
                    }
                }.show()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun initNetwork() {
        val tsBean = TeaDetailsRequestBean(
            mTeacherId,
            2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("lecturer", "teacherinfo")
        )
        presenter?.getTeacherInfo(HttpUtils.getRequestBody(Gson().toJson(tsBean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>?>() {
                override fun onRececived(data: Any) {
                    //定义TypeToken对象
                    val type = object : TypeToken<TeaDetailsResponseBean>() {}.type
                    // The callback hands back an untyped object, so it is serialized back to JSON
                    // and parsed into the typed bean.
                    val bean: TeaDetailsResponseBean = Gson().fromJson(Gson().toJson(data), type)

                    // The derived lists are emptied first, since this runs again on every
                    // pull-to-refresh.
                    mTouXianShowList.clear()
                    mTouXianHideList.clear()
                    mPhotoShowList.clear()
                    mPhotoHideList.clear()
                    mFangAnList.clear()

                    mTeacherInfo = Gson().toJson(data)
                    mTeacherName = bean.info.js_name
                    mTeacherImg = bean.info.img
                    tv_name.text = bean.info.js_name
                    tv_introduction.text = bean.info.jianjie
                    tv_occupation.text = "从业" + bean.info.js_year + "年 | " + bean.info.js_address
                    // Both expand buttons return to the collapsed icon because each reload starts
                    // with only the short lists shown.
                    tv_loadmore.background = ContextCompat.getDrawable(this@TeacherDetailsActivity, R.mipmap.icon_show_view)
                    tv_loadmore2.background = ContextCompat.getDrawable(this@TeacherDetailsActivity, R.mipmap.icon_show_view)

                    if (bean.info.js_touxian == null || bean.info.js_touxian.isEmpty()) {
                        cl_main_touxian.visibility = View.GONE
                    }

                    if (bean.info.linyu == null || bean.info.linyu.isEmpty()) {
                        cl_good_at_areas.visibility = View.GONE
                    }

                    if (bean.info.shipin == null || bean.info.shipin.isEmpty()) {
                        cl_videos.visibility = View.GONE
                    }

                    if (bean.info.kecheng == null || bean.info.kecheng.isEmpty()) {
                        cl_cources.visibility = View.GONE
                    }

                    if (bean.info.chuban == null || bean.info.chuban.isEmpty()) {
                        cl_books.visibility = View.GONE
                    }

                    if (bean.info.fengcai == null || bean.info.fengcai.isEmpty()) {
                        cl_fengcai.visibility = View.GONE
                        // With no photos, the header falls back to the teacher's own image;
                        // otherwise it uses the first photo.
                        GlideUtil.loadPicOSSIMG(mTeacherImg, iv_cover_header, this@TeacherDetailsActivity)
                    } else {
                        GlideUtil.loadPicOSSIMG(bean.info.fengcai[0], iv_cover_header, this@TeacherDetailsActivity)
                        // mPhotosList is reassigned to the server list itself rather than filled,
                        // so it always matches the newest response.
                        mPhotosList = bean.info.fengcai as ArrayList<String>
                        for (i in 0..(bean.info.fengcai.size - 1)) {
                            // Indices 0 to 5 go to the visible grid. For example, 8 photos give 6
                            // shown and 2 hidden, and the expand button appears.
                            if (i < 6) {
                                mPhotoShowList.add(bean.info.fengcai[i])
                            } else {
                                tv_loadmore2.visibility = View.VISIBLE
                                mPhotoHideList.add(bean.info.fengcai[i])
                            }
                        }
                    }

                    if (bean.info.fangan == null || bean.info.fangan.isEmpty()) {
                        cl_teach_ways.visibility = View.GONE
                    } else {
                        for (i in 0..(bean.info.fangan.size - 1)) {
                            val dataSub = bean.info.fangan[i]
                            // Each fangan entry is given the teacher's js_year and js_address so
                            // TeachWaysAdapter can display them per item.
                            dataSub.js_year = bean.info.js_year
                            dataSub.js_address = bean.info.js_address
                            mFangAnList.add(dataSub)
                        }
                    }

                    // A null js_touxian gives the range 0..-1, which is empty, so the loop is
                    // skipped. Otherwise the first three entries are shown and the rest are hidden
                    // behind tv_loadmore.
                    for (i in 0..((bean.info.js_touxian?.size ?: 0) - 1)) {
                        if (i < 3) {
                            mTouXianShowList.add(bean.info.js_touxian[i])
                        } else {
                            tv_loadmore.visibility = View.VISIBLE
                            mTouXianHideList.add(bean.info.js_touxian[i])
                        }
                    }

                    // Copies are handed to the adapters so that clearing an adapter cannot empty
                    // the show lists the toggles rebuild from.
                    val tempTouXian = ArrayList<String>()
                    val tempPhoto = ArrayList<String>()
                    for (i in mTouXianShowList.indices) {
                        tempTouXian.add(mTouXianShowList[i])
                    }
                    for (i in mPhotoShowList.indices) {
                        tempPhoto.add(mPhotoShowList[i])
                    }
                    mTouXianAdapter?.setNewData(tempTouXian)
                    mTeaLingYuAdapter?.setNewData(bean.info.linyu)
                    // The name is set before the data so rows bound by setNewData can already use
                    // it.
                    mTeachWaysAdapter?.setTeacherName(bean.info.js_name)
                    mTeachWaysAdapter?.setNewData(mFangAnList)
                    mTeaPartLessonsAdapter?.setNewData(bean.info.kecheng)
                    mTeaPartVideosAdapter?.setNewData(bean.info.shipin)
                    mTeaBooksAdapter?.setNewData(bean.info.chuban)
                    mTeaPhotosAdapter?.setNewData(tempPhoto)
                }
            })
    }


    fun loadFriendsCircle() {
        // Requests page mPager with ten posts per page, signed the same way as the other calls.
        val tsBean = TeaFriendsCircleRequestBean(
            mTeacherId,
            mPager,
            10,
            2,
            SPUtil.get("token", "").toString(),
            DateUtil.getTimeStame(),
            MD5Util.ToMD5("lecturer", "teachershuo")
        )

        presenter?.getTeacherDetailShuo(HttpUtils.getRequestBody(Gson().toJson(tsBean)))
            ?.subscribe(object : HttpCallback<JsonBean<*>>() {
                override fun onRececived(data: Any) {
                    //数据刷新 加载更多

                    val type = object : TypeToken<TeaFriendsCircleResponseBean>() {}.type
                    val bean: TeaFriendsCircleResponseBean = Gson().fromJson(Gson().toJson(data), type)
                    // Page 1 comes from the first load or a refresh, so it replaces the feed;
                    // later pages append.
                    if (mPager == 1) {
                        refreshLayout.finishRefresh()
                        mainAdapter?.setNewData(bean.info)
                    } else {
                        refreshLayout?.finishLoadMore()
                        mainAdapter?.addData(bean.info)
                    }
                }

                override fun onFailed(msg: String) {
                    // A failure on page 1 hides the whole feed section. A failure on a later page
                    // marks the list as having no more data, which stops further load-more.
                    if (mPager == 1) {
                        cl_garden_list.visibility = View.GONE
                        refreshLayout.finishRefresh()
                    } else {
                        refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                }
            })
    }

}
