/*
 * Holds the values of one housing record as a mutable carrier with no logic. Every field is public
 * and also has a plain getter and setter that read or write that same field, so both routes see
 * one state. Identifier and code fields are boxed Integer and start as null. The area is a
 * primitive double that starts at 0.0. Prices and the other free-form values are kept as strings
 * exactly as given. Owner entries nest as OwnerParamListBean items in one list and images sit in
 * another. Neither list is created here, so both stay null until set.
 */
package com.fy.fyzf.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the no-argument one and every field keeps its
 * default until something assigns it.
 */
public class AddHousingBean {

    /**
     * Null until assigned; being boxed, an unset id can be told apart from a real zero, which a
     * primitive int could not show.
     */
    public Integer releaseId;
    public Integer housingId;
    public Integer userId;
    public String subwayName;
    public Integer bigOwner;
    public Integer buildingId;
    public String buildingName;
    public String decorateFreetime;
    public String floor;
    public Integer floorId;
    public String floorName;
    public String followCommission;
    public String followIncreasing;
    public String followPrice;
    public String followSpecial;
    public String followWay;
    public String household;
    /**
     * Primitive, so an unset area reads as 0.0 and cannot be told apart from a real zero;
     * getHousingArea never returns null, unlike the Integer getters.
     */
    public double housingArea;
    public Integer housingPurpose;
    public Integer housingStatus;
    public Integer qualityHouse;
    public String remark;
    public Integer renovationType;
    /**
     * Prices are held as text; nothing here parses or checks them, so any numeric rule must be
     * kept by the code that fills or reads these fields.
     */
    public String rentPrice;
    public String roomNumber;
    public String sellPrice;
    public String signingYear;
    /**
     * Starts null; setImages stores the caller's list reference itself, not a copy, so later
     * changes to that list show through getImages and the other way round.
     */
    public List<String> images;
    /**
     * Same sharing rule as images: the list passed to setOwnerParamList is the very list
     * getOwnerParamList returns, and it is null on a fresh instance.
     */
    public List<OwnerParamListBean> ownerParamList;

    public Integer getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(Integer releaseId) {
        this.releaseId = releaseId;
    }

    public Integer getHousingId() {
        return housingId;
    }

    public void setHousingId(Integer housingId) {
        this.housingId = housingId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getSubwayName() {
        return subwayName;
    }

    public void setSubwayName(String subwayName) {
        this.subwayName = subwayName;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public Integer getBigOwner() {
        return bigOwner;
    }

    public void setBigOwner(Integer bigOwner) {
        this.bigOwner = bigOwner;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getDecorateFreetime() {
        return decorateFreetime;
    }

    public void setDecorateFreetime(String decorateFreetime) {
        this.decorateFreetime = decorateFreetime;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getFollowCommission() {
        return followCommission;
    }

    public void setFollowCommission(String followCommission) {
        this.followCommission = followCommission;
    }

    public String getFollowIncreasing() {
        return followIncreasing;
    }

    public void setFollowIncreasing(String followIncreasing) {
        this.followIncreasing = followIncreasing;
    }

    public String getFollowPrice() {
        return followPrice;
    }

    public void setFollowPrice(String followPrice) {
        this.followPrice = followPrice;
    }

    public String getFollowSpecial() {
        return followSpecial;
    }

    public void setFollowSpecial(String followSpecial) {
        this.followSpecial = followSpecial;
    }

    public String getFollowWay() {
        return followWay;
    }

    public void setFollowWay(String followWay) {
        this.followWay = followWay;
    }

    public String getHousehold() {
        return household;
    }

    public void setHousehold(String household) {
        this.household = household;
    }

    public double getHousingArea() {
        return housingArea;
    }

    public void setHousingArea(double housingArea) {
        this.housingArea = housingArea;
    }

    public Integer getHousingPurpose() {
        return housingPurpose;
    }

    public void setHousingPurpose(Integer housingPurpose) {
        this.housingPurpose = housingPurpose;
    }

    public Integer getHousingStatus() {
        return housingStatus;
    }

    public void setHousingStatus(Integer housingStatus) {
        this.housingStatus = housingStatus;
    }

    public Integer getQualityHouse() {
        return qualityHouse;
    }

    public void setQualityHouse(Integer qualityHouse) {
        this.qualityHouse = qualityHouse;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getRenovationType() {
        return renovationType;
    }

    public void setRenovationType(Integer renovationType) {
        this.renovationType = renovationType;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSigningYear() {
        return signingYear;
    }

    public void setSigningYear(String signingYear) {
        this.signingYear = signingYear;
    }

    public List<OwnerParamListBean> getOwnerParamList() {
        return ownerParamList;
    }

    /**
     * Replaces the whole list reference; passing null puts the field back to its unset state, and
     * no element is checked on the way in.
     */
    public void setOwnerParamList(List<OwnerParamListBean> ownerParamList) {
        this.ownerParamList = ownerParamList;
    }

    /**
     * Static nested class, so items can be built without an outer AddHousingBean. Each one holds
     * an owner's mobile, name and remark as plain strings, all null until set, with no format
     * check on the mobile.
     */
    public static class OwnerParamListBean {

        public String ownerMobile;
        public String ownerName;
        public String ownerRemark;

        public String getOwnerMobile() {
            return ownerMobile;
        }

        public void setOwnerMobile(String ownerMobile) {
            this.ownerMobile = ownerMobile;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerRemark() {
            return ownerRemark;
        }

        public void setOwnerRemark(String ownerRemark) {
            this.ownerRemark = ownerRemark;
        }
    }
}
