/*
 * Builds the physics and tuning values for one of ten vehicles, chosen by truckIndex, with four
 * upgrade levels that each run from 1 to 10. The switch fills per-vehicle tables of ten entries,
 * creates three Box2D fixture definitions, names a body XML file and sets fixed constants. Code
 * after the switch then recomputes the body range, acceleration, suspension length, damper rate
 * and spring rate by linear interpolation between the first and last table entries, and logs those
 * results. All state lives in public fields that the constructor writes; the class has no other
 * methods, so a caller just constructs it and reads the fields.
 */
package de.ixnevio.monstertruck;

import android.util.Log;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.extension.physics.box2d.PhysicsFactory;

// Holds the physics and tuning parameters of one vehicle
public class VehicleConfig {
    /**
     * handbrakeAngle ranges from 35 to 70 across the ten trucks; both fields are plain constants
     * set once per case.
     */
    public float reverseSign, handbrakeAngle;
    /**
     * Each case stores a different file name, such as truck_body.xml or bus_body.xml; this class
     * only keeps the name and loads nothing itself.
     */
    public String bodyXmlName;
    /**
     * Every case sets this to true, and an unmatched truckIndex makes the constructor throw, so
     * any constructed instance holds true.
     */
    public boolean enabled;
    /**
     * Set per truck to values between 3 and 8; nothing in this class reads it.
     */
    public float tier;
    /**
     * Each table has exactly ten entries, one per upgrade level 1 to 10. Each construction
     * allocates new arrays, and because the fields are public a caller can change them afterwards.
     * The wheelFriction table is the same in all ten cases; the other tables differ per truck.
     */
    public float[] wheelFriction, bodyWidth, accelerationTable, springRates, damperRates, suspensionLengths;
    /**
     * All three definitions get groupIndex -1 in every case. Only the chassis friction depends on
     * an upgrade level; wheel friction is 0.2 and axle friction is 0.1 for every truck.
     */
    public FixtureDef chassisFixture, wheelFixture, axleFixture;

    // Values picked from the tables by the upgrade indices
    public float xMin, xMax, yMin, yMax, suspensionLength, damperRate, springRate, accelerationValue;
    // Fixed values per vehicle
    public float chassisLength, camberAngle, spinSpeed, brakeForce, minTilt, maxTilt, leftLimit,
                 rightLimit, frontLimit, backLimit, dampingRatio, chassisHeight,
                 jumpHeight, massCenter, gearRatio, engineTorque, tireWidth, axleLength, gravityScale;

