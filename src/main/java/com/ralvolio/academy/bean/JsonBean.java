package com.ralvolio.academy.bean;

/**
 * The envelope of every backend reply: code (200 for success), msg and the call's data, which
 * callers read back into their own bean types.
 */
public class JsonBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
