/*
 * Generic response wrapper: an error flag plus results typed by T.
 */
package com.ralvolio.academy.bean;

public class GankBaseBean<T> {

    /**
     * 是否有错误
     */
    public boolean error;

    /**
     * 请求结果数据
     */
    public T results;
}
