/*
 * Holds the full detail of one housing record, covering ids, building and floor data, follow
 * terms, prices, owner and company values, a nested HousingNoNumBean and a list of
 * HousingImagesBean, and is built from an Android Parcel. Its only constructor reads values in a
 * fixed order, so whatever writes the Parcel has to emit the same fields in that order with the
 * same presence bytes, or every later value shifts. collection, housingNoNum and housingImages are
 * not read from the Parcel and stay null after construction. Every other member is a plain getter
 * or setter over a public field.
 */
package com.fy.fyzf.bean;

import android.os.Parcel;

import java.util.List;

public class HousingDetailBean {

    /**
     * bigOwner is a primitive int read from the Parcel with no presence byte, so unlike the
     * Integer ids it can never be null.
     */
    public int bigOwner;
    public String building;
    public Integer buildingId;
    public Integer companyId;
    public String companyName;
    public String createTime;
    public String decorateFreetime;
    public Integer floorId;
    public String floorName;
    public Integer floorType;
    public String followArea;
    public String followCommission;
    public String followIncreasing;
    public String followPrice;
    public String followSpecial;
    public String followWay;
    /**
     * housingArea, rentPrice and sellPrice are Strings kept verbatim; HousesBean holds housingArea
     * and rentPrice as Integers, so moving a value between the two needs explicit parsing, for
     * example "120" to 120.
     */
    public String housingArea;
    /**
     * housingId is nullable here but a primitive int in HousesListBean1, so passing a null from
     * here into that bean's setHousingId throws on unboxing.
     */
    public Integer housingId;
    public String housingNo;
    public HousingNoNumBean housingNoNum;
    public String housingNumber;
    public Integer housingPurpose;
    public Integer housingStatus;
    public String propertyFee;
    public Integer qualityHouse;
    public String remark;
    public Integer renovationType;
    public String rentPrice;
    public String sellPrice;
    public String signingYear;
    public String subwayName;
    public Integer userId;
    public String userName;

    /**
     * collection is not read by the Parcel constructor, so it stays null until setCollection is
     * called.
     */
    public String collection;

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    /**
     * housingImages is likewise left null by the Parcel constructor; the getter returns the stored
     * list itself, so edits made through it change this object.
     */
    public List<HousingImagesBean> housingImages;

