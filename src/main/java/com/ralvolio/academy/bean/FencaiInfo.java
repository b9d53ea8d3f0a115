/*
 * Groups id, select, token, type, timestamp and sign as Strings, all fixed by the single
 * constructor because the class has no accessors or setters.
 */
package com.ralvolio.academy.bean;

public class FencaiInfo {

    private String id;
    private String select;
    private String token;
    private String type;
    private String timestamp;
    private String sign;

    public FencaiInfo(String id,String select,String token,String type,String timestamp,String sign){
        this.id = id;
        this.select = select;
        this.token = token;
        this.type = type;
        this.timestamp = timestamp;
        this.sign = sign;
    }

}
