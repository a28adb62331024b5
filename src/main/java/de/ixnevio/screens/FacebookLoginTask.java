/*
 * Runnable posted by FacebookButton; when run, it calls the activity's loginToFacebook.
 */
package de.ixnevio.screens;

class FacebookLoginTask implements Runnable
{
	final FacebookButton owner;
	
	FacebookLoginTask(FacebookButton owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void run()
	{
		owner.scene.activity.loginToFacebook();
	}
}
