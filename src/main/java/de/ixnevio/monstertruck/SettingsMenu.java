/*
 * Keeps player settings and progress as strings in the activity's shared preferences, and sends
 * scores and leaderboard views to SwarmLeaderboard by world and level. Each boolean getter
 * compares the stored text with "false", so a missing key takes the default given to getString,
 * and any other text counts as true. The index and coin loaders use "false" as a not-saved marker
 * and parse any other text as an int. World and level pick one fixed leaderboard id from the same
 * table, which is copied in showLeaderboard, submitScore and getLeaderboardId, so an id changed in
 * one place must be changed in all three. showQuitDialog wires the three dialog listeners back to
 * this instance.
 */
package de.ixnevio.monstertruck;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.swarmconnect.SwarmLeaderboard;
import com.swarmconnect.SwarmLeaderboard.DateRange;
import com.swarmconnect.SwarmLeaderboard.SubmitScoreCB;

import de.ixnevio.crazywheels.R;

public class SettingsMenu {
	/**
	 * The activity whose prefs, keys and world, level, car and coin fields every method here reads
	 * or writes; the dialog listeners reach it through this field too.
	 */
	MonsterTruckActivity activity;

	/**
	 * Binds to whatever MonsterTruckActivity.getInstance() returns at construction time; a later
	 * change of that instance is not picked up by this object.
	 */
	public SettingsMenu() {
		this.activity = MonsterTruckActivity.getInstance();
	}

	public void disableReminder() {
		// Writes "false" so isReminderEnabled turns false and stays so until something rewrites the
		// key.
		activity.prefs.edit().putString(activity.remindKey, "false").commit();
	}

	/**
	 * A missing key reads as "true", so the reminder is on until disableReminder writes "false".
	 */
	public boolean isReminderEnabled() {
		return !activity.prefs.getString(activity.remindKey, "true").equals(
				"false");
	}

	/**
	 * Uses the same rule as isReminderEnabled, but on updatesKey; no method in this class writes
	 * that key.
	 */
	public boolean isUpdatesEnabled() {
		return !activity.prefs.getString(activity.updatesKey, "true").equals(
				"false");
	}

	/**
	 * commit writes the value before returning, so a following isLiked call already sees it.
	 */
	public void setLiked() {
		activity.prefs.edit().putString(activity.likeKey, "true").commit();
	}

	/**
	 * Defaults to "false", so this stays off until setLiked has written a value.
	 */
	public boolean isLiked() {
		return !activity.prefs.getString(activity.likeKey, "false").equals(
				"false");
	}

	/**
	 * Uses the same pattern as setLiked and isLiked, on rateKey: off by default, and on once this
	 * has run.
	 */
	public void setRated() {
		activity.prefs.edit().putString(activity.rateKey, "true").commit();
	}

	public boolean isRated() {
		return !activity.prefs.getString(activity.rateKey, "false").equals(
				"false");
	}

	/**
	 * Writing "true" here makes isAdvertEnabled return true; refreshAdView is called afterwards so
	 * the activity can apply the new value.
	 */
	public void enableAdvert() {
		activity.prefs.edit().putString(activity.adFreeKey, "true").commit();
		activity.refreshAdView();
	}

	public boolean isAdvertEnabled() {
		// The default is "false", so isAdvertEnabled stays false until enableAdvert has stored
		// something else.
		String triggerValue = activity.prefs.getString(activity.adFreeKey,
				"false");
		// Logs the raw stored value at error level on each call.
		Log.e("ADVERT", String.valueOf(triggerValue));
		return !triggerValue.equals("false");
	}

	/**
	 * Reads musicKey, the key that setMusicEnabled writes.
	 */
	public boolean isMusicEnabled() {
		return !activity.prefs.getString(activity.musicKey, "true").equals(
				"false");
	}

	/**
	 * String.valueOf yields exactly "true" or "false", which is the text isMusicEnabled compares
	 * against.
	 */
	public void setMusicEnabled(boolean musicEnabled) {
		activity.prefs.edit()
				.putString(activity.musicKey, String.valueOf(musicEnabled))
				.commit();
	}

