/*
 * Holds one set of building details as a plain mutable carrier: names and coordinates as strings,
 * a CountVoBean of int counters, and a list of FloorDetailsImagesBean items that each hold one
 * image string. floorId and every counter are primitive ints that start at 0. The strings, countVo
 * and the image list start null, so a reader must check them before going into them.
 */
package com.fy.fyzf.bean;

import java.util.List;

public class BuildingDetailBean {

    /**
     * Primitive, so an unset id reads as 0 and getFloorId never returns null.
     */
    public int floorId;
    public String floorName;
    public String subwayName;
    public String areaName;
    public String parentAreaName;
    /**
     * Coordinates are kept as text; nothing here parses them into numbers or checks their range.
     */
    public String latitude;
    public String longitude;
    /**
     * Null until set, so calling getCountVo().getAllCount() on a fresh instance throws
     * NullPointerException.
     */
    public CountVoBean countVo;
    public List<FloorDetailsImagesBean> floorDetailsImages;

    public int getFloorId() {
        return floorId;
    }

    public void setFloorId(int floorId) {
        this.floorId = floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getSubwayName() {
        return subwayName;
    }

    public void setSubwayName(String subwayName) {
        this.subwayName = subwayName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getParentAreaName() {
        return parentAreaName;
    }

    public void setParentAreaName(String parentAreaName) {
        this.parentAreaName = parentAreaName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public CountVoBean getCountVo() {
        return countVo;
    }

    public void setCountVo(CountVoBean countVo) {
        this.countVo = countVo;
    }

    public List<FloorDetailsImagesBean> getFloorDetailsImages() {
        return floorDetailsImages;
    }

    /**
     * Stores the caller's list reference itself, so changes made to that list later show through
     * getFloorDetailsImages.
     */
    public void setFloorDetailsImages(List<FloorDetailsImagesBean> floorDetailsImages) {
        this.floorDetailsImages = floorDetailsImages;
    }

    /**
     * Static nested holder of eight int counters that all start at 0. Nothing here keeps allCount
     * in step with the other seven, so any such relation depends on whoever fills them.
     */
    public static class CountVoBean {

        public int allCount;
        public int lt100;
        public int gt100lt150;
        public int gt150lt200;
        public int gt200lt300;
        public int gt300lt500;
        public int gt500lt1000;
        public int gtBeEqualTo1000;

        public int getAllCount() {
            return allCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public int getLt100() {
            return lt100;
        }

        public void setLt100(int lt100) {
            this.lt100 = lt100;
        }

        public int getGt100lt150() {
            return gt100lt150;
        }

        public void setGt100lt150(int gt100lt150) {
            this.gt100lt150 = gt100lt150;
        }

        public int getGt150lt200() {
            return gt150lt200;
        }

        public void setGt150lt200(int gt150lt200) {
            this.gt150lt200 = gt150lt200;
        }

        public int getGt200lt300() {
            return gt200lt300;
        }

        public void setGt200lt300(int gt200lt300) {
            this.gt200lt300 = gt200lt300;
        }

        public int getGt300lt500() {
            return gt300lt500;
        }

        public void setGt300lt500(int gt300lt500) {
            this.gt300lt500 = gt300lt500;
        }

        public int getGt500lt1000() {
            return gt500lt1000;
        }

        public void setGt500lt1000(int gt500lt1000) {
            this.gt500lt1000 = gt500lt1000;
        }

        public int getGtBeEqualTo1000() {
            return gtBeEqualTo1000;
        }

        public void setGtBeEqualTo1000(int gtBeEqualTo1000) {
            this.gtBeEqualTo1000 = gtBeEqualTo1000;
        }
    }

    /**
     * Wraps a single image string, so this list holds objects rather than bare strings, unlike the
     * images list in AddHousingBean.
     */
    public static class FloorDetailsImagesBean {

        public String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
