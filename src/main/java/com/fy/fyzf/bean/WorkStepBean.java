/*
 * Holds progress figures: a housing follow count, a task value and a nested WorkingCountVoBean
 * with housing, image, qualification and release-requirement counts plus three score fields. Apart
 * from the nested reference, all fields are public ints, each with a plain getter and setter and
 * no calculations, so reading a figure only reads the field. Primitive ints default to 0, so an
 * unset count cannot be told apart from a genuine zero, while workingCountVo stays null until
 * assigned.
 */
package com.fy.fyzf.bean;

/**
 * 工作台 任务进度对象
 */
public class WorkStepBean {


    /**
     * housingFollowCount : 0
     * task : 1
     * workingCountVo : {"housingCount":0,"housingImagesCount":0,"qualifiedCount":0,"regulationsHousingCount":0,"regulationsHousingImagesCount":0,"regulationsReleaseRequirementsCount":0,"releaseRequirementsCount":0}
     */

    public int housingFollowCount;
    /**
     * A bare int with no range check. It also reads 0 when never set.
     */
    public int task;
    /**
     * Null until assigned, so callers must check it before reading any nested count. The getter
     * does not create a default object.
     */
    public WorkingCountVoBean workingCountVo;

    public int getHousingFollowCount() {
        return housingFollowCount;
    }

    public void setHousingFollowCount(int housingFollowCount) {
        this.housingFollowCount = housingFollowCount;
    }

    public int getTask() {
        return task;
    }

    public void setTask(int task) {
        this.task = task;
    }

    /**
     * Returns the held nested object itself, so changing counts on the result changes this bean's
     * data.
     */
    public WorkingCountVoBean getWorkingCountVo() {
        return workingCountVo;
    }

    public void setWorkingCountVo(WorkingCountVoBean workingCountVo) {
        this.workingCountVo = workingCountVo;
    }

    /**
     * Each plain count here has a regulations-prefixed counterpart (housing, housing images,
     * release requirements), while qualifiedCount stands alone. Every field pairs one to one with
     * a getter and setter.
     */
    public static class WorkingCountVoBean {
        /**
         * housingCount : 0
         * housingImagesCount : 0
         * qualifiedCount : 0
         * regulationsHousingCount : 0
         * regulationsHousingImagesCount : 0
         * regulationsReleaseRequirementsCount : 0
         * releaseRequirementsCount : 0
         */

        public int housingCount;
        public int housingImagesCount;
        public int qualifiedCount;
        public int regulationsHousingCount;
        public int regulationsHousingImagesCount;
        public int regulationsReleaseRequirementsCount;
        public int releaseRequirementsCount;
        /**
         * The score fields are ints like the counts, so a score that was never set reads 0. Their
         * accessors come before the count accessors below.
         */
        public int housingImagesIntegral;//	积分-房源图片质量审核
        public int housingIntegral;//	积分-房源质量审核
        public int releaseRequirementsIntegral;//	积分-求租/求售信息质量审核

        public int getHousingImagesIntegral() {
            return housingImagesIntegral;
        }

        public void setHousingImagesIntegral(int housingImagesIntegral) {
            this.housingImagesIntegral = housingImagesIntegral;
        }

        public int getHousingIntegral() {
            return housingIntegral;
        }

        public void setHousingIntegral(int housingIntegral) {
            this.housingIntegral = housingIntegral;
        }

        public int getReleaseRequirementsIntegral() {
            return releaseRequirementsIntegral;
        }

        public void setReleaseRequirementsIntegral(int releaseRequirementsIntegral) {
            this.releaseRequirementsIntegral = releaseRequirementsIntegral;
        }

        /**
         * No count is derived from another here. Setting housingCount to 5, for example, leaves
         * regulationsHousingCount at whatever value it already held.
         */
        public int getHousingCount() {
            return housingCount;
        }

        public void setHousingCount(int housingCount) {
            this.housingCount = housingCount;
        }

        public int getHousingImagesCount() {
            return housingImagesCount;
        }

        public void setHousingImagesCount(int housingImagesCount) {
            this.housingImagesCount = housingImagesCount;
        }

        public int getQualifiedCount() {
            return qualifiedCount;
        }

        public void setQualifiedCount(int qualifiedCount) {
            this.qualifiedCount = qualifiedCount;
        }

        public int getRegulationsHousingCount() {
            return regulationsHousingCount;
        }

        public void setRegulationsHousingCount(int regulationsHousingCount) {
            this.regulationsHousingCount = regulationsHousingCount;
        }

        public int getRegulationsHousingImagesCount() {
            return regulationsHousingImagesCount;
        }

        public void setRegulationsHousingImagesCount(int regulationsHousingImagesCount) {
            this.regulationsHousingImagesCount = regulationsHousingImagesCount;
        }

        public int getRegulationsReleaseRequirementsCount() {
            return regulationsReleaseRequirementsCount;
        }

        public void setRegulationsReleaseRequirementsCount(int regulationsReleaseRequirementsCount) {
            this.regulationsReleaseRequirementsCount = regulationsReleaseRequirementsCount;
        }

        public int getReleaseRequirementsCount() {
            return releaseRequirementsCount;
        }

        /**
         * Accepts any int, including negative values. Nothing keeps counts non-negative.
         */
        public void setReleaseRequirementsCount(int releaseRequirementsCount) {
            this.releaseRequirementsCount = releaseRequirementsCount;
        }
    }
}
