/*
 * Groups two lists, one of building entries and one of floor entries, each item a nested static
 * bean. Neither list is initialized, so both are null until a setter or a direct field write fills
 * them, and callers iterating them need a null check first. The nested types keep every numeric
 * value as a nullable Integer, so absent ids stay null rather than 0.
 */
package com.fy.fyzf.bean;

import java.util.List;

public class HouseDongBean {

    public List<BuildingVoListBean> buildingVoList;
    public List<FloorListVoListBean> floorListVoList;

    public List<BuildingVoListBean> getBuildingVoList() {
        return buildingVoList;
    }

    public void setBuildingVoList(List<BuildingVoListBean> buildingVoList) {
        this.buildingVoList = buildingVoList;
    }

    public List<FloorListVoListBean> getFloorListVoList() {
        return floorListVoList;
    }

    public void setFloorListVoList(List<FloorListVoListBean> floorListVoList) {
        this.floorListVoList = floorListVoList;
    }

    /**
     * One building entry: a building label with its buildingCount and buildingId, all null until
     * set.
     */
    public static class BuildingVoListBean {
        public String building;
        public Integer buildingCount;
        public Integer buildingId;

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public Integer getBuildingCount() {
            return buildingCount;
        }

        public void setBuildingCount(Integer buildingCount) {
            this.buildingCount = buildingCount;
        }

        public Integer getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(Integer buildingId) {
            this.buildingId = buildingId;
        }
    }

    /**
     * One floor entry holding floorId, floorName and subwayName; it has no field referring to a
     * BuildingVoListBean, so no floor-to-building link is kept in this class.
     */
    public static class FloorListVoListBean {
        public Integer floorId;
        public String floorName;
        public String subwayName;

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

        public String getSubwayName() {
            return subwayName;
        }

        public void setSubwayName(String subwayName) {
            this.subwayName = subwayName;
        }
    }
}
