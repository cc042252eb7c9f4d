// Stand-in for Permissions4M's AnnotationWrapper: PermissionsProxy is what the generated <Activity>$$PermissionsProxy classes implement.
package com.joker.api.wrapper;

import android.content.Intent;

public interface AnnotationWrapper {

    interface PermissionsProxy<T> {
        void rationale(T object, int code);

        void denied(T object, int code);

        void granted(T object, int code);

        void intent(T object, int code, Intent intent);

        boolean customRationale(T object, int code);

        void startSyncRequestPermissionsMethod(T object);
    }
}
