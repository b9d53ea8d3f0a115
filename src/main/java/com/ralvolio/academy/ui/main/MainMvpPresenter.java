/*
 * Wraps calls on two service objects from RetrofitClient so that each result reaches the caller as
 * an Observable<JsonBean> already passed through a NetworkTransformer built around this presenter.
 * Most methods take a RequestBody the caller has built and forward it unchanged to the service
 * method of the same name. The multipart methods instead take plain strings, turn each one into a
 * text/plain part with toRequestBody, and pass those parts, followed by the file part, in a fixed
 * positional order. The class declares no fields, so the only state shared between calls is
 * whatever the base presenter and the transformer hold. Methods with otherwise identical bodies
 * differ in one more way: the transformer is built either with the presenter alone or with a
 * second argument of false.
 */
package com.ralvolio.academy.ui.main;

import com.softgarden.baselibrary.base.BasePresenter;
import com.softgarden.baselibrary.network.NetworkTransformer;
import com.ralvolio.academy.api.RetrofitClient;
import com.ralvolio.academy.bean.JsonBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * No fields are declared here, so the methods can be called in any order. Each call looks the
 * service up again and builds its own NetworkTransformer, so two requests never share a
 * transformer instance.
 */
public class MainMvpPresenter extends BasePresenter {

        /**
         * This is the pattern nearly every method below follows. The caller builds the body and
         * the service method receives it untouched. compose then hands the service's Observable to
         * the transformer, and the transformer's output is what the caller subscribes to. Here the
         * transformer gets only the presenter; verifyToken shows the two-argument form.
         */
        public Observable<JsonBean> gethome(RequestBody requestBody) {

            // The service method is bound at compile time. Renaming it on the service side
            // therefore shows up here as a build error, not as a request sent to the wrong place.
            return RetrofitClient.getTestService().gethome(requestBody).compose(new NetworkTransformer<JsonBean>(this));
        }

