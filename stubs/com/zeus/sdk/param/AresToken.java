// Stand-in for the Zeus SDK's login token: no account service here, so it holds nothing.
package com.zeus.sdk.param;

public class AresToken {
}
