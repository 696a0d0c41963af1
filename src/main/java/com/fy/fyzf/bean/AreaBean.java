package com.fy.fyzf.bean;

/**
 * One district of the local areaData.json asset.
 */
public class AreaBean {

    public Integer id;
    public String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
