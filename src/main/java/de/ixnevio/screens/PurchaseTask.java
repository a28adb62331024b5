/*
 * Runnable that, when run, calls execute on the held CarPurchaseRequest with an empty String
 * array.
 */
package de.ixnevio.screens;

import de.ixnevio.game.CarPurchaseRequest;

class PurchaseTask implements Runnable
{

	final CarShopItem owner;
	private final CarPurchaseRequest carPurchase;

	PurchaseTask(CarShopItem carShopItem, CarPurchaseRequest p)
	{
		owner = carShopItem;
		carPurchase = p;
		
	}

	@Override
	public void run()
	{
		carPurchase.execute(new String[0]);
	}
}
