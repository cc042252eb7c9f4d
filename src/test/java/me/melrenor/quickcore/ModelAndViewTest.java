/*
 * Checks how ModelAndView.request turns a RespBase response or a stream error into calls on its
 * success and error callbacks. Each callback appends a line to seen, and the tests compare the
 * whole list, so both which callbacks ran and their order count. setUp swaps the IO scheduler for
 * trampoline so the request runs on the calling thread. Idling the main looper then delivers
 * results posted there. tearDown resets RxJavaPlugins so the swap doesn't leak into other tests.
 */
package me.melrenor.quickcore;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.util.RespBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A response reaches the screen through ModelHelper and ModelAndView as the presenters use them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelAndViewTest {
    private final List<String> seen = new ArrayList<>();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private void request(Flowable<RespBase<String>> flowable) {
        // The view is the plain string "view", which the success callback would record next to the
        // payload.
        ModelAndView.create("view", new ModelHelper(null)).request(flowable,
                (view, s) -> seen.add("ok " + view + " " + s),
                (view, e) -> seen.add("error " + e.getMessage()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The TypeToken keeps the generic type, so Gson builds a RespBase with a String payload rather
     * than an untyped map.
     */
    private static Flowable<RespBase<String>> answer(String json) {
        return Flowable.just(new Gson().<RespBase<String>>fromJson(json, new TypeToken<RespBase<String>>() {}.getType()));
    }

    @Test
    public void successWithoutPayloadCallsNothing() {
        // Code 200 with no data field: neither callback runs, so seen stays empty.
        request(answer("{\"code\":200,\"msg\":\"\"}"));
        assertEquals("[]", seen.toString());
    }

    @Test
    public void failuresReachTheErrorCallbackAsMessages() {
        request(answer("{\"code\":500,\"msg\":\"密码错误\"}"));
        // A ConnectException reaches the error callback as a fixed network message, not as its own
        // text "refused".
        request(Flowable.error(new ConnectException("refused")));
        assertEquals("[error 密码错误, error 网络异常]", seen.toString());
    }
}
