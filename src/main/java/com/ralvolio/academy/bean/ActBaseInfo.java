/*
 * Holds id, token, type, timestamp and sign together; with no accessors or setters, its values can
 * only be set through the constructor.
 */
package com.ralvolio.academy.bean;

public class ActBaseInfo {

    private String id;
    private String token;
    private int type;
    private String timestamp;
    private String sign;

    public ActBaseInfo(String id ,String token,int type,String timestamp,String sign){
        this.id = id;
        this.token = token;
        this.type = type;
        this.timestamp = timestamp;
        this.sign = sign;
   }

}
