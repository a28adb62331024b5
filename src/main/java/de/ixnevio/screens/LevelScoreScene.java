/*
 * Builds one level's card on the level-select screen: a record panel with bonus coins, the
 * player's best time, the world record and rank, plus a lock overlay, a header icon, a dimmer and
 * a share button. reload reads the local best from owner.levelScores, decides the lock from the
 * previous level's score and starts a Swarm leaderboard request whose callbacks later call
 * setWorldRecord and setRank. Until they answer, two counter sprites take the place of the values.
 * Each frame the card is positioned from the first level sprite and weighted by how close its
 * centre is to x = 400. A touch on the selected, unlocked card opens the car menu for that level.
 */
package de.ixnevio.screens;

import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmLeaderboard;
import com.swarmconnect.SwarmLeaderboard.GotLeaderboardCB;
import com.swarmconnect.SwarmLeaderboard.GotScoresCB;

import de.ixnevio.game.Lockable;
import org.andengine.c.c_2;
import org.andengine.c.f.a_2;
import org.andengine.c.g.b_2;

class LevelScoreScene extends a_2 implements Lockable
{

	final LevelSelectScene owner;
	/**
	 * Height of each record row; it also centres the row labels vertically and sets the height of
	 * the lock message bar.
	 */
	final int rowHeight;
	final int columnCount;
	/**
	 * Zero-based position of the level in the current world; the level label and pendingLevel both
	 * use levelIndex + 1.
	 */
	int levelIndex;
	public boolean locked;
	/**
	 * The three callbacks are created once in the constructor and reused by every reload.
	 */
	private final GotLeaderboardCB leaderboardCallback;
	final GotScoresCB topScoresCallback;
	final GotScoresCB rankCallback;

	/* --------- S C E N E  S T R U C T U R E --------- */

	org.andengine.c.a_2 lockOverlay;
	org.andengine.c.a_2 recordPanel;
	private org.andengine.c.f.e newRecordIcon;
	org.andengine.c.c.b newRecordBox, finishBox, yourRecordBox, worldRecordBox, rankBox;
	b_2 newRecordLabel, finishLabel, yourRecordLabel, worldRecordLabel;
	private b_2 rankLabel;
	public b_2 newRecordBonus, finishBonus;
	/**
	 * Best local time for this level, copied from owner.levelScores; 0 means none recorded, and
	 * every share and icon check requires a value above 0.
	 */
	public float bestScore;
	public b_2 yourRecordValue;
	public b_2 worldRecordValue;
	private b_2 rankValue;
	private org.andengine.c.f.e worldRecordCounter, rankCounter;

	private org.andengine.c.f.e headerIcon;
	public org.andengine.c.c.b dimmer;
	private org.andengine.c.f.e shareButton;

	public LevelScoreScene(
			LevelSelectScene owner,
			final float pX,
			final float pY,
			final org.andengine.opengl.c.d.c pTextureRegion,
			final org.andengine.opengl.d.e pVertexBuferObjectManager,
			int levelIndex,
			boolean locked)
	{

		super(pX, pY, pTextureRegion, pVertexBuferObjectManager);
		this.owner = owner;
		rowHeight = 30;
		columnCount = 3;
		// The callbacks get this scene before construction finishes; they are only used once
		// reload starts a leaderboard request.
		this.leaderboardCallback = new LeaderboardCallback(this);
		this.topScoresCallback = new TopScoresCallback(this);
		this.rankCallback = new RankCallback(this);
		this.levelIndex = levelIndex;
		this.locked = locked;

		lockOverlay = new org.andengine.c.a_2();
		recordPanel = new org.andengine.c.a_2();

		// setLocked runs before the panel contents exist, so it may touch only the two containers
		// created just above.
		setLocked(this.locked);

		a(lockOverlay);
		a(recordPanel);

		// RECORD PANEL

		org.andengine.c.c.b panelBG = new org.andengine.c.c.b(0, 0, 190, pTextureRegion.e(), owner.activity.s());
		panelBG.a(0, 0, 0);
		panelBG.h(1.0f);
		panelBG.b(pTextureRegion.d()-190, 0);
		recordPanel.a(panelBG);


		// Shows the one-based level number over the current world's level count; levelsPerWorld is
		// indexed with worldIndex - 1, so levelIndex 2 in world 1 reads 3 over levelsPerWorld[0].
		b_2 levelLabel = new b_2(7, 4, owner.activity.font, (levelIndex+1)+"/"+owner.activity.worldList.levelsPerWorld[owner.activity.worldIndex-1], new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), owner.activity.s());
		levelLabel.a(0f, 0f, 0f);
		recordPanel.a(levelLabel);

