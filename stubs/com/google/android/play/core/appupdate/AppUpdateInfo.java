// Stand-in for Play Core's AppUpdateInfo (called members only): always UPDATE_NOT_AVAILABLE (1).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    public int updateAvailability() {
        return 1;
    }

    /**
     * Always false, whatever the type.
     */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