	/**
	 * Reads soundKey, the key that setSoundEnabled writes.
	 */
	public boolean isSoundEnabled() {
		return !activity.prefs.getString(activity.soundKey, "true").equals(
				"false");
	}

	/**
	 * Stores the sound flag as "true" or "false", which isSoundEnabled reads back.
	 */
	public void setSoundEnabled(boolean soundEnabled) {
		activity.prefs.edit()
				.putString(activity.soundKey, String.valueOf(soundEnabled))
				.commit();
	}

	/**
	 * Stores worldIndex under worldKey; loadWorldIndex reads it back.
	 */
	public void saveWorldIndex() {
		activity.prefs.edit()
				.putString(activity.worldKey, String.valueOf(activity.worldIndex))
				.commit();
	}

	/**
	 * Returns 1 when nothing is saved, and otherwise parses the text, so a stored "3" gives 3;
	 * text that is neither "false" nor an integer makes parseInt throw NumberFormatException.
	 */
	public int loadWorldIndex() {
		String loadedString = activity.prefs.getString(activity.worldKey, "false");
		return loadedString.equals("false") ? 1 : Integer.parseInt(loadedString);
	}

	/**
	 * Stores levelIndex under levelKey as a decimal string, like the world and car indices; no
	 * method in this class reads levelKey back.
	 */
	public void saveLevelIndex() {
		activity.prefs.edit()
				.putString(activity.levelKey, String.valueOf(activity.levelIndex))
				.commit();
	}

	/**
	 * Stores carIndex under carKey, which loadCarIndex reads back.
	 */
	public void saveCarIndex() {
		activity.prefs.edit()
				.putString(activity.carKey, String.valueOf(activity.carIndex))
				.commit();
	}

	/**
	 * Returns 1 when nothing was saved, like loadWorldIndex.
	 */
	public int loadCarIndex() {
		String loadedLevel = activity.prefs
				.getString(activity.carKey, "false");
		// A stored "4" yields car 4; non-numeric text other than "false" throws from parseInt.
		return loadedLevel.equals("false") ? 1 : Integer
				.parseInt(loadedLevel);
	}

	/**
	 * saveCoinsValue stores the coins as decimal text under globalScoreKey, so a saved "2500"
	 * loads as 2500, and text outside the int range makes parseInt throw.
	 */
	public int loadCoins() {
		String loadedString = activity.prefs.getString(activity.globalScoreKey,
				"false");
		// nothing saved yet: start with 10000000 coins when loaded, else none
		return loadedString.equals("false") ? (activity.loaded ? 10000000
				: 0)
				: Integer.parseInt(loadedString);
	}

	/**
	 * Overwrites the whole stored count with activity.coinCount; loadCoins parses it back with
	 * Integer.parseInt.
	 */
	public void saveCoinsValue() {
		activity.prefs.edit()
				.putString(activity.globalScoreKey,
						String.valueOf(activity.coinCount)).commit();
	}

	/**
	 * Builds a dialog with three buttons: Quit finishes the activity, the neutral button turns the
	 * reminder off and then finishes, and the negative button opens the money scene.
	 */
	public void showQuitDialog() {
		// Stays true while the dialog is up: FreeCoinsListener sets it back to false, but the
		// other two buttons finish the activity without resetting it.
		activity.debugMode = true;
		AlertDialog.Builder builder = new AlertDialog.Builder(
				activity);
		builder.setTitle("Quit? But Remember:)");
		builder.setMessage("Get FREE coins:\n" + "-Rating the game +10000 \n"
				+ "-Liking us on Facebook +10000\n\n"
				+ " Thanks for your support!!");
		builder.setIcon(R.drawable.ic_launcher);
		builder.setPositiveButton("Quit", new QuitListener(this));
		// This is the only button that stores the reminder as off; isReminderEnabled reads false
		// from then on.
		builder.setNeutralButton("Don't remind me later", new RemindLaterListener(this));
		builder.setNegativeButton("Get FREE coins!", new FreeCoinsListener(this));
		// The builder is shown from a Runnable on the UI thread, so a caller need not be on that
		// thread itself.
		activity.runOnUiThread(new ShowDialogRunnable(this, builder));
	}

