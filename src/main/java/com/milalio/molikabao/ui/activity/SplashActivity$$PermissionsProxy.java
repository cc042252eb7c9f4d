/*
 * Routes permission-library results for a SplashActivity to that activity's handler methods.
 * granted, denied and rationale each act only on request code 100, calling onPermissionsGranted,
 * onPermissionsDenied or rationale respectively; results for any other code are ignored. intent
 * does nothing, and customRationale always returns false.
 */
package com.milalio.molikabao.ui.activity;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class SplashActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<SplashActivity> {
    @Override
    public void intent(SplashActivity instance, int requestCode, Intent intent) {
        
    }

    @Override
    public void granted(SplashActivity instance, int requestCode) {
        // 100 is SplashActivity.LOCATION_CODE, the code its location-permission request is sent
        // with.
        if (requestCode==100) {
            instance.onPermissionsGranted();
            return;
        }
    }

    @Override
    public void denied(SplashActivity instance, int requestCode) {
        if (requestCode==100) {
            instance.onPermissionsDenied();
            return;
        }
    }

    @Override
    public void rationale(SplashActivity instance, int requestCode) {
        if (requestCode==100) {
            instance.rationale();
            return;
        }
    }

    @Override
    public void startSyncRequestPermissionsMethod(SplashActivity instance) {
        Permissions4M.requestPermission(instance, "null", 0);
    }

    @Override
    public boolean customRationale(SplashActivity instance, int requestCode) {
        return false;
    }
}
