/*
 * Robocode robot that keeps its gun spinning and fires at each robot it scans, with less power the
 * farther away the target is. Its first move drives it to about 20 pixels from the bottom-left
 * corner, and after that it repeats a back-and-forth L pattern.
 */
package sp.Nanos;

import java.awt.Color;

import robocode.AdvancedRobot;
import robocode.HitByBulletEvent;
import robocode.HitRobotEvent;
import robocode.HitWallEvent;
import robocode.ScannedRobotEvent;

public class Ember extends AdvancedRobot {

    boolean hasDoneFirstMove = false;
    double moveD = 100;
    boolean shouldMove = true;

    public void run() {

        setColors(Color.black, Color.black, Color.black);

        setAdjustGunForRobotTurn(true);
        turnGunRight(90);

        while (true) {
            // This only queues the endless gun turn; the blocking moves in move() carry it out
            // while they run.
            setTurnGunRightRadians(Double.POSITIVE_INFINITY);
            if(shouldMove)move();
        }
    }

    public void onScannedRobot(ScannedRobotEvent e) {
        // For example, a target 200 pixels away gives a power of 2.
        fire(400.0 / e.getDistance());
    }

    public void move(){
        if(!hasDoneFirstMove) {
            // Head to the bottom-left corner first
            turnRight(270-getHeading());
            ahead(getX()-20);
            turnLeft(90);
            ahead(getY()-20);
            turnLeft(90);
            hasDoneFirstMove = true;
        }else {
            ahead(moveD);
            back(moveD);
            turnLeft(90);
            ahead(moveD);
            back(moveD);
            turnRight(90);
        }
    }

    public void onHitByBullet(HitByBulletEvent e){
        // Each hit scales the stride by a random factor between 0.5 and 1.5, so 100 becomes
        // anywhere from 50 to 150, and these changes build up over time.
        moveD = moveD + (Math.random()-0.5)*moveD;
    }

    public void onHitWall(HitWallEvent e){
        ahead(20);
    }


    public void onHitRobot(HitRobotEvent e){
        ahead(20);
    }
}
