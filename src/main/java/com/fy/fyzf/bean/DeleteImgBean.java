/*
 * Carries a single nullable Integer, housingImageId, as a public field with a matching getter and
 * setter; it stays null until set.
 */
package com.fy.fyzf.bean;

public class DeleteImgBean {
    public Integer housingImageId;

    public Integer getHousingImageId() {
        return housingImageId;
    }

    public void setHousingImageId(Integer housingImageId) {
        this.housingImageId = housingImageId;
    }
}
