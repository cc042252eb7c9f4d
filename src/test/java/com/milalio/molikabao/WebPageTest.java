/*
 * Drives WebActivity under Robolectric by calling the WebView's client, chrome client, download
 * listener and JavaScript interface directly, as the engine would when a page runs. It then checks
 * what the screen shows, which activity it starts and whether it finishes. Each page is opened
 * with an Intent whose "url" extra points at the test server. Started activities are read from the
 * application shadow's queue. Reading an entry removes it, so each started() call sees only what
 * was started after the previous one.
 */
package com.milalio.molikabao;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.judge.camera.CameraActivity;
import com.milalio.molikabao.ui.activity.CreditCardCollectionActivity;
import com.milalio.molikabao.ui.activity.VipActivity;
import com.milalio.molikabao.ui.activity.WebActivity;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen. The engine's callbacks (title, links, downloads, uploads) are made as a page would make them. */
public class WebPageTest extends JobTest {

    /**
     * Joins the test server's address with path, so path must begin with a slash; webPage confirms
     * this exact string is what the WebView loads.
     */
    private static Intent page(String path) {
        return new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", server.url() + path);
    }

    /**
     * The shadow keeps the clients and download listener the activity installed on its WebView (id
     * web) and records loads, history and goBack calls.
     */
    private static ShadowWebView web(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.web));
    }

    /**
     * Pops the next queued start, or gives null when nothing is queued; a popped intent is gone
     * for later calls.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void webPage() throws IOException {
        // Sign in first, because the share text checked below carries the logged-in user id.
        signIn();
        WebActivity activity = launch(page("/h5/invite.html"), WebActivity.class);
        ShadowWebView web = web(activity);
        assertEquals(server.url() + "/h5/invite.html", web.getLastLoadedUrl());
        // Stands in for the page reporting its title; the activity is expected to copy it into the
        // title bar.
        web.getWebChromeClient().onReceivedTitle(null, "邀请好友");
        assertEquals("邀请好友", text(activity, R.id.tv_title_text));
        // A link with qslshare=1 is taken over (true) rather than loaded, and it starts a share
        // instead.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(null, "http://www.share.example/?qslshare=1"));
        idle();
        // The started intent is a chooser, so the share itself sits in its EXTRA_INTENT; its text
        // is the slogan, a newline, and the invite page URL with user_id appended.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("信用卡收款费率低，到账快\n" + server.url() + "/h5/invite.html?user_id=" + App.getInstance().getLoginUserId(),
                share.getStringExtra(Intent.EXTRA_TEXT));
        // A status=0 link is likewise consumed and opens VipActivity.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(null, "http://www.status.example/?status=0"));
        opened(VipActivity.class);
        ((WebActivity) web.getJavascriptInterface("android")).close();
        // close() is called on the "android" JavaScript object, which is the activity itself, just
        // as page script would call it, and this finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksAndDownloads() {
        // No sign-in here: none of these paths depend on the user.
        WebActivity activity = launch(page("/h5/help.html"), WebActivity.class);
        WebViewClient client = web(activity).getWebViewClient();
        // status=1 routes to CreditCardCollectionActivity instead.
        assertTrue(client.shouldOverrideUrlLoading(null, "http://www.status.example/?status=1"));
        opened(CreditCardCollectionActivity.class);
        String qq = "mqqwpa://im/chat?chat_type=wpa&uin=800000000";
        // With activity checking on, an intent no installed app resolves is not started; the link
        // is still consumed, so the page doesn't try to load it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no chat app installed
        assertTrue(client.shouldOverrideUrlLoading(null, qq));
        assertNull(started());
        // Once any intent may resolve, the same link goes out with the link itself as the intent's
        // data.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        assertTrue(client.shouldOverrideUrlLoading(null, qq));
        assertEquals(Uri.parse(qq), started().getData());
        // An ordinary page on the server isn't overridden (false), so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(null, server.url() + "/h5/next.html"));
        web(activity).pushEntryToHistory(server.url() + "/h5/help.html"); // the page has followed the link
        web(activity).pushEntryToHistory(server.url() + "/h5/next.html");
        // Two history entries let the shadow WebView report that it can go back.
        click(activity, R.id.iv_title_return);
        assertEquals("the arrow goes back in the page first", 1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // An .apk download is handed to the system as an ACTION_VIEW intent.
        web(activity).getDownloadListener().onDownloadStart(server.url() + "/h5/app.apk", "", "", "", 0);
        assertEquals(Intent.ACTION_VIEW, started().getAction());
        // A pdf link and a data: URL start nothing, as the null check after both shows.
        web(activity).getDownloadListener().onDownloadStart(server.url() + "/h5/file.pdf", "", "", "", 0);
        web(activity).getDownloadListener().onDownloadStart("data:application/pdf;base64,AAAA", "", "", "", 0);
        assertNull(started());
        // The right title button finishes the screen directly, even with page history left.
        click(activity, R.id.iv_title_right);
        assertTrue(activity.isFinishing());
    }

    /** The first upload asks for the camera and storage permissions; the photo then reaches the page. */
    @Test
    public void uploadThroughCameraAfterPermissionPrompt() {
        // Built through a controller rather than launch so the test can pause and resume the
        // activity around the permission dialog.
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, page("/h5/upload.html")).setup();
        WebActivity activity = controller.get();
        // One-slot holder so the anonymous callback can store the chosen Uris from inside a final
        // local.
        final Uri[][] chosen = new Uri[1][];
        // The page asks for a file; on a first upload the activity requests permissions before
        // anything else.
        web(activity).getWebChromeClient().onShowFileChooser(null, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                chosen[0] = value;
            }
        }, null);
        // Only the first requested permission is checked, and it must be CAMERA.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        controller.pause(); // the permission dialog is in front; the user allows all three
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Delivers the answer the system would send; 0 is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        // Resuming lets the activity carry on to the camera screen now that the permissions are
        // held.
        controller.resume();
        CameraActivity photo = photo(activity);
        // The page receives, as its first chosen Uri, the file whose path the camera screen
        // returned in its "image_path" extra.
        assertEquals(Uri.fromFile(new File(shadowOf(photo).getResultIntent().getStringExtra("image_path"))), chosen[0][0]);
    }
}
