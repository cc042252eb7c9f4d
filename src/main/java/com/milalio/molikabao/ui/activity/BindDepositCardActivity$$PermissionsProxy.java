/*
 * Routes Permissions4M results for BindDepositCardActivity back into its annotated handlers.
 * granted and denied forward only request codes 101, 102 and 103, which match the activity's
 * camera, read-storage and write-storage codes, and they ignore any other code. customRationale
 * returns false, and rationale and intent do nothing, so this class adds no rationale or settings
 * hand-off.
 */
package com.milalio.molikabao.ui.activity;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

/**
 * @类包名: com.milalio.molikabao.ui.activity.BindDepositCardActivity$$PermissionsProxy
 * @功能描述: 解耦自定义注解类
 */
public class BindDepositCardActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<BindDepositCardActivity>{

    @Override
    public void granted(BindDepositCardActivity target, int requestCode) {
        // Each case passes on the code it matched, so the activity's own handler decides the next
        // step in the camera, read, write chain.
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
    public void denied(BindDepositCardActivity target, int requestCode) {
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
    public boolean customRationale(BindDepositCardActivity target, int requestCode) {
        return false;
    }

    @Override
    public void rationale(BindDepositCardActivity target, int requestCode) {

    }

    @Override
    public void startSyncRequestPermissionsMethod(BindDepositCardActivity target) {
        Permissions4M.requestPermission(target, "null", 0);
    }

    @Override
    public void intent(BindDepositCardActivity target, int requestCode, Intent intent) {

    }

}
