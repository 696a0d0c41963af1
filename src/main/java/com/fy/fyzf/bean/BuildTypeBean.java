package com.fy.fyzf.bean;

/**
 * One size chip of the floor detail page; id is the listN dimension (-1 = all).
 */
public class BuildTypeBean {

    public String name;
    public String count;
    public Integer id;

    public BuildTypeBean(String name, String count, Integer id) {
        this.name = name;
        this.count = count;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public Integer getId() {
        return id;
    }
}
