// Stand-in for the Zeus SDK's data callback.
package com.zeus.sdk;

public interface DataCallback<T> {
    void onFailed(int code, String msg);

    void onSuccess(T result);
}
