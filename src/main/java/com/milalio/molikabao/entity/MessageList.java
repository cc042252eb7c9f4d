/*
 * Wraps one page of entity.RecordsBean messages.
 */
package com.milalio.molikabao.entity;

import java.util.List;

/**
 * One page of messages.
 */
public class MessageList {

    private List<RecordsBean> msgList;

    public List<RecordsBean> getMsgList() {
        return msgList;
    }
}
