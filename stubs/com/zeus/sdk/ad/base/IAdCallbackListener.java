// Stand-in for the Zeus SDK's ad event listener.
package com.zeus.sdk.ad.base;

public interface IAdCallbackListener {
    void onAdCallback(AdType adType, AdCallbackType callbackType, String message);
}