	/**
	 * Hands the URL to any activity that handles ACTION_VIEW for it; if none can, startActivity
	 * throws ActivityNotFoundException.
	 */
	public void openUrl(String url) {
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
	}

	public void openFacebookPage() {
		openUrl("https://www.facebook.com/ExampleGamePage");
	}

	public void openStoreLink() {
		openUrl(activity.marketUrl);
	}

	/**
	 * Only worlds 1 to 5 do anything; any other world or level leaves the call silently without
	 * effect.
	 */
	public void showLeaderboard(int world, int level) {
		switch (world) {
		case 1:
			showLeaderboardSet1(level);
			break;

		case 2:
			showLeaderboardSet2(level);
			break;

		case 3:
			showLeaderboardSet3(level);
			break;

		case 4:
			showLeaderboardSet4(level);
			break;

		case 5:
			showLeaderboardSet5(level);
			break;

		default:
			break;
		}
	}

	/**
	 * Maps levels 1 to 10 to this world's ten board ids and opens that board over DateRange.ALL;
	 * any other level does nothing. The ids must match submitScoreSet1 and world 1 in
	 * getLeaderboardId.
	 */
	public void showLeaderboardSet1(int level) {
		switch (level) {
		case 1:
			SwarmLeaderboard.showLeaderboard(5322, DateRange.ALL);
			break;
		case 2:
			SwarmLeaderboard.showLeaderboard(5360, DateRange.ALL);
			break;
		case 3:
			SwarmLeaderboard.showLeaderboard(5586, DateRange.ALL);
			break;
		case 4:
			SwarmLeaderboard.showLeaderboard(5589, DateRange.ALL);
			break;
		case 5:
			SwarmLeaderboard.showLeaderboard(5592, DateRange.ALL);
			break;
		case 6:
			SwarmLeaderboard.showLeaderboard(6048, DateRange.ALL);
			break;
		case 7:
			SwarmLeaderboard.showLeaderboard(6051, DateRange.ALL);
			break;
		case 8:
			SwarmLeaderboard.showLeaderboard(6054, DateRange.ALL);
			break;
		case 9:
			SwarmLeaderboard.showLeaderboard(6057, DateRange.ALL);
			break;
		case 10:
			SwarmLeaderboard.showLeaderboard(6060, DateRange.ALL);
			break;

		default:
			break;
		}

	}

	/**
	 * Holds the world 2 table, in the same shape as showLeaderboardSet1; its ids must stay equal
	 * to submitScoreSet2 and to world 2 of getLeaderboardId.
	 */
	public void showLeaderboardSet2(int level) {
		switch (level) {
		case 1:
			SwarmLeaderboard.showLeaderboard(5362, DateRange.ALL);
			break;
		case 2:
			SwarmLeaderboard.showLeaderboard(5595, DateRange.ALL);
			break;
		case 3:
			SwarmLeaderboard.showLeaderboard(5598, DateRange.ALL);
			break;
		case 4:
			SwarmLeaderboard.showLeaderboard(5601, DateRange.ALL);
			break;
		case 5:
			SwarmLeaderboard.showLeaderboard(5604, DateRange.ALL);
			break;
		case 6:
			SwarmLeaderboard.showLeaderboard(6063, DateRange.ALL);
			break;
		case 7:
			SwarmLeaderboard.showLeaderboard(6066, DateRange.ALL);
			break;
		case 8:
			SwarmLeaderboard.showLeaderboard(6069, DateRange.ALL);
			break;
		case 9:
			SwarmLeaderboard.showLeaderboard(6072, DateRange.ALL);
			break;
		case 10:
			SwarmLeaderboard.showLeaderboard(6075, DateRange.ALL);
			break;

		}

	}

