/*
 * A list of recommendation rows. Each row ties a response id and a housing id to a floor name, a
 * housing area, an area name, a creation time and the user's name and portrait. The row class is
 * not Serializable.
 */
package com.fy.fyzf.bean;

import java.util.List;

public class MyRecommendBean {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * Both ids are primitive ints, so a missing id reads as 0.
         */
        public int responseId;
        public int housingId;
        public String floorName;
        public String housingArea;
        public String areaName;
        public String createTime;
        public String userPortrait;
        public String userName;

        public int getResponseId() {
            return responseId;
        }

        public int getHousingId() {
            return housingId;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getHousingArea() {
            return housingArea;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserPortrait() {
            return userPortrait;
        }

        public String getUserName() {
            return userName;
        }
    }
}
