/*
 * Holds three primitive counters, floorTotal, housingTotal and updateHousingTotal, each defaulting
 * to 0 with a plain getter and setter.
 */
package com.fy.fyzf.bean;

public class HousingCountBean {
    public int floorTotal;
    public int housingTotal;
    /**
     * No relation between the totals is enforced; updateHousingTotal may exceed housingTotal if
     * set that way.
     */
    public int updateHousingTotal;

    public int getFloorTotal() {
        return floorTotal;
    }

    public void setFloorTotal(int floorTotal) {
        this.floorTotal = floorTotal;
    }

    public int getHousingTotal() {
        return housingTotal;
    }

    public void setHousingTotal(int housingTotal) {
        this.housingTotal = housingTotal;
    }

    public int getUpdateHousingTotal() {
        return updateHousingTotal;
    }

    public void setUpdateHousingTotal(int updateHousingTotal) {
        this.updateHousingTotal = updateHousingTotal;
    }
}
