package com.fy.fyzf.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of published demands. Each ListBean carries the publisher, the customer, the area, a set
 * of coded options, and the free-text size, budget and other needs. Rows are Serializable, so a
 * whole row can travel in a Bundle or Intent. Fields declared as Integer may be null, while the
 * int fields read as 0 when no value is set.
 */
public class DemandListBean {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * A primitive int, so a missing id reads as 0 and cannot be told apart from a real id of
         * 0.
         */
        public int releaseId;
        /**
         * Integer, so it can be null as well as any number; compare with equals or unbox only
         * after a null check.
         */
        public Integer isMy;
        /**
         * Publisher of the demand: name, portrait, mobile number and company.
         */
        public String userName;
        public String userPortrait;
        public String userMobile;
        public String companyName;
        /**
         * The customer the demand is for, kept apart from the publisher fields above.
         */
        public String customerName;
        public String customerMobile;
        public Integer areaId;
        public String areaName;
        /**
         * Coded choices whose meanings are not defined in this class; each may be null.
         */
        public Integer releaseType;
        public Integer renovationType;
        public Integer cooperationProgram;
        /**
         * Size and budget are strings, so any arithmetic on them needs parsing first.
         */
        public String releaseArea;
        public String releaseBudget;
        public String otherNeeds;
        /**
         * Defaults to 0 when no value is set.
         */
        public int responseCount;
        public String createTime;

        public int getReleaseId() {
            return releaseId;
        }

        public Integer getIsMy() {
            return isMy;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPortrait() {
            return userPortrait;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerMobile() {
            return customerMobile;
        }

        public Integer getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public Integer getReleaseType() {
            return releaseType;
        }

        public Integer getRenovationType() {
            return renovationType;
        }

        public Integer getCooperationProgram() {
            return cooperationProgram;
        }

        public String getReleaseArea() {
            return releaseArea;
        }

        public String getReleaseBudget() {
            return releaseBudget;
        }

        public String getOtherNeeds() {
            return otherNeeds;
        }

        public int getResponseCount() {
            return responseCount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
