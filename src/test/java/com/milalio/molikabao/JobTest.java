package com.milalio.molikabao;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.milalio.molikabao.server.LenderServer;
import com.milalio.molikabao.ui.activity.LoginActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as a user runs it, against the replacement server: requests run inline on the test's
 * thread and their answers are delivered when the main looper is idled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static final LenderServer server = new LenderServer();
    private static int phones;

    /** Runs before the test's App is created, so App sends its requests to the server. */
    @BeforeClass
    public static void startServer() throws IOException {
        if (server.url() == null) {
            server.start();
            System.setProperty("api.host", server.url());
        }
    }

    @Before
    public void inline() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <A extends Activity> A launch(Class<A> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type), type);
    }

    protected static <A extends Activity> A launch(Intent intent, Class<A> type) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity the app started last, which must be of this type, now running. */
    protected static <A extends Activity> A next(Class<A> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(intent, type);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** A phone number no test has used yet. */
    protected static String newPhone() {
        return String.valueOf(13800000000L + ++phones);
    }

    /** Registers a new user at the server (as the register screen does) and logs in through the login screen. */
    protected static String signIn() throws IOException {
        String phone = newPhone();
        post("/reg/SendVerifica", "phone=" + phone + "&type=1");
        post("/reg/UserRegist", "phone=" + phone + "&password=abc123&verifica=" + server.smsCode(phone, 1));
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, "abc123");
        click(login, R.id.btn_login);
        assertFalse(toast(), App.getInstance().getUserId_2().isEmpty());
        return phone;
    }

    /** Sends a form as the app would and returns the server's answer. */
    protected static String post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }
}
