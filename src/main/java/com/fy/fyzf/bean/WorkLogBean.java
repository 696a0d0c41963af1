/*
 * Holds three nullable totals, each both a public field and a getter/setter pair, with no logic.
 * Because they are Integer, an unset total reads null, and unboxing it into int arithmetic throws.
 */
package com.fy.fyzf.bean;

public class WorkLogBean {
    public Integer followTotal;
    public Integer lookTotal;
    public Integer prospectTotal;

    public Integer getFollowTotal() {
        return followTotal;
    }

    public void setFollowTotal(Integer followTotal) {
        this.followTotal = followTotal;
    }

    public Integer getLookTotal() {
        return lookTotal;
    }

    public void setLookTotal(Integer lookTotal) {
        this.lookTotal = lookTotal;
    }

    public Integer getProspectTotal() {
        return prospectTotal;
    }

    public void setProspectTotal(Integer prospectTotal) {
        this.prospectTotal = prospectTotal;
    }
}
