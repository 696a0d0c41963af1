/*
 * Holds housing-related ids and values (area, building, floor, subway, place, purpose, status,
 * price, rent price, housing area, quality and owner values) together with paging values pageNum,
 * pageSize and offset. Every numeric field is a nullable Integer, so any value left unset stays
 * null and can be told apart from an explicit 0. floorName is the only field with an initial
 * value. Getters and setters map one to one onto the public fields, so both routes touch the same
 * state.
 */
package com.fy.fyzf.bean;

public class HousesBean {

    public Integer areaId;
    public Integer bigOwner;
    public Integer buildingId;
    public Integer dimension;
    public Integer floorId;
    /**
     * Starts as an empty string rather than null, so a fresh object returns "" here;
     * setFloorName(null) can still make it null.
     */
    public String floorName = "";
    public Integer housingArea;
    /**
     * housingNo is an Integer here while the other housing beans hold it as a String, so a value
     * with leading zeros such as "007" would become 7 once stored in this field.
     */
    public Integer housingNo;
    public Integer housingPurpose;
    public Integer housingStatus;
    /**
     * Nothing in this class derives offset from pageNum and pageSize or checks that the three
     * agree; each is stored exactly as set.
     */
    public Integer offset;
    public Integer pageNum;
    public Integer pageSize;
    public Integer placeId;
    /**
     * price and rentPrice are independent fields; setting one leaves the other unchanged.
     */
    public Integer price;
    public Integer qualityHouse;
    public Integer rentPrice;
    public Integer subwayId;
    public Integer subwayParentId;

    public Integer getHousingArea() {
        return housingArea;
    }

    public void setHousingArea(Integer housingArea) {
        this.housingArea = housingArea;
    }

    public Integer getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(Integer rentPrice) {
        this.rentPrice = rentPrice;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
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

    public Integer getDimension() {
        return dimension;
    }

    public void setDimension(Integer dimension) {
        this.dimension = dimension;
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

    public Integer getHousingNo() {
        return housingNo;
    }

    public void setHousingNo(Integer housingNo) {
        this.housingNo = housingNo;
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

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getPlaceId() {
        return placeId;
    }

    public void setPlaceId(Integer placeId) {
        this.placeId = placeId;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getQualityHouse() {
        return qualityHouse;
    }

    public void setQualityHouse(Integer qualityHouse) {
        this.qualityHouse = qualityHouse;
    }

    public Integer getSubwayId() {
        return subwayId;
    }

    public void setSubwayId(Integer subwayId) {
        this.subwayId = subwayId;
    }

    public Integer getSubwayParentId() {
        return subwayParentId;
    }

    public void setSubwayParentId(Integer subwayParentId) {
        this.subwayParentId = subwayParentId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
