// Stand-in for the Zeus SDK's market award callback.
package com.zeus.sdk.base;

public interface AresAwardCallback {
    void onAward(String awardstr);
}
