/*
 * Builds the end-of-run panel and animates its score breakdown. The constructor lays out a title,
 * buttons chosen by whether the truck survived, borders and score labels, then schedules up to six
 * timers from 0.2 s to 1.2 s whose callbacks use the static bridge methods to add each row's
 * points at x 250. The NEW RECORD and FINISHED rows and their timers are used only for a surviving
 * run, the record row only when lapTime is under targetTime. Buttons set actionPending and call
 * onNext, onRetry or onMenu, which are empty here.
 */
package de.ixnevio.monstertruck;

import org.andengine.c.a_2;
import org.andengine.c.c_2;
import org.andengine.c.g.b_2;

public class ResultScene extends org.andengine.c.f.e {

	public MessagePanel nextButton;
	public MessagePanel retryButton;
	public MessagePanel menuButton;

	public a_2 fireworks;

	MonsterTruckActivity activity = MonsterTruckActivity.getInstance();

	org.andengine.c.c.b bottomBorder, topBorder, leftBorder, rightBorder;
	b_2 titleText;
	org.andengine.c.c.b background;
	/**
	 * Shared by the NEXT, AGAIN and MENU buttons: the first to fire sets it and the rest then
	 * ignore touches, since no code here sets it back.
	 */
	boolean actionPending = false;
	/**
	 * Copy of the alive argument; the constructor itself reads the parameter, not this field.
	 */
	boolean alive;

	public ResultScene(float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, 
			float sceneWidth, float sceneHeight,
			float lapTime, int coinCount, int backFlips, int frontFlips, int airtime, float targetTime, int timeBonus, 
			boolean alive, int finishBonus) {

		super(pX, pY, sceneWidth, sceneHeight, pTextureRegion, pVertexBufferObjectManager);
		pTextureRegion.a(sceneWidth);

		int baseY;		
		int frontFlipOffset;
		int airtimeOffset;


		fireworks = new a_2();


		background = new org.andengine.c.c.b(0, 55, sceneWidth, sceneHeight-55, activity.s());
		background.h(0.5f);
		background.a(0, 0, 0);
		a((org.andengine.c.c_2) background);

		this.alive = alive;

		titleText = new b_2(0, 0, activity.font,"FINISHED!", 40, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), 
				activity.s());
		// Dead gives "YOU'RE DEAD!", a surviving run under target time gets the record message,
		// and otherwise "FINISHED!" stays.
		if (!alive) {
			titleText.a("YOU'RE DEAD!");
		}
		// A run counts as a record only when lapTime is below targetTime and the truck
		// survived; this message replaces "FINISHED!" and later rows repeat the same test.
		if (lapTime < targetTime && alive) {
			titleText.a("NEW PERSONAL RECORD!");		}

		activity.settings.saveCoinsValue();
		titleText.e(10);
		titleText.d(pTextureRegion.d()/2-titleText.j()/2);
		a((org.andengine.c.c_2) titleText);

		// After a crash only AGAIN appears, at x 260, through RetryButton; a surviving run gets
		// ReplayButton at 135 and NEXT at 260. Both AGAIN classes call onRetry. Button y is
		// sceneHeight-70, e.g. 320 gives 250.
		if (!alive) {

			retryButton = new RetryButton(this, 260, sceneHeight-60-10, activity.buttonRegion,
					activity.s(), 120, "AGAIN", 20);
			a((org.andengine.c.c_2) retryButton);

		}
		else {

			retryButton = new ReplayButton(this, 135, sceneHeight-60-10, activity.buttonRegion,
					activity.s(), 120, "AGAIN", 20);
			a((org.andengine.c.c_2) retryButton);



			nextButton = new NextButton(this, 260, sceneHeight-60-10, activity.buttonRegion,
					activity.s(), 120, "NEXT", 29);
			a((org.andengine.c.c_2) nextButton);
		}

		menuButton = new ResultMenuButton(this, 10, sceneHeight-60-10, activity.buttonRegion,
				activity.s(), 120, "MENU", 19);
		a((org.andengine.c.c_2) menuButton);			






