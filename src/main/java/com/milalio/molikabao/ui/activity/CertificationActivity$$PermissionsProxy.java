/*
 * Forwards Permissions4M callbacks to CertificationActivity by request code: granted and denied
 * results call the activity's matching handler with the same code, while the rationale and intent
 * hooks are empty. The activity itself sets off each request, so the granted and denied methods
 * only run as the library's answers to those requests.
 */
package com.milalio.molikabao.ui.activity;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

/**
 * Routes permission results to the activity's annotated handlers. The codes 101, 102 and 103 must
 * match CAMERA_CODE, READ_CODE and WRITE_CODE, and any other code is ignored.
 */
public class CertificationActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<CertificationActivity>{
    @Override
    public void startSyncRequestPermissionsMethod(CertificationActivity target) {
        // Issues a request with the string "null" and code 0, and code 0 matches none of the
        // switch cases in granted or denied.
        Permissions4M.requestPermission(target, "null", 0);
    }

    @Override
    public void granted(CertificationActivity target, int requestCode) {
        switch (requestCode) {
            case 101:
                target.onPermissionsGranted(101);
                break;
            case 102:
                target.onPermissionsGranted(102);
                break;
            case 103:
                target.onPermissionsGranted(103);
                break;
        }
    }

    @Override
    public void denied(CertificationActivity target, int requestCode) {
        switch (requestCode) {
            case 101:
                target.onPermissionsDenied(101);
                break;
            case 102:
                target.onPermissionsDenied(102);
                break;
            case 103:
                target.onPermissionsDenied(103);
                break;
        }
    }

    @Override
    public void rationale(CertificationActivity target, int requestCode) {
    }

    /**
     * Returning false tells the library the activity has no custom rationale for any code.
     */
    @Override
    public boolean customRationale(CertificationActivity target, int requestCode) {
        return false;
    }

    @Override
    public void intent(CertificationActivity target, int requestCode, Intent data) {
    }
}
