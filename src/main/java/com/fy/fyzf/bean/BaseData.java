/*
 * Wraps a payload of type T with status strings; the sole constructor fills has_more, message and
 * data, leaving the other four null.
 */
package com.fy.fyzf.bean;

public class BaseData<T> {
    public T data;
    public String message;
    public String has_more;

    public String success;
    public String code;
    public String errCode;
    public String errMessage;


    public BaseData(String _has_more,String _message,T _data) {
        has_more = _has_more;
        message = _message;
        data = _data;
    }
}
