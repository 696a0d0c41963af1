package com.fy.fyzf.bean;

public class UserInfoBean {

    public String userAccount;
    public String userName;
    public String userType;
    public String userBranch;
    public String userPortrait;
    public int integral;
    public int unReadMsg;

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserBranch() {
        return userBranch;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public int getIntegral() {
        return integral;
    }

    public int getUnReadMsg() {
        return unReadMsg;
    }
}
