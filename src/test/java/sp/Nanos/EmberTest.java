/*
 * Runs a headless Robocode battle and direct method calls to check Ember's behaviour; an anonymous
 * listener writes the corner flag and final bullet damage into fields, which the assertions read
 * after the battle ends.
 */
package sp.Nanos;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import robocode.control.*;
import robocode.control.events.*;
import robocode.control.snapshot.IRobotSnapshot;

public class EmberTest {

    boolean reachedCorner;
    double bulletDamage;

    @Test
    public void reachesCornerAndHits() {
        RobocodeEngine engine = new RobocodeEngine(new File("target/test-classes"));
        engine.addBattleListener(new BattleAdaptor() {
            // Ember is robot 0 in snapshots and results.
            public void onTurnEnded(TurnEndedEvent e) {
                IRobotSnapshot r = e.getTurnSnapshot().getRobots()[0];
                // Each turn ORs in whether Ember is within one pixel of (20, 20) on both axes, so
                // one visit at any time during the battle is enough to pass.
                reachedCorner |= Math.abs(r.getX() - 20) <= 1 && Math.abs(r.getY() - 20) <= 1;
            }

            public void onBattleCompleted(BattleCompletedEvent e) {
                bulletDamage = e.getIndexedResults()[0].getBulletDamage();
            }
        });
        // Fixed starts: Ember mid-field, the duck off its path to the corner.
        RobotSetup[] setups = {new RobotSetup(400.0, 300.0, 0.0), new RobotSetup(600.0, 450.0, 0.0)};
        // Runs one round on an 800x600 field; the final true makes runBattle block until the
        // battle is over, so both fields are set before the asserts run.
        engine.runBattle(new BattleSpecification(new BattlefieldSpecification(800, 600), 1, 450, 0.1, 50,
                false, engine.getLocalRepository("sp.Nanos.Ember*,sample.SittingDuck"), setups), true);
        engine.close();
        assertTrue("never reached the corner", reachedCorner);
        assertTrue("no bullet hit", bulletDamage > 0);
    }

    @Test
    public void hitByBulletScalesMoveD() {
        Ember ember = new Ember();
        // Resets moveD to 100 before each call so every check starts from the same value; a
        // passing result lies from 50 up to, but not including, 150.
        for (int i = 0; i < 100; i++) {
            ember.moveD = 100;
            ember.onHitByBullet(null);
            assertTrue(ember.moveD >= 50 && ember.moveD < 150);
        }
    }
}
