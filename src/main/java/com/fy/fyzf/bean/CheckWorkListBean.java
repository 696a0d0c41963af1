package com.fy.fyzf.bean;

import java.util.List;

/**
 * Attendance history grouped by day. Each ListBean holds a dayTime and that day's entries, and
 * each entry holds a weekday, a work type, and start and end times. workType here is a primitive
 * int, so an entry without one reads as 0, unlike the Integer in CheckWorkBean.
 */
public class CheckWorkListBean {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        public String dayTime;
        public List<DayCheckDetailsVosBean> dayCheckDetailsVos;

        public String getDayTime() {
            return dayTime;
        }

        public List<DayCheckDetailsVosBean> getDayCheckDetailsVos() {
            return dayCheckDetailsVos;
        }

        public static class DayCheckDetailsVosBean {

            public String week;
            public int workType;
            public String createTime;
            public String endTime;

            public String getWeek() {
                return week;
            }

            public int getWorkType() {
                return workType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }
    }
}
