/*
 * Routes permission results for WebActivity by request code. Grant and denial callbacks for codes
 * 101, 102 and 103 are forwarded to the activity's onPermissionsGranted and onPermissionsDenied
 * with the same code. The rationale and intent hooks handle no codes at all.
 */
package com.milalio.molikabao.ui.activity;

import android.content.Intent;

import com.joker.api.Permissions4M;
import com.joker.api.wrapper.AnnotationWrapper;

public class WebActivity$$PermissionsProxy implements AnnotationWrapper.PermissionsProxy<WebActivity> {
  @Override
  public void granted(WebActivity source, int requestCode) {
    // Any code other than 101 to 103 is dropped without calling the activity.
    switch (requestCode) {
      case 101:
        source.onPermissionsGranted(101);
        break;
      case 102:
        source.onPermissionsGranted(102);
        break;
      case 103:
        source.onPermissionsGranted(103);
        break;
    }
  }

  @Override
  public void denied(WebActivity source, int requestCode) {
    switch (requestCode) {
      case 101:
        source.onPermissionsDenied(101);
        break;
      case 102:
        source.onPermissionsDenied(102);
        break;
      case 103:
        source.onPermissionsDenied(103);
        break;
    }
  }

  @Override
  public void startSyncRequestPermissionsMethod(WebActivity source) {
    Permissions4M.requestPermission(source, "null", 0);
  }

  @Override
  public boolean customRationale(WebActivity source, int requestCode) {
    // No code has a custom rationale, so this always returns false.
    switch (requestCode) {
      default:
        break;
    }
    return false;
  }

  @Override
  public void rationale(WebActivity source, int requestCode) {
    switch (requestCode) {
      default:
        break;
    }
  }

  @Override
  public void intent(WebActivity source, int requestCode, Intent intent) {
    switch (requestCode) {
      default:
        break;
    }
  }
}
