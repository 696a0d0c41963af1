/*
 * A list of store items, each with a boxed id, a title, a URL and an integral count. The nested
 * item class is Serializable, so a single item can be carried as an Intent or Bundle extra.
 */
package com.fy.fyzf.bean;

import java.io.Serializable;
import java.util.List;

public class IntegralStoreBean {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * Boxed, so it stays null when unset, while the primitive mallIntegral reads as 0.
         */
        public Integer mallId;
        public String mallTitle;
        public String mallUrl;
        public int mallIntegral;

        public Integer getMallId() {
            return mallId;
        }

        public String getMallTitle() {
            return mallTitle;
        }

        public String getMallUrl() {
            return mallUrl;
        }

        public int getMallIntegral() {
            return mallIntegral;
        }
    }
}
