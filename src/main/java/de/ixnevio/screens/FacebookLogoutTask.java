/*
 * Runnable posted by FacebookButton; when run, it calls the activity's logoutFromFacebook.
 */
package de.ixnevio.screens;

class FacebookLogoutTask implements Runnable
{
	final FacebookButton owner;
	
	FacebookLogoutTask(FacebookButton owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void run()
	{
		owner.scene.activity.logoutFromFacebook();
	}
}
