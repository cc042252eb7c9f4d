/*
 * Turns a configured banner into navigation. clickControl branches on the skip type,
 * intentActivity maps a fixed set of keys to screens, and both pass the chosen screen through
 * getLoginClass. A user without a stored login id therefore lands on the login screen, and any
 * extra put on the intent goes to that screen instead.
 */
package com.milalio.molikabao.util;

import android.content.Context;
import android.content.Intent;

import com.milalio.molikabao.App;
import com.milalio.molikabao.entity.db.Banner;
import com.milalio.molikabao.ui.activity.AccountActivity;
import com.milalio.molikabao.ui.activity.BankCardActivity;
import com.milalio.molikabao.ui.activity.CreditCardCollectionActivity;
import com.milalio.molikabao.ui.activity.LoginActivity;
import com.milalio.molikabao.ui.activity.QRCodeCollectionActivity;
import com.milalio.molikabao.ui.activity.SettingActivity;
import com.milalio.molikabao.ui.activity.VipActivity;
import com.milalio.molikabao.ui.activity.WebActivity;
import com.milalio.molikabao.ui.activity.WithdrawActivity;

/**
 * Routes configured items (banners) by skip_type: 1 opens an app screen named by skip_content,
 * 2 opens skip_content in WebActivity. Every target needs a logged-in user.
 */
public class ConfigItemUtils {

    /** The target when logged in, else LoginActivity; so getLoginClass(null) == null means logged in. */
    public static Class getLoginClass(Class target) {
        // Logged in means the stored user id is non-empty; an empty id sends every target to the
        // login screen.
        return StringUtil.isEmpty(App.getInstance().getLoginUserId()) ? LoginActivity.class : target;
    }

    public static void clickControl(Context context, Banner banner) {
        // Other skip types do nothing, which matches showNextImage marking only 1 and 2 as leading
        // somewhere.
        if (banner.getSkip_type() == 1) {
            intentActivity(context, banner.getSkip_content());
        } else if (banner.getSkip_type() == 2) {
            Intent intent = new Intent(context, getLoginClass(WebActivity.class));
            // The web address travels as the url extra.
            intent.putExtra("url", banner.getSkip_content());
            context.startActivity(intent);
        }
    }

    /** Whether a row of this skip_type leads somewhere, so it shows the "next" arrow. */
    public static boolean showNextImage(int skipType) {
        return skipType == 1 || skipType == 2;
    }

    /**
     * Unknown and null keys return without starting anything; equals is called on the literal, so
     * a null key causes no error.
     */
    public static void intentActivity(Context context, String key) {
        Class target;
        int type = 0;
        if ("cashing".equals(key)) {
            target = WithdrawActivity.class;
        } else if ("award".equals(key)) {
            target = AccountActivity.class;
            // award and balance both open AccountActivity and differ only by this type extra, 1 or
            // 2.
            type = 1;
        } else if ("balance".equals(key)) {
            target = AccountActivity.class;
            type = 2;
        } else if ("card".equals(key)) {
            target = BankCardActivity.class;
        } else if ("vip".equals(key)) {
            target = VipActivity.class;
        } else if ("collection".equals(key)) {
            target = CreditCardCollectionActivity.class;
        } else if ("qrcode".equals(key)) {
            target = QRCodeCollectionActivity.class;
        } else if ("setting".equals(key)) {
            target = SettingActivity.class;
        } else {
            return;
        }
        Intent intent = new Intent(context, getLoginClass(target));
        // Screens other than AccountActivity get no type extra at all, rather than a 0.
        if (type != 0) {
            intent.putExtra("type", type);
        }
        context.startActivity(intent);
    }
}
