/*
 * Headless fragment that drives Android runtime-permission requests for an Activity through a
 * chain of calls. init finds or attaches the single instance under a fixed tag, want stores the
 * permissions, explain optionally sets a rationale callback, and check either reports success,
 * hands off to the rationale callback, or calls request. The stored permission array and
 * pendingRequestCode are state shared by check, request and onRequestPermissionsResult, which
 * clears both afterwards. want has to come before check, because check reads the stored array.
 * Lifecycle callbacks are also forwarded to VdsAgent.
 */
package me.melrenor.quick.h5panel.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限管理辅助类
 */
@Instrumented
public class Permission extends Fragment {

    /**
     * Permission arrays grouped by category, ready to pass to want, plus the two callback types
     * that check and explain accept.
     */
    public interface Listener {

        String[] CONTACTS = new String[] {
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.READ_CONTACTS
        };

        String[] PHONE = new String[] {
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.USE_SIP,
                Manifest.permission.PROCESS_OUTGOING_CALLS,
                Manifest.permission.ADD_VOICEMAIL
        };

        String[] CALENDAR = new String[] {
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
        };

        String[] CAMERA = new String[] {
                Manifest.permission.CAMERA
        };

        /**
         * Suppresses the lint warning about using the BODY_SENSORS constant on API levels older
         * than the one that added it.
         */
        @SuppressLint("InlinedApi")
        String[] SENSORS = new String[] {
                Manifest.permission.BODY_SENSORS
        };

        String[] LOCATION = new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        String[] STORAGE = new String[] {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        String[] MICROPHONE = new String[] {
                Manifest.permission.RECORD_AUDIO,
        };

        String[] SMS = new String[] {
                Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_WAP_PUSH,
                Manifest.permission.RECEIVE_MMS,
                Manifest.permission.RECEIVE_MMS
        };

        interface ResultListener {
            void onPermissionsGranted(final int requestCode);
            void onPermissionsDenied(final int requestCode);
        }

        interface InstructionListener {
            void showPermissionInstruction(final int requestCode, final String[] permissions);
        }
    }

    private static final String TAG = "PermissionFragment";

    /**
     * Starts as the array given to want. check narrows it to the permissions still denied, and it
     * is nulled once a result arrives or once everything is already granted.
     */
    private String[] requestPermissions;

    /**
     * Set by request and compared with the code that onRequestPermissionsResult receives; reset to
     * 0 after each result.
     */
    private int pendingRequestCode = 0;

    private Listener.InstructionListener instructionListener;
    private Listener.ResultListener resultListener;

    private Activity activity;


    /**
     * Reuses any instance already attached under TAG, so repeated calls share one fragment and its
     * pending state. executePendingTransactions runs the add right away, so onAttach has set
     * activity before want and check need it.
     */
    public static Permission init(Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        Permission permission = (Permission) fragmentManager.findFragmentByTag(TAG);
        if (permission == null) {
            permission = new Permission();
            // Allows the add even after the Activity has saved its state, at the cost of that
            // saved state not recording the fragment.
            fragmentManager.beginTransaction().add(permission, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return permission;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The permission checks in getDeniedPermissions, shouldShowRationaleUI and
        // isVerifyPermissions all read this activity.
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across configuration changes, so a rotation while the system dialog is open keeps
        // pendingRequestCode and the listeners.
        setRetainInstance(true);
    }

    public Permission want(@NonNull String... permissions) {
        this.requestPermissions = permissions;
        return this;
    }

    public Permission explain(Listener.InstructionListener listener) {
        this.instructionListener = listener;
        return this;
    }

    /**
     * Example: want(CAMERA, RECORD_AUDIO) with the camera already granted narrows the stored array
     * to RECORD_AUDIO before any request. If both are already granted, the listener fires at once
     * and no dialog appears.
     */
    public Permission check(int requestCode, Listener.ResultListener listener) {
        List<String> notAllowedList = getDeniedPermissions(requestPermissions);
        if (notAllowedList.size() == 0 && listener != null) {
            listener.onPermissionsGranted(requestCode);
            requestPermissions = null;
            return this;
        }
        this.resultListener = listener;
        requestPermissions = notAllowedList.toArray(new String[notAllowedList.size()]);
        // When the rationale callback was invoked, no system request is made here.
        // request(requestCode) has to be called afterwards to continue, and it uses the narrowed
        // array.
        if (!shouldShowRationaleUI(requestCode, notAllowedList)) {
            request(requestCode);
        }
        return this;
    }

    /**
     * Public so it can be called after a rationale. Below API 23, permissions are granted at
     * install time, so a grant is reported directly with no dialog.
     */
    public void request(int requestCode) {
        pendingRequestCode = requestCode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(requestPermissions, pendingRequestCode);
        } else {
            resultListener.onPermissionsGranted(pendingRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        // A result for any other request code, or one that arrives without a result listener, is
        // ignored, but the state is still reset below.
        if (resultListener != null && pendingRequestCode == requestCode) {
            if (isVerifyPermissions(grantResult)) {
                resultListener.onPermissionsGranted(requestCode);
            } else {
                resultListener.onPermissionsDenied(requestCode);
            }
        }

        // Resetting here means a late result cannot match the finished request, and the next check
        // needs a fresh want.
        pendingRequestCode = 0;
        requestPermissions = null;
    }

    /**
     * 需要时向用户提供说明
     */
    private boolean shouldShowRationaleUI(int requestCode, List<String> notAllowedList) {
        // Without an explain callback no rationale is ever shown, so check goes straight to
        // request.
        if (instructionListener == null) {
            return false;
        }
        List<String> deniedList = new ArrayList<>();
        for (String permission : notAllowedList) {
            // The system returns true for a permission the user denied before without also
            // choosing not to be asked again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                deniedList.add(permission);
            }
        }
        final int size = deniedList.size();
        if (size > 0) {
            instructionListener.showPermissionInstruction(requestCode, deniedList.toArray(new String[size]));
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取请求权限中需要授权的权限
     */
    private List<String> getDeniedPermissions(@NonNull String... permissions) {
        List<String> deniedList = new ArrayList<>();
        for (String permission : permissions) {
            if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(activity, permission)) {
                deniedList.add(permission);
            }
        }
        return deniedList;
    }

    /**
     * 检测所有的权限是否都已授权
     */
    private boolean isVerifyPermissions(int[] grantResults) {
        // A single denied result fails the whole request. An empty results array, as when the
        // request is interrupted, passes this loop, so the loop below rechecks the real permission
        // state.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        if (requestPermissions != null && requestPermissions.length > 0) {
            for (String permission : requestPermissions) {
                if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(activity, permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * These overrides add VdsAgent tracking hooks after the normal lifecycle calls.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