	/**
	 * Holds the world 3 table; levels outside 1 to 10 match no case and open nothing. The ids
	 * mirror submitScoreSet3 and world 3 of getLeaderboardId.
	 */
	public void showLeaderboardSet3(int level) {
		switch (level) {
		case 1:
			SwarmLeaderboard.showLeaderboard(5370, DateRange.ALL);
			break;
		case 2:
			SwarmLeaderboard.showLeaderboard(5607, DateRange.ALL);
			break;
		case 3:
			SwarmLeaderboard.showLeaderboard(5610, DateRange.ALL);
			break;
		case 4:
			SwarmLeaderboard.showLeaderboard(5613, DateRange.ALL);
			break;
		case 5:
			SwarmLeaderboard.showLeaderboard(5616, DateRange.ALL);
			break;
		case 6:
			SwarmLeaderboard.showLeaderboard(6078, DateRange.ALL);
			break;
		case 7:
			SwarmLeaderboard.showLeaderboard(6081, DateRange.ALL);
			break;
		case 8:
			SwarmLeaderboard.showLeaderboard(6084, DateRange.ALL);
			break;
		case 9:
			SwarmLeaderboard.showLeaderboard(6087, DateRange.ALL);
			break;
		case 10:
			SwarmLeaderboard.showLeaderboard(6090, DateRange.ALL);
			break;
		}

	}

	/**
	 * Holds the world 4 table; level 1 opens 5372 and level 2 opens 5374, the same ids that
	 * submitScoreSet4 submits to.
	 */
	public void showLeaderboardSet4(int level) {
		switch (level) {
		case 1:
			SwarmLeaderboard.showLeaderboard(5372, DateRange.ALL);
			break;
		case 2:
			SwarmLeaderboard.showLeaderboard(5374, DateRange.ALL);
			break;
		case 3:
			SwarmLeaderboard.showLeaderboard(5631, DateRange.ALL);
			break;
		case 4:
			SwarmLeaderboard.showLeaderboard(5634, DateRange.ALL);
			break;
		case 5:
			SwarmLeaderboard.showLeaderboard(5637, DateRange.ALL);
			break;
		case 6:
			SwarmLeaderboard.showLeaderboard(6093, DateRange.ALL);
			break;
		case 7:
			SwarmLeaderboard.showLeaderboard(6096, DateRange.ALL);
			break;
		case 8:
			SwarmLeaderboard.showLeaderboard(6099, DateRange.ALL);
			break;
		case 9:
			SwarmLeaderboard.showLeaderboard(6102, DateRange.ALL);
			break;
		case 10:
			SwarmLeaderboard.showLeaderboard(6105, DateRange.ALL);
			break;
		}

	}

	/**
	 * Holds the world 5 table, which mirrors submitScoreSet5 and world 5 of getLeaderboardId;
	 * other levels are ignored without any message.
	 */
	public void showLeaderboardSet5(int level) {
		switch (level) {
		case 1:
			SwarmLeaderboard.showLeaderboard(5414, DateRange.ALL);
			break;
		case 2:
			SwarmLeaderboard.showLeaderboard(5619, DateRange.ALL);
			break;
		case 3:
			SwarmLeaderboard.showLeaderboard(5622, DateRange.ALL);
			break;
		case 4:
			SwarmLeaderboard.showLeaderboard(5625, DateRange.ALL);
			break;
		case 5:
			SwarmLeaderboard.showLeaderboard(5628, DateRange.ALL);
			break;
		case 6:
			SwarmLeaderboard.showLeaderboard(6108, DateRange.ALL);
			break;
		case 7:
			SwarmLeaderboard.showLeaderboard(6111, DateRange.ALL);
			break;
		case 8:
			SwarmLeaderboard.showLeaderboard(6114, DateRange.ALL);
			break;
		case 9:
			SwarmLeaderboard.showLeaderboard(6117, DateRange.ALL);
			break;
		case 10:
			SwarmLeaderboard.showLeaderboard(6120, DateRange.ALL);
			break;
		}

	}

