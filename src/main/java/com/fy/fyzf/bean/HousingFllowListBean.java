package com.fy.fyzf.bean;

import java.util.List;

/**
 * Follow-up history for a housing; each row holds the name of the user who followed up, the follow
 * time and a remark, all kept as strings and never parsed here.
 */
public class HousingFllowListBean {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        public String userName;
        public String followTime;
        public String followRemark;

        public String getUserName() {
            return userName;
        }

        public String getFollowTime() {
            return followTime;
        }

        public String getFollowRemark() {
            return followRemark;
        }
    }
}
