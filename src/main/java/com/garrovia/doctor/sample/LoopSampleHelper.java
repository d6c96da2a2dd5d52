/*
 * Helper with no fields and no calls between its methods. Most are empty loops counting i from 0
 * to 9; others return a new Date, print Hello from a static method that ignores its argument,
 * compare successive clock readings and print a verdict, or throw a RuntimeException built around
 * a checked Exception.
 */
package com.garrovia.doctor.sample;

import java.util.Date;

public class LoopSampleHelper {

    void checkTimeTwist() {
        // x holds the first reading and each test reads the clock again. The first branch needs a
        // later reading below x, which wall-clock time gives only when the system clock is set
        // back between calls.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createMoment() {
        // Each call yields a new Date for the current millisecond.
        return new Date();
    }

    void loopEpsilon() {
        // Ten empty iterations; no field or value is touched.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date snapMoment() {
        return new Date();
    }

    void loopGamma() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createToday() {
        return new Date();
    }

    void loopDelta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeRewind() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFirst(String[] args) {
        // Prints Hello; args may be anything, since it is never read.
        System.out.println("Hello");
    }

    void loopBeta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopZeta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopAlpha() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printSecond(String[] args) {
        System.out.println("Hello");
    }

    Date currentMoment() {
        return new Date();
    }

    public static void printFourth(String[] args) {
        System.out.println("Hello");
    }

    Date pickDate() {
        return new Date();
    }

    void checkTimeNow() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFirst() {
        // Always throws: the checked Exception is caught and rethrown as the cause of a
        // RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLeap() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printThird(String[] args) {
        System.out.println("Hello");
    }

}