		bottomBorder = new org.andengine.c.c.b(0, 0, sceneWidth, 3, activity.s());
		topBorder = new org.andengine.c.c.b(0, sceneHeight-3, sceneWidth, 3, activity.s());
		leftBorder = new org.andengine.c.c.b(0, 0, 3, sceneHeight, activity.s());
		rightBorder = new org.andengine.c.c.b(sceneWidth-3, 0, 3, sceneHeight, activity.s());

		bottomBorder.h(0.5f);
		topBorder.h(0.5f);
		leftBorder.h(0.5f);
		rightBorder.h(0.5f);

		topBorder.a(0, 0, 0);
		rightBorder.a(0, 0, 0);

		a((org.andengine.c.c_2) bottomBorder);
		a((org.andengine.c.c_2) topBorder);
		a((org.andengine.c.c_2) leftBorder);
		a((org.andengine.c.c_2) rightBorder);

		// The score rows start higher when the run ended in a crash
		if (!alive) {baseY = 28;} else {baseY = 60;}
		// Rows step 32 units from baseY: record 0, finished 32, back flips 64, front flips 96,
		// airtime 128; the callbacks use the same offsets so each number lands beside its label.
		int backFlipOffset = 64;
		frontFlipOffset = 96;
		airtimeOffset = 128;


		c_2 effectSprite;

		int lineOffset = 160;

		{
			org.andengine.c.c.b spriteLine;
			// The divider sits at baseY+168, e.g. 228 when alive and 196 after a crash, between
			// the airtime and total rows.
			spriteLine = new org.andengine.c.c.b(50, baseY+lineOffset+8, 300, 3, activity.s());
			spriteLine.a(1f, 1f, 1f);
			a((org.andengine.c.c_2) spriteLine);
		}

		b_2 newRecordText, finishedText, backFlipText, frontFlipText, airtimeText, totalScoreText;

