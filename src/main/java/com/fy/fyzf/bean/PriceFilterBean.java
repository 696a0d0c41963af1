package com.fy.fyzf.bean;

/**
 * One row of the area / price filter popups; a null id means no filter.
 */
public class PriceFilterBean {

    public String title;
    public Integer id;

    public PriceFilterBean(String title, Integer id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getId() {
        return id;
    }
}
