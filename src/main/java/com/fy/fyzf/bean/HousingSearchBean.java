package com.fy.fyzf.bean;

/**
 * One search result: floor id, floor name and subway name, exposed through getters; floorId is an
 * Integer and may be null.
 */
public class HousingSearchBean {

    public Integer floorId;
    public String floorName;
    public String subwayName;

    public Integer getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getSubwayName() {
        return subwayName;
    }
}
