// Stand-in for the Zeus SDK's platform listener.
package com.zeus.sdk.base;

import com.zeus.sdk.param.AresToken;

public interface AresInitListener {
    void onInitResult(int code, String msg);

    void onLoginResult(int code, AresToken token);

    void onLogout();

    void onPayResult(int code, String msg);

    void onSwitchAccount(AresToken userInfo);
}
