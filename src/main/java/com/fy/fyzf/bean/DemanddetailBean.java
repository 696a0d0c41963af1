package com.fy.fyzf.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of one demand in two independent parts, each a holder around its own list with its own
 * row type. Both holders and their lists start null and stay null unless filled, so each level
 * needs a check before use. Only the ListBeanX rows are Serializable and can therefore be passed
 * whole in a Bundle.
 */
public class DemanddetailBean {

    public OtherDetailsReleaseBean otherDetailsRelease;
    public PublisherDetailsReleaseVoBean publisherDetailsReleaseVo;

    public OtherDetailsReleaseBean getOtherDetailsRelease() {
        return otherDetailsRelease;
    }

    public PublisherDetailsReleaseVoBean getPublisherDetailsReleaseVo() {
        return publisherDetailsReleaseVo;
    }

    /**
     * Holder for rows showing a user's portrait, name, company and time.
     */
    public static class OtherDetailsReleaseBean {

        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Not Serializable, unlike ListBeanX, so these rows cannot be put into a Bundle as
         * objects.
         */
        public static class ListBean {

            public String userPortrait;
            public String userName;
            public String companyName;
            public String createTime;

            public String getUserPortrait() {
                return userPortrait;
            }

            public String getUserName() {
                return userName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }

    /**
     * Holder for housing rows together with the user who posted each one.
     */
    public static class PublisherDetailsReleaseVoBean {

        public List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * Serializable, so a row can be handed on whole to another screen.
         */
        public static class ListBeanX implements Serializable {

            /**
             * A primitive int, so it reads as 0 when no value is set.
             */
            public int housingId;
            public String floorName;
            public String housingArea;
            public String areaName;
            public String createTime;
            public String userPortrait;
            public String userName;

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
}
