/*
 * Offers stateless helpers with no shared fields: short empty loops, wall-clock direction checks
 * that print a verdict, failure methods that always throw unchecked, fixed greetings printed to
 * standard output, and methods returning the current Date. Any may be called alone or in any
 * order.
 */
package com.garrovia.doctor.clockprobe;

import java.util.Date;

public class ClockProbeDelta {
    /**
     * Loops ten times with an empty body, so the only effect is elapsed time.
     */
    void waitBriefly() {
        for (int i = 0; i < 10; i++) ;
    }
    void spinIdle() {
        for (int i = 0; i < 10; i++) ;
    }
    /**
     * The clock is read once into start and then again inside each condition. The backward, equal
     * and forward outcomes therefore come from up to three separate readings. With start 200, a
     * second reading of 201 skips the first test. A third reading of 201 then falls to the forward
     * message.
     */
    void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    void compareClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Always throws a RuntimeException whose cause is the freshly thrown Exception with message
     * Failed.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Ignores args and writes one fixed line to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a new Date on each call, so callers can hold it without another call changing it.
     */
    Date sampleDate() {
        return new Date();
    }
    Date readDate() {
        return new Date();
    }
    Date fetchDate() {
        return new Date();
    }
    /**
     * The same three-way comparison as checkClockDirection. The equality branch is reached only if
     * the second reading is not below start.
     */
    void judgeClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    void verifyClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    void inspectClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
}
