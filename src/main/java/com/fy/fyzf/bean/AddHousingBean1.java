package com.fy.fyzf.bean;

/**
 * Body of the listN query: a floor and an optional size bucket (null = all sizes).
 */
public class AddHousingBean1 {

    public Integer floorId;
    public Integer dimension;

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public void setDimension(Integer dimension) {
        this.dimension = dimension;
    }
}
