/*
 * Groups stateless helpers that keep no fields: empty ten-pass loops, wall-clock direction checks
 * that print their verdict, methods that always throw an unchecked exception, greetings printed to
 * standard output, and factories for the current Date.
 */
package com.garrovia.doctor.clockprobe;

import java.util.Date;

public class ClockProbeAlpha {
    /**
     * Counts i from 0 to 9 with an empty body and returns nothing.
     */
    void waitBriefly() {
        for (int i = 0; i < 10; i++) ;
    }
    void pauseBriefly() {
        for (int i = 0; i < 10; i++) ;
    }
    void spinIdle() {
        for (int i = 0; i < 10; i++) ;
    }
    /**
     * start is the first reading. The less-than test and the equality test each take their own
     * fresh reading, so equal first and second readings can still end in the forward branch.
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
     * The try block always throws, so the catch always runs and wraps the checked Exception as the
     * cause of a RuntimeException.
     */
    void raiseFailure() {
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
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void propagateFailure() {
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
     * Ignores args and always prints the same line.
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
    /**
     * Returns a fresh Date per call rather than a shared instance.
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
    Date captureDate() {
        return new Date();
    }
    Date currentDate() {
        return new Date();
    }
    Date probeDate() {
        return new Date();
    }
}
