// Stand-in for the Zeus SDK's ad types.
package com.zeus.sdk.ad.base;

public enum AdType { SPLASH, BANNER, INTERSTITIAL, NATIVE, VIDEO }
