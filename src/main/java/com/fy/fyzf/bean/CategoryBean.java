package com.fy.fyzf.bean;

import java.util.HashMap;
import java.util.List;

/**
 * A named category with a list of child options. Each child carries its own check flag, which
 * starts false, and an Integer-to-Boolean map, which starts null. Both change only through the
 * setters, so a caller reading getMap must handle null until setMap has been called.
 */
public class CategoryBean {

    public String typename;
    public List<ChildBean> child;

    public String getTypename() {
        return typename;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean {

        public String typename;
        public boolean isCheck;
        public HashMap<Integer, Boolean> map;

        public String getTypename() {
            return typename;
        }

        public boolean isIsCheck() {
            return isCheck;
        }

        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        public HashMap<Integer, Boolean> getMap() {
            return map;
        }

        public void setMap(HashMap<Integer, Boolean> map) {
            this.map = map;
        }
    }
}
