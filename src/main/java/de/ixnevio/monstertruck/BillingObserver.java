/*
 * Receives purchase-state reports and credits coin packs to the shared activity; the other
 * callbacks only log. On a matching purchase it calls settings.saveCoinsValue, raises
 * activity.coinCount and pushes the new total to the money menu.
 */
package de.ixnevio.monstertruck;

import android.app.Activity;
import android.util.Log;

class BillingObserver extends net.robotmedia.billing.a.a {

    /**
     * Activity whose coinCount, settings and gameFlow.moneyMenu are updated in place on each
     * credited purchase.
     */
    final MonsterTruckActivity activity;

    BillingObserver(MonsterTruckActivity monsterTruckActivity, Activity pContext) {
        super(pContext);
        activity = monsterTruckActivity;
    }

    @Override
    public void a(boolean supported) {
        Log.e("onBillingChecked", " " + supported);
    }

    /**
     * Credits coins only when purchaseState is PURCHASED and itemId is one of four pack ids:
     * coins_01 adds 100000, coins_02 250000, coins_03 500000 and coins_04 2000000. Any other id or
     * state is only logged. For example, coinCount 5000 with coins_02 gives 255000, which is
     * passed to setCoinCount with true.
     */
    @Override
    public void a(String itemId, net.robotmedia.billing.b.d purchaseState) {
        Log.e("onPurchaseStateChanged", itemId);
        if (itemId.equals("coins_01") && purchaseState == net.robotmedia.billing.b.d.PURCHASED) {
            activity.settings.saveCoinsValue();
            activity.coinCount += 100000;
            activity.gameFlow.moneyMenu.setCoinCount(activity.coinCount, true);
        }
        if (itemId.equals("coins_02") && purchaseState == net.robotmedia.billing.b.d.PURCHASED) {
            activity.settings.saveCoinsValue();
            activity.coinCount += 250000;
            activity.gameFlow.moneyMenu.setCoinCount(activity.coinCount, true);
        }
        if (itemId.equals("coins_03") && purchaseState == net.robotmedia.billing.b.d.PURCHASED) {
            activity.settings.saveCoinsValue();
            activity.coinCount += 500000;
            activity.gameFlow.moneyMenu.setCoinCount(activity.coinCount, true);
        }
        if (itemId.equals("coins_04") && purchaseState == net.robotmedia.billing.b.d.PURCHASED) {
            activity.settings.saveCoinsValue();
            activity.coinCount += 2000000;
            activity.gameFlow.moneyMenu.setCoinCount(activity.coinCount, true);
        }
    }

    @Override
    public void a(String itemId, net.robotmedia.billing.k requestResult) {
        Log.e("onRequestPurchaseResponse", itemId);
    }

    @Override
    public void b(boolean supported) {
        Log.e("onSubscriptionChecked", " " + supported);
    }
}
