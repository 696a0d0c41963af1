/*
 * Pairs one customerId, a primitive int that starts at 0, with a housingId list of unchecked
 * element type that starts null.
 */
package com.fy.fyzf.bean;

import java.util.List;

public class AddLookBean {

    public int customerId;
    public List<?> housingId;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public List<?> getHousingId() {
        return housingId;
    }

    public void setHousingId(List<?> housingId) {
        this.housingId = housingId;
    }
}