    /**
     * verifyToken is the only method between gethome and previewScheme that passes false as the
     * transformer's second argument. When a new call is added by copying a neighbour, check which
     * of the two constructor forms that neighbour uses.
     */
    public Observable<JsonBean> verifyToken(RequestBody requestBody) {

        return RetrofitClient.getTestService().verifyToken(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }

    /**
     * Uses the presenter-only transformer, the same handling as gethome and not the false variant
     * used by verifyToken just above.
     */
    public Observable<JsonBean> getwxpay(RequestBody requestBody) {

        return RetrofitClient.getTestService().getwxpay(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getdianbo, getsig, getactivity, getapplylive and getpullstream come one after another with
     * identical bodies apart from the service method they call. None of them inspects or changes
     * the body, so every required field must already be in it.
     */
    public Observable<JsonBean> getdianbo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getdianbo(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getsig(RequestBody requestBody) {

        return RetrofitClient.getTestService().getsig(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getactivity is a separate method from getActity further down; the two differ in spelling and
     * in the transformer form they use.
     */
    public Observable<JsonBean> getactivity(RequestBody requestBody) {

        return RetrofitClient.getTestService().getactivity(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getapplylive(RequestBody requestBody) {

        return RetrofitClient.getTestService().getapplylive(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getpullstream(RequestBody requestBody) {

        return RetrofitClient.getTestService().getpullstream(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getactbaseinfo, getactmulu, getactfengcai and getactline, and getactintroduction further
     * down, are independent calls. Nothing here orders them or feeds one result into the next, so
     * any sequencing belongs to the subscriber.
     */
    public Observable<JsonBean> getactbaseinfo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getactbaseinfo(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getactmulu(RequestBody requestBody) {

        return RetrofitClient.getTestService().getactmulu(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getactfengcai(RequestBody requestBody) {

        return RetrofitClient.getTestService().getactfengcai(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getcanshu and getkcpay are plain forwards. getkcpay neither reuses nor chains the result of
     * getwxpay.
     */
    public Observable<JsonBean> getcanshu(RequestBody requestBody) {

        return RetrofitClient.getTestService().getcanshu(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getkcpay(RequestBody requestBody) {

        return RetrofitClient.getTestService().getkcpay(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getactline(RequestBody requestBody) {

        return RetrofitClient.getTestService().getactline(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * The name is kept exactly as the service declares it.
     */
    public Observable<JsonBean> getendername(RequestBody requestBody) {

        return RetrofitClient.getTestService().getendername(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * This lower-case getrzxlist and the later getRzxlist are distinct Java methods, each calling
     * the service method with its own exact spelling. This one uses the presenter-only
     * transformer; getRzxlist passes false. Picking the wrong spelling therefore changes both the
     * endpoint and the transformer form.
     */
    public Observable<JsonBean> getrzxlist(RequestBody requestBody) {

        return RetrofitClient.getTestService().getrzxlist(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * The ten getrzx methods from getrzxlist down to getrzxtipost all have the same shape. Any of
     * them can be called on its own, because none depends on state left by another.
     */
    public Observable<JsonBean> getrzxdan(RequestBody requestBody) {

        return RetrofitClient.getTestService().getrzxdan(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getrzxmulu(RequestBody requestBody) {

        return RetrofitClient.getTestService().getrzxmulu(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getrzxpiao(RequestBody requestBody) {

        return RetrofitClient.getTestService().getrzxpiao(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getrzxbaseinfo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getrzxbaseinfo(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    /**
     * Despite post in its name, getrzxpoststudy is wired exactly like the fetching calls: one
     * RequestBody in, one Observable<JsonBean> out. Nothing in this class selects an HTTP method.
     */
    public Observable<JsonBean> getrzxpoststudy(RequestBody requestBody) {

        return RetrofitClient.getTestService().getrzxpoststudy(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getrzxbenke(RequestBody requestBody) {

        return RetrofitClient.getTestService().getrzxbenke(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getrzxlxt(RequestBody requestBody) {

        return RetrofitClient.getTestService().getrzxlxt(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getrzxlook(RequestBody requestBody) {

        return RetrofitClient.getTestService().getrzxlook(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getrzxtipost, like getrzxpoststudy, receives the body as given. Whatever it submits must
     * already be encoded in that body by the caller.
     */
    public Observable<JsonBean> getrzxtipost(RequestBody requestBody) {

        return RetrofitClient.getTestService().getrzxtipost(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getactintroduction sits apart from the other getact methods but follows the same
     * presenter-only pattern.
     */
    public Observable<JsonBean> getactintroduction(RequestBody requestBody) {

        return RetrofitClient.getTestService().getactintroduction(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    /**
     * getwiketype and getwikelist are spelled with wike, while the rest of this run uses wiki.
     * Each name matches its service method exactly, so callers must use the spelling as written.
     */
    public Observable<JsonBean> getwiketype(RequestBody requestBody) {

        return RetrofitClient.getTestService().getwiketype(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getwikelist(RequestBody requestBody) {

        return RetrofitClient.getTestService().getwikelist(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    /**
     * getwikitree, getwikisearch, getwikiinfo and getwikicomment all return JsonBean. A subscriber
     * has to know which call it made in order to read the payload correctly.
     */
    public Observable<JsonBean> getwikitree(RequestBody requestBody) {

        return RetrofitClient.getTestService().getwikitree(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getwikisearch(RequestBody requestBody) {

        return RetrofitClient.getTestService().getwikisearch(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getwikiinfo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getwikiinfo(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getwikicomment(RequestBody requestBody) {

        return RetrofitClient.getTestService().getwikicomment(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    /**
     * getwikidianzan, getwikishoucang, getwikiguanzhu and getwikiplzan are four consecutive
     * forwards. Whether the server treats them as toggles is not visible here; the client side
     * just sends the body once per call.
     */
    public Observable<JsonBean> getwikidianzan(RequestBody requestBody) {

        return RetrofitClient.getTestService().getwikidianzan(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getwikishoucang(RequestBody requestBody) {

        return RetrofitClient.getTestService().getwikishoucang(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getwikiguanzhu(RequestBody requestBody) {

        return RetrofitClient.getTestService().getwikiguanzhu(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getwikiplzan(RequestBody requestBody) {

        return RetrofitClient.getTestService().getwikiplzan(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * The getflo methods start here and continue, mixed with others, down to getflopublish. They
     * share no helper, so changing how one of them is called means editing that method alone.
     */
    public Observable<JsonBean> getflodianzan(RequestBody requestBody) {

        return RetrofitClient.getTestService().getflodianzan(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getfloindex(RequestBody requestBody) {

        return RetrofitClient.getTestService().getfloindex(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getflozhuanfa(RequestBody requestBody) {

        return RetrofitClient.getTestService().getflozhuanfa(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getflohomepage(RequestBody requestBody) {

        return RetrofitClient.getTestService().getflohomepage(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getMenberwo keeps its spelling and maps to the service's getMenberwo.
     */
    public Observable<JsonBean> getMenberwo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getMenberwo(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getflothumbsup(RequestBody requestBody) {

        return RetrofitClient.getTestService().getflothumbsup(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    /**
     * getflofenshiren and getfloguanzhu follow the same one-body-in, one-Observable-out shape as
     * the getflo calls above.
     */
    public Observable<JsonBean> getflofenshiren(RequestBody requestBody) {

        return RetrofitClient.getTestService().getflofenshiren(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getfloguanzhu(RequestBody requestBody) {

        return RetrofitClient.getTestService().getfloguanzhu(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * This is a multipart call. Six strings become six text parts and the file part is passed
     * last, so seven parts reach the service. The order authkey, url_m, url_wap, text, gid, openid
     * must match the service's parameter order. Swapping two String arguments still compiles and
     * silently sends the values under the wrong names.
     */
    public Observable<JsonBean> getfilelisong(String authkey, String url_m, String url_wap, String text, String gid, String openid, MultipartBody.Part file) {
        // Java evaluates the arguments left to right after fetching the service. If any string is
        // null, toRequestBody throws while building the arguments, and no request is made.
        return RetrofitClient.getTestService().getfilelisong(
                toRequestBody(authkey),toRequestBody(url_m),toRequestBody(url_wap),toRequestBody(text),toRequestBody(gid),toRequestBody(openid),file
        ).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * This is public and static so that callers can build the values for the Map-based uploadVideo
     * the same way. Under OkHttp 3, create with a media type that has no charset switches to UTF-8
     * and records the content type as text/plain; charset=utf-8. A null value throws a
     * NullPointerException because the string's bytes are read immediately.
     */
    public static RequestBody toRequestBody(String value) {
        // Worked example: "ab" becomes a 2-byte body, and "é" becomes 2 bytes because UTF-8 is
        // used. An empty string gives a 0-byte part that is still sent, not omitted.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }
    /**
     * getflotype and getonlinetype are separate calls with separate service methods, even though
     * they sit next to each other.
     */
    public Observable<JsonBean> getflotype(RequestBody requestBody) {

        return RetrofitClient.getTestService().getflotype(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getonlinetype(RequestBody requestBody) {

        return RetrofitClient.getTestService().getonlinetype(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getfloclassic, getfloparticulars, getflodetails, getflocommentreply and getflocollect are
     * straight forwards with the presenter-only transformer.
     */
    public Observable<JsonBean> getfloclassic(RequestBody requestBody) {

        return RetrofitClient.getTestService().getfloclassic(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getfloparticulars(RequestBody requestBody) {

        return RetrofitClient.getTestService().getfloparticulars(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getflodetails(RequestBody requestBody) {

        return RetrofitClient.getTestService().getflodetails(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getflocommentreply(RequestBody requestBody) {

        return RetrofitClient.getTestService().getflocommentreply(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getflocollect(RequestBody requestBody) {

        return RetrofitClient.getTestService().getflocollect(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getonlineindex, getforumdongindex and getforuminfo are not linked to each other in this
     * class; each one issues its own request when used.
     */
    public Observable<JsonBean> getonlineindex(RequestBody requestBody) {

        return RetrofitClient.getTestService().getonlineindex(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getforumdongindex(RequestBody requestBody) {

        return RetrofitClient.getTestService().getforumdongindex(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getforuminfo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getforuminfo(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getonlinecon, getonlineplay, getonlineselection and getonlinepopularity all use the same
     * handling as gethome.
     */
    public Observable<JsonBean> getonlinecon(RequestBody requestBody) {

        return RetrofitClient.getTestService().getonlinecon(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getonlineplay(RequestBody requestBody) {

        return RetrofitClient.getTestService().getonlineplay(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getonlineselection(RequestBody requestBody) {

        return RetrofitClient.getTestService().getonlineselection(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getonlinepopularity(RequestBody requestBody) {

        return RetrofitClient.getTestService().getonlinepopularity(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getmemversion passes the body through as is. Any version value it needs must be put into the
     * body by the caller.
     */
    public Observable<JsonBean> getmemversion(RequestBody requestBody) {

        return RetrofitClient.getTestService().getmemversion(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getflodelect keeps its spelling; the class does not confirm or guard the operation before
     * forwarding.
     */
    public Observable<JsonBean> getflodelect(RequestBody requestBody) {

        return RetrofitClient.getTestService().getflodelect(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getfloanswerinfo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getfloanswerinfo(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getflopublish is the last getflo method. It takes a RequestBody, not file parts, so anything
     * it sends must fit into that single body.
     */
    public Observable<JsonBean> getflopublish(RequestBody requestBody) {

        return RetrofitClient.getTestService().getflopublish(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    /**
     * getmemnewsnotice uses the mem prefix, while getmembernewsmodify spells out member. Both are
     * exact service names.
     */
    public Observable<JsonBean> getmemnewsnotice(RequestBody requestBody) {

        return RetrofitClient.getTestService().getmemnewsnotice(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getmembernewsmodify(RequestBody requestBody) {

        return RetrofitClient.getTestService().getmembernewsmodify(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getintroductiontosearch and getsearchlist are independent; this class does not pass the
     * result of the first into the second.
     */
    public Observable<JsonBean> getintroductiontosearch(RequestBody requestBody) {

        return RetrofitClient.getTestService().getintroductiontosearch(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getsearchlist(RequestBody requestBody) {

        return RetrofitClient.getTestService().getsearchlist(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    /**
     * getlivelistpage is separate from getLivelist further down; they differ in case and are
     * distinct methods.
     */
    public Observable<JsonBean> getlivelistpage(RequestBody requestBody) {

        return RetrofitClient.getTestService().getlivelistpage(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getbookinglist and getnewflohomepage forward unchanged. getnewflohomepage does not replace
     * getflohomepage; both remain callable.
     */
    public Observable<JsonBean> getbookinglist(RequestBody requestBody) {

        return RetrofitClient.getTestService().getbookinglist(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getnewflohomepage(RequestBody requestBody) {

        return RetrofitClient.getTestService().getnewflohomepage(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * geteverydaysay, getextension, getinvitationrecord and getexclusivecode follow the same
     * presenter-only pattern.
     */
    public Observable<JsonBean> geteverydaysay(RequestBody requestBody) {

        return RetrofitClient.getTestService().geteverydaysay(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getextension(RequestBody requestBody) {

        return RetrofitClient.getTestService().getextension(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getinvitationrecord(RequestBody requestBody) {

        return RetrofitClient.getTestService().getinvitationrecord(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getexclusivecode(RequestBody requestBody) {

        return RetrofitClient.getTestService().getexclusivecode(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    /**
     * getVip and getSVip are distinct from getVipdetail and getSvipdetail further down, which
     * differ in case and use the false transformer form.
     */
    public Observable<JsonBean> getVip(RequestBody requestBody) {

        return RetrofitClient.getTestService().getVip(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getSVip(RequestBody requestBody) {

        return RetrofitClient.getTestService().getSVip(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    /**
     * getCashier and getPayment are separate calls. This class does not chain them, so any order
     * they must run in is set by the caller.
     */
    public Observable<JsonBean> getCashier(RequestBody requestBody) {

        return RetrofitClient.getTestService().getCashier(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getPayment(RequestBody requestBody) {

        return RetrofitClient.getTestService().getPayment(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getColumnDetails and getColumnPlay forward the body unchanged.
     */
    public Observable<JsonBean> getColumnDetails(RequestBody requestBody) {

        return RetrofitClient.getTestService().getColumnDetails(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getColumnPlay(RequestBody requestBody) {

        return RetrofitClient.getTestService().getColumnPlay(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getRzknewinfo and getRetraining are independent forwards with the presenter-only
     * transformer.
     */
    public Observable<JsonBean> getRzknewinfo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getRzknewinfo(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getRetraining(RequestBody requestBody) {

        return RetrofitClient.getTestService().getRetraining(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getMyOrders, getKechot and getKechotxs are plain forwards. getKechotxs is a different
     * service method, not a variant of getKechot.
     */
    public Observable<JsonBean> getMyOrders(RequestBody requestBody) {

        return RetrofitClient.getTestService().getMyOrders(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getKechot(RequestBody requestBody) {

        return RetrofitClient.getTestService().getKechot(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getKechotxs(RequestBody requestBody) {

        return RetrofitClient.getTestService().getKechotxs(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getLivelist, getMykec, getActity, getMylive, getMyrzx and getMyBenefit all share the same
     * shape. getActity is distinct from getactivity above.
     */
    public Observable<JsonBean> getLivelist(RequestBody requestBody) {

        return RetrofitClient.getTestService().getLivelist(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getMykec(RequestBody requestBody) {

        return RetrofitClient.getTestService().getMykec(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getActity(RequestBody requestBody) {

        return RetrofitClient.getTestService().getActity(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getMylive(RequestBody requestBody) {

        return RetrofitClient.getTestService().getMylive(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getMyrzx(RequestBody requestBody) {

        return RetrofitClient.getTestService().getMyrzx(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getMyBenefit(RequestBody requestBody) {

        return RetrofitClient.getTestService().getMyBenefit(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getAddress is separate from the certificate address calls near the end: getCertadressList,
     * editAddress, addAddress and setAddressDefault.
     */
    public Observable<JsonBean> getAddress(RequestBody requestBody) {

        return RetrofitClient.getTestService().getAddress(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getBookLive, getLiveIntro, getClassLive and getBackVideo forward the body unchanged.
     */
    public Observable<JsonBean> getBookLive(RequestBody requestBody) {

        return RetrofitClient.getTestService().getBookLive(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    public Observable<JsonBean> getLiveIntro(RequestBody requestBody) {

        return RetrofitClient.getTestService().getLiveIntro(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getClassLive(RequestBody requestBody) {

        return RetrofitClient.getTestService().getClassLive(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getBackVideo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getBackVideo(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getAllCourse is the last plain forward before the first multipart method in this stretch.
     */
    public Observable<JsonBean> getAllCourse(RequestBody requestBody) {

        return RetrofitClient.getTestService().getAllCourse(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * This is a multipart call built from four strings plus the file, so five parts in total.
     * Unlike the other multipart methods, authkey is the third argument here, not the first. The
     * positional order type, f_id, authkey, imgname must match the service.
     */
    public Observable<JsonBean> uploadImage(String type, String f_id, String authkey, String imgname, MultipartBody.Part file) {
        // Goes through getTestService, whereas uploadVideo with separate strings and
        // publishSucaiVideo use getVideoService.
        return RetrofitClient.getTestService().uploadImage(
                toRequestBody(type),toRequestBody(f_id),toRequestBody(authkey),toRequestBody(imgname),file
        ).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * applyCertificate, getCertiDetails, getCertiList and updateCertificate are separate from the
     * later applyCert, getNewCertList, getNewCertInfo and reApplyCert. Each pair calls a different
     * service method.
     */
    public Observable<JsonBean> applyCertificate(RequestBody requestBody) {

        return RetrofitClient.getTestService().applyCertificate(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getCertiDetails(RequestBody requestBody) {

        return RetrofitClient.getTestService().getCertiDetails(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getCertiList(RequestBody requestBody) {

        return RetrofitClient.getTestService().getCertiList(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> updateCertificate(RequestBody requestBody) {

        return RetrofitClient.getTestService().updateCertificate(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    /**
     * getPunchJianjie, getTopicAll and addPunch are independent forwards. addPunch takes its input
     * only from the body the caller builds.
     */
    public Observable<JsonBean> getPunchJianjie(RequestBody requestBody) {

        return RetrofitClient.getTestService().getPunchJianjie(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getTopicAll(RequestBody requestBody) {

        return RetrofitClient.getTestService().getTopicAll(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> addPunch(RequestBody requestBody) {

        return RetrofitClient.getTestService().addPunch(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getDakaIndex, getDakaExample and getActiveExample use the same presenter-only handling.
     */
    public Observable<JsonBean> getDakaIndex(RequestBody requestBody) {

        return RetrofitClient.getTestService().getDakaIndex(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getDakaExample(RequestBody requestBody) {

        return RetrofitClient.getTestService().getDakaExample(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getActiveExample(RequestBody requestBody) {

        return RetrofitClient.getTestService().getActiveExample(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getTopicInfo and changeTopicKind forward unchanged; changeTopicKind does nothing local to
     * track the change.
     */
    public Observable<JsonBean> getTopicInfo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getTopicInfo(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> changeTopicKind(RequestBody requestBody) {

        return RetrofitClient.getTestService().changeTopicKind(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    /**
     * changeCertStatus and showMake are plain forwards with the presenter-only transformer.
     */
    public Observable<JsonBean> changeCertStatus(RequestBody requestBody) {

        return RetrofitClient.getTestService().changeCertStatus(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> showMake(RequestBody requestBody) {

        return RetrofitClient.getTestService().showMake(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getLecturerSearch, getAreaLable and applyTeacher are independent. getAreaLable keeps its
     * spelling.
     */
    public Observable<JsonBean> getLecturerSearch(RequestBody requestBody) {

        return RetrofitClient.getTestService().getLecturerSearch(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getAreaLable(RequestBody requestBody) {

        return RetrofitClient.getTestService().getAreaLable(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> applyTeacher(RequestBody requestBody) {

        return RetrofitClient.getTestService().applyTeacher(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * getTeacherApplyStatus and getTeacherList are not linked to applyTeacher here; the status
     * must be requested separately.
     */
    public Observable<JsonBean> getTeacherApplyStatus(RequestBody requestBody) {

        return RetrofitClient.getTestService().getTeacherApplyStatus(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getTeacherList(RequestBody requestBody) {

        return RetrofitClient.getTestService().getTeacherList(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * demandSearch, getTeacherInfo, getTeacherDetailShuo and getTeacherVideo forward the body as
     * given.
     */
    public Observable<JsonBean> demandSearch(RequestBody requestBody) {

        return RetrofitClient.getTestService().demandSearch(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getTeacherInfo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getTeacherInfo(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getTeacherDetailShuo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getTeacherDetailShuo(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    public Observable<JsonBean> getTeacherVideo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getTeacherVideo(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }
    /**
     * previewScheme is the last method that uses the presenter-only transformer. From uploadVideo
     * down to the end of the class, every method passes false as the second argument.
     */
    public Observable<JsonBean> previewScheme(RequestBody requestBody) {

        return RetrofitClient.getTestService().previewScheme(requestBody).compose(new NetworkTransformer<JsonBean>(this));
    }

    /**
     * This multipart upload is sent through getVideoService, not getTestService. Ten strings
     * become text parts and the file is added last, so eleven parts in total. The order authkey,
     * classid, openid, title, imgurl, type, p_id, fururl, p_money, network_limit must match the
     * video service's parameter order exactly.
     */
    public Observable<JsonBean> uploadVideo(String authkey, String classid, String openid, String title, String imgurl, String type, String p_id,
                                            String fururl, String p_money, String network_limit, MultipartBody.Part file) {
        // A null in any of the ten strings throws from toRequestBody before the video service
        // method runs.
        return
                RetrofitClient.getVideoService().uploadVideo(
                toRequestBody(authkey),toRequestBody(classid),toRequestBody(openid),toRequestBody(title),
                toRequestBody(imgurl),toRequestBody(type),toRequestBody(p_id),toRequestBody(fururl),
                toRequestBody(p_money),toRequestBody(network_limit),file
        ).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * This overload takes parts already keyed by name, so order does not matter. The caller has to
     * convert each value itself, for example with toRequestBody. Unlike the String overload, it
     * goes through getTestService.
     */
    public Observable<JsonBean> uploadVideo(Map<String, RequestBody> map, MultipartBody.Part file){

        // The map and the file part are passed as given; this method adds no key and checks
        // nothing.
        return RetrofitClient.getTestService().uploadVideo(map,file).compose(new NetworkTransformer<JsonBean>(this,false));
    }

    /**
     * feedBack opens the long run of calls built with the false transformer form. The request path
     * is otherwise the same as gethome.
     */
    public Observable<JsonBean> feedBack(RequestBody requestBody) {
        return RetrofitClient.getTestService().feedBack(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * getProjectKinds, getMyProject, getMyDownloadPro and getProjectByKind forward unchanged.
     * getProjectByKind needs whatever kind value the caller puts into the body.
     */
    public Observable<JsonBean> getProjectKinds(RequestBody requestBody) {
        return RetrofitClient.getTestService().getProjectKinds(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getMyProject(RequestBody requestBody) {
        return RetrofitClient.getTestService().getMyProject(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getMyDownloadPro(RequestBody requestBody) {
        return RetrofitClient.getTestService().getMyDownloadPro(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getProjectByKind(RequestBody requestBody) {
        return RetrofitClient.getTestService().getProjectByKind(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * showTeacherInfo and teacherModify are separate from getTeacherInfo above and use the false
     * transformer form.
     */
    public Observable<JsonBean> showTeacherInfo(RequestBody requestBody) {
        return RetrofitClient.getTestService().showTeacherInfo(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> teacherModify(RequestBody requestBody) {
        return RetrofitClient.getTestService().teacherModify(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * sendEmail and updateEmail further down are distinct calls; neither one triggers the other.
     */
    public Observable<JsonBean> sendEmail(RequestBody requestBody) {
        return RetrofitClient.getTestService().sendEmail(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * recordDownload is a separate request. Nothing here calls it automatically after
     * getMyDownloadPro.
     */
    public Observable<JsonBean> recordDownload(RequestBody requestBody) {
        return RetrofitClient.getTestService().recordDownload(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * getAudioDetails, getTeacherCard, getArticleType and getArticleList are plain forwards.
     */
    public Observable<JsonBean> getAudioDetails(RequestBody requestBody) {
        return RetrofitClient.getTestService().getAudioDetails(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getTeacherCard(RequestBody requestBody) {

        return RetrofitClient.getTestService().getTeacherCard(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getArticleType(RequestBody requestBody) {

        return RetrofitClient.getTestService().getArticleType(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getArticleList(RequestBody requestBody) {

        return RetrofitClient.getTestService().getArticleList(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * getHomePageCourseList is independent of gethome at the top and uses the false form where
     * gethome does not.
     */
    public Observable<JsonBean> getHomePageCourseList(RequestBody requestBody) {

        return RetrofitClient.getTestService().getHomePageCourseList(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * getMyDakaList is separate from getDakaIndex and getDakaExample, which use the presenter-only
     * transformer.
     */
    public Observable<JsonBean> getMyDakaList(RequestBody requestBody) {

        return RetrofitClient.getTestService().getMyDakaList(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * getQuestionnaireKinds, editQuestionnaire, commitQuestionnaire and getMyQuestionnaireList
     * have no enforced order here. commitQuestionnaire does not require editQuestionnaire to have
     * run first.
     */
    public Observable<JsonBean> getQuestionnaireKinds(RequestBody requestBody) {

        return RetrofitClient.getTestService().getQuestionnaireKinds(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> editQuestionnaire(RequestBody requestBody) {

        return RetrofitClient.getTestService().editQuestionnaire(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> commitQuestionnaire(RequestBody requestBody) {

        return RetrofitClient.getTestService().commitQuestionnaire(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getMyQuestionnaireList(RequestBody requestBody) {

        return RetrofitClient.getTestService().getMyQuestionnaireList(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> updateEmail(RequestBody requestBody) {

        return RetrofitClient.getTestService().updateEmail(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * signIn and getSignRule further down are independent; getSignRule is not fetched as part of
     * signIn.
     */
    public Observable<JsonBean> signIn(RequestBody requestBody) {

        return RetrofitClient.getTestService().signIn(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * getMyMedal, getMyLevel, getMedalList, getLevelInfo and getLevelList each issue their own
     * request. No result is cached in this class.
     */
    public Observable<JsonBean> getMyMedal(RequestBody requestBody) {

        return RetrofitClient.getTestService().getMyMedal(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getMyLevel(RequestBody requestBody) {

        return RetrofitClient.getTestService().getMyLevel(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getMedalList(RequestBody requestBody) {

        return RetrofitClient.getTestService().getMedalList(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getLevelInfo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getLevelInfo(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getLevelList(RequestBody requestBody) {

        return RetrofitClient.getTestService().getLevelList(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * getEquityList and getEquityInfo forward unchanged. getEquityInfo relies on the body to
     * identify the item.
     */
    public Observable<JsonBean> getEquityList(RequestBody requestBody) {

        return RetrofitClient.getTestService().getEquityList(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getEquityInfo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getEquityInfo(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * getMyFlower, shareToGetFlowers, getTaskInfo and getGardenLevel are independent.
     * shareToGetFlowers does not refresh getMyFlower itself.
     */
    public Observable<JsonBean> getMyFlower(RequestBody requestBody) {

        return RetrofitClient.getTestService().getMyFlower(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> shareToGetFlowers(RequestBody requestBody) {

        return RetrofitClient.getTestService().shareToGetFlowers(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getTaskInfo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getTaskInfo(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getGardenLevel(RequestBody requestBody) {

        return RetrofitClient.getTestService().getGardenLevel(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getSignRule(RequestBody requestBody) {

        return RetrofitClient.getTestService().getSignRule(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * getAudioBooksList, getAudioBookDetail and getAudioBookPlayInfo are separate from
     * getAudioDetails above.
     */
    public Observable<JsonBean> getAudioBooksList(RequestBody requestBody) {

        return RetrofitClient.getTestService().getAudioBooksList(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> getAudioBookDetail(RequestBody requestBody) {

        return RetrofitClient.getTestService().getAudioBookDetail(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }

    public Observable<JsonBean> getAudioBookPlayInfo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getAudioBookPlayInfo(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }

    /**
     * applyLive, startLive, mute, getImGroup, sendLive, getMyApply and closeLive are independent
     * forwards. This class does not enforce an order among them, so closeLive can be requested
     * without a prior startLive.
     */
    public Observable<JsonBean> applyLive(RequestBody requestBody) {

        return RetrofitClient.getTestService().applyLive(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> startLive(RequestBody requestBody) {

        return RetrofitClient.getTestService().startLive(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean> mute(RequestBody requestBody) {

        return RetrofitClient.getTestService().mute(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    public Observable<JsonBean> getImGroup(RequestBody requestBody) {

        return RetrofitClient.getTestService().getImGroup(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    public Observable<JsonBean> sendLive(RequestBody requestBody) {

        return RetrofitClient.getTestService().sendLive(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    public Observable<JsonBean> getMyApply(RequestBody requestBody) {

        return RetrofitClient.getTestService().getMyApply(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    public Observable<JsonBean> closeLive(RequestBody requestBody) {

        return RetrofitClient.getTestService().closeLive(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    /**
     * getRoomList, getLiveOrder and getRoomLiveItem forward the body as given and share no state.
     */
    public Observable<JsonBean> getRoomList(RequestBody requestBody) {

        return RetrofitClient.getTestService().getRoomList(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    public Observable<JsonBean> getLiveOrder(RequestBody requestBody) {

        return RetrofitClient.getTestService().getLiveOrder(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    public Observable<JsonBean> getRoomLiveItem(RequestBody requestBody) {

        return RetrofitClient.getTestService().getRoomLiveItem(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    /**
     * getOffLineStudy and getOnlineStudy are distinct service methods. Their capitalisation
     * differs from the getonline methods above.
     */
    public Observable<JsonBean> getOffLineStudy(RequestBody requestBody) {

        return RetrofitClient.getTestService().getOffLineStudy(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }

    public Observable<JsonBean> getOnlineStudy(RequestBody requestBody) {

        return RetrofitClient.getTestService().getOnlineStudy(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    /**
     * getFengcai is separate from getactfengcai above and uses the false transformer form.
     */
    public Observable<JsonBean> getFengcai(RequestBody requestBody) {

        return RetrofitClient.getTestService().getFengcai(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    /**
     * getRzxnewtype is a separate call from the lower-case getrzx methods.
     */
    public Observable<JsonBean> getRzxnewtype(RequestBody requestBody) {

        return RetrofitClient.getTestService().getRzxnewtype(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    /**
     * This is distinct from the lower-case getrzxlist above. It calls the service's getRzxlist and
     * builds the transformer with false.
     */
    public Observable<JsonBean> getRzxlist(RequestBody requestBody) {

        return RetrofitClient.getTestService().getRzxlist(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    /**
     * checkCertificate forwards unchanged and is separate from the applyCertificate and applyCert
     * flows.
     */
    public Observable<JsonBean> checkCertificate(RequestBody requestBody) {

        return RetrofitClient.getTestService().checkCertificate(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    /**
     * getNewKcInfo, getNewHdInfo and getClassimg are plain forwards.
     */
    public Observable<JsonBean> getNewKcInfo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getNewKcInfo(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    public Observable<JsonBean> getNewHdInfo(RequestBody requestBody) {

        return RetrofitClient.getTestService().getNewHdInfo(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    public Observable<JsonBean> getClassimg(RequestBody requestBody) {

        return RetrofitClient.getTestService().getClassimg(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    /**
     * getXzsvideo takes a RequestBody like the other fetches; it is not a multipart upload.
     */
    public Observable<JsonBean>getXzsvideo(RequestBody requestBody){
        return RetrofitClient.getTestService().getXzsvideo(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));


    }
    /**
     * reportGarden, joininInfo, getImg and getHzqy forward the body unchanged.
     */
    public Observable<JsonBean> reportGarden(RequestBody requestBody){
        return RetrofitClient.getTestService().reportGarden(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public Observable<JsonBean>joininInfo(RequestBody requestBody){
        return RetrofitClient.getTestService().joininInfo(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }

    public Observable<JsonBean>getImg(RequestBody requestBody){
        return RetrofitClient.getTestService().getImg(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
        public Observable<JsonBean>getHzqy(RequestBody requestBody){
        return RetrofitClient.getTestService().getHzqy(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
/**
 * getVipdetail and getSvipdetail are distinct from getVip and getSVip; note the lower-case v in
 * getSvipdetail.
 */
public Observable<JsonBean>getVipdetail(RequestBody requestBody){
        return RetrofitClient.getTestService().getVipdetail(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    public Observable<JsonBean>getSvipdetail(RequestBody requestBody){
        return RetrofitClient.getTestService().getSvipdetail(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }
    /**
     * getLiveInvite and getGardenlive are independent forwards.
     */
    public  Observable<JsonBean>  getLiveInvite(RequestBody requestBody){
        return RetrofitClient.getTestService().getLiveInvite(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    public  Observable<JsonBean>  getGardenlive(RequestBody requestBody){
        return RetrofitClient.getTestService().getGardenlive(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * The presenter method is getClasslivenew, but it calls the service's lower-case
     * getclasslivenew. Renaming either side needs the other checked.
     */
    public  Observable<JsonBean>  getClasslivenew(RequestBody requestBody){
        return RetrofitClient.getTestService().getclasslivenew(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));
    }
    /**
     * getForumdongtype is separate from getforumdongindex above and uses the false transformer
     * form.
     */
    public Observable<JsonBean>getForumdongtype(RequestBody requestBody){
        return RetrofitClient.getTestService().getForumdongtype(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }

/**
 * Despite upload in its name, this takes a single RequestBody. Whatever is uploaded has to be
 * encoded into that body by the caller.
 */
public Observable<JsonBean>uploadLivenewsinfo(RequestBody requestBody){
        return RetrofitClient.getTestService().uploadLivenewsinfo(requestBody).compose(new NetworkTransformer<JsonBean>(this,false));

    }

    /**
     * getApplelivepay is separate from getwxpay and getkcpay and uses the false transformer form.
     */
    public Observable<JsonBean> getApplelivepay(RequestBody requestBody) {
        return RetrofitClient.getTestService().getApplelivepay(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    /**
     * getKecLive and getMyExam forward unchanged.
     */
    public Observable<JsonBean>  getKecLive(RequestBody requestBody){
        return RetrofitClient.getTestService().getKecLive(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));

    }
    public Observable<JsonBean>  getMyExam(RequestBody requestBody){
        return RetrofitClient.getTestService().getMyExam(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));

    }
    /**
     * inputExamInfo, startExam, getExamlog, commitExam and getExamerror have no order enforced
     * here. commitExam does not check that startExam was called.
     */
    public Observable<JsonBean> inputExamInfo(RequestBody requestBody) {
        return RetrofitClient.getTestService().inputExamInfo(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> startExam(RequestBody requestBody) {
        return RetrofitClient.getTestService().startExam(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> getExamlog(RequestBody requestBody) {
        return RetrofitClient.getTestService().getExamlog(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> commitExam(RequestBody requestBody) {
        return RetrofitClient.getTestService().commitExam(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> getExamerror(RequestBody requestBody) {
        return RetrofitClient.getTestService().getExamerror(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    /**
     * getH5NewsInfo is a plain forward of the body.
     */
    public Observable<JsonBean> getH5NewsInfo(RequestBody requestBody) {
        return RetrofitClient.getTestService().getH5NewsInfo(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    /**
     * addSucaiKind, editSucaiKind, getSucaiKinds and deleteSucaiKind are four independent
     * requests. This class keeps no local list of kinds to update.
     */
    public Observable<JsonBean> addSucaiKind(RequestBody requestBody){
        return RetrofitClient.getTestService().addSucaiKind(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> editSucaiKind(RequestBody requestBody){
        return RetrofitClient.getTestService().editSucaiKind(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> getSucaiKinds(RequestBody requestBody){
        return RetrofitClient.getTestService().getSucaiKinds(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> deleteSucaiKind(RequestBody requestBody){
        return RetrofitClient.getTestService().deleteSucaiKind(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));

    }
    /**
     * publishSucaiImg takes a RequestBody, unlike publishSucaiVideo, which builds multipart parts.
     */
    public Observable<JsonBean>publishSucaiImg(RequestBody requestBody){
        return RetrofitClient.getTestService().publishSucaiImg(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }

    /**
     * This is a multipart call through getVideoService. Eight strings become text parts and the
     * file comes last, so nine parts in total. The order authkey, title, fm, intro, openid, type,
     * p_id, classid must match the service; it differs from the order used by uploadVideo.
     */
    public Observable<JsonBean> publishSucaiVideo(String authkey, String title, String fm, String intro, String openid, String type, String p_id, String classid, MultipartBody.Part file) {
        return
                RetrofitClient.getVideoService().publishSucaiVideo(
                        toRequestBody(authkey),toRequestBody(title),toRequestBody(fm),toRequestBody(intro),
                        toRequestBody(openid),toRequestBody(type),toRequestBody(p_id),toRequestBody(classid),file
                ).compose(new NetworkTransformer<JsonBean>(this,false));
    }

    /**
     * getScindex, turnScyuan, deleteSucai, scSearch and setScTop forward the body unchanged and
     * keep no local state.
     */
    public Observable<JsonBean> getScindex (RequestBody requestBody){
        return RetrofitClient.getTestService().getScindex(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> turnScyuan(RequestBody requestBody){
        return RetrofitClient.getTestService().turnScyuan(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> deleteSucai(RequestBody requestBody){
        return RetrofitClient.getTestService().deleteSucai(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> scSearch(RequestBody requestBody){
        return RetrofitClient.getTestService().scSearch(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> setScTop(RequestBody requestBody){
        return RetrofitClient.getTestService().setScTop(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    /**
     * getCretype, getCreshool, applyCert and useCert are independent. applyCert does not require
     * getCretype to have run first.
     */
    public Observable<JsonBean> getCretype(RequestBody requestBody){
        return RetrofitClient.getTestService().getCretype(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }

    public Observable<JsonBean> getCreshool(RequestBody requestBody) {
        return RetrofitClient.getTestService().getCreshool(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> applyCert(RequestBody requestBody) {
        return RetrofitClient.getTestService().applyCert(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> useCert(RequestBody requestBody) {
        return RetrofitClient.getTestService().useCert(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    /**
     * getNewCertList, getNewCertInfo, reApplyCert and certusePost forward the body as given.
     */
    public Observable<JsonBean> getNewCertList(RequestBody requestBody) {
        return RetrofitClient.getTestService().getNewCertList(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> getNewCertInfo(RequestBody requestBody) {
        return RetrofitClient.getTestService().getNewCertInfo(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> reApplyCert(RequestBody requestBody) {
        return RetrofitClient.getTestService().reApplyCert(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> certusePost(RequestBody requestBody) {
        return RetrofitClient.getTestService().certusePost(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    /**
     * getCertadressList, editAddress, addAddress and setAddressDefault are separate requests.
     * setAddressDefault does not call getCertadressList afterwards.
     */
    public Observable<JsonBean> getCertadressList(RequestBody requestBody) {
        return RetrofitClient.getTestService().getCertadressList(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> editAddress(RequestBody requestBody) {
        return RetrofitClient.getTestService().editAddress(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> addAddress(RequestBody requestBody) {
        return RetrofitClient.getTestService().addAddress(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> setAddressDefault(RequestBody requestBody) {
        return RetrofitClient.getTestService().setAddressDefault(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    /**
     * getLogistics and getLogisticsinfo are independent; the second relies on the caller to put
     * the identifying data into its body.
     */
    public Observable<JsonBean> getLogistics(RequestBody requestBody) {
        return RetrofitClient.getTestService().getLogistics(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    public Observable<JsonBean> getLogisticsinfo(RequestBody requestBody) {
        return RetrofitClient.getTestService().getLogisticsinfo(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    /**
     * ceridcard keeps its spelling and forwards unchanged.
     */
    public Observable<JsonBean> ceridcard(RequestBody requestBody) {
        return RetrofitClient.getTestService().ceridcard(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }
    /**
     * searchInquire is the last method in the class and, like everything from uploadVideo onward,
     * builds the transformer with false.
     */
    public Observable<JsonBean> searchInquire(RequestBody requestBody) {
        return RetrofitClient.getTestService().searchInquire(requestBody).compose(new NetworkTransformer<JsonBean>(this, false));
    }



    }
