package com.fy.fyzf.bean;

import java.util.List;

/**
 * Exchange history. Each row holds an id, the title and integral cost of the exchanged item, a
 * creation time and an exchangeStart code. Every number here is a primitive int, so a missing
 * value reads as 0.
 */
public class ExChangeRecordBean {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        public int exchangeId;
        public String mallTitle;
        public int mallIntegral;
        public String createTime;
        public int exchangeStart;

        public int getExchangeId() {
            return exchangeId;
        }

        public String getMallTitle() {
            return mallTitle;
        }

        public int getMallIntegral() {
            return mallIntegral;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getExchangeStart() {
            return exchangeStart;
        }
    }
}