	/**
	 * Takes the world and level from activity.worldIndex and activity.levelIndex rather than from
	 * arguments, so both must already name the level just played. A world outside 1 to 5, or a
	 * level outside 1 to 10, submits nothing, and the callback is then never handed to
	 * SwarmLeaderboard.
	 */
	public void submitScore(float score, SubmitScoreCB submitScoreCallback) {
		// Rounds to two decimals: 3.14159f times 100 is about 314.159, Math.round gives the int
		// 314, and dividing by 100f gives about 3.14. Math.round(float) clamps at
		// Integer.MAX_VALUE, so very large scores are capped before the division.
		float score2decimals = Math.round(score * 100) / 100f;
		switch (activity.worldIndex) {
		case 1:
			submitScoreSet1(score2decimals, submitScoreCallback);
			break;

		case 2:
			submitScoreSet2(score2decimals, submitScoreCallback);
			break;

		case 3:
			submitScoreSet3(score2decimals, submitScoreCallback);
			break;

		case 4:
			submitScoreSet4(score2decimals, submitScoreCallback);
			break;

		case 5:
			submitScoreSet5(score2decimals, submitScoreCallback);
			break;
		}

	}

	/**
	 * Submits the rounded score to the world 1 board for activity.levelIndex, with an empty string
	 * as the third argument; the ids mirror showLeaderboardSet1.
	 */
	private void submitScoreSet1(float score2decimals,
			SubmitScoreCB submitScoreCallback) {
		switch (activity.levelIndex) {
		case 1:
			SwarmLeaderboard.submitScore(5322, score2decimals, "",
					submitScoreCallback);
			break;
		case 2:
			SwarmLeaderboard.submitScore(5360, score2decimals, "",
					submitScoreCallback);
			break;
		case 3:
			SwarmLeaderboard.submitScore(5586, score2decimals, "",
					submitScoreCallback);
			break;
		case 4:
			SwarmLeaderboard.submitScore(5589, score2decimals, "",
					submitScoreCallback);
			break;
		case 5:
			SwarmLeaderboard.submitScore(5592, score2decimals, "",
					submitScoreCallback);
			break;
		case 6:
			SwarmLeaderboard.submitScore(6048, score2decimals, "",
					submitScoreCallback);
			break;
		case 7:
			SwarmLeaderboard.submitScore(6051, score2decimals, "",
					submitScoreCallback);
			break;
		case 8:
			SwarmLeaderboard.submitScore(6054, score2decimals, "",
					submitScoreCallback);
			break;
		case 9:
			SwarmLeaderboard.submitScore(6057, score2decimals, "",
					submitScoreCallback);
			break;
		case 10:
			SwarmLeaderboard.submitScore(6060, score2decimals, "",
					submitScoreCallback);
			break;

		}

	}

	/**
	 * Submits to the world 2 board for activity.levelIndex, using the same ids as
	 * showLeaderboardSet2; a level without a case submits nothing.
	 */
	private void submitScoreSet2(float score2decimals,
			SubmitScoreCB submitScoreCallback) {
		switch (activity.levelIndex) {
		case 1:
			SwarmLeaderboard.submitScore(5362, score2decimals, "",
					submitScoreCallback);
			break;
		case 2:
			SwarmLeaderboard.submitScore(5595, score2decimals, "",
					submitScoreCallback);
			break;
		case 3:
			SwarmLeaderboard.submitScore(5598, score2decimals, "",
					submitScoreCallback);
			break;
		case 4:
			SwarmLeaderboard.submitScore(5601, score2decimals, "",
					submitScoreCallback);
			break;
		case 5:
			SwarmLeaderboard.submitScore(5604, score2decimals, "",
					submitScoreCallback);
			break;
		case 6:
			SwarmLeaderboard.submitScore(6063, score2decimals, "",
					submitScoreCallback);
			break;
		case 7:
			SwarmLeaderboard.submitScore(6066, score2decimals, "",
					submitScoreCallback);
			break;
		case 8:
			SwarmLeaderboard.submitScore(6069, score2decimals, "",
					submitScoreCallback);
			break;
		case 9:
			SwarmLeaderboard.submitScore(6072, score2decimals, "",
					submitScoreCallback);
			break;
		case 10:
			SwarmLeaderboard.submitScore(6075, score2decimals, "",
					submitScoreCallback);
			break;

		}

	}

