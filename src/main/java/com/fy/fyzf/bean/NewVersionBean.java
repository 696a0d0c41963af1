/*
 * The result of a version check: the version string, its description and the download URL, each
 * read through a getter.
 */
package com.fy.fyzf.bean;

public class NewVersionBean {

    public String version;
    public String versionDesc;
    public String downUrl;

    public String getVersion() {
        return version;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getDownUrl() {
        return downUrl;
    }
}
