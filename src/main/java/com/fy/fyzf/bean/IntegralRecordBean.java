package com.fy.fyzf.bean;

import java.util.List;

/**
 * Integral history. Each row has type and changeType codes, the amounts integration and
 * endIntegration, and a creation time. All the numbers are primitive ints, so any of them reads as
 * 0 when no value is set.
 */
public class IntegralRecordBean {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        public int type;
        public int changeType;
        public int integration;
        public int endIntegration;
        public String createTime;

        public int getType() {
            return type;
        }

        public int getChangeType() {
            return changeType;
        }

        public int getIntegration() {
            return integration;
        }

        public int getEndIntegration() {
            return endIntegration;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
