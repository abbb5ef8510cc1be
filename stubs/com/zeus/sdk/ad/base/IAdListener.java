// Stand-in for the Zeus SDK's ad init listener.
package com.zeus.sdk.ad.base;

public interface IAdListener {
    void onAward(String adunit);

    void onInitResult(int code, String msg);
}
