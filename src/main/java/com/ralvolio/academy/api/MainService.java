/*
 * Declares the backend HTTP endpoints the app calls, as a Retrofit service interface whose
 * implementation Retrofit generates at runtime. Every method issues one POST and returns an RxJava
 * Observable of JsonBean. All but six methods send a single RequestBody that the caller builds in
 * full. The six multipart methods upload a file alongside text parts such as token, timestamp and
 * sign, which callers must also fill in. Nothing here holds state or enforces an order between
 * calls, so any sequence the server expects has to be kept by callers.
 */
package com.ralvolio.academy.api;

import com.ralvolio.academy.bean.JsonBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface MainService {

    //直播类
    @POST("course/bookinglist")
    Observable<JsonBean> getbookinglist(@Body RequestBody body);
    /**
     * As with the other plain POSTs, the RequestBody goes on the wire exactly as given, media type
     * included, so callers choose JSON or form encoding by how they build it. The response body is
     * converted into a JsonBean. With the RxJava 2 adapter, a non-2xx status arrives as an
     * HttpException error on the Observable rather than as a JsonBean.
     */
    @POST("course/livelistpage")
    Observable<JsonBean> getlivelistpage(@Body RequestBody body);
    @POST("course/applylive")
    Observable<JsonBean> getapplylive(@Body RequestBody body);
    @POST("course/pullstream")
    Observable<JsonBean> getpullstream(@Body RequestBody body);
    @POST("course/bookinglive")
    Observable<JsonBean> getBookLive(@Body RequestBody body);
    @POST("course/dianbo")
    Observable<JsonBean> getdianbo(@Body RequestBody body);
    /**
     * The method name and the path segment differ here. Java callers find this endpoint as getsig,
     * but the request goes to course/jionchatroom.
     */
    @POST("course/jionchatroom")
    Observable<JsonBean> getsig(@Body RequestBody body);

    //鲜花类
    @POST("flower/flotype")
    Observable<JsonBean> getflotype(@Body RequestBody body);
    @POST("flower/flopublish")
    Observable<JsonBean> getflopublish(@Body RequestBody body);
    @POST("flower/flothumbsup")
    Observable<JsonBean> getflothumbsup(@Body RequestBody body);
    @POST("flower/flohomepage")
    Observable<JsonBean> getflohomepage(@Body RequestBody body);
    @POST("flower/floparticulars")
    Observable<JsonBean> getfloparticulars(@Body RequestBody body);
    @POST("flower/floindex")
    Observable<JsonBean> getfloindex(@Body RequestBody body);
    @POST("flower/flocollect")
    Observable<JsonBean> getflocollect(@Body RequestBody body);
    @POST("flower/flocommentreply")
    Observable<JsonBean> getflocommentreply(@Body RequestBody body);
    @POST("flower/flodianzan")
    Observable<JsonBean> getflodianzan(@Body RequestBody body);
    @POST("flower/floguanzhu")
    Observable<JsonBean> getfloguanzhu(@Body RequestBody body);
    @POST("flower/floclassic")
    Observable<JsonBean> getfloclassic(@Body RequestBody body);
    @POST("flower/floanswerinfo")
    Observable<JsonBean> getfloanswerinfo(@Body RequestBody body);
    @POST("flower/flogendu")
    Observable<JsonBean> getflogendu(@Body RequestBody body);
    @POST("flower/flodetails")
    Observable<JsonBean> getflodetails(@Body RequestBody body);
    @Multipart
    @POST("fileuplode/filelisong")
    Observable<JsonBean> getfilelisong(@Part("wz_id") RequestBody description,@Part("id") RequestBody description2,@Part("token") RequestBody description3,@Part("type") RequestBody description4,@Part("timestamp") RequestBody description5,@Part("sign") RequestBody description6,  @Part MultipartBody.Part kk);
    @POST("flower/flozhuanfa")
    Observable<JsonBean> getflozhuanfa(@Body RequestBody body);
    @POST("flower/floreport")
    Observable<JsonBean> reportGarden(@Body RequestBody body);
    @POST("flower/flodelect")
    Observable<JsonBean> getflodelect(@Body RequestBody body);
    @POST("flower/flofenshiren")
    Observable<JsonBean> getflofenshiren(@Body RequestBody body);
    @POST("flower/newflohomepage")
    Observable<JsonBean> getnewflohomepage(@Body RequestBody body);
    @POST("flower/everydaysay")
    Observable<JsonBean> geteverydaysay(@Body RequestBody body);
    @POST("flower/menberwo")
    Observable<JsonBean> getMenberwo(@Body RequestBody body);

    //活动类
    @POST("activity/activity")
    Observable<JsonBean> getactivity(@Body RequestBody body);
    @POST("activity/actfengcai")
    Observable<JsonBean> getactfengcai(@Body RequestBody body);
    @POST("activity/actbaseinfo")
    Observable<JsonBean> getactbaseinfo(@Body RequestBody body);
    @POST("activity/actintroduction")
    Observable<JsonBean> getactintroduction(@Body RequestBody body);
    @POST("activity/actline")
    Observable<JsonBean> getactline(@Body RequestBody body);
    @POST("activity/actmulu")
    Observable<JsonBean> getactmulu(@Body RequestBody body);
    @POST("activity/getcanshu")
    Observable<JsonBean> getcanshu(@Body RequestBody body);
    @POST("activity/rzxbaseinfo")
    Observable<JsonBean> getrzxbaseinfo(@Body RequestBody body);
    @POST("activity/rzxbenke")
    Observable<JsonBean> getrzxbenke(@Body RequestBody body);
    @POST("activity/rzxdan")
    Observable<JsonBean> getrzxdan(@Body RequestBody body);
    @POST("activity/rzxlxt")
    Observable<JsonBean> getrzxlxt(@Body RequestBody body);
    /**
     * This posts to activity/rzxlist. getRzxlist further down differs only in letter case and
     * posts to activitynew/rzxlist. Picking the wrong one of the two compiles fine but silently
     * calls the other route.
     */
    @POST("activity/rzxlist")
    Observable<JsonBean> getrzxlist(@Body RequestBody body);
    @POST("activity/rzxmulu")
    Observable<JsonBean> getrzxmulu(@Body RequestBody body);
    @POST("activity/rzxpiao")
    Observable<JsonBean> getrzxpiao(@Body RequestBody body);
    @POST("activity/rzxlook")
    Observable<JsonBean> getrzxlook(@Body RequestBody body);
    @POST("activity/rzxpoststudy")
    Observable<JsonBean> getrzxpoststudy(@Body RequestBody body);
    @POST("activity/rzxtipost")
    Observable<JsonBean> getrzxtipost(@Body RequestBody body);
    @POST("activity/endername")
    Observable<JsonBean> getendername(@Body RequestBody body);
    @POST("activity/getkcpay")
    Observable<JsonBean> getkcpay(@Body RequestBody body);

    //新活动类
    @POST("activitynew/rzxlist")
    Observable<JsonBean> getRzxlist(@Body RequestBody body);
    @POST("activitynew/rzxnewtype")
    Observable<JsonBean> getRzxnewtype(@Body RequestBody body);
    @POST("activitynew/hzqy")
    Observable<JsonBean> getHzqy(@Body RequestBody body);
    @POST("activitynew/hdinfo")
    Observable<JsonBean> getNewHdInfo(@Body RequestBody body);
    @POST("activitynew/kcinfo")
    Observable<JsonBean> getNewKcInfo(@Body RequestBody body);
    /**
     * This posts under activitynew. Two more certificate route families, certificatenew and
     * certificate, are declared later. Choose the method by its path, not by the word certificate
     * in its name.
     */
    @POST("activitynew/certificate")
    Observable<JsonBean> checkCertificate(@Body RequestBody body);
    @POST("activitynew/classimg")
    Observable<JsonBean> getClassimg(@Body RequestBody body);
    @POST("activitynew/offlinestudy")
    Observable<JsonBean> getOffLineStudy(@Body RequestBody body);

    @POST("activitynew/onlinestudy")
    Observable<JsonBean> getOnlineStudy(@Body RequestBody body);

    @POST("activitynew/vipdetail")
    Observable<JsonBean> getVipdetail(@Body RequestBody body);

    @POST("activitynew/svipdetail")
    Observable<JsonBean> getSvipdetail(@Body RequestBody body);

    @POST("activitynew/xzsvideo")
    Observable<JsonBean> getXzsvideo(@Body RequestBody body);

    @POST("activitynew/fengcai")
    Observable<JsonBean> getFengcai(@Body RequestBody body);

    //课程类
    @POST("lecturer/teacherlist")//老师列表
    Observable<JsonBean> getTeacherList(@Body RequestBody body);

    @POST("lecturer/teacherinfo")//老师详情
    Observable<JsonBean> getTeacherInfo(@Body RequestBody body);

    @POST("lecturer/teachervider")//老师视频
    Observable<JsonBean> getTeacherVideo(@Body RequestBody body);

    @POST("lecturer/teachershuo")//老师评价列表
    Observable<JsonBean> getTeacherDetailShuo(@Body RequestBody body);

    @POST("lecturer/search")//老师课程搜索
    Observable<JsonBean> getLecturerSearch(@Body RequestBody body);

    @POST("lecturer/liveinvite")//老师课程直播通知
    Observable<JsonBean> getLiveInvite(@Body RequestBody body);

    @POST("lecturer/applejindu")//课程报名进度
    Observable<JsonBean> getTeacherApplyStatus(@Body RequestBody body);

    @POST("lecturer/teachermodify")//名单修改
    Observable<JsonBean> teacherModify(@Body RequestBody body);

    @POST("lecturer/fanganlook")//查看方案
    Observable<JsonBean> previewScheme(@Body RequestBody body);

    @POST("lecturer/email")//更新邮箱
    Observable<JsonBean> updateEmail(@Body RequestBody body);

    @POST("lecturer/xiazai")//记录下载文件次数
    Observable<JsonBean> recordDownload(@Body RequestBody body);

    @POST("lecturer/feedback")//意见反馈
    Observable<JsonBean> feedBack(@Body RequestBody body);

    @POST("lecturer/infoshow")//佐证资料展示
    Observable<JsonBean> showTeacherInfo(@Body RequestBody body);

    @POST("lecturer/demand")//佐证资料需求
    Observable<JsonBean> demandSearch(@Body RequestBody body);

    @POST("lecturer/wendeit")//问卷修改
    Observable<JsonBean> editQuestionnaire(@Body RequestBody body);

    @POST("lecturer/wenpost")//问卷提交
    Observable<JsonBean> commitQuestionnaire(@Body RequestBody body);

    @POST("lecturer/wenjuanlist")//问卷类别列表
    Observable<JsonBean> getQuestionnaireKinds(@Body RequestBody body);

    @POST("lecturer/mewen")//我的问卷类别列表
    Observable<JsonBean> getMyQuestionnaireList(@Body RequestBody body);

    /**
     * This starts the onlinevideo routes. getHomePageCourseList, declared much later among the
     * authorliu and h5 methods, also posts under onlinevideo.
     */
    @POST("onlinevideo/searchlist")//搜索类
    Observable<JsonBean> getsearchlist(@Body RequestBody body);
    @POST("onlinevideo/onlinetype")//在线课堂一级分类
    Observable<JsonBean> getonlinetype(@Body RequestBody body);
    @POST("onlinevideo/onlineplay")//在线课堂二级分类
    Observable<JsonBean> getonlineplay(@Body RequestBody body);
    @POST("onlinevideo/onlineindex")//在线课堂首页：轮播图文章
    Observable<JsonBean> getonlineindex(@Body RequestBody body);
    @POST("onlinevideo/onlineselection")//在线课堂首页：精品推荐
    Observable<JsonBean> getonlineselection(@Body RequestBody body);
    @POST("onlinevideo/onlinepopularity")//在线课堂首页：热门推荐
    Observable<JsonBean> getonlinepopularity(@Body RequestBody body);
    @POST("onlinevideo/onlinecon")//直播类型切换展示
    Observable<JsonBean> getonlinecon(@Body RequestBody body);
    @POST("onlinevideo/introductiontosearch")//在线课堂频道详情
    Observable<JsonBean> getintroductiontosearch(@Body RequestBody body);

    //珊瑚
    @POST("wiki/wikisearch")
    Observable<JsonBean> getwikisearch(@Body RequestBody body);
    @POST("wiki/wikitype")
    Observable<JsonBean> getwiketype(@Body RequestBody body);
    @POST("wiki/wikilist")
    Observable<JsonBean> getwikelist(@Body RequestBody body);
    @POST("wiki/wikiinfo")
    Observable<JsonBean> getwikiinfo(@Body RequestBody body);
    @POST("wiki/wikitree")
    Observable<JsonBean> getwikitree(@Body RequestBody body);
    @POST("wiki/wikishoucang")
    Observable<JsonBean> getwikishoucang(@Body RequestBody body);
    @POST("wiki/wikiguanzhu")
    Observable<JsonBean> getwikiguanzhu(@Body RequestBody body);
    @POST("wiki/wikidianzan")
    Observable<JsonBean> getwikidianzan(@Body RequestBody body);
    @POST("wiki/wikicomment")
    Observable<JsonBean> getwikicomment(@Body RequestBody body);
    @POST("wiki/wikiplzan")
    Observable<JsonBean> getwikiplzan(@Body RequestBody body);
    //森林
    @POST("forum/forumdongindex")
    Observable<JsonBean> getforumdongindex(@Body RequestBody body);
    @POST("forum/forumdongtype")
    Observable<JsonBean> getForumdongtype(@Body RequestBody body);
    @POST("forum/foruminfo")
    Observable<JsonBean> getforuminfo(@Body RequestBody body);
    //首页
    @POST("index/getindex")
    Observable<JsonBean> gethome(@Body RequestBody body);


    //我的邀请码
    //邀请二维码
    @POST("member/exclusivecode")
    Observable<JsonBean> getexclusivecode(@Body RequestBody body);
    //直接推广列表
    @POST("member/extension")
    Observable<JsonBean> getextension(@Body RequestBody body);
    //邀请记录
    @POST("member/invitationrecord")
    Observable<JsonBean> getinvitationrecord(@Body RequestBody body);

    @POST("member/inquire")
    Observable<JsonBean> searchInquire(@Body RequestBody body);
    //意志征集
    @POST("topic/punchadd")
    Observable<JsonBean> addPunch(@Body RequestBody body);
    @POST("topic/showmake")
    Observable<JsonBean> showMake(@Body RequestBody body);
    @POST("topic/punchjianjie")
    Observable<JsonBean> getPunchJianjie(@Body RequestBody body);
    @POST("topic/topicall")
    Observable<JsonBean> getTopicAll(@Body RequestBody body);
    @POST("topic/dakaindex")
    Observable<JsonBean>getDakaIndex(@Body RequestBody body);

    //支付
    //获取微信支付预支付订单
    @POST("commodity/wecharpay")
    Observable<JsonBean>getwxpay(@Body RequestBody body);

    //获取APPLE_PAY预支付订单
    @POST("member/applelivepay")
    Observable<JsonBean>getApplelivepay(@Body RequestBody body);

    //获取会员卡商品列表
    @POST("newzhifu/payment")
    Observable<JsonBean> getPayment(@Body RequestBody body);

    //获取微信/支付宝支付订单
    @POST("newzhifu/cashier")
    Observable<JsonBean> getCashier(@Body RequestBody body);

    //添加绑定手机号
    @POST("login/bindiphone")
    Observable<JsonBean> getbindphone(@Body RequestBody body);

    //获取验证码
    @POST("login/code")
    Observable<JsonBean> getcode(@Body RequestBody body);

    //版本
    //获取当前版本列表
    @POST("member/memversion")
    Observable<JsonBean> getmemversion(@Body RequestBody body);

    //获取消息列表
    @POST("member/memnewsnotice")
    Observable<JsonBean> getmemnewsnotice(@Body RequestBody body);

    //登录信息
    //登录
    @POST("login/login")
    Observable<JsonBean> getlogin(@Body RequestBody body);

    //更改头像和昵称和背景图片
    @POST("member/membernewsmodify")
    Observable<JsonBean> getmembernewsmodify(@Body RequestBody body);

    /**
     * 校验token
     */
    @POST("member/verifytoken")
    Observable<JsonBean> verifyToken(@Body RequestBody body);

    /**
     * Uploads a video with eight named text parts followed by one self-named file part. picture,
     * lei_id and zhiding are also RequestBody values, so numbers or flags must be wrapped in a
     * RequestBody before the call. Each of the eight becomes its own form-data part in the order
     * listed.
     */
    @Multipart
    @POST("fileuplode/scvideo")
    Observable<JsonBean> publishSucaiVideo(@Part("title") RequestBody title,
                                           @Part("picture") RequestBody kechengpicture,
                                           @Part("lei_id") RequestBody kec_h_types,
                                           @Part("zhiding") RequestBody isReport,
                                           @Part("type") RequestBody type,
                                           @Part("token") RequestBody token,
                                           @Part("timestamp") RequestBody timestamp,
                                           @Part("sign") RequestBody sign,
                                           @Part MultipartBody.Part file);

    /**
     * This uses the same path as the overload below, but the part names come from the map keys.
     * That lets callers vary the field set without changing this interface. Retrofit rejects a
     * null map, and a null key or value inside it, with an IllegalArgumentException when the call
     * is made.
     */
    @Multipart
    @POST("fileuplode/shuovideo")
    Observable<JsonBean> uploadVideo(@PartMap Map<String, RequestBody> param, @Part MultipartBody.Part file);

    /**
     * Fixed-name overload: statr, weizhi, hy_topic_id, select, picture, type, timestamp, sign and
     * token are sent in that order, then the file. Java picks between the two uploadVideo methods
     * by argument types at compile time. Retrofit parses and validates each overload as a separate
     * method.
     */
    @Multipart
    @POST("fileuplode/shuovideo")
    Observable<JsonBean> uploadVideo(@Part("title")RequestBody title,
                                     @Part("statr")RequestBody video_time,
                                     @Part("weizhi")RequestBody dizhi,
                                     @Part("hy_topic_id")RequestBody yizhi_id,
                                     @Part("select")RequestBody select,
                                     @Part("picture")RequestBody picture,
                                     @Part("type")RequestBody type,
                                     @Part("timestamp")RequestBody timestamp,
                                     @Part("sign")RequestBody sign,
                                     @Part("token")RequestBody token,
                                     @Part MultipartBody.Part file);

    /////////////////////////////////直播/////////////////////////////////

    @POST("authorliu/joinininfo")
    Observable<JsonBean> joininInfo(@Body RequestBody body);

    /**
     * mute posts to authorliu/mute, while getImGroup further down posts to authorliu/live-mute.
     * These are two distinct routes despite the shared word.
     */
    @POST("authorliu/mute")
    Observable<JsonBean> mute(@Body RequestBody body);

    @POST("authorliu/kec-live")
    Observable<JsonBean> getKecLive(@Body RequestBody body);

    @POST("authorliu/livenewsinfo")
    Observable<JsonBean> uploadLivenewsinfo(@Body RequestBody body);

    @POST("authorliu/classlive")
    Observable<JsonBean> getClassLive(@Body RequestBody body);

    /**
     * The section comments in this interface only group lines for readers. Each route is fixed by
     * its own path, so this method goes to lecturer/gardenlive even though it sits among the
     * authorliu methods. Likewise, the next two go to h5 and the one after to onlinevideo.
     */
    @POST("lecturer/gardenlive")
    Observable<JsonBean> getGardenlive(@Body RequestBody body);

    @POST("h5/gardenlevel")
    Observable<JsonBean> getGardenLevel(@Body RequestBody body);

    @POST("h5/h5newsinfo")
    Observable<JsonBean> getH5NewsInfo(@Body RequestBody body);

    @POST("onlinevideo/xianmian")
    Observable<JsonBean> getHomePageCourseList(@Body RequestBody body);

    @POST("authorliu/mylive")
    Observable<JsonBean> getMylive(@Body RequestBody body);

    @POST("authorliu/sign-in")
    Observable<JsonBean> signIn(@Body RequestBody body);

    @POST("authorliu/start-live")
    Observable<JsonBean> startLive(@Body RequestBody body);

    @POST("authorliu/send-live")
    Observable<JsonBean> sendLive(@Body RequestBody body);

    @POST("authorliu/close-live")
    Observable<JsonBean> closeLive(@Body RequestBody body);

    @POST("authorliu/task-info")
    Observable<JsonBean> getTaskInfo(@Body RequestBody body);

    @POST("authorliu/sign-rule")
    Observable<JsonBean> getSignRule(@Body RequestBody body);

    @POST("authorliu/img")
    Observable<JsonBean> getImg(@Body RequestBody body);

    @POST("authorliu/room-list")
    Observable<JsonBean> getRoomList(@Body RequestBody body);

    @POST("authorliu/article-list")
    Observable<JsonBean> getArticleList(@Body RequestBody body);

    @POST("authorliu/article-type")
    Observable<JsonBean> getArticleType(@Body RequestBody body);

    @POST("authorliu/actity")
    Observable<JsonBean> getActity(@Body RequestBody body);

    @POST("authorliu/ly-lable")
    Observable<JsonBean> getAreaLable(@Body RequestBody body);

    @POST("authorliu/my-pro")
    Observable<JsonBean> getMyProject(@Body RequestBody body);

    /**
     * This is declared with the same path as getMyProject just above. Given the same body, the two
     * methods issue identical requests.
     */
    @POST("authorliu/my-pro")
    Observable<JsonBean> getAudioDetails(@Body RequestBody body);

    @POST("authorliu/project-type")
    Observable<JsonBean> getProjectKinds(@Body RequestBody body);

    @POST("authorliu/project")
    Observable<JsonBean> getProjectByKind(@Body RequestBody body);

    @POST("authorliu/my-down")
    Observable<JsonBean> getMyDownloadPro(@Body RequestBody body);

    @POST("authorliu/live-item")
    Observable<JsonBean> getRoomLiveItem(@Body RequestBody body);

    @POST("authorliu/livelist")
    Observable<JsonBean> getLivelist(@Body RequestBody body);

    @POST("authorliu/ht-jx")
    Observable<JsonBean> changeTopicKind(@Body RequestBody body);

    @POST("authorliu/ht-info")
    Observable<JsonBean> getTopicInfo(@Body RequestBody body);

    @POST("authorliu/liveintro")
    Observable<JsonBean> getLiveIntro(@Body RequestBody body);

    /**
     * applyLive posts to authorliu/live-apply, which is a separate route from course/applylive
     * used by getapplylive near the top.
     */
    @POST("authorliu/live-apply")
    Observable<JsonBean> applyLive(@Body RequestBody body);

    @POST("authorliu/kec-lei")
    Observable<JsonBean> getAllCourse(@Body RequestBody body);

    @POST("authorliu/myrzx")
    Observable<JsonBean> getMyrzx(@Body RequestBody body);

    @POST("authorliu/huo-example")
    Observable<JsonBean> getActiveExample(@Body RequestBody body);

    @POST("authorliu/dk-example")
    Observable<JsonBean> getDakaExample(@Body RequestBody body);

    @POST("authorliu/my-flower")
    Observable<JsonBean> getMyFlower(@Body RequestBody body);

    @POST("authorliu/equity-info")
    Observable<JsonBean> getEquityInfo(@Body RequestBody body);

    @POST("authorliu/equity-list")
    Observable<JsonBean> getEquityList(@Body RequestBody body);

    @POST("authorliu/my-level")
    Observable<JsonBean> getMyLevel(@Body RequestBody body);

    @POST("authorliu/level-list")
    Observable<JsonBean> getLevelList(@Body RequestBody body);

    @POST("authorliu/level-info")
    Observable<JsonBean> getLevelInfo(@Body RequestBody body);

    @POST("authorliu/benefits")
    Observable<JsonBean> getMyBenefit(@Body RequestBody body);

    @POST("authorliu/my-medal")
    Observable<JsonBean> getMyMedal(@Body RequestBody body);

    @POST("authorliu/medal-list")
    Observable<JsonBean> getMedalList(@Body RequestBody body);

    @POST("authorliu/teacher-card")
    Observable<JsonBean> getTeacherCard(@Body RequestBody body);

    @POST("authorliu/live-mute")
    Observable<JsonBean> getImGroup(@Body RequestBody body);

    @POST("authorliu/my-daka")
    Observable<JsonBean> getMyDakaList(@Body RequestBody body);

    @POST("authorliu/ss-share")
    Observable<JsonBean> shareToGetFlowers(@Body RequestBody body);

    @POST("authorliu/my-apply")
    Observable<JsonBean> getMyApply(@Body RequestBody body);

    @POST("authorliu/backvideo")
    Observable<JsonBean> getBackVideo(@Body RequestBody body);

    @POST("authorliu/live-order")
    Observable<JsonBean> getLiveOrder(@Body RequestBody body);

    @POST("authorliu/address")
    Observable<JsonBean> getAddress(@Body RequestBody body);

    @POST("authorliu/classlivenew")
    Observable<JsonBean> getclasslivenew(@Body RequestBody body);

    @POST("authorliu/mykec")
    Observable<JsonBean> getMykec(@Body RequestBody body);

    @POST("authorliu/kechotxs")
    Observable<JsonBean> getKechotxs(@Body RequestBody body);

    @POST("authorliu/kechot")
    Observable<JsonBean> getKechot(@Body RequestBody body);

    //读书
    @POST("columon/read-book")
    Observable<JsonBean> getAudioBooksList(@Body RequestBody jsonBody);
    //详情
    @POST("columon/book-details")
    Observable<JsonBean> getAudioBookDetail(@Body RequestBody jsonBody);
    //播放
    @POST("columon/book-play")
    Observable<JsonBean> getAudioBookPlayInfo(@Body RequestBody jsonBody);

    //音频
    //详情
    @POST("columon/columndetails")
    Observable<JsonBean> getColumnDetails(@Body RequestBody journalPurchaseBody);

    //播放
    @POST("columon/columnplay")
    Observable<JsonBean> getColumnPlay(@Body RequestBody journalPurchaseBody);

    /**
     * Like the other columon methods, this names its parameter journalPurchaseBody. Retrofit never
     * sends Java parameter names: only annotation values and the body contents reach the request.
     */
    @POST("columon/rzknewinfo")
    Observable<JsonBean> getRzknewinfo(@Body RequestBody journalPurchaseBody);

    // 获取意志证书学校
    @POST("certificatenew/creshool")
    Observable<JsonBean> getCreshool(@Body RequestBody body);

    // 获取意志证书类型
    @POST("certificatenew/cretype")
    Observable<JsonBean> getCretype(@Body RequestBody body);

    // 申请意志证书
    @POST("certificatenew/certapply")
    Observable<JsonBean> applyCert(@Body RequestBody body);

    // 获取学校证书申请列表
    @POST("certificatenew/certlist")
    Observable<JsonBean> getNewCertList(@Body RequestBody body);

    // 填写证书申请人信息
    @POST("certificatenew/ceridcard")
    Observable<JsonBean> ceridcard(@Body RequestBody body);

    // 通过链接申请精品课程
    @POST("certificatenew/certusepost")
    Observable<JsonBean> certusePost(@Body RequestBody body);

    // 意志证书待提交
    @POST("certificatenew/certlistinfo")
    Observable<JsonBean> getNewCertInfo(@Body RequestBody body);

    // 重新申请意知证书
    @POST("certificatenew/appleedit")
    Observable<JsonBean> reApplyCert(@Body RequestBody body);

    ///////////////////////
    // 申请证书
    @POST("certificate/cert-apply")
    Observable<JsonBean> applyCertificate(@Body RequestBody body);

    // 证书申请列表
    @POST("certificate/cert-list")
    Observable<JsonBean> getCertiList(@Body RequestBody body);

    // 证书申请详情
    @POST("certificate/cert-info")
    Observable<JsonBean> getCertiDetails(@Body RequestBody body);

    // 修改证书状态
    @POST("certificate/cert-status")
    Observable<JsonBean> changeCertStatus(@Body RequestBody body);

    // 更新证书信息
    @POST("certificate/cert-edit")
    Observable<JsonBean> updateCertificate(@Body RequestBody body);


    // 试卷信息
    @POST("examination/examinforation")
    Observable<JsonBean> inputExamInfo(@Body RequestBody body);

    // 获取考试开始
    @POST("examination/examstart")
    Observable<JsonBean> startExam(@Body RequestBody body);

    // 提交考试答案
    @POST("examination/exampost")
    Observable<JsonBean> commitExam(@Body RequestBody body);

    // 考试错题查询
    @POST("examination/examerror")
    Observable<JsonBean> getExamerror(@Body RequestBody body);

    // 考试记录查询
    @POST("examination/examlog")
    Observable<JsonBean> getExamlog(@Body RequestBody body);

    // 个人考试信息
    @POST("examination/woexamination")
    Observable<JsonBean> getMyExam(@Body RequestBody body);

    // 添加素材类别
    @POST("sucai/suleiadd")
    Observable<JsonBean> addSucaiKind(@Body RequestBody body);

    // 编辑素材类别
    @POST("sucai/suleiedit")
    Observable<JsonBean> editSucaiKind(@Body RequestBody body);

    // 删除素材类别
    @POST("sucai/suleidelete")
    Observable<JsonBean> deleteSucaiKind(@Body RequestBody body);

    // 获取精品课程素材类别
    @POST("sucai/sulei")
    Observable<JsonBean> getSucaiKinds(@Body RequestBody body);

    // 展示精品课程素材
    @POST("sucai/scindex")
    Observable<JsonBean> getScindex(@Body RequestBody body);

    // 精品课程素材翻译
    @POST("sucai/scyuan")
    Observable<JsonBean> turnScyuan(@Body RequestBody body);

    // 新增精品课程图片模板
    @POST("sucai/scimg")
    Observable<JsonBean> publishSucaiImg(@Body RequestBody body);

    // 精品课程置顶
    @POST("sucai/sctop")
    Observable<JsonBean> setScTop(@Body RequestBody body);

    // 删除精品课程
    @POST("sucai/scdelete")
    Observable<JsonBean> deleteSucai(@Body RequestBody body);

    // 精品课程搜索
    @POST("sucai/scsearch")
    Observable<JsonBean> scSearch(@Body RequestBody body);

    // 获取条约
    @POST("certificatenew/certuse")
    Observable<JsonBean> useCert(@Body RequestBody body);

    // 配送地址列表
    @POST("certificatenew/certadress")
    Observable<JsonBean> getCertadressList(@Body RequestBody body);

    // 增加联系人
    @POST("certificatenew/addressadd")
    Observable<JsonBean> addAddress(@Body RequestBody body);

    // 编辑联系人信息
    @POST("certificatenew/addressedit")
    Observable<JsonBean> editAddress(@Body RequestBody body);

    @POST("certificatenew/addresstop")
    Observable<JsonBean> setAddressDefault(@Body RequestBody body);

    @POST("certificatenew/logistics")
    Observable<JsonBean> getLogistics(@Body RequestBody body);

    @POST("certificatenew/logisticsinfo")
    Observable<JsonBean> getLogisticsinfo(@Body RequestBody body);

    @POST("lecturer/teachapply")
    Observable<JsonBean> applyTeacher(@Body RequestBody body);

    @POST("svip/svip")
    Observable<JsonBean> getSVip(@Body RequestBody jsonBody);
    @POST("svip/vip")
    Observable<JsonBean> getVip(@Body RequestBody jsonBody);

    @POST("svip/myorders")
    Observable<JsonBean> getMyOrders(@Body RequestBody jsonBody);
    @POST("member/retraining")
    Observable<JsonBean> getRetraining(@Body RequestBody jsonBody);

    /**
     * The type, token, timestamp and sign fields travel as named text parts, and img is the
     * self-named file part. Unlike upLoadImage below, all of this metadata goes inside the body
     * rather than in the URL.
     */
    @Multipart
    @POST("upload/image")
    Observable<JsonBean> uploadImage(@Part("type") RequestBody typeidd,
                                     @Part("token") RequestBody tokenidd,
                                     @Part("timestamp") RequestBody timeidd,
                                     @Part("sign") RequestBody sign,
                                     @Part MultipartBody.Part img
    );

    @Multipart
    @POST("member/editpicture")
    Observable<JsonBean> upLoadImage(@Query("img") String img,
                                     @Query("token") String token,
                                     @Query("type") int type,
                                     @Query("timestamp") String timestamp,
                                     @Query("sign") String sign,
                                     @Part MultipartBody.Part file
    );

    /**
     * Same path as upLoadImage but without multipart encoding. The caller supplies the whole body,
     * so any image data and the token, timestamp and sign fields must all be packed into this one
     * RequestBody.
     */
    @POST("member/editpicture")
    Observable<JsonBean> upLoadImageJson(@Body RequestBody body);

    /**
     * Like every method here, this returns a cold Observable. Under the RxJava 2 adapter nothing
     * is sent until subscription, and each new subscription sends the request again. Subscribing
     * twice therefore posts to authorliu/send-email twice.
     */
    @POST("authorliu/send-email")
    Observable<JsonBean> sendEmail(@Body RequestBody jsonBody);
}
