/*
 * Thin wrappers over android.util.Log that tag each message with the simple name of the given
 * class, so the class must not be null. Each format overload runs String.format on its arguments
 * and then calls the plain overload of the same level.
 */
package me.melrenor.quick.h5panel.util;

import android.util.Log;

public class LogUtil {
    public static void d(Class cls,String msg){
        Log.d(cls.getSimpleName(),msg);
    }

    /**
     * A format string with more specifiers than args throws an IllegalFormatException before
     * anything is logged.
     */
    public static void d(Class cls,String msgFormat,Object ... args){
        String msg = String.format(msgFormat,args);
        d(cls,msg);
    }

    public static void i(Class cls,String msg){
        Log.i(cls.getSimpleName(),msg);
    }

    public static void i(Class cls,String msgFormat,Object ... args){
        String msg = String.format(msgFormat,args);
        i(cls,msg);
    }


    public static void w(Class cls,String msg){
        Log.w(cls.getSimpleName(),msg);
    }

    public static void w(Class cls,String msgFormat, Object ... args){
        String msg = String.format(msgFormat,args);
        w(cls,msg);
    }

    public static void e(Class cls,String msg){
        Log.e(cls.getSimpleName(),msg);
    }

    public static void e(Class cls, String msgFormat, Object ... args){
        String msg = String.format(msgFormat,args);
        e(cls,msg);
    }

}
