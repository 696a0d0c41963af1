package com.fy.fyzf.bean;

/**
 * Body of the SMS code request.
 */
public class MessageSendBean {

    public String mobile;
    public Integer type;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