	/**
	 * Submits to the world 3 board, for example level 6 goes to 6078, the same id that
	 * showLeaderboardSet3 opens for level 6.
	 */
	private void submitScoreSet3(float score2decimals,
			SubmitScoreCB submitScoreCallback) {
		switch (activity.levelIndex) {
		case 1:
			SwarmLeaderboard.submitScore(5370, score2decimals, "",
					submitScoreCallback);
			break;
		case 2:
			SwarmLeaderboard.submitScore(5607, score2decimals, "",
					submitScoreCallback);
			break;
		case 3:
			SwarmLeaderboard.submitScore(5610, score2decimals, "",
					submitScoreCallback);
			break;
		case 4:
			SwarmLeaderboard.submitScore(5613, score2decimals, "",
					submitScoreCallback);
			break;
		case 5:
			SwarmLeaderboard.submitScore(5616, score2decimals, "",
					submitScoreCallback);
			break;
		case 6:
			SwarmLeaderboard.submitScore(6078, score2decimals, "",
					submitScoreCallback);
			break;
		case 7:
			SwarmLeaderboard.submitScore(6081, score2decimals, "",
					submitScoreCallback);
			break;
		case 8:
			SwarmLeaderboard.submitScore(6084, score2decimals, "",
					submitScoreCallback);
			break;
		case 9:
			SwarmLeaderboard.submitScore(6087, score2decimals, "",
					submitScoreCallback);
			break;
		case 10:
			SwarmLeaderboard.submitScore(6090, score2decimals, "",
					submitScoreCallback);
			break;

		}

	}

	/**
	 * Submits to the world 4 board for activity.levelIndex; it keeps the same order of ids as
	 * showLeaderboardSet4 and world 4 of getLeaderboardId.
	 */
	private void submitScoreSet4(float score2decimals,
			SubmitScoreCB submitScoreCallback) {
		switch (activity.levelIndex) {
		case 1:
			SwarmLeaderboard.submitScore(5372, score2decimals, "",
					submitScoreCallback);
			break;
		case 2:
			SwarmLeaderboard.submitScore(5374, score2decimals, "",
					submitScoreCallback);
			break;
		case 3:
			SwarmLeaderboard.submitScore(5631, score2decimals, "",
					submitScoreCallback);
			break;
		case 4:
			SwarmLeaderboard.submitScore(5634, score2decimals, "",
					submitScoreCallback);
			break;
		case 5:
			SwarmLeaderboard.submitScore(5637, score2decimals, "",
					submitScoreCallback);
			break;
		case 6:
			SwarmLeaderboard.submitScore(6093, score2decimals, "",
					submitScoreCallback);
			break;
		case 7:
			SwarmLeaderboard.submitScore(6096, score2decimals, "",
					submitScoreCallback);
			break;
		case 8:
			SwarmLeaderboard.submitScore(6099, score2decimals, "",
					submitScoreCallback);
			break;
		case 9:
			SwarmLeaderboard.submitScore(6102, score2decimals, "",
					submitScoreCallback);
			break;
		case 10:
			SwarmLeaderboard.submitScore(6105, score2decimals, "",
					submitScoreCallback);
			break;

		}

	}