    /**
     * truckIndex must be 1 to 10, and suspensionIndex, bodyWidthIndex, frictionIndex and
     * accelerationIndex must each be 1 to 10. An upgrade index of 0 or 11 becomes slot -1 or 10
     * inside the switch and throws ArrayIndexOutOfBoundsException. suspensionIndex drives three
     * values at once: suspension length, damper rate and spring rate.
     */
    public VehicleConfig(int truckIndex, int suspensionIndex, int bodyWidthIndex, int frictionIndex, int accelerationIndex) {
        // There is no default branch. For a truckIndex outside 1 to 10 every table stays null, and
        // the interpolation after the switch throws NullPointerException on bodyWidth[0]. Each
        // case follows the same layout: tables, fixtures, body file, table picks, then constants.
        switch (truckIndex) {

        // Truck 1 is the only case whose side limits are symmetric at -70/70 and whose front and
        // back limits are -60/60.
        case 1: tier = 3;
            wheelFriction = new float[] {0.5f, 0.55f, 0.6f, 0.65f, 0.7f, 0.75f, 0.8f, 0.8f, 0.8f, 0.6f};
            bodyWidth = new float[] {1400, 950, 1000, 1050, 1100, 1150, 1200, 1225, 1275, 1100};
            springRates = new float[] {6000, 4200, 4400, 4600, 4800, 5000, 5200, 5400, 5600, 6000};
            damperRates = new float[] {4500, 2600, 2700, 2800, 2900, 3000, 3100, 3200, 3300, 5500};
            suspensionLengths = new float[] {22, 9.5f, 9, 8.5f, 8, 7.5f, 7, 6.5f, 5, 20};
            accelerationTable = new float[] {4f, 3.3f, 3.6f, 3.9f, 4.2f, 4.5f, 4.8f, 5.1f, 5.4f, 4f};

            // frictionIndex is used only here and picks its entry directly, without interpolation.
            // For example, frictionIndex 3 gives wheelFriction[2] = 0.6. Indices 7, 8 and 9 all
            // give 0.8, and index 10 drops back to 0.6. The friction goes on the chassis fixture,
            // not the wheel.
            chassisFixture = PhysicsFactory.createFixtureDef(2f, 0.05f, wheelFriction[frictionIndex - 1]); // density, elasticity, friction
            // In Box2D, fixtures that share the same negative group index never collide with each
            // other. The chassis, wheel and axle fixtures made from these definitions therefore
            // pass through one another, and also through any other fixture using group -1.
            chassisFixture.filter.groupIndex = -1;
            // Wheel density is the main per-truck difference among the fixtures: 7 here, 8 for
            // truck 2, 6 for trucks 3 to 5, 4 for trucks 6, 8 and 10, 3 for truck 9 and 2 for
            // truck 7.
            wheelFixture = PhysicsFactory.createFixtureDef(7f, 0.05f, 0.2f);
            wheelFixture.filter.groupIndex = -1;
            axleFixture = PhysicsFactory.createFixtureDef(0.1f, 0.05f, 0.1f);
            axleFixture.filter.groupIndex = -1;
            bodyXmlName = "truck_body.xml";
            enabled = true;

            // index - 1 turns the 1-based upgrade level into an array slot. The picks made here
            // for acceleration, suspension, damper, spring and the x/y range are replaced after
            // the switch by interpolated values.
            accelerationValue = accelerationTable[accelerationIndex-1];
            // Suspension length is stored as a negative number; the table holds positive
            // magnitudes. suspensionIndex 1 gives -22 here.
            suspensionLength = - suspensionLengths[suspensionIndex - 1];
            damperRate = damperRates[suspensionIndex - 1];
            springRate = springRates[suspensionIndex - 1];
            // One bodyWidth entry sets all four bounds, so the x and y ranges are always symmetric
            // and equal to each other.
            xMin = -bodyWidth[bodyWidthIndex - 1];
            xMax = bodyWidth[bodyWidthIndex - 1];
            yMin = -bodyWidth[bodyWidthIndex - 1];
            yMax = bodyWidth[bodyWidthIndex - 1];
            // From here on the values do not depend on any upgrade index. chassisLength and
            // chassisHeight are always equal and grow by 10 per truck, from 80 for truck 1 to 170
            // for truck 10.
            chassisLength = 80;
            chassisHeight = 80;
            leftLimit = -70;
            rightLimit = 70;
            backLimit = -60;
            frontLimit = 60;
            camberAngle = 25;
            spinSpeed = 15;
            brakeForce = 45;
            minTilt = -5;
            maxTilt = 50;
            dampingRatio = 25;
            jumpHeight = 2;
            massCenter = 91;
            gearRatio = 23;
            // Trucks 6 to 10 set this to 25 or 0 instead of -1.
            reverseSign = -1;
            handbrakeAngle = 35;
            engineTorque = 10.86f;
            tireWidth = 13;
            axleLength = 4;
            gravityScale = 0.6f;
            break;
        // Truck 2 has the heaviest wheels (density 8). Its side and front/back limits use the
        // -70/50 pattern that trucks 4 to 10 share.
        case 2: tier = 5;
            wheelFriction = new float[] {0.5f, 0.55f, 0.6f, 0.65f, 0.7f, 0.75f, 0.8f, 0.8f, 0.8f, 0.6f};
            bodyWidth = new float[] {1550, 1070, 1140, 1210, 1280, 1350, 1420, 1490, 1550, 1400};
            springRates = new float[] {5500, 4200, 4400, 4600, 4800, 5000, 5200, 5400, 5600, 5000};
            damperRates = new float[] {2700, 2600, 2700, 2800, 2900, 3000, 3100, 3200, 3300, 3000};
            suspensionLengths = new float[] {16, 9.5f, 9, 8.5f, 8, 7.5f, 7, 6.5f, 5, 18};
            accelerationTable = new float[] {4f, 4.1f, 4.2f, 4.3f, 4.4f, 4.5f, 4.6f, 4.7f, 4.8f, 4f};

            chassisFixture = PhysicsFactory.createFixtureDef(2f, 0.05f, wheelFriction[frictionIndex - 1]); // density, elasticity, friction
            chassisFixture.filter.groupIndex = -1;
            wheelFixture = PhysicsFactory.createFixtureDef(8f, 0.05f, 0.2f);
            wheelFixture.filter.groupIndex = -1;
            axleFixture = PhysicsFactory.createFixtureDef(0.1f, 0.05f, 0.1f);
            axleFixture.filter.groupIndex = -1;
            bodyXmlName = "beetle_body.xml";
            enabled = true;

            accelerationValue = accelerationTable[accelerationIndex - 1];
            suspensionLength = - suspensionLengths[suspensionIndex - 1];
            damperRate = damperRates[suspensionIndex - 1];
            springRate = springRates[suspensionIndex - 1];
            xMin = -bodyWidth[bodyWidthIndex - 1];
            xMax = bodyWidth[bodyWidthIndex - 1];
            yMin = -bodyWidth[bodyWidthIndex - 1];
            yMax = bodyWidth[bodyWidthIndex - 1];
            chassisLength = 90;
            chassisHeight = 90;
            leftLimit = -70;
            rightLimit = 50;
            backLimit = -70;
            frontLimit = 50;
            camberAngle = 15;
            spinSpeed = 15;
            brakeForce = 30;
            minTilt = -5;
            maxTilt = 50;
            dampingRatio = 25;
            jumpHeight = 3;
            massCenter = 80;
            gearRatio = 26;
            reverseSign = -1;
            handbrakeAngle = 35;
            engineTorque = 9.26f;
            tireWidth = 11;
            axleLength = 5;
            gravityScale = 0.6f;
            break;
        // Truck 3 alone uses narrow symmetric limits of ±25. Its acceleration table falls from 5
        // at level 1 to 4 at level 10.
        case 3: tier = 6;
            wheelFriction = new float[] {0.5f, 0.55f, 0.6f, 0.65f, 0.7f, 0.75f, 0.8f, 0.8f, 0.8f, 0.6f};
            bodyWidth = new float[] {1600, 1080, 1160, 1240, 1320, 1400, 1480, 1560, 1640, 1500};
            springRates = new float[] {5000, 4200, 4400, 4600, 4800, 5000, 5200, 5400, 5600, 5500};
            damperRates = new float[] {2800, 2600, 2700, 2800, 2900, 3000, 3100, 3200, 3300, 3000};
            suspensionLengths = new float[]{14, 9.5f, 9, 8.5f, 8, 7.5f, 7, 6.5f, 5, 16};
            accelerationTable = new float[]{5f, 4.2f, 4.4f, 4.6f, 4.8f, 5f, 5.2f, 5.5f, 5.7f, 4f};

            chassisFixture = PhysicsFactory.createFixtureDef(2f, 0.05f, wheelFriction[frictionIndex - 1]); // density, elasticity, friction
            chassisFixture.filter.groupIndex = -1;
            wheelFixture = PhysicsFactory.createFixtureDef(6f, 0.05f, 0.2f);
            wheelFixture.filter.groupIndex = -1;
            axleFixture = PhysicsFactory.createFixtureDef(0.1f, 0.05f, 0.1f);
            axleFixture.filter.groupIndex = -1;
            bodyXmlName = "pickup_body.xml";
            enabled = true;

            accelerationValue = accelerationTable[accelerationIndex - 1];
            suspensionLength = - suspensionLengths[suspensionIndex - 1];
            damperRate = damperRates[suspensionIndex - 1];
            springRate = springRates[suspensionIndex - 1];
            xMin = -bodyWidth[bodyWidthIndex - 1];
            xMax = bodyWidth[bodyWidthIndex - 1];
            yMin = -bodyWidth[bodyWidthIndex - 1];
            yMax = bodyWidth[bodyWidthIndex - 1];
            chassisLength = 100;
            chassisHeight = 100;
            leftLimit = -25;
            rightLimit = 25;
            backLimit = -25;
            frontLimit = 25;
            // camberAngle is 100 here and for trucks 6, 9 and 10, against 25 for trucks 1, 4 and
            // 5.
            camberAngle = 100;
            spinSpeed = 18;
            brakeForce = 55;
            minTilt = -5;
            maxTilt = 40;
            dampingRatio = 25;
            jumpHeight = 13;
            massCenter = 96;
            gearRatio = 28;
            reverseSign = -1;
            handbrakeAngle = 40;
            engineTorque = 8.85f;
            tireWidth = 11;
            axleLength = 5;
            gravityScale = 0.6f;
            break;
        case 4: tier = 7;
            wheelFriction = new float[] {0.5f, 0.55f, 0.6f, 0.65f, 0.7f, 0.75f, 0.8f, 0.8f, 0.8f, 0.6f};
            bodyWidth = new float[] {1700, 1280, 1360, 1440, 1520, 1600, 1680, 1760, 1840, 1700};
            springRates = new float[] {4500, 4200, 4400, 4600, 4800, 5000, 5200, 5400, 5600, 5500};
            damperRates = new float[] {2000, 2600, 2700, 2800, 2900, 3000, 3100, 3200, 3300, 2300};
            suspensionLengths = new float[]{12, 6.5f, 6, 5.5f, 5, 4.5f, 4, 3.5f, 3, 12};
            accelerationTable = new float[]{4f, 4.3f, 4.6f, 5f, 5.3f, 5.6f, 6f, 6.3f, 6.6f, 4f};

            chassisFixture = PhysicsFactory.createFixtureDef(2f, 0.05f, wheelFriction[frictionIndex - 1]); // density, elasticity, friction
            chassisFixture.filter.groupIndex = -1;
            wheelFixture = PhysicsFactory.createFixtureDef(6f, 0.05f, 0.2f);
            wheelFixture.filter.groupIndex = -1;
            axleFixture = PhysicsFactory.createFixtureDef(0.1f, 0.05f, 0.1f);
            axleFixture.filter.groupIndex = -1;
            bodyXmlName = "camaro_body.xml";
            enabled = true;

            accelerationValue = accelerationTable[accelerationIndex - 1];
            suspensionLength = -suspensionLengths[suspensionIndex - 1];
            damperRate = damperRates[suspensionIndex - 1];
            springRate = springRates[suspensionIndex - 1];
            xMin = -bodyWidth[bodyWidthIndex - 1];
            xMax = bodyWidth[bodyWidthIndex - 1];
            yMin = -bodyWidth[bodyWidthIndex - 1];
            yMax = bodyWidth[bodyWidthIndex - 1];
            chassisLength = 110;
            chassisHeight = 110;
            leftLimit = -70;
            rightLimit = 50;
            backLimit = -70;
            frontLimit = 50;
            camberAngle = 25;
            spinSpeed = 15;
            brakeForce = 45;
            minTilt = -5;
            maxTilt = 50;
            dampingRatio = 25;
            jumpHeight = 10;
            massCenter = 88;
            gearRatio = 15;
            reverseSign = -1;
            handbrakeAngle = 35;
            engineTorque = 8.046f;
            tireWidth = 13;
            axleLength = 5;
            gravityScale = 0.6f;
            break;
        // Truck 5 has the lowest dampingRatio (5 instead of 25) and the lowest engineTorque of the
        // first five trucks (4 instead of 8 to 11).
        case 5: tier = 8;
            wheelFriction = new float[] {0.5f, 0.55f, 0.6f, 0.65f, 0.7f, 0.75f, 0.8f, 0.8f, 0.8f, 0.6f};
            bodyWidth = new float[] {1800, 1300, 1400, 1500, 1600, 1700, 1800, 1900, 2000, 2100};
            springRates = new float[] {4000, 4200, 4400, 4600, 4800, 5000, 5200, 5400, 5600, 5500};
            damperRates = new float[] {1400, 2600, 2700, 2800, 2900, 3000, 3100, 3200, 3300, 1600};
            suspensionLengths = new float[]{10, 6.5f, 6, 5.5f, 5, 4.5f, 4, 3.5f, 3, 10};
            accelerationTable = new float[]{4f, 4.4f, 4.8f, 5.2f, 5.6f, 6f, 6.4f, 6.8f, 7.4f, 4f};

            chassisFixture = PhysicsFactory.createFixtureDef(2f, 0.05f, wheelFriction[frictionIndex - 1]); // density, elasticity, friction
            chassisFixture.filter.groupIndex = -1;
            wheelFixture = PhysicsFactory.createFixtureDef(6f, 0.05f, 0.2f);
            wheelFixture.filter.groupIndex = -1;
            axleFixture = PhysicsFactory.createFixtureDef(0.1f, 0.05f, 0.1f);
            axleFixture.filter.groupIndex = -1;
            bodyXmlName = "formula_body.xml";
            enabled = true;

            accelerationValue = accelerationTable[accelerationIndex - 1];
            suspensionLength = -suspensionLengths[suspensionIndex - 1];
            damperRate = damperRates[suspensionIndex - 1];
            springRate = springRates[suspensionIndex - 1];
            xMin = -bodyWidth[bodyWidthIndex - 1];
            xMax = bodyWidth[bodyWidthIndex - 1];
            yMin = -bodyWidth[bodyWidthIndex - 1];
            yMax = bodyWidth[bodyWidthIndex - 1];
            chassisLength = 120;
            chassisHeight = 120;
            leftLimit = -70;
            rightLimit = 50;
            backLimit = -70;
            frontLimit = 50;
            camberAngle = 25;
            spinSpeed = 15;
            brakeForce = 45;
            minTilt = -5;
            maxTilt = 50;
            dampingRatio = 5;
            jumpHeight = 10;
            massCenter = 88;
            gearRatio = 18;
            reverseSign = -1;
            handbrakeAngle = 35;
            engineTorque = 4f;
            tireWidth = 10;
            axleLength = 6.34f;
            gravityScale = 0.6f;
            break;
        // From truck 6 on, reverseSign is no longer -1, as the existing note says. axleLength is
        // 6.34 for trucks 5 to 10.
        case 6: tier = 5;
            wheelFriction = new float[] {0.5f, 0.55f, 0.6f, 0.65f, 0.7f, 0.75f, 0.8f, 0.8f, 0.8f, 0.6f};
            bodyWidth = new float[] {1600, 1300, 1400, 1500, 1600, 1700, 1800, 1900, 2000, 2100};
            springRates = new float[] {4000, 4200, 4400, 4600, 4800, 5000, 5200, 5400, 5600, 5500};
            damperRates = new float[] {1400, 2600, 2700, 2800, 2900, 3000, 3100, 3200, 3300, 1600};
            suspensionLengths = new float[]{16, 6.5f, 6, 5.5f, 5, 4.5f, 4, 3.5f, 3, 10};
            accelerationTable = new float[]{4f, 4.4f, 4.8f, 5.2f, 5.6f, 6f, 6.4f, 6.8f, 7.4f, 4f};

            chassisFixture = PhysicsFactory.createFixtureDef(2f, 0.05f, wheelFriction[frictionIndex - 1]); // density, elasticity, friction
            chassisFixture.filter.groupIndex = -1;
            wheelFixture = PhysicsFactory.createFixtureDef(4f, 0.05f, 0.2f);
            wheelFixture.filter.groupIndex = -1;
            axleFixture = PhysicsFactory.createFixtureDef(0.1f, 0.05f, 0.1f);
            axleFixture.filter.groupIndex = -1;
            bodyXmlName = "hub_body.xml";
            enabled = true;

            accelerationValue = accelerationTable[accelerationIndex - 1];
            suspensionLength = -suspensionLengths[suspensionIndex - 1];
            damperRate = damperRates[suspensionIndex - 1];
            springRate = springRates[suspensionIndex - 1];
            xMin = -bodyWidth[bodyWidthIndex - 1];
            xMax = bodyWidth[bodyWidthIndex - 1];
            yMin = -bodyWidth[bodyWidthIndex - 1];
            yMax = bodyWidth[bodyWidthIndex - 1];
            chassisLength = 130;
            chassisHeight = 130;
            leftLimit = -70;
            rightLimit = 50;
            backLimit = -70;
            frontLimit = 50;
            camberAngle = 100;
            // spinSpeed is 0 for trucks 6, 9 and 10.
            spinSpeed = 0;
            brakeForce = 20;
            minTilt = -5;
            maxTilt = 80;
            dampingRatio = 25;
            jumpHeight = 25;
            massCenter = 87;
            gearRatio = 25;
            reverseSign = 25;
            handbrakeAngle = 45;
            engineTorque = 2f;
            tireWidth = 14;
            axleLength = 6.34f;
            gravityScale = 0.6f;
            break;
        case 7: tier = 5;
            wheelFriction = new float[] {0.5f, 0.55f, 0.6f, 0.65f, 0.7f, 0.75f, 0.8f, 0.8f, 0.8f, 0.6f};
            bodyWidth = new float[] {1800, 1300, 1400, 1500, 1600, 1700, 1800, 1900, 2000, 2100};
            springRates = new float[] {3000, 4200, 4400, 4600, 4800, 5000, 5200, 5400, 5600, 5500};
            damperRates = new float[] {1200, 2600, 2700, 2800, 2900, 3000, 3100, 3200, 3300, 1600};
            suspensionLengths = new float[]{15, 6.5f, 6, 5.5f, 5, 4.5f, 4, 3.5f, 3, 10};
            accelerationTable = new float[]{4f, 4.4f, 4.8f, 5.2f, 5.6f, 6f, 6.4f, 6.8f, 7.4f, 4f};

            // Trucks 7 and 9 use the lighter chassis density of 1.5; all other trucks use 2.
            chassisFixture = PhysicsFactory.createFixtureDef(1.5f, 0.05f, wheelFriction[frictionIndex - 1]); // density, elasticity, friction
            chassisFixture.filter.groupIndex = -1;
            wheelFixture = PhysicsFactory.createFixtureDef(2f, 0.05f, 0.2f);
            wheelFixture.filter.groupIndex = -1;
            axleFixture = PhysicsFactory.createFixtureDef(0.1f, 0.05f, 0.1f);
            axleFixture.filter.groupIndex = -1;
            bodyXmlName = "ambulance_body.xml";
            enabled = true;

            accelerationValue = accelerationTable[accelerationIndex - 1];
            suspensionLength = -suspensionLengths[suspensionIndex - 1];
            damperRate = damperRates[suspensionIndex - 1];
            springRate = springRates[suspensionIndex - 1];
            xMin = -bodyWidth[bodyWidthIndex - 1];
            xMax = bodyWidth[bodyWidthIndex - 1];
            yMin = -bodyWidth[bodyWidthIndex - 1];
            yMax = bodyWidth[bodyWidthIndex - 1];
            chassisLength = 140;
            chassisHeight = 140;
            leftLimit = -70;
            rightLimit = 50;
            backLimit = -70;
            frontLimit = 50;
            camberAngle = 90;
            spinSpeed = 10;
            brakeForce = 15;
            minTilt = -5;
            maxTilt = 80;
            dampingRatio = 25;
            jumpHeight = 3;
            massCenter = 100;
            gearRatio = 40;
            // Truck 7 has the largest handbrakeAngle (70) and the lowest brakeForce of trucks 1 to
            // 8 (15).
            reverseSign = 0;
            handbrakeAngle = 70;
            engineTorque = 4f;
            tireWidth = 10;
            axleLength = 6.34f;
            gravityScale = 0.6f;
            break;
        case 8: tier = 7;
            wheelFriction = new float[] {0.5f, 0.55f, 0.6f, 0.65f, 0.7f, 0.75f, 0.8f, 0.8f, 0.8f, 0.6f};
            bodyWidth = new float[] {1800, 1300, 1400, 1500, 1600, 1700, 1800, 1900, 2000, 2100};
            springRates = new float[] {3500, 4200, 4400, 4600, 4800, 5000, 5200, 5400, 5600, 5500};
            damperRates = new float[]{1400, 2600, 2700, 2800, 2900, 3000, 3100, 3200, 3300, 1600};
            suspensionLengths = new float[]{12, 6.5f, 6, 5.5f, 5, 4.5f, 4, 3.5f, 3, 10};
            accelerationTable = new float[]{4f, 4.4f, 4.8f, 5.2f, 5.6f, 6f, 6.4f, 6.8f, 7.4f, 4f};

            chassisFixture = PhysicsFactory.createFixtureDef(2f, 0.05f, wheelFriction[frictionIndex - 1]); // density, elasticity, friction
            chassisFixture.filter.groupIndex = -1;
            wheelFixture = PhysicsFactory.createFixtureDef(4f, 0.05f, 0.2f);
            wheelFixture.filter.groupIndex = -1;
            axleFixture = PhysicsFactory.createFixtureDef(0.1f, 0.05f, 0.1f);
            axleFixture.filter.groupIndex = -1;
            bodyXmlName = "trailer_body.xml";
            enabled = true;

            accelerationValue = accelerationTable[accelerationIndex - 1];
            suspensionLength = -suspensionLengths[suspensionIndex - 1];
            damperRate = damperRates[suspensionIndex - 1];
            springRate = springRates[suspensionIndex - 1];
            xMin = -bodyWidth[bodyWidthIndex - 1];
            xMax = bodyWidth[bodyWidthIndex - 1];
            yMin = -bodyWidth[bodyWidthIndex - 1];
            yMax = bodyWidth[bodyWidthIndex - 1];
            chassisLength = 150;
            chassisHeight = 150;
            leftLimit = -70;
            rightLimit = 50;
            backLimit = -70;
            frontLimit = 50;
            camberAngle = 80;
            spinSpeed = 5;
            brakeForce = 70;
            minTilt = -5;
            maxTilt = 50;
            dampingRatio = 25;
            jumpHeight = 10;
            massCenter = 110;
            gearRatio = 50;
            reverseSign = 0;
            handbrakeAngle = 50;
            engineTorque = 4f;
            tireWidth = 10;
            axleLength = 6.34f;
            gravityScale = 0.6f;
            break;
        // Trucks 9 and 10 share the highest tier (8, like truck 5), brakeForce 10 and
        // handbrakeAngle 60, but differ in wheel density, maxTilt, gearRatio and jumpHeight.
        case 9: tier = 8;
            wheelFriction = new float[] {0.5f, 0.55f, 0.6f, 0.65f, 0.7f, 0.75f, 0.8f, 0.8f, 0.8f, 0.6f};
            bodyWidth = new float[] {2000, 1300, 1400, 1500, 1600, 1700, 1800, 1900, 2000, 2100};
            springRates = new float[] {3500, 4200, 4400, 4600, 4800, 5000, 5200, 5400, 5600, 5500};
            damperRates = new float[]{1400, 2600, 2700, 2800, 2900, 3000, 3100, 3200, 3300, 1600};
            suspensionLengths = new float[]{12, 6.5f, 6, 5.5f, 5, 4.5f, 4, 3.5f, 3, 10};
            accelerationTable = new float[]{4f, 4.4f, 4.8f, 5.2f, 5.6f, 6f, 6.4f, 6.8f, 7.4f, 4f};

            chassisFixture = PhysicsFactory.createFixtureDef(1.5f, 0.05f, wheelFriction[frictionIndex - 1]); // density, elasticity, friction
            chassisFixture.filter.groupIndex = -1;
            wheelFixture = PhysicsFactory.createFixtureDef(3f, 0.05f, 0.2f);
            wheelFixture.filter.groupIndex = -1;
            axleFixture = PhysicsFactory.createFixtureDef(0.1f, 0.05f, 0.1f);
            axleFixture.filter.groupIndex = -1;
            bodyXmlName = "school_body.xml";
            enabled = true;

            accelerationValue = accelerationTable[accelerationIndex - 1];
            suspensionLength = -suspensionLengths[suspensionIndex - 1];
            damperRate = damperRates[suspensionIndex - 1];
            springRate = springRates[suspensionIndex - 1];
            xMin = -bodyWidth[bodyWidthIndex - 1];
            xMax = bodyWidth[bodyWidthIndex - 1];
            yMin = -bodyWidth[bodyWidthIndex - 1];
            yMax = bodyWidth[bodyWidthIndex - 1];
            chassisLength = 160;
            chassisHeight = 160;
            leftLimit = -70;
            rightLimit = 50;
            backLimit = -70;
            frontLimit = 50;
            camberAngle = 100;
            spinSpeed = 0;
            brakeForce = 10;
            minTilt = -5;
            maxTilt = 100;
            dampingRatio = 25;
            jumpHeight = 10;
            massCenter = 107;
            gearRatio = 36;
            reverseSign = 0;
            handbrakeAngle = 60;
            engineTorque = 4f;
            tireWidth = 10;
            axleLength = 6.34f;
            gravityScale = 0.6f;
            break;
        // Truck 10 has the largest maxTilt (130) and the narrowest tires (tireWidth 8).
        case 10: tier = 8;
            wheelFriction = new float[] {0.5f, 0.55f, 0.6f, 0.65f, 0.7f, 0.75f, 0.8f, 0.8f, 0.8f, 0.6f};
            bodyWidth = new float[] {2000, 1300, 1400, 1500, 1600, 1700, 1800, 1900, 2000, 2100};
            springRates = new float[] {4000, 4200, 4400, 4600, 4800, 5000, 5200, 5400, 5600, 5500};
            damperRates = new float[]{1400, 2600, 2700, 2800, 2900, 3000, 3100, 3200, 3300, 1600};
            suspensionLengths = new float[]{15, 6.5f, 6, 5.5f, 5, 4.5f, 4, 3.5f, 3, 10};
            accelerationTable = new float[]{4f, 4.4f, 4.8f, 5.2f, 5.6f, 6f, 6.4f, 6.8f, 7.4f, 4f};

            chassisFixture = PhysicsFactory.createFixtureDef(2f, 0.05f, wheelFriction[frictionIndex - 1]); // density, elasticity, friction
            chassisFixture.filter.groupIndex = -1;
            wheelFixture = PhysicsFactory.createFixtureDef(4f, 0.05f, 0.2f);
            wheelFixture.filter.groupIndex = -1;
            axleFixture = PhysicsFactory.createFixtureDef(0.1f, 0.05f, 0.1f);
            axleFixture.filter.groupIndex = -1;
            bodyXmlName = "bus_body.xml";
            enabled = true;

            accelerationValue = accelerationTable[accelerationIndex - 1];
            suspensionLength = -suspensionLengths[suspensionIndex - 1];
            damperRate = damperRates[suspensionIndex - 1];
            springRate = springRates[suspensionIndex - 1];
            xMin = -bodyWidth[bodyWidthIndex - 1];
            xMax = bodyWidth[bodyWidthIndex - 1];
            yMin = -bodyWidth[bodyWidthIndex - 1];
            yMax = bodyWidth[bodyWidthIndex - 1];
            chassisLength = 170;
            chassisHeight = 170;
            leftLimit = -70;
            rightLimit = 50;
            backLimit = -70;
            frontLimit = 50;
            camberAngle = 100;
            spinSpeed = 0;
            brakeForce = 10;
            minTilt = -5;
            maxTilt = 130;
            dampingRatio = 25;
            jumpHeight = 20;
            massCenter = 110;
            gearRatio = 46;
            reverseSign = 0;
            handbrakeAngle = 60;
            engineTorque = 4f;
            tireWidth = 8;
            axleLength = 6.34f;
            gravityScale = 0.6f;
            break;
    	}

        // Interpolate linearly between the first and last table entries
        float engineValue = bodyWidth[0] + ((bodyWidth[9] - bodyWidth[0]) / 9 * (bodyWidthIndex - 1));
        // These assignments override the per-case picks, so the final bounds depend only on
        // entries 0 and 9 of bodyWidth. For truck 1, bodyWidthIndex 4 gives 1400 + (1100 - 1400) /
        // 9 * 3 = 1400 - 100 = 1300, so the range is ±1300. Index 1 gives 1400 and index 10 gives
        // about 1100, up to float rounding from the division by 9.
        xMin = -engineValue;
        xMax = engineValue;
        yMin = -engineValue;
        yMax = engineValue;

        // The chained assignment stores the same interpolated value in accelerationValue and in
        // the local used for logging. For truck 3, level 10 gives 5 + (4 - 5) / 9 * 9 = 4. Where
        // the first and last entries are equal, as in trucks 1, 2 and 4 to 10, every level gives
        // 4.
        float accelerationTemp = accelerationValue = accelerationTable[0] + ((accelerationTable[9] - accelerationTable[0]) / 9 * (accelerationIndex - 1));
        // Same straight-line rule as the bounds, using suspensionIndex. For truck 1, level 10
        // gives 22 + (20 - 22) / 9 * 9 = 20, and level 1 gives 22.
        float suspensionTemp = suspensionLengths[0] + ((suspensionLengths[9] - suspensionLengths[0]) / 9 * (suspensionIndex - 1));
        // The sign flip keeps the negative convention used inside the switch, so truck 1 at level
        // 10 ends with -20.
        suspensionLength = -suspensionTemp;
        // damperRate uses the same suspensionIndex as the length. For truck 1, level 5 gives 4500
        // + (5500 - 4500) / 9 * 4 ≈ 4944.44.
        float damperTemp = damperRate = damperRates[0] + ((damperRates[9] - damperRates[0]) / 9 * (suspensionIndex - 1));
        // For truck 1 both springRates endpoints are 6000, so every level gives 6000. For truck 7,
        // level 10 gives 3000 + 2500 = 5500.
        float springTemp = springRate = springRates[0] + ((springRates[9] - springRates[0]) / 9 * (suspensionIndex - 1));

        // Each construction writes the five final interpolated values to the Android log at error
        // level, one tag per value, as strings built by concatenating with an empty string.
        Log.e("engineFinal", engineValue + "");
        Log.e("AccelerationFinal", accelerationTemp + "");
        Log.e("SuspensionLengthFinal", suspensionTemp + "");
        Log.e("SuspensionSpeedFinal", damperTemp + "");
        Log.e("SuspensionStrengthFinal", springTemp + "");
    }
}