		newRecordText = new b_2(50, baseY, activity.font,"NEW RECORD:", new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), 
				activity.s());

		finishedText = new b_2(50, baseY+32, activity.font,"FINISHED:", new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), 
				activity.s());

		backFlipText = new b_2(50, baseY+backFlipOffset, activity.font,backFlips + " x BACK FLIPS:", new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), 
				activity.s());

		frontFlipText = new b_2(50, baseY+frontFlipOffset, activity.font,frontFlips + " x FRONT FLIPS:", new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), 
				activity.s());

		airtimeText = new b_2(50, baseY+airtimeOffset, activity.font,airtime+"s AIRTIME:", new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), 
				activity.s());

		// The y is cast to int: baseY 60 gives 232.8, kept as 232; TotalScoreCallback repeats the
		// same cast so both line up.
		totalScoreText = new b_2(50, (int) (baseY+172.8f), activity.font,"TOTAL SCORE:", new org.andengine.c.g.c(org.andengine.f.b_2.LEFT),activity.s());

		org.andengine.c.a.a fadeOut = new org.andengine.c.a.a(0.5f, 1, 0);
		org.andengine.c.a.a fadeIn = new org.andengine.c.a.a(0.5f, 0, 1);


		org.andengine.c.a.m blink;
		// blink chains two 0.5 s modifiers, one from 1 to 0 and one from 0 to 1, and is wrapped in
		// an org.andengine.c.a.g before newRecordText receives it.
		blink = new org.andengine.c.a.m(fadeOut, fadeIn);


		newRecordText.a(new org.andengine.c.a.g(blink));



		// FINISHED and NEW RECORD labels follow the same conditions as their timers below, so a
		// dead run shows only the flip, airtime and total rows.
		if (alive) a((org.andengine.c.c_2) finishedText);
		a((org.andengine.c.c_2) airtimeText);
		a((org.andengine.c.c_2) backFlipText);
		a((org.andengine.c.c_2) frontFlipText);


		if (lapTime < targetTime && alive) a((org.andengine.c.c_2) newRecordText);

		newRecordText.a(1, 0, 0);
		totalScoreText.a(1, 0, 0);

		a((org.andengine.c.c_2) totalScoreText);


		// Delays run 0.2, 0.4, 0.6, 0.8, 1.0 and 1.2 s from the top row down; a skipped
		// conditional timer leaves its slot empty rather than moving later rows earlier.
		if (lapTime < targetTime && alive) {
			// timeBonus is what NewRecordCallback displays as the record bonus.
			org.andengine.b.b.c.b timer = new org.andengine.b.b.c.b(0.2f, new NewRecordCallback(this, baseY, timeBonus));
			activity.gameFlow.mainGame.engine.a(timer);
		}
		if (alive) {
			org.andengine.b.b.c.b timer = new org.andengine.b.b.c.b(0.4f, new FinishedCallback(this, baseY, finishBonus));
			activity.gameFlow.mainGame.engine.a(timer);
		}

		org.andengine.b.b.c.b timer = new org.andengine.b.b.c.b(0.6f, new BackFlipCallback(this, baseY, backFlips));
		activity.gameFlow.mainGame.engine.a(timer);

		org.andengine.b.b.c.b t2 = new org.andengine.b.b.c.b(0.8f, new FrontFlipCallback(this, baseY, frontFlips));
		activity.gameFlow.mainGame.engine.a(t2);


		org.andengine.b.b.c.b t3 = new org.andengine.b.b.c.b(1f, new AirtimeCallback(this, baseY, airtime));
		activity.gameFlow.mainGame.engine.a(t3);

		org.andengine.b.b.c.b timer4 = new org.andengine.b.b.c.b(1.2f, new TotalScoreCallback(this, baseY));
		activity.gameFlow.mainGame.engine.a(timer4);


		// effectSprite is added only for a surviving run; fireworks is added in every case, after
		// its e, g, b and f calls.
		if (alive) {
			effectSprite = new org.andengine.c.f.e(325, -70, activity.stuffAtlas.a(10), 
					activity.s());
			a(effectSprite);
		}

		fireworks.e(200, 225);
		fireworks.g(0.5f);
		fireworks.b(310, -150);

		fireworks.f(10);
		a(fireworks);
	}

	/**
	 * Static package-level bridges let the callback classes reach the private text methods.
	 */
	static void showFloatingTextBridge(ResultScene scene, int x, int y, String text) {
		scene.showFloatingText(x, y, text);
	}

	/**
	 * Each call makes a new text with a fresh 0.5 s modifier from 0 to 1, plays slamSound when
	 * soundOn is set, and adds the text, so every callback leaves one more label on the scene.
	 */
	private void showFloatingText(int x, int y, String text) {
		org.andengine.c.a.a fadeIn = new org.andengine.c.a.a(0.5f, 0, 1);
		fadeIn.a(true);


		b_2 floatingText = new b_2(x, y, 
				activity.font,
				text, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), activity.s());

		floatingText.a(fadeIn);


		if (activity.soundOn) activity.slamSound.d();		
		a((org.andengine.c.c_2) floatingText);

	}


	static void showBouncingTextBridge(ResultScene scene, int x, int y, String text) {
		scene.showBouncingText(x, y, text);
	}

	/**
	 * Builds a sequence of a 0.5 s modifier from 0 to 1 and a 0.5 s modifier with arguments 0 and
	 * 10, gives it a ModifierListener, and passes half of j() and half of k() to c.
	 */
	private void showBouncingText(int x, int y, String text) {
		org.andengine.c.a.a fadeIn = new org.andengine.c.a.a(0.5f, 0, 1);

		
		org.andengine.c.a.k shake = new org.andengine.c.a.k(0.5f, 0, 10);



		org.andengine.c.a.j shakeLoop = new org.andengine.c.a.j(fadeIn, shake);
		shakeLoop.a(new ModifierListener(this));
		shakeLoop.a(true);

		b_2 bouncingText = new b_2(x, y, 
				activity.font,
				text, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), activity.s());
		bouncingText.a(1, 0, 0);

		bouncingText.c(bouncingText.j()/2, bouncingText.k()/2);

		bouncingText.a(shakeLoop);

		if (activity.soundOn) activity.slamSound.d();
		a((org.andengine.c.c_2) bouncingText);
	}

	/**
	 * Empty here; buttons call these after setting actionPending, so a press does nothing more
	 * unless a subclass overrides them.
	 */
	public void onNext() {}
	public void onRetry() {}
	public void onMenu() {}



}
