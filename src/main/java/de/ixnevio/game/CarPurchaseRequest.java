/*
 * Posts a car unlock to the Facebook Graph API from a background AsyncTask, and CarUnlockCallback
 * shows the outcome as a toast through the activity field. doInBackground hands the execute
 * arguments to postUnlock, and onPostExecute passes the result on to handleResult.
 */
package de.ixnevio.game;

import android.os.AsyncTask;
import android.os.Bundle;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Session;

import de.ixnevio.monstertruck.MonsterTruckActivity;

public class CarPurchaseRequest extends AsyncTask {
	
	private final int car;
	/**
	 * CarUnlockCallback shows its toasts through this activity, captured when the task is
	 * constructed.
	 */
	MonsterTruckActivity activity = MonsterTruckActivity.getInstance();
	
	@Override
	protected Object doInBackground(Object[] params) {  
		// The execute arguments must arrive as an array whose runtime type is String[], or this
		// cast throws ClassCastException; postUnlock ignores their contents.
		return postUnlock((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((Boolean) result);
	}
	
	public CarPurchaseRequest(int car) {
		super();
		this.car=car;
	}

	protected Boolean postUnlock(String... params) {
		Bundle postParams = new Bundle();
		// Car numbers 1 to 10 each map to a fixed page address under the key car; any other number
		// leaves the bundle empty, and the request is still sent.
		if(car==1)postParams.putString("car", "http://www.studio.example/download/car1.html");
		else if(car==2)postParams.putString("car", "http://www.studio.example/download/car2.html");
		else if(car==3)postParams.putString("car", "http://www.studio.example/download/car3.html");
		else if(car==4)postParams.putString("car", "http://www.studio.example/download/car4.html");
		else if(car==5)postParams.putString("car", "http://www.studio.example/download/car5.html");
		else if(car==6)postParams.putString("car", "http://www.studio.example/download/car6.html");
		else if(car==7)postParams.putString("car", "http://www.studio.example/download/car7.html");
		else if(car==8)postParams.putString("car", "http://www.studio.example/download/car8.html");
		else if(car==9)postParams.putString("car", "http://www.studio.example/download/car9.html");
		else if(car==10)postParams.putString("car", "http://www.studio.example/download/car10.html");
		
		Request request = new Request(Session.getActiveSession(), "me/YOUR_APP_NAMESPACE:unlock", postParams,
				HttpMethod.POST, new CarUnlockCallback(this));
		request.executeAndWait();
		
		// The result is always null, so handleResult receives null; only the callback's toast
		// reports success or failure.
		return null;
	}
	
	protected void handleResult(Boolean b) {
		super.onPostExecute(b);
	}
}
