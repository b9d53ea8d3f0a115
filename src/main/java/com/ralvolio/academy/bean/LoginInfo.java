/*
 * Groups login request values; four constructors each fill a different subset, and since there are
 * no accessors or setters, any field a constructor skips stays null.
 */
package com.ralvolio.academy.bean;

public class LoginInfo {

    private String invitation;
    private String phone;
    private String code;
    private int type;
    private String timestamp;
    private String sign;
    // wx params
    private String openid;
    private String nickname;
    private String headimgurl;
    private String province;
    private String city;
    private String sex;
    private String aa;



    /**
     * Fills phone, code, type, timestamp and sign; invitation, aa and every field from openid to
     * sex stay null.
     */
    public  LoginInfo(String phone,String code,int type,String timestamp,String sign){
        this.phone = phone;
        this.code = code;
        this.type = type;
        this.timestamp = timestamp;
        this.sign = sign;
    }

    public  LoginInfo(String invitation, String phone, String code, int type, String timestamp, String sign,String aa){
        this.invitation = invitation;
        this.phone = phone;
        this.code = code;
        this.type = type;
        this.timestamp = timestamp;
        this.sign = sign;
        this.aa = aa;
    }

    /**
     * Told apart from the first constructor by its six parameters; the three leading Strings are
     * openid, nickname and headimgurl, not phone and code.
     */
    public LoginInfo(String openid, String nickname, String headimgurl, int type, String timestamp, String sign) {
        this.openid = openid;
        this. nickname = nickname;
        this.headimgurl = headimgurl;
        this.type = type;
        this.timestamp = timestamp;
        this.sign = sign;
    }

    /**
     * The only constructor that sets province, city and sex, together with both phone/code and
     * openid.
     */
    public LoginInfo(String phone, String code, String openid, String province, String city, String sex, int type, String timestamp, String sign) {
        this.phone = phone;
        this.code = code;
        this.openid = openid;
        this.province = province;
        this.city = city;
        this.sex = sex;
        this.type = type;
        this.timestamp = timestamp;
        this.sign = sign;
    }
}
