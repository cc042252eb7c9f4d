/*
 * Routes the permission library's callbacks for FurtherInfoActivity back to the activity's
 * annotated handlers. Granted and denied results for request codes 101, 102 and 103 are forwarded
 * to onPermissionsGranted or onPermissionsDenied. Those are the decimal values of the activity's
 * camera, read and write codes 0x65, 0x66 and 0x67. The rationale and intent hooks do nothing.
 */
package com.milalio.molikabao.ui.activity;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class FurtherInfoActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<FurtherInfoActivity> {
    @Override
    public boolean customRationale(FurtherInfoActivity targetObj, int requestCode) {
        // Returning false for every request code means the activity supplies no custom rationale
        // of its own.
        return false;
    }

    @Override
    public void startSyncRequestPermissionsMethod(FurtherInfoActivity targetObj) {
        Permissions4M.requestPermission(targetObj, "null", 0);
    }

    @Override
    public void rationale(FurtherInfoActivity targetObj, int requestCode) {

    }

    @Override
    public void intent(FurtherInfoActivity targetObj, int requestCode, Intent data) {

    }

    @Override
    public void granted(FurtherInfoActivity targetObj, int requestCode) {
        switch (requestCode) {
            case 101:
                targetObj.onPermissionsGranted(101);
                break;
            case 102:
                targetObj.onPermissionsGranted(102);
                break;
            case 103:
                targetObj.onPermissionsGranted(103);
                break;
            // Any code other than the three listed is dropped, so a new code on the activity's
            // annotations would not reach it without a matching case here.
            default:
                break;
        }
    }

    @Override
    public void denied(FurtherInfoActivity targetObj, int requestCode) {
        switch (requestCode) {
            case 101:
                targetObj.onPermissionsDenied(101);
                break;
            case 102:
                targetObj.onPermissionsDenied(102);
                break;
            case 103:
                targetObj.onPermissionsDenied(103);
                break;
            // Unlisted codes are dropped here as well, so a denial for them shows no toast.
            default:
                break;
        }
    }
}