		newRecordIcon = new org.andengine.c.f.e(10, 10, owner.activity.stuffAtlas.a(10), owner.activity.s());
		newRecordIcon.f(false);
		recordPanel.a(newRecordIcon);

		// Rows sit at y = 3, 36, 102, 135 and 168, each 30 high, so the two bonus rows are split
		// from the three record rows by a wider gap.
		newRecordBox = new org.andengine.c.c.b(0, 0, 185, rowHeight, owner.activity.s());
		newRecordBox.b(pTextureRegion.d()-185, 3);
		newRecordBox.a(0, 0, 0);
		newRecordBox.h(0.75f);
		recordPanel.a(newRecordBox);

		finishBox = new org.andengine.c.c.b(0, 0, 185, rowHeight, owner.activity.s());
		finishBox.b(pTextureRegion.d()-185, 36);
		finishBox.a(0, 0, 0);
		finishBox.h(0.75f);
		recordPanel.a(finishBox);

		yourRecordBox = new org.andengine.c.c.b(0, 0, 185, rowHeight, owner.activity.s());
		yourRecordBox.b(pTextureRegion.d()-185, 102);
		yourRecordBox.a(0, 0, 0);
		yourRecordBox.h(0.75f);
		recordPanel.a(yourRecordBox);

		worldRecordBox = new org.andengine.c.c.b(0, 0, 185, rowHeight, owner.activity.s());
		worldRecordBox.b(pTextureRegion.d()-185, 135);
		worldRecordBox.a(0, 0, 0);
		worldRecordBox.h(0.75f);
		recordPanel.a(worldRecordBox);

		rankBox = new org.andengine.c.c.b(0, 0, 185, rowHeight, owner.activity.s());
		rankBox.b(pTextureRegion.d()-185, 168);
		rankBox.a(0, 0, 0);
		rankBox.h(0.75f);
		recordPanel.a(rankBox);