    // Nullable values are preceded by a presence byte (0 means null).
    public HousingDetailBean(Parcel in) {
        // Reads follow the field declaration order, skipping housingNoNum, collection and
        // housingImages; a Parcel is read sequentially, so moving any read here without changing
        // the writer to match misaligns every value after it.
        bigOwner = in.readInt();
        building = in.readString();
        // Example: a presence byte of 1 followed by the int 42 gives buildingId = 42, while a byte
        // of 0 leaves buildingId null and reads no int, so the next read is companyId's presence
        // byte.
        if (in.readByte() == 0) {
            buildingId = null;
        } else {
            buildingId = in.readInt();
        }
        if (in.readByte() == 0) {
            companyId = null;
        } else {
            companyId = in.readInt();
        }
        // Plain Strings need no presence byte because Parcel.readString returns null for a null
        // written with writeString.
        companyName = in.readString();
        createTime = in.readString();
        decorateFreetime = in.readString();
        if (in.readByte() == 0) {
            floorId = null;
        } else {
            floorId = in.readInt();
        }
        floorName = in.readString();
        if (in.readByte() == 0) {
            floorType = null;
        } else {
            floorType = in.readInt();
        }
        followArea = in.readString();
        followCommission = in.readString();
        followIncreasing = in.readString();
        followPrice = in.readString();
        followSpecial = in.readString();
        followWay = in.readString();
        housingArea = in.readString();
        if (in.readByte() == 0) {
            housingId = null;
        } else {
            housingId = in.readInt();
        }
        housingNo = in.readString();
        housingNumber = in.readString();
        if (in.readByte() == 0) {
            housingPurpose = null;
        } else {
            housingPurpose = in.readInt();
        }
        if (in.readByte() == 0) {
            housingStatus = null;
        } else {
            housingStatus = in.readInt();
        }
        // propertyFee is the only String here guarded by a presence byte; the writer must emit
        // that extra byte for this field alone, or the qualityHouse read that follows misaligns.
        if (in.readByte() == 0) {
            propertyFee = null;
        } else {
            propertyFee = in.readString();
        }
        if (in.readByte() == 0) {
            qualityHouse = null;
        } else {
            qualityHouse = in.readInt();
        }
        remark = in.readString();
        if (in.readByte() == 0) {
            renovationType = null;
        } else {
            renovationType = in.readInt();
        }
        rentPrice = in.readString();
        sellPrice = in.readString();
        signingYear = in.readString();
        subwayName = in.readString();
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readInt();
        }
        // userName is the last value read, so anything the writer puts after it is left unread by
        // this constructor.
        userName = in.readString();
    }


    public int getBigOwner() {
        return bigOwner;
    }

    public void setBigOwner(int bigOwner) {
        this.bigOwner = bigOwner;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDecorateFreetime() {
        return decorateFreetime;
    }

    public void setDecorateFreetime(String decorateFreetime) {
        this.decorateFreetime = decorateFreetime;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public Integer getFloorType() {
        return floorType;
    }

    public void setFloorType(Integer floorType) {
        this.floorType = floorType;
    }

    public String getFollowArea() {
        return followArea;
    }

    public void setFollowArea(String followArea) {
        this.followArea = followArea;
    }

    public String getFollowCommission() {
        return followCommission;
    }

    public void setFollowCommission(String followCommission) {
        this.followCommission = followCommission;
    }

    public String getFollowIncreasing() {
        return followIncreasing;
    }

    public void setFollowIncreasing(String followIncreasing) {
        this.followIncreasing = followIncreasing;
    }

    public String getFollowPrice() {
        return followPrice;
    }

    public void setFollowPrice(String followPrice) {
        this.followPrice = followPrice;
    }

    public String getFollowSpecial() {
        return followSpecial;
    }

    public void setFollowSpecial(String followSpecial) {
        this.followSpecial = followSpecial;
    }

    public String getFollowWay() {
        return followWay;
    }

    public void setFollowWay(String followWay) {
        this.followWay = followWay;
    }

    public String getHousingArea() {
        return housingArea;
    }

    public void setHousingArea(String housingArea) {
        this.housingArea = housingArea;
    }

    public Integer getHousingId() {
        return housingId;
    }

    public void setHousingId(Integer housingId) {
        this.housingId = housingId;
    }

    public String getHousingNo() {
        return housingNo;
    }

    public void setHousingNo(String housingNo) {
        this.housingNo = housingNo;
    }

    /**
     * The Parcel constructor never sets housingNoNum, so this returns null unless setHousingNoNum
     * was called.
     */
    public HousingNoNumBean getHousingNoNum() {
        return housingNoNum;
    }

    public void setHousingNoNum(HousingNoNumBean housingNoNum) {
        this.housingNoNum = housingNoNum;
    }

    public String getHousingNumber() {
        return housingNumber;
    }

    public void setHousingNumber(String housingNumber) {
        this.housingNumber = housingNumber;
    }

    public Integer getHousingPurpose() {
        return housingPurpose;
    }

    public void setHousingPurpose(Integer housingPurpose) {
        this.housingPurpose = housingPurpose;
    }

    public Integer getHousingStatus() {
        return housingStatus;
    }

    public void setHousingStatus(Integer housingStatus) {
        this.housingStatus = housingStatus;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    public Integer getQualityHouse() {
        return qualityHouse;
    }

    public void setQualityHouse(Integer qualityHouse) {
        this.qualityHouse = qualityHouse;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getRenovationType() {
        return renovationType;
    }

    public void setRenovationType(Integer renovationType) {
        this.renovationType = renovationType;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSigningYear() {
        return signingYear;
    }

    public void setSigningYear(String signingYear) {
        this.signingYear = signingYear;
    }

    public String getSubwayName() {
        return subwayName;
    }

    public void setSubwayName(String subwayName) {
        this.subwayName = subwayName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<HousingImagesBean> getHousingImages() {
        return housingImages;
    }

    public void setHousingImages(List<HousingImagesBean> housingImages) {
        this.housingImages = housingImages;
    }

    /**
     * Holds floor, household and roomNumber strings for the outer bean's housingNoNum field; its
     * only constructor takes a Parcel, so no instance can be made without one.
     */
    public static class HousingNoNumBean {

        public HousingNoNumBean(Parcel in) {
            // Reads floor, household and roomNumber in that order with no presence bytes, since
            // readString handles null itself; the writer has to match this order.
            floor = in.readString();
            household = in.readString();
            roomNumber = in.readString();
        }

        public String floor;
        public String household;
        public String roomNumber;

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getHousehold() {
            return household;
        }

        public void setHousehold(String household) {
            this.household = household;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

    }

    /**
     * One entry of the housingImages list, holding an image value, its nullable housingImageId, a
     * userName, a companyName and a createTime; it declares no constructor, so the implicit
     * no-argument one applies and every field starts null.
     */
    public static class HousingImagesBean {

        public String companyName;
        public String createTime;
        public String housingImage;
        /**
         * housingImageId is an Integer, the same type as DeleteImgBean's housingImageId, so a
         * value from here passes straight to that setter with no unboxing.
         */
        public Integer housingImageId;
        public String userName;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getHousingImage() {
            return housingImage;
        }

        public void setHousingImage(String housingImage) {
            this.housingImage = housingImage;
        }

        public Integer getHousingImageId() {
            return housingImageId;
        }

        public void setHousingImageId(Integer housingImageId) {
            this.housingImageId = housingImageId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
