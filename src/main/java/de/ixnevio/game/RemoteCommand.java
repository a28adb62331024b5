/*
 * Posts a world unlock to the Facebook Graph API from a background AsyncTask, and
 * WorldUnlockCallback shows the outcome as a toast through the activity field.
 */
package de.ixnevio.game;

import android.os.AsyncTask;
import android.os.Bundle;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Session;

import de.ixnevio.monstertruck.MonsterTruckActivity;

public class RemoteCommand extends AsyncTask {
	
	private final int world;
	MonsterTruckActivity activity = MonsterTruckActivity.getInstance();
	
	@Override
	protected Object doInBackground(Object[] params) {  
		// The execute arguments must be an array whose runtime type is String[], or this cast
		// throws ClassCastException; their contents are not used.
		return postUnlock((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((Boolean) result);
	}
	
	public RemoteCommand(int world) {
		super();
		this.world=world;
	}

	protected Boolean postUnlock(String... params) {
		Bundle postParams = new Bundle();
		// Worlds 1 to 5 each map to a fixed page address under the key world; any other number
		// sends an empty bundle.
		if(world==1)postParams.putString("world", "http://www.studio.example/download/world1.html");
		else if(world==2)postParams.putString("world", "http://www.studio.example/download/world2.html");
		else if(world==3)postParams.putString("world", "http://www.studio.example/download/world3.html");
		else if(world==4)postParams.putString("world", "http://www.studio.example/download/world4.html");
		else if(world==5)postParams.putString("world", "http://www.studio.example/download/world5.html");
		
		Request request = new Request(Session.getActiveSession(), "me/YOUR_APP_NAMESPACE:unlock", postParams,
				HttpMethod.POST, new WorldUnlockCallback(this));
		request.executeAndWait();
		
		// Always null; only the callback's toast reports the outcome.
		return null;
	}
	
	protected void handleResult(Boolean b) {
		super.onPostExecute(b);
	}
}
