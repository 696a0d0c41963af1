/*
 * Adds one integer field, houingId, with getter and setter, to the picture library's LocalMedia
 * entity, inheriting everything else.
 */
package com.fy.fyzf.bean;

import com.luck.picture.lib.entity.LocalMedia;

public class TestClass extends LocalMedia {
    public int houingId;

    public int getHouingId() {
        return houingId;
    }

    public void setHouingId(int houingId) {
        this.houingId = houingId;
    }
}
