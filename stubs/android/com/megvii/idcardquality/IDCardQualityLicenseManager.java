// Stand-in for Megvii's IDCardQualityLicenseManager: always refuses, no licence is ever cached.
package com.megvii.idcardquality;

import android.content.Context;

public class IDCardQualityLicenseManager {

    public IDCardQualityLicenseManager(Context context) {
    }

    /** Time left on the cached licence; 0 = none. */
    public long checkCachedLicense() {
        return 0;
    }
}
