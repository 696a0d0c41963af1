/*
 * Holds one housing row: its id and number, purpose, renovation type, bigOwner value, area, rent
 * and sell prices, and an images value. Integer codes are primitives that read 0 when unset, while
 * area, prices and images are Strings kept exactly as given, with no numeric parsing here.
 */
package com.fy.fyzf.bean;

public class HousesListBean1 {
    public int bigOwner;
    public String housingArea;
    public int housingId;
    /**
     * housingImages is one String rather than a list; this class does no splitting of it into
     * separate images.
     */
    public String housingImages;
    public String housingNo;
    public int housingPurpose;
    public int renovationType;
    /**
     * rentPrice and sellPrice are Strings, so comparing or sorting them as they stand is textual:
     * "90" sorts after "100".
     */
    public String rentPrice;
    public String sellPrice;

    public int getBigOwner() {
        return bigOwner;
    }

    public void setBigOwner(int bigOwner) {
        this.bigOwner = bigOwner;
    }

    public String getHousingArea() {
        return housingArea;
    }

    public void setHousingArea(String housingArea) {
        this.housingArea = housingArea;
    }

    public int getHousingId() {
        return housingId;
    }

    public void setHousingId(int housingId) {
        this.housingId = housingId;
    }

    public String getHousingImages() {
        return housingImages;
    }

    public void setHousingImages(String housingImages) {
        this.housingImages = housingImages;
    }

    public String getHousingNo() {
        return housingNo;
    }

    public void setHousingNo(String housingNo) {
        this.housingNo = housingNo;
    }

    public int getHousingPurpose() {
        return housingPurpose;
    }

    public void setHousingPurpose(int housingPurpose) {
        this.housingPurpose = housingPurpose;
    }

    public int getRenovationType() {
        return renovationType;
    }

    public void setRenovationType(int renovationType) {
        this.renovationType = renovationType;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }
}
