/*
 * A user's profile: account, name, type, branch, portrait, company, sex, mobile, entry time, card,
 * address and household. It also carries an integral count and an unread message count.
 */
package com.fy.fyzf.bean;

public class UserInfoBean {

    public String userAccount;
    public String userName;
    public String userType;
    public String userBranch;
    public String userPortrait;
    /**
     * integral, unReadMsg and userSex are primitive ints, so missing values read as 0 rather than
     * null. Every other field is a String.
     */
    public int integral;
    public int unReadMsg;
    public String companyName;
    public int userSex;
    public String userMobile;
    public String userEntryTime;
    public String userCard;
    public String userAddress;
    public String userHousehold;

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

    public String getCompanyName() {
        return companyName;
    }

    public int getUserSex() {
        return userSex;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserEntryTime() {
        return userEntryTime;
    }

    public String getUserCard() {
        return userCard;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserHousehold() {
        return userHousehold;
    }
}
