/*
 * Finishes a lap: it forwards the result code to the context, stores a new best time, submits the
 * time to Swarm when enabled and shows the level end screen.
 */
package de.ixnevio.monstertruck;

import com.swarmconnect.Swarm;

class ResultSubmitListener implements org.andengine.b.b.c.a {

    final TrackManager owner;

    ResultSubmitListener(TrackManager trackManager) {
        owner = trackManager;
    }

    @Override
    public void a(org.andengine.b.b.c.b pResultCode) {
        owner.context.b(pResultCode);

        // Lower times win, and a bestTime of 0 means there is no record. With 0, any lapTime is
        // saved; with 42, a lapTime of 40 is saved but 45 is not. levelScores is indexed
        // one-based.
        if (owner.activity.gameScene.lapTime < owner.bestTime || owner.bestTime == 0) {
            owner.activity.saveLevelScore(owner.activity.levelIndex, owner.activity.worldIndex, owner.activity.gameScene.lapTime);
            owner.activity.gameFlow.levelMenu.levelScores[owner.activity.levelIndex - 1] = owner.activity.gameScene.lapTime;
        }
        if (Swarm.isEnabled()) {
            owner.activity.settings.submitScore(owner.activity.gameScene.lapTime, null);
        }
        owner.activity.gameScene.showLevelEnd(true);
    }
}
