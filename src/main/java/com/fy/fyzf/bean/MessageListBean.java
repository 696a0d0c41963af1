/*
 * A list of messages, each with an int id, a title, content, creation time text and an int
 * msgStart. Items are Serializable, so one can be handed over as an Intent or Bundle extra.
 */
package com.fy.fyzf.bean;

import java.io.Serializable;
import java.util.List;

public class MessageListBean {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        public int msgId;
        public String msgTitle;
        public String msgContent;
        public String createTime;
        /**
         * Primitive, so an unset value reads as 0 rather than null.
         */
        public int msgStart;

        public int getMsgId() {
            return msgId;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getMsgStart() {
            return msgStart;
        }
    }
}
