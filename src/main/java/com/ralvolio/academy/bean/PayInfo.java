/*
 * Carries ke_id, piao_id, token, timestamp and sign as Strings plus pay_select and type as ints;
 * with no accessors, the constructor declared above the fields is the only way to set them.
 */
package com.ralvolio.academy.bean;

public class PayInfo {

public  PayInfo(String ke_id,String piao_id,String token,int pay_select,int type,String timestamp,String sign){
        this.ke_id = ke_id;
        this.piao_id = piao_id;
        this.token = token;
        this.pay_select = pay_select;
        this.type = type;
        this.timestamp = timestamp;
        this.sign = sign;
        }
        private String ke_id;
        private String piao_id;
        private String token;
        private int pay_select;
        private int type;
        private String timestamp;
        private String sign;

}
