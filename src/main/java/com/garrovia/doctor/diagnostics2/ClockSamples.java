/*
 * Standalone sample methods with no fields and no shared state, so they can be called in any
 * order. The clock checks compare System.currentTimeMillis readings and print one of three lines.
 * The date methods return new Date objects, the raise methods always end in a RuntimeException,
 * and the idle loops do nothing visible.
 */
package com.garrovia.doctor.diagnostics2;

import java.util.Date;

public class ClockSamples {

    void checkClockOrder() {
        // Only this first reading is kept; each comparison below takes its own fresh reading.
        long before = System.currentTimeMillis();

        // Wall-clock time can be set back, so a lower second reading is possible. If it is not
        // lower, the else-if reads the clock a third time: before=1000, second read 1000, third
        // read 1001 ends in the last branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopFour() {
        // Ten empty passes with i from 0 to 9; nothing is returned or changed.
        for (int i = 0; i < 10; i++) {}
    }

    Date currentDate() {
        // Each call builds a distinct Date holding the time at that moment.
        return new Date();
    }

    void raiseWrapped() {
        try {
            // Caught at once and rethrown unchecked with this exception as its cause, so no throws
            // clause is needed and every call fails.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopFive() {
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockJump() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        // args is never read, so the output is the same for any input.
        System.out.println("Hello");
    }

    Date snapshotDate() {
        return new Date();
    }

    void checkClockSkew() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        return new Date();
    }

    Date freshDate() {
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTraced() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoopOne() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopThree() {
        for (int i = 0; i < 10; i++) {}
    }

    void checkClockDelay() {
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
