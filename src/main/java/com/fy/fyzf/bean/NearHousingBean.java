/*
 * A list of buildings, each with an int floor id, a name, an image reference and the lowest rent
 * price.
 */
package com.fy.fyzf.bean;

import java.util.List;

public class NearHousingBean {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        public int floorId;
        public String floorName;
        public String floorImage;
        /**
         * Kept as text, so any arithmetic on it must parse it first.
         */
        public String minRentPrice;

        public int getFloorId() {
            return floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getFloorImage() {
            return floorImage;
        }

        public String getMinRentPrice() {
            return minRentPrice;
        }
    }
}
