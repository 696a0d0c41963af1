/*
 * A list of owner entries in the field listOwnerVos. Each entry holds the same three text fields
 * as OwnerInfBean (name, mobile, remark) but has getters only.
 */
package com.fy.fyzf.bean;

import java.util.List;

public class OwnerListBean {

    public List<ListOwnerVosBean> listOwnerVos;

    public List<ListOwnerVosBean> getListOwnerVos() {
        return listOwnerVos;
    }

    public static class ListOwnerVosBean {

        public String ownerName;
        public String ownerMobile;
        public String ownerRemark;

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerMobile() {
            return ownerMobile;
        }

        public String getOwnerRemark() {
            return ownerRemark;
        }
    }
}
