/*
 * Bundles product_id, token, type, timestamp and sign, all set only through the constructor since
 * the class has no accessors.
 */
package com.ralvolio.academy.bean;

public class WxPayInfo {

    private String product_id;
    private String token;
    private int type;
    private String timestamp;
    private String sign;

    public WxPayInfo(String product_id,String token,int type,String timestamp,String sign){
        this.product_id = product_id;
        this.token = token;
        this.type = type;
        this.timestamp = timestamp;
        this.sign = sign;
    }
}
