/*
 * Calls prepare on each Loadable in doInBackground, then calls complete on each in the same order
 * from onPostExecute. execute must receive a Loadable[] array, or the cast throws.
 */
package de.ixnevio.game;

import android.os.AsyncTask;

public class LoaderTask extends AsyncTask {
	
	Loadable[] tasks;
	
	@Override
	protected Object doInBackground(Object[] params) {  
		return runTasks((Loadable[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		finishTasks((Boolean) result);
	}
	
	protected Boolean runTasks(Loadable... tasks) {
		this.tasks=tasks;
		
		for(Loadable t: tasks)
			t.prepare();
		
		return true;
	}
	
	protected void finishTasks(Boolean result) {
		
		for(Loadable t: tasks)
			t.complete();
	}
}
