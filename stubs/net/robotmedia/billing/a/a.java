// Stand-in for robotmedia billing AbstractBillingObserver (obfuscated net.robotmedia.billing.a.a): the observer callbacks.
package net.robotmedia.billing.a;

import android.app.Activity;

public abstract class a {

    public a(Activity activity) {
    }

    /** onBillingChecked(supported). */
    public abstract void a(boolean supported);

    /** onSubscriptionChecked(supported). */
    public abstract void b(boolean supported);

    /** onPurchaseStateChanged(itemId, state). */
    public abstract void a(String itemId, net.robotmedia.billing.b.d state);

    /** onRequestPurchaseResponse(itemId, response). */
    public abstract void a(String itemId, net.robotmedia.billing.k response);
}
