/*
 * Floor rows fill the fields that summarize many housings, such as the minimum and maximum area,
 * countHousing and minRentPrice. Housing rows fill the fields for one unit, such as housingArea,
 * rentPrice, the purpose and renovation codes, and the image. Areas and prices are strings, so
 * comparing or summing them needs parsing. Rows are Serializable and can be passed between screens
 * whole.
 */
package com.fy.fyzf.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of floor or housing rows. ListBean.check is the client-side selection, neither parsed nor sent.
 */
public class HousesListBean {

    public List<ListBean> list;
    /**
     * Read through isIsLastPage; a caller paging through results can stop once it is true.
     * Defaults to false.
     */
    public boolean isLastPage;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public static class ListBean implements Serializable {

        /**
         * Integer, so it can be null on floor rows, while floorId is a primitive int that reads as
         * 0 when absent.
         */
        public Integer housingId;
        public String housingNo;
        public int floorId;
        public String floorName;
        public String floorImage;
        public String minHousingArea;
        public String maxHousingArea;
        public String areaName;
        public String parentAreaName;
        public int countHousing;
        public String minRentPrice;
        public String subwayName;
        public String housingArea;
        public String rentPrice;
        public int housingPurpose;
        public int renovationType;
        public String housingImage;
        /**
         * These two strings have setters, so a row can be updated in place after an action instead
         * of being reloaded.
         */
        public String collection;
        public String takeLook;
        /**
         * transient keeps the selection out of Java serialization, so a row passed to another
         * screen arrives with check set to false.
         */
        public transient boolean check;

        public Integer getHousingId() {
            return housingId;
        }

        public String getHousingNo() {
            return housingNo;
        }

        public int getFloorId() {
            return floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getFloorImage() {
            return floorImage;
        }

        public String getMinHousingArea() {
            return minHousingArea;
        }

        public String getMaxHousingArea() {
            return maxHousingArea;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getParentAreaName() {
            return parentAreaName;
        }

        public int getCountHousing() {
            return countHousing;
        }

        public String getMinRentPrice() {
            return minRentPrice;
        }

        public String getSubwayName() {
            return subwayName;
        }

        public String getHousingArea() {
            return housingArea;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        public int getHousingPurpose() {
            return housingPurpose;
        }

        public int getRenovationType() {
            return renovationType;
        }

        public String getHousingImage() {
            return housingImage;
        }

        public String getCollection() {
            return collection;
        }

        public void setCollection(String collection) {
            this.collection = collection;
        }

        public String getTakeLook() {
            return takeLook;
        }

        public void setTakeLook(String takeLook) {
            this.takeLook = takeLook;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
