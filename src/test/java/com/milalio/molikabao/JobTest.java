/*
 * Base of the app's Robolectric tests. One LenderServer, shared by every test class in the JVM,
 * stands in for the backend, and the app is pointed at it through the api.host property before any
 * App is created. Around each test, RxJava's io scheduler is swapped for a trampoline so requests
 * run on the test thread, and the helpers idle the main looper after each launch and click so the
 * answers are delivered before anything is asserted. Setup helpers seed users and cards by posting
 * forms straight to the server with the signed-in user's id. Navigation helpers take the last
 * started intent from the shadow application and run it.
 */
package com.milalio.molikabao;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.judge.camera.CameraActivity;
import com.milalio.molikabao.entity.event.IntentEvent;
import com.milalio.molikabao.server.LenderServer;
import com.milalio.molikabao.ui.activity.LoginActivity;
import com.milalio.molikabao.ui.activity.MainActivity;
import com.milalio.molikabao.ui.widget.HorizontalInformation;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as a user runs it, against the replacement server: requests run inline on the test's
 * thread and their answers are delivered when the main looper is idled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /**
     * Static, so the one server outlives each test class; startServer only starts it while url is
     * still null.
     */
    protected static final LenderServer server = new LenderServer();
    /**
     * The counter behind newPhone. It is static and never reset, so phone numbers stay unique
     * across every test in the JVM even though the server keeps all its users.
     */
    private static int phones;

    /** Runs before the test's App is created, so App sends its requests to the server. */
    @BeforeClass
    public static void startServer() throws IOException {
        // Guarding on url makes the @BeforeClass of every subclass after the first do nothing, so
        // all classes share one running server and its data.
        if (server.url() == null) {
            server.start();
            System.setProperty("api.host", server.url());
        }
    }

    @Before
    public void inline() {
        // Every io scheduler becomes trampoline, so subscribed work runs inline on the calling
        // thread instead of a pool.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Undoes the scheduler swap so it cannot leak into the next test class.
        RxJavaPlugins.reset();
        PayTask.setNextResultStatus(null);
    }

    protected static void idle() {
        // Runs what is already queued on the main looper, not tasks posted for later. Delayed work
        // needs idleMainLooper with a time, as some tests use.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <A extends Activity> A launch(Class<A> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type), type);
    }

    protected static <A extends Activity> A launch(Intent intent, Class<A> type) {
        // setup drives create, start, resume and visible, and the idle that follows delivers what
        // the screen requested while starting.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity the app started last, which must be of this type, now running. */
    protected static <A extends Activity> A next(Class<A> type) {
        return launch(opened(type), type);
    }

    /** The activity the app started last, which must be of this type, without running it; returns its intent. */
    protected static Intent opened(Class<? extends Activity> type) {
        // The returned intent is removed from Robolectric's record, so the same start cannot be
        // claimed twice.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // Comparing class names checks that the expected screen opened, not merely that some
        // screen did.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Idles the main looper until the condition holds (answers of enqueued calls and worker threads come later), up to 5 s. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms give the 5 s limit. Sleeping lets other threads run, and idling
        // delivers what they posted to the main looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // The condition is read once more, so success on the last round still passes and a timeout
        // fails with a clear message.
        assertTrue("timed out", done.getAsBoolean());
    }

    protected static String toast() {
        // Only the latest toast is read, so a test must check a toast before a later action raises
        // another one.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The text a TextView shows. */
    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the TextView with this id inside a view. */
    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    /** The text of the TextView with this id on a screen. */
    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** The value of a label-value row (HorizontalInformation). */
    protected static String right(Activity activity, int id) {
        return ((HorizontalInformation) activity.findViewById(id)).getRightText();
    }

    /** Sets the value of a label-value row (HorizontalInformation). */
    protected static void info(Activity activity, int id, String text) {
        ((HorizontalInformation) activity.findViewById(id)).setRightText(text);
    }

    /** The view of a list's item at this position. */
    protected static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so an
        // off-screen row gives a NullPointerException here; MainScreensTest.row scrolls to the row
        // first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of the main screen's page (fragment) of this type. */
    protected static View page(MainActivity main, Class<? extends Fragment> type) {
        // The first fragment of the type wins. If the fragment manager has none, an AssertionError
        // names the type.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps an item of the My page's account grid: 0 余额, 1 奖励, 2 银行卡, 3 提现. */
    protected static void myAccountItem(int item) {
        MainActivity main = launch(MainActivity.class);
        // IntentEvent(1) on EventBus switches MainActivity to the My page, as MainScreensTest
        // checks.
        EventBus.getDefault().post(new IntentEvent(1));
        idle();
        item(main.findViewById(R.id.rv_my_account), item).performClick();
        idle();
    }

    /** Allows the camera and storage, taps a photo slot and takes the picture. */
    protected static void camera(Activity activity, int slot) {
        // Granting before the tap lets the screen go straight to the camera without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity, slot);
        photo(activity);
    }

    /** Takes the picture on the camera screen the app started last and hands its result back; returns that screen. */
    protected static CameraActivity photo(Activity activity) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CameraActivity camera = launch(started, CameraActivity.class);
        ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // receiveResult looks up the request that started this intent, so the screen's
        // onActivityResult gets the request code it used.
        shadowOf(activity).receiveResult(started, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        idle();
        return camera;
    }

    /** A phone number no test has used yet. */
    protected static String newPhone() {
        // Pre-increment, so the first call gives 13800000001 and the second 13800000002.
        return String.valueOf(13800000000L + ++phones);
    }

    /** Registers a new user (password abc123) at the server, as the register screen does; returns the phone. */
    protected static String register() throws IOException {
        String phone = newPhone();
        post("/reg/SendVerifica", "phone=" + phone + "&type=1");
        // server.smsCode(phone, 1) supplies the code matching the type 1 request sent just above.
        post("/reg/UserRegist", "phone=" + phone + "&password=abc123&verifica=" + server.smsCode(phone, 1));
        return phone;
    }

    /** Logs in through the login screen. */
    protected static LoginActivity logIn(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, password);
        // No outcome is checked here; callers such as signIn check the login user id or the toast.
        click(login, R.id.btn_login);
        return login;
    }

    /** Registers a new user at the server and logs in through the login screen; returns the phone. */
    protected static String signIn() throws IOException {
        String phone = register();
        logIn(phone, "abc123");
        // The latest toast is the failure message, so a refused login shows why.
        assertFalse(toast(), App.getInstance().getLoginUserId().isEmpty());
        return phone;
    }

    /** A signed-in user who has passed real-name certification. */
    protected static void verified() throws IOException {
        signIn();
        // Certification goes straight to the server with the three photo fields set, so no camera
        // screens are involved.
        call("/acct/realNameAuth", "true_name=张三&idcard_no=110101199001011237"
                + "&_file_idcard_front=1&_file_idcard_back=1&_file_hand_idcard=1");
    }

    /** Binds a debit card of 中国工商银行 as the debit card screen does. */
    protected static void debit(String no) throws IOException {
        // Sent through call, so a user must already be signed in.
        call("/acct/bankCardsBingding2", "bank_cards_no=" + no + "&card_bank_name=中国工商银行&card_mobile=13900000000"
                + "&card_branch_bank_name=中国工商银行北京朝阳支行&card_branch_bank_no=102100000301&bank_card_file=1");
    }

    /** Binds a credit card as the credit card screen does. */
    protected static void credit(String no) throws IOException {
        call("/acct/creditCardsBingding", "card_no=" + no + "&card_mobile=13900000000");
    }

    /**
     * A new user, certified, with a main debit card (…0001) and a credit card (…5678); complete: the credit card's CVN2
     * and validity and the debit card's back are given too. Returns the credit card's id.
     */
    protected static String cardholder(boolean complete) throws IOException {
        verified();
        debit("6222020000000001");
        credit("4392250000005678");
        // The id is read right after binding, while this credit card is still the newest.
        String card = newest(1, "card_id");
        // complete adds what FurtherInfoActivity would otherwise ask for: the debit card's back,
        // the CVN2 and the validity.
        if (complete) call("/v2/userdata/updateUserDate", "bank_card_f_file=1&cvn2=123&term_of_validity=1230&cread_cards_id=" + card);
        return card;
    }

    /** The user's cards of a type (1 credit, 2 debit), newest first. */
    protected static JsonArray cards(int type) throws IOException {
        return call("/acct/userCardslist", "type=" + type).getAsJsonArray();
    }

    /** A field of the user's newest card of a type. */
    protected static String newest(int type, String field) throws IOException {
        // get(0) relies on newest-first order and needs at least one card; an empty list throws.
        return cards(type).get(0).getAsJsonObject().get(field).getAsString();
    }

    /** The data of the server's answer to a request the app makes for the signed-in user. */
    protected static JsonElement call(String path, String form) throws IOException {
        // The user id comes from the app's login state, so these helpers only work after signIn.
        String answer = post(path, "user_id=" + App.getInstance().getLoginUserId() + "&" + form);
        return new JsonParser().parse(answer).getAsJsonObject().get("data");
    }

    /** Sends a form as the app would and returns the server's answer. */
    protected static String post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(UTF_8));
        }
        // Any status other than 200 fails the test before the body is read.
        assertEquals(200, c.getResponseCode());
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next returns the whole body
            // as one token. An empty body makes next throw NoSuchElementException.
            return in.useDelimiter("\\A").next();
        }
    }
}
