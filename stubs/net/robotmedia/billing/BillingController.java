// Stand-in for robotmedia billing BillingController: answers unpaid (billing unavailable); nothing is bought.
package net.robotmedia.billing;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingController {

    private static final String TAG = "BillingStandIn";

    private static final List<net.robotmedia.billing.a.a> observers = new CopyOnWriteArrayList<>();

    public static void registerObserver(net.robotmedia.billing.a.a observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public static void unregisterObserver(net.robotmedia.billing.a.a observer) {
        observers.remove(observer);
    }

    /** Billing is never supported: tells the observers false and returns false. */
    public static boolean checkBillingSupported(Context context) {
        Log.i(TAG, "checkBillingSupported -> false");
        for (net.robotmedia.billing.a.a observer : observers) observer.a(false);
        return false;
    }

    /** Every request answers RESULT_BILLING_UNAVAILABLE; no purchase state follows. */
    public static void requestPurchase(Context context, String itemId) {
        Log.i(TAG, "requestPurchase " + itemId + " -> RESULT_BILLING_UNAVAILABLE");
        // Observers hear this before requestPurchase returns, whereas the library reports the
        // response later, from the billing service.
        for (net.robotmedia.billing.a.a observer : observers) observer.a(itemId, k.RESULT_BILLING_UNAVAILABLE);
    }

    /** Tests only (no main code calls this): reports itemId PURCHASED to the registered observers. */
    public static void completePurchaseForTest(String itemId) {
        Log.i(TAG, "test purchase " + itemId + " -> PURCHASED");
        for (net.robotmedia.billing.a.a observer : observers) observer.a(itemId, net.robotmedia.billing.b.d.PURCHASED);
    }

    /** Tests only: drops all registered observers. */
    public static void resetForTest() {
        observers.clear();
    }
}
