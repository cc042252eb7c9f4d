/*
 * Adapts an RxJava subscription to a RespEvent callback. Each emitted item goes to isOk. Any error
 * is mapped to a user-facing message and passed to isError as an ApiException with code 0. With a
 * null RespEvent, items and errors are ignored.
 */
package me.melrenor.quickcore.util;

import android.util.Log;

import com.google.gson.JsonParseException;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import me.melrenor.quickcore.event.RespEvent;

import org.json.JSONException;

import retrofit2.HttpException;

public class TargetSubscribe<T> extends ResourceSubscriber<T> {

    private RespEvent<T> respEvent;

    public TargetSubscribe(RespEvent<T> respEvent){
        this.respEvent=respEvent;
    }

    @Override
    public void onNext(T t) {
        if(respEvent!=null){
            respEvent.isOk(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        if(respEvent!=null){
            doError(t);
        }
    }

    /**
     * Timeouts, connection or HTTP failures, and JSON or parse failures each get a fixed message.
     * Any other error keeps its own message, which may be null.
     */
    private void doError(Throwable t) {
        //错误处理
        String dealMessage;
        if (t instanceof SocketTimeoutException) {
            dealMessage = "服务器繁忙,请稍后重试";
        } else if (t instanceof ConnectException
                || t instanceof HttpException) {
            dealMessage = "网络异常";
        }else if(t instanceof JsonParseException||
                t instanceof JSONException||
                t instanceof ParseException){
            dealMessage="数据异常，解析数据失败";
        }else {
            dealMessage = t.getMessage();
        }
        // Logs the raw message even when a fixed message replaced it.
        Log.i("error","---"+t.getMessage());
        respEvent.isError(new ApiException(dealMessage,0));
    }

    @Override
    public void onComplete() {

    }
}
