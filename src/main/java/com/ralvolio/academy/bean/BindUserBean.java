/*
 * Mutable holder for a user record, read and written field by field through plain getters and
 * setters with no checks, so every field stays null until its setter runs.
 */
package com.ralvolio.academy.bean;

public class BindUserBean {

    private String uid;
    private String shouji;
    private String nicheng;
    private String touxiang;
    private String sex;
    /**
     * Typed as Object, unlike the String jibie_z, so whatever value is stored comes back uncast
     * and callers must check its runtime type before using it.
     */
    private Object jibie_gs;
    /**
     * Kept as a String exactly as given; nothing here parses or validates its format.
     */
    private String time_denglu;
    /**
     * Token has both a getter and a setter here, so it can be replaced after the bean is built.
     */
    private String token;
    private String im_uid;
    private String genSig;
    private String invitation;
    private String shengri;
    private String zhiye;
    private String jianjie;
    private String jibie_z;

    /**
     * Each accessor pair below stores and returns the reference as is, so a null passed to a
     * setter is returned unchanged by its getter.
     */
    public String getInvitation() {
        return invitation;
    }

    public void setInvitation(String invitation) {
        this.invitation = invitation;
    }

    public String getShengri() {
        return shengri;
    }

    public void setShengri(String shengri) {
        this.shengri = shengri;
    }

    public String getZhiye() {
        return zhiye;
    }

    public void setZhiye(String zhiye) {
        this.zhiye = zhiye;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public String getJibie_z() {
        return jibie_z;
    }

    public void setJibie_z(String jibie_z) {
        this.jibie_z = jibie_z;
    }

    public String getIm_uid() {
        return im_uid;
    }

    public void setIm_uid(String im_uid) {
        this.im_uid = im_uid;
    }

    public String getGenSig() {
        return genSig;
    }

    public void setGenSig(String genSig) {
        this.genSig = genSig;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getShouji() {
        return shouji;
    }

    public void setShouji(String shouji) {
        this.shouji = shouji;
    }

    public String getNicheng() {
        return nicheng;
    }

    public void setNicheng(String nicheng) {
        this.nicheng = nicheng;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Object getJibie_gs() {
        return jibie_gs;
    }

    /**
     * Accepts any object, including null, without conversion.
     */
    public void setJibie_gs(Object jibie_gs) {
        this.jibie_gs = jibie_gs;
    }

    public String getTime_denglu() {
        return time_denglu;
    }

    public void setTime_denglu(String time_denglu) {
        this.time_denglu = time_denglu;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
