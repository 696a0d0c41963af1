/*
 * Holds a nullable mallId, a primitive exchangeId and a success flag, each a public field with its
 * own getter and setter.
 */
package com.fy.fyzf.bean;

public class ExchangeBean {
    public Integer mallId;
    /**
     * As a primitive, exchangeId reads 0 when never set, while mallId reads null.
     */
    public int exchangeId;
    public boolean success;

    public Integer getMallId() {
        return mallId;
    }

    public void setMallId(Integer mallId) {
        this.mallId = mallId;
    }

    public int getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(int exchangeId) {
        this.exchangeId = exchangeId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
