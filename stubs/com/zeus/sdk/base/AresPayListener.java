// Stand-in for the Zeus SDK's pay check listener.
package com.zeus.sdk.base;

public interface AresPayListener {
    void onResult(int result, String args);
}
