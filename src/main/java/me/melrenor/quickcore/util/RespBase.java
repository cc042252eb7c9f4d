/*
 * Holds the code, message and data parsed from a response, readable only through the getters.
 */
package me.melrenor.quickcore.util;

/**
 * Envelope of every API answer; code 200 is success.
 */
public class RespBase<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        // Any code other than exactly 200 counts as failure, other 2xx codes included.
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