	/**
	 * Submits to the world 5 board; levels 1 to 10 use the ids of showLeaderboardSet5, and any
	 * other level leaves the score unsent.
	 */
	private void submitScoreSet5(float score2decimals,
			SubmitScoreCB submitScoreCallback) {
		switch (activity.levelIndex) {
		case 1:
			SwarmLeaderboard.submitScore(5414, score2decimals, "",
					submitScoreCallback);
			break;
		case 2:
			SwarmLeaderboard.submitScore(5619, score2decimals, "",
					submitScoreCallback);
			break;
		case 3:
			SwarmLeaderboard.submitScore(5622, score2decimals, "",
					submitScoreCallback);
			break;
		case 4:
			SwarmLeaderboard.submitScore(5625, score2decimals, "",
					submitScoreCallback);
			break;
		case 5:
			SwarmLeaderboard.submitScore(5628, score2decimals, "",
					submitScoreCallback);
			break;
		case 6:
			SwarmLeaderboard.submitScore(6108, score2decimals, "",
					submitScoreCallback);
			break;
		case 7:
			SwarmLeaderboard.submitScore(6111, score2decimals, "",
					submitScoreCallback);
			break;
		case 8:
			SwarmLeaderboard.submitScore(6114, score2decimals, "",
					submitScoreCallback);
			break;
		case 9:
			SwarmLeaderboard.submitScore(6117, score2decimals, "",
					submitScoreCallback);
			break;
		case 10:
			SwarmLeaderboard.submitScore(6120, score2decimals, "",
					submitScoreCallback);
			break;

		}

	}

	// level is zero-based here; returns 0 for an unknown world or level
	public int getLeaderboardId(int level) {
		int id = 0;
		// Takes the world from activity.worldIndex but the level from the argument, so a caller
		// passing a level of another world still gets an id from the current world.
		switch (activity.worldIndex) {
		case 1:
			// Adding one turns the zero-based argument into the one-based case numbers of the
			// other tables: level 0 of world 1 gives 5322, level 9 gives 6060, and level 10
			// matches nothing and returns 0.
			switch (level + 1) {
			case 1:
				id = 5322;
				break;
			case 2:
				id = 5360;
				break;
			case 3:
				id = 5586;
				break;
			case 4:
				id = 5589;
				break;
			case 5:
				id = 5592;
				break;
			case 6:
				id = 6048;
				break;
			case 7:
				id = 6051;
				break;
			case 8:
				id = 6054;
				break;
			case 9:
				id = 6057;
				break;
			case 10:
				id = 6060;
				break;

			}
			break;

		case 2:
			switch (level + 1) {
			case 1:
				id = 5362;
				break;
			case 2:
				id = 5595;
				break;
			case 3:
				id = 5598;
				break;
			case 4:
				id = 5601;
				break;
			case 5:
				id = 5604;
				break;
			case 6:
				id = 6063;
				break;
			case 7:
				id = 6066;
				break;
			case 8:
				id = 6069;
				break;
			case 9:
				id = 6072;
				break;
			case 10:
				id = 6075;
				break;

			}
			break;

		case 3:
			switch (level + 1) {
			case 1:
				id = 5370;
				break;
			case 2:
				id = 5607;
				break;
			case 3:
				id = 5610;
				break;
			case 4:
				id = 5613;
				break;
			case 5:
				id = 5616;
				break;
			case 6:
				id = 6078;
				break;
			case 7:
				id = 6081;
				break;
			case 8:
				id = 6084;
				break;
			case 9:
				id = 6087;
				break;
			case 10:
				id = 6090;
				break;

			}
			break;

		case 4:
			switch (level + 1) {
			case 1:
				id = 5372;
				break;
			case 2:
				id = 5374;
				break;
			case 3:
				id = 5631;
				break;
			case 4:
				id = 5634;
				break;
			case 5:
				id = 5637;
				break;
			case 6:
				id = 6093;
				break;
			case 7:
				id = 6096;
				break;
			case 8:
				id = 6099;
				break;
			case 9:
				id = 6102;
				break;
			case 10:
				id = 6105;
				break;

			}
			break;

		case 5:
			switch (level + 1) {
			case 1:
				id = 5414;
				break;
			case 2:
				id = 5619;
				break;
			case 3:
				id = 5622;
				break;
			case 4:
				id = 5625;
				break;
			case 5:
				id = 5628;
				break;
			case 6:
				id = 6108;
				break;
			case 7:
				id = 6111;
				break;
			case 8:
				id = 6114;
				break;
			case 9:
				id = 6117;
				break;
			case 10:
				id = 6120;
				break;

			}
			break;
		}
		return id;
	}
}
