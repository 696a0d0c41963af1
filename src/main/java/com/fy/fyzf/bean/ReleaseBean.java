/*
 * Wraps a single releaseId, a boxed Integer that is null until set.
 */
package com.fy.fyzf.bean;

public class ReleaseBean {

    public Integer releaseId;

    public Integer getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(Integer releaseId) {
        this.releaseId = releaseId;
    }
}
