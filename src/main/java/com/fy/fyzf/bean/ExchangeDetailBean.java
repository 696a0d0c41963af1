/*
 * Holds the values of one exchange entry: a serial number, a user's name and mobile, a mall item's
 * title, integral and URL, a creation time and an exchangeStart value, each a public field with a
 * matching getter and setter.
 */
package com.fy.fyzf.bean;

public class ExchangeDetailBean {
    /**
     * serialNumber, mallIntegral and exchangeStart are primitive ints and read 0 when unset, while
     * the String fields read null.
     */
    public int serialNumber;
    public String userName;
    public String userMobile;
    public String mallTitle;
    public int mallIntegral;
    public String mallUrl;
    /**
     * createTime is kept as a String, so no date parsing or format check happens here.
     */
    public String createTime;
    public int exchangeStart;

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getMallTitle() {
        return mallTitle;
    }

    public void setMallTitle(String mallTitle) {
        this.mallTitle = mallTitle;
    }

    public int getMallIntegral() {
        return mallIntegral;
    }

    public void setMallIntegral(int mallIntegral) {
        this.mallIntegral = mallIntegral;
    }

    public String getMallUrl() {
        return mallUrl;
    }

    public void setMallUrl(String mallUrl) {
        this.mallUrl = mallUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getExchangeStart() {
        return exchangeStart;
    }

    public void setExchangeStart(int exchangeStart) {
        this.exchangeStart = exchangeStart;
    }
}