		newRecordLabel = new b_2(0, 0, owner.activity.font, "NEW RECORD", new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), owner.activity.s());
		// Computed once from the NEW RECORD label and reused for every row; rowHeight/2 is integer
		// division, giving 15 minus half of that label's k().
		float labelOffsetY = ((rowHeight/2) - newRecordLabel.k()/2);
		newRecordLabel.b(5, labelOffsetY);
		newRecordBox.a((c_2) newRecordLabel);

		finishLabel = new b_2(0, 0, owner.activity.font, "FINISH", new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), owner.activity.s());
		finishLabel.b(5, labelOffsetY);
		finishBox.a((c_2) finishLabel);

		yourRecordLabel = new b_2(0, 0, owner.activity.font, "YOUR RECORD", new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), owner.activity.s());
		yourRecordLabel.b(5, labelOffsetY);
		yourRecordBox.a((c_2) yourRecordLabel);

		worldRecordLabel = new b_2(0, 0, owner.activity.font, "WORLD RECORD", new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), owner.activity.s());
		worldRecordLabel.b(5, labelOffsetY);
		worldRecordBox.a((c_2) worldRecordLabel);

		rankLabel = new b_2(0, 0, owner.activity.font, "RANK", new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), owner.activity.s());
		rankLabel.b(5, labelOffsetY);
		rankBox.a((c_2) rankLabel);

		// BONUS INFORMATION

		newRecordBonus = new b_2(0, 0, owner.activity.font, "+"+owner.activity.worldList.getLevel(owner.activity.worldIndex, levelIndex).recordCoins, 10, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), owner.activity.s());
		newRecordBonus.b(100, labelOffsetY);
		newRecordBox.a((c_2) newRecordBonus);

		finishBonus = new b_2(0, 0, owner.activity.font, "+"+owner.activity.worldList.getLevel(owner.activity.worldIndex, levelIndex).roundCoins, 10, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), owner.activity.s());
		finishBonus.b(100, labelOffsetY);
		finishBox.a((c_2) finishBonus);

		// VALUES

		bestScore = owner.levelScores[levelIndex];
		if (bestScore > 0) newRecordIcon.f(true);

		yourRecordValue = new b_2(0, 0, owner.activity.font, owner.activity.gameScene.formatTime(bestScore), 10, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), owner.activity.s());
		yourRecordValue.b(110, labelOffsetY);
		yourRecordBox.a((c_2) yourRecordValue);

		// World record and rank start as ---- with f(false); setWorldRecord and setRank later set
		// new text and pass true.
		worldRecordValue = new b_2(0, 0, owner.activity.font, "----", 15, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), owner.activity.s());
		worldRecordValue.b(110, labelOffsetY);
		worldRecordValue.f(false);
		worldRecordBox.a((c_2) worldRecordValue);
		rankValue = new b_2(0, 0, owner.activity.font, "----", 15, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), owner.activity.s());
		rankValue.b(110, labelOffsetY);
		rankValue.f(false);
		rankBox.a((c_2) rankValue);

		// Both counters sit at x = 140 in their rows; the setters pass false to them and reload
		// passes true again.
		worldRecordCounter = new WorldRecordCounter(this, 140, 3, owner.activity.stuffAtlas.a(16), owner.activity.s());
		worldRecordBox.a((c_2) worldRecordCounter);
		rankCounter = new RankCounter(this, 140, 3, owner.activity.stuffAtlas.a(16), owner.activity.s());
		rankBox.a((c_2) rankCounter);

		// SPRITES

		org.andengine.c.f.e newRecordFrame = new org.andengine.c.f.e(0, 0, owner.activity.stuffAtlas.a(2), owner.activity.s());
		newRecordFrame.b(160, ((rowHeight/2) - newRecordFrame.k()/2));
		newRecordBox.a((c_2) newRecordFrame);

		org.andengine.c.f.e finishFrame = new org.andengine.c.f.e(0, 0, owner.activity.stuffAtlas.a(2), owner.activity.s());
		finishFrame.b(160, ((rowHeight/2) - finishFrame.k()/2));
		finishBox.a((c_2) finishFrame);


		/* --------- LOCK OVERLAY --------- */

		org.andengine.c.c.b blocker = new org.andengine.c.c.b(0, 0, pTextureRegion.d(), pTextureRegion.e(), owner.activity.s());
		blocker.h(0.5f);
		blocker.a(0, 0, 0);
		lockOverlay.a(blocker);

		// One row high, placed at pTextureRegion.e() - rowHeight and spanning the card width value
		// pTextureRegion.d().
		org.andengine.c.c.b messageBar = new org.andengine.c.c.b(0, pTextureRegion.e() - rowHeight, pTextureRegion.d(), rowHeight, owner.activity.s());
		messageBar.h(0.5f);
		messageBar.a(0, 0, 0);
		lockOverlay.a(messageBar);

		b_2 messageLabel = new b_2(0, 0, owner.activity.font, "FINISH THE PREVIOUS LEVEL", new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), owner.activity.s());
		// Centres the message in the bar using half of each one's j() and k().
		messageLabel.b(messageBar.j() / 2 - messageLabel.j() / 2, messageBar.k() / 2 - messageLabel.k() / 2);
		messageBar.a((c_2) messageLabel);

		org.andengine.c.f.e lockIcon = new org.andengine.c.f.e(0, 0, owner.activity.stuffAtlas.a(17), owner.activity.s());
		lockIcon.b(j() / 2 - lockIcon.j() / 2, k()/2 - lockIcon.k()/2 - 25);
		lockOverlay.a(lockIcon);


		/* --------- DIMMER --------- */

		headerIcon = new org.andengine.c.f.e(0, 0, owner.activity.stuffAtlas.a(13), owner.activity.s());
		headerIcon.b(j() / 2 - headerIcon.j() / 2, k()/2 - headerIcon.k()/2);
		a((c_2) headerIcon);

		dimmer = new org.andengine.c.c.b(0, 0, pTextureRegion.d(), pTextureRegion.e(), owner.activity.s());
		dimmer.a(0, 0, 0);
		// The dimmer is added after the header icon, so it comes later in the child order; the
		// frame update sets both from focus.
		a((c_2) dimmer);

		/* --------- SHARE BUTTON --------- */

		shareButton = new ShareButton(this, 0, 0, owner.activity.stuffAtlas.a(9), owner.activity.s());
		shareButton.g(0.6f);
		shareButton.b(-80, 132);
		a((c_2) shareButton);


		// Share is offered only when sharing is enabled, the card is unlocked and a best time
		// exists; reload repeats this exact test.
		if (owner.activity.shareEnabled && !locked && bestScore > 0) {
			owner.a((org.andengine.c.d.d) shareButton);
			shareButton.f(true);
		}
		else {
			owner.b((org.andengine.c.d.d) shareButton);
			shareButton.f(false);
		}

	}

	/* --------- SCHLOSS --------- */

	public void setLocked(boolean pLocked)
	{
		// The panel and the overlay always get opposite f() values; the locked field is also read
		// by the touch handler and the share checks.
		this.locked = pLocked;

		if (pLocked)
		{
			recordPanel.f(false);
			lockOverlay.f(true);
		}
		else {
			recordPanel.f(true);
			lockOverlay.f(false);
		}
	}

	@Override
	protected void a_(org.andengine.opengl.util.e pGLState, org.andengine.b.a.b pCamera) {
		super.a_(pGLState, pCamera);
		pGLState.d();
	}

	/* --------- DATA CALLBACKS --------- */

	public void reload() {

		// Returns the value and counter flags to their waiting state until setWorldRecord and
		// setRank are called.
		worldRecordValue.f(false);
		rankValue.f(false);
		worldRecordCounter.f(true);
		rankCounter.f(true);

		// Without Swarm both setters get -1 at once, which shows ---- and clears the counters;
		// with Swarm the values arrive later through LeaderboardCallback.
		if (Swarm.isEnabled()) SwarmLeaderboard.getLeaderboardById(owner.activity.settings.getLeaderboardId(levelIndex), leaderboardCallback);
		else { setRank(-1, -1); setWorldRecord(-1); }

		bestScore = owner.levelScores[levelIndex];

		if (bestScore > 0) newRecordIcon.f(true);
		else newRecordIcon.f(false);

		yourRecordValue.a(owner.activity.gameScene.formatTime(bestScore));

		// Only a best time of exactly 0 passes 1,0,0 to the value and its label; any other time
		// passes 1,1,1.
		if (bestScore == 0) {
			yourRecordValue.a(1, 0, 0); yourRecordLabel.a(1, 0, 0);
		}
		else {
			yourRecordValue.a(1, 1, 1); yourRecordLabel.a(1, 1, 1);
		}

		if (owner.activity.shareEnabled && !locked && bestScore > 0) {
			owner.a((org.andengine.c.d.d) shareButton);
			shareButton.f(true);
		}
		else {
			owner.b((org.andengine.c.d.d) shareButton);
			shareButton.f(false);
		}

		// Locking system
		if (levelIndex > 0) {
			float previousBest = owner.levelScores[levelIndex-1];
			if (!owner.activity.allLevelsOpen) {
				if (previousBest > 0) setLocked(false);
				else setLocked(true);
			}
		}
		else setLocked(false);
	}

	/* --------- FRAME UPDATE --------- */

	@Override
	protected void a(float pSecondsElapsed)
	{
		super.a(pSecondsElapsed);

		// Every card but the first is placed at the first level sprite's h() plus levelIndex times
		// levelSpacing, on the shared row owner.levelY.
		if (levelIndex != 0) b(owner.levelSprites[0].h()+(levelIndex*owner.levelSpacing), owner.levelY);

		// closeness of the centre to x = 400, kept between 0.5 and 1
		float focus = (400 - Math.abs(400-h()-j()/2))/400;
		if (focus < 0.5f) focus = 0.5f;
		if (focus > 1.0f) focus = 1.0f;

		// At focus 1 the dimmer gets 0 and the header icon 1; at focus 0.5 the dimmer gets 0.5 and
		// the header icon 0.
		dimmer.h(1-focus);
		headerIcon.h((focus-0.5f)*2);

		if (!locked && owner.activity.shareEnabled && bestScore > 0) {
			// The button's flag changes here only when sharing is allowed for this card, and it is
			// true only above focus 0.9.
			if (focus > 0.9f) shareButton.f(true);
			else shareButton.f(false);
		}

		g(focus);
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 event, float X, float Y)
	{
		boolean touched = false;

		if(event.g())
		{
			// Only the selected card responds, and only outside a transition and with v() above
			// 0.97; a locked card still returns true without starting anything.
			if (owner.selectedIndex == levelIndex && owner.activity.gameFlow.state != SceneId.TRANSITION  && v() > 0.97f)
			{
				if (!locked) {
					// pendingLevel is one-based and is set before the car menu is created and the
					// level menu is left.
					owner.activity.pendingLevel = levelIndex+1;
					owner.activity.gameFlow.createCarMenu();
					owner.activity.gameFlow.leaveScene(SceneId.LEVELMENU, SceneId.CARMENU);
				}
				touched = true;
			}
		}

		return touched;
	}

	@Override
	public void unlock() {
		// Passes the one-based level number and the current world to the activity, then shows the
		// record panel.
		owner.activity.unlockLevel(levelIndex + 1, owner.activity.worldIndex);
		setLocked(false);
	}

	/* --------- OTHER --------- */

	public void setWorldRecord(float pTime) {

		worldRecordCounter.f(false);

		// -1 is the no-data value from TopScoresCallback and reload; a real time is placed with
		// d(110), ---- with d(148).
		if (pTime > -1) {
			worldRecordValue.a(owner.activity.gameScene.formatTime(pTime));
			worldRecordValue.d(110);
		}
		else {
			worldRecordValue.a("----");
			worldRecordValue.d(148);
		}
		worldRecordValue.f(true);
	}

	public void setRank(int pRank, int pWorldRank) {

		rankCounter.f(false);

		if (pRank > -1) rankValue.a("#"+pRank);
		else rankValue.a("----");
		// Placed from the text's own j(), so it must run after the text is set: 185 minus j()
		// minus 20.
		rankValue.d(185-rankValue.j()-20);
		rankValue.f(true);
	}

}
