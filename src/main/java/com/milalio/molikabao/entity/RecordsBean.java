/*
 * One message in a MessageList, read-only once parsed.
 */
package com.milalio.molikabao.entity;

/**
 * One message; msg_type 0 is a system message, 1 an activity message. create_time is epoch ms.
 */
public class RecordsBean {

    private String msg_title;
    private String msg_content;
    private int msg_type;
    /**
     * Milliseconds, so it can go straight into new Date(long).
     */
    private long create_time;

    public String getMsg_title() {
        return msg_title;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public long getCreate_time() {
        return create_time;
    }
}
