/*
 * Wraps a single primitive exchangeId, which reads 0 until it is set.
 */
package com.fy.fyzf.bean;

public class ExchangeBean1 {
    public int exchangeId;

    public int getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(int exchangeId) {
        this.exchangeId = exchangeId;
    }
}
