/*
 * A checked exception carrying a message plus an optional int code and alter flag, which default
 * to 0 and false when the shorter constructors are used.
 */
package me.melrenor.quickcore.util;

public class ApiException extends Exception {

    private int code;
    private boolean isAlter;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message,int code){
        this(message);
        this.code=code;
    }

    public ApiException(String message,int code,boolean isAlter){
        this(message,code);
        this.isAlter=isAlter;
    }

    public boolean isAlter() {
        return isAlter;
    }

    public int getCode(){
        return code;
    }
}
