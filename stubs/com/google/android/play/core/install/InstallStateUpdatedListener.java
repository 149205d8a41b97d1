// Stand-in for Play Core's InstallStateUpdatedListener (called members only).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
