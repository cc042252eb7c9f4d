// Stand-in for Permissions4M (com.joker.api): asks through ActivityCompat and hands the answer to the generated <Activity>$$PermissionsProxy, found by name. Force, page type and under-M options are accepted and have no effect.
package com.joker.api;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.joker.api.wrapper.AnnotationWrapper;

public class Permissions4M {

    public static Wrapper get(Activity activity) {
        return new Wrapper(activity);
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /** Calls the proxy's granted or denied for requestCode; activities without a proxy are left alone. */
    @SuppressWarnings("unchecked")
    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        AnnotationWrapper.PermissionsProxy proxy = proxy(activity);
        if (proxy == null) return;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        if (granted) proxy.granted(activity, requestCode);
        else proxy.denied(activity, requestCode);
    }

    private static AnnotationWrapper.PermissionsProxy proxy(Activity activity) {
        try {
            String name = activity.getClass().getName() + "$$PermissionsProxy";
            return (AnnotationWrapper.PermissionsProxy) Class.forName(name, true, activity.getClass().getClassLoader()).newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static class Wrapper {
        private final Activity activity;
        private String[] permissions = {};
        private int[] codes = {};

        Wrapper(Activity activity) {
            this.activity = activity;
        }

        public Wrapper requestForce(boolean force) {
            return this;
        }

        public Wrapper requestUnderM(boolean underM) {
            return this;
        }

        public Wrapper requestPageType(int pageType) {
            return this;
        }

        public Wrapper requestPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Wrapper requestCodes(int... codes) {
            this.codes = codes;
            return this;
        }

        /** Permission i goes with code i: granted ones are reported at once, the rest are asked for. */
        @SuppressWarnings("unchecked")
        public void request() {
            AnnotationWrapper.PermissionsProxy proxy = proxy(activity);
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(activity, permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                    proxy.granted(activity, codes[i]);
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        proxy.rationale(activity, codes[i]);
                    }
                    requestPermission(activity, permissions[i], codes[i]);
                }
            }
        }
    }
}
