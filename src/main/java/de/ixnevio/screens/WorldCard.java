/*
 * Carousel card for one world. A locked layer carries the price bar and lock logo, an unlocked
 * layer starts empty, and a lock icon and a shade are attached directly to the card. In a(float),
 * every card but the first moves to tracks[0].h() + index * 280, then sets its shade, lock icon
 * and g value from how far h() + j() / 2 is from 400. A qualifying touch on the current card opens
 * the level menu or the unlock dialog, and unlock records a purchase.
 */
package de.ixnevio.screens;

import de.ixnevio.game.Lockable;
import de.ixnevio.game.RemoteCommand;

import org.andengine.c.c_2;
import org.andengine.c.f.a_2;
import org.andengine.c.g.b_2;

class WorldCard extends a_2 implements Lockable
{
	public boolean locked;
	/**
	 * Height of the price bar at the bottom of the locked layer.
	 */
	final int lockBarHeight = 30;
	final int maxSteps = 3;
	final WorldSelectScene scene;
	org.andengine.c.a_2 lockedLayer;
	org.andengine.c.a_2 unlockedLayer;
	org.andengine.c.f.e lockIcon;
	public org.andengine.c.c.b shade;
	/**
	 * Zero-based position in worldList.worlds and in the scene's tracks array.
	 */
	private int index;

	public WorldCard(WorldSelectScene scene, float pX, float pY, org.andengine.opengl.c.d.c pTextureRegion,
		org.andengine.opengl.d.e pVertexBufferObjectManager, int index, boolean locked)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.index = index;
		this.locked = locked;

		// Both layers must exist before setLocked, which dereferences them.
		lockedLayer = new org.andengine.c.a_2();
		unlockedLayer = new org.andengine.c.a_2();

		setLocked(locked);

		a(lockedLayer);
		a(unlockedLayer);

		org.andengine.c.c.b worldbackground = new org.andengine.c.c.b(0f, 0f, pTextureRegion.d(),
			pTextureRegion.e(), scene.activity.s());
		worldbackground.h(0.5f);
		worldbackground.a(0f, 0f, 0f);// Black
		lockedLayer.a(worldbackground);

		// Full width and the bottom 30 units: for a 200-tall region, the bar's y is 170.
		org.andengine.c.c.b scoreBar = new org.andengine.c.c.b(0f, pTextureRegion.e() - lockBarHeight,
			pTextureRegion.d(), lockBarHeight, scene.activity.s());
		scoreBar.h(0.5f);
		scoreBar.a(0f, 0f, 0f);

		lockedLayer.a(scoreBar);

		// NOT UNLOCKED BOTTOM BAR

		b_2 scoreText = new b_2(0f, 0f, scene.activity.smallFont, "LOCKED - COST: "
			+ String.valueOf(scene.activity.worldList.worlds.get(this.index).unlock),
			new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), scene.activity.s());
		scoreText.b(scoreBar.j() / 2 - scoreText.j() / 2, scoreBar.k() / 2 - scoreText.k() / 2);
		scoreBar.a((c_2) scoreText);

		org.andengine.c.f.e coinLogo = new org.andengine.c.f.e(0f, 0f,
			scene.activity.stuffAtlas.a(2),
			scene.activity.s());
		coinLogo.b(scoreText.h() + scoreText.j() + 5, scoreBar.k() / 2
			- coinLogo.k() / 2);

		scoreBar.a((c_2) coinLogo);

		org.andengine.c.f.e lockLogo = new org.andengine.c.f.e(0f, 0f,
			scene.activity.stuffAtlas.a(17),
			scene.activity.s());
		lockLogo.b(j() / 2 - lockLogo.j() / 2,
			k() / 2 - lockLogo.k() / 2 - 25);
		lockedLayer.a(lockLogo);

		lockIcon = new org.andengine.c.f.e(0f, 0f,
			scene.activity.stuffAtlas.a(13),
			scene.activity.s());
		lockIcon.b(j() / 2 - lockIcon.j() / 2, k() / 2
			- lockIcon.k() / 2);
		// Attached to the card itself, not to a layer, so setLocked leaves it alone; a(float) sets
		// its h value instead.
		a((c_2) lockIcon);

		shade = new org.andengine.c.c.b(0f, 0f,
			pTextureRegion.d(), pTextureRegion.e(), scene.activity.s());
		shade.a(0f, 0f, 0f);
		a((c_2) shade);
	}

	/**
	 * When locked is true, the locked layer is shown and the unlocked layer is hidden.
	 */
	public void setLocked(boolean newLocked)
	{
		locked = newLocked;

		if (locked)
		{
			unlockedLayer.f(false);
			lockedLayer.f(true);
		} else
		{
			unlockedLayer.f(true);
			lockedLayer.f(false);
		}
	}

	@Override
	protected
			void
			a_(
					org.andengine.opengl.util.e pGLState,
					org.andengine.b.a.b pCamera)
	{
		super.a_(pGLState, pCamera);
		pGLState.d();
	}

	@Override
	protected void a(float secondsElapsed)
	{
		super.a(secondsElapsed);

		// Cards after the first follow the first card's position
		if (index != 0)
			b(scene.tracks[0].h() + index * WorldSelectScene.trackWidth, WorldSelectScene.trackY);

		// Example with j() = 240: h() = 160 gives distance 0 and percentage 1, and h() = 360 gives
		// distance 200 and percentage 0.5. Anything farther, including negative percentages past
		// distance 400, clamps to 0.5.
		float distanceToCenter = Math.abs(400f - h() - j() / 2);
		float percentage = (400f - distanceToCenter) / 400f;
		if (percentage < 0.5f)
			percentage = 0.5f;
		if (percentage > 1f)
			percentage = 1f;

		// The shade's h value runs from 0 at the 400 mark up to 0.5 at the clamp, while the lock
		// icon's runs from 1 down to 0.
		shade.h(1f - percentage);

		lockIcon.h((percentage - 0.5f) * 2);

		g(percentage);
	}

	@Override
	public
			boolean
			a(
					org.andengine.input.a.a_2 event,
					float pX,
					float pY)
	{
		boolean handled = false;

		// Only the scene's currentWorld card reacts, never during TRANSITION, and only while v()
		// exceeds 0.97.
		if (event.g() && scene.currentWorld == index
				&& scene.activity.gameFlow.state != SceneId.TRANSITION && v() > 0.97f)
		{
			// When locked is false, the tap saves the one-based world index and opens the level
			// menu. Otherwise it shows the unlock dialog with the world's cost.
			if (!locked)
			{
				scene.activity.worldIndex = index + 1;
				scene.activity.settings.saveWorldIndex();
				scene.activity.gameFlow.createLevelMenu();
				scene.activity.gameFlow.leaveScene(SceneId.WORLDMENU, SceneId.LEVELMENU);
			} else
				scene.showUnlockDialog("UNLOCK TRACK?",
					scene.activity.worldList.worlds.get(index).unlock, this);
			handled = true;
		}
		return handled;
	}

	@Override
	public void unlock()
	{
		// The activity takes one-based world numbers, hence index + 1 here and in the remote
		// command.
		scene.activity.setLevelState(1, index + 1);
		if (scene.activity.facebookLoggedIn)
		{
			// The remote command is sent only when facebookLoggedIn is true, wrapped in a
			// RemoteCallTask and passed to the activity's a.
			RemoteCommand command = new RemoteCommand(index + 1);
			scene.activity.a(new RemoteCallTask(this, command));
		}

		setLocked(false);
		scene.activity.bodyWidthIndex = 1;
	}

}
