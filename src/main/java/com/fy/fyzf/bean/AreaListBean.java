/*
 * One area row with an id, a name and a subway name. The constructor leaves areaId and areaName
 * null, so those values exist only when the public fields are assigned directly.
 */
package com.fy.fyzf.bean;

public class AreaListBean {

    public Integer id;
    public String name;
    public Integer areaId;
    public String areaName;
    public String subwayName;

    public AreaListBean(Integer id, String name, String subwayName) {
        this.id = id;
        this.name = name;
        this.subwayName = subwayName;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getSubwayName() {
        return subwayName;
    }
}
