/*
 * Holds a latitude and a longitude, both as text.
 */
package com.fy.fyzf.bean;

public class RandomTextBean {

    public String latitude;
    public String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
