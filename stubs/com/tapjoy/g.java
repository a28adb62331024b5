// Stand-in for Tapjoy TapjoyConnect (obfuscated com.tapjoy.g): the offer wall only logs; nothing is credited.
package com.tapjoy;

import android.util.Log;

public class g {

    private static final g instance = new g();

    /** getTapjoyConnectInstance(): never null. */
    public static g a() {
        return instance;
    }

    /** showOffers(): logs, credits nothing. */
    public void b() {
        Log.i("TapjoyStandIn", "offer wall: not available in this build, no coins credited");
    }
}
