// Stand-in for the Zeus SDK's exit listener.
package com.zeus.sdk.base;

public interface AresExitListener {
    void onGameExit();
}
