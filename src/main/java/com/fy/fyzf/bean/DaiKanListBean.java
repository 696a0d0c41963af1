/*
 * Holds one housing record's id and number plus a list of follow entries, each a nested
 * HousingFollowsBean. Fields are public and also reachable through plain getters and setters, so
 * both routes read and write the same state. The follow list starts as an empty ArrayList, so a
 * new object can be iterated without a null check until setHousingFollows replaces it.
 */
package com.fy.fyzf.bean;

import java.util.ArrayList;
import java.util.List;

public class DaiKanListBean {
    public Integer housingId;
    public String housingNo;
    /**
     * setHousingFollows stores the caller's list itself, not a copy, so later changes to that list
     * show here, and passing null brings back the null case.
     */
    public List<HousingFollowsBean> housingFollows = new ArrayList<>();

    public Integer getHousingId() {
        return housingId;
    }

    public void setHousingId(Integer housingId) {
        this.housingId = housingId;
    }

    public String getHousingNo() {
        return housingNo;
    }

    public void setHousingNo(String housingNo) {
        this.housingNo = housingNo;
    }

    public List<HousingFollowsBean> getHousingFollows() {
        return housingFollows;
    }

    public void setHousingFollows(List<HousingFollowsBean> housingFollows) {
        this.housingFollows = housingFollows;
    }

    /**
     * One follow entry; because it declares only the three-argument constructor below, Java gives
     * it no no-argument constructor, so every instance is built through that one.
     */
    public static class HousingFollowsBean {
        public String companyName;
        public int followId;
        public String followRemark;
        public String followTime;
        public int followType;
        public String userName;

        /**
         * Sets only companyName, followRemark and userName; followId and followType stay 0 and
         * followTime stays null until their setters run.
         */
        public HousingFollowsBean(String companyName, String followRemark, String userName) {
            this.companyName = companyName;
            this.followRemark = followRemark;
            this.userName = userName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getFollowId() {
            return followId;
        }

        public void setFollowId(int followId) {
            this.followId = followId;
        }

        public String getFollowRemark() {
            return followRemark;
        }

        public void setFollowRemark(String followRemark) {
            this.followRemark = followRemark;
        }

        public String getFollowTime() {
            return followTime;
        }

        public void setFollowTime(String followTime) {
            this.followTime = followTime;
        }

        public int getFollowType() {
            return followType;
        }

        public void setFollowType(int followType) {
            this.followType = followType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
