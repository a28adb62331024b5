package de.ixnevio.game;

import com.facebook.Request;
import com.facebook.Response;

/**
 * Shows one toast on success and another on any error, through the activity held by the owning
 * RemoteCommand.
 */
class WorldUnlockCallback implements Request.Callback  {
	
	final RemoteCommand task;
	
	WorldUnlockCallback(RemoteCommand t){
		task=t;
	}
	
	@Override
    public void onCompleted(Response response) {
		if(response.getError()==null){
			task.activity.showToast("Facebook: Unlock posted.");
		}
		else{
			task.activity.showToast("Facebook: Unlock not posted. Check your connection!");
		}
	}
}
