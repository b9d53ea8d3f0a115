/*
 * Groups openid, nickname, headimgurl, province and city with type, timestamp and sign; every
 * field is set once by the constructor, and the class offers no way to read or change them.
 */
package com.ralvolio.academy.bean;

public class UserWxInfo {

    private String openid;
    private String nickname;
    private String headimgurl;
    private String province;
    private String city;
    private int type;
    private String timestamp;
    private String sign;

    public UserWxInfo(String openid,String nickname,String headimgurl,String province,String city,int type,String timestamp,String sign){
        this.openid = openid;
        this.nickname = nickname;
        this.headimgurl = headimgurl;
        this.province = province;
        this.city = city;
        this.type = type;
        this.timestamp = timestamp;
        this.sign = sign;
    }

}
