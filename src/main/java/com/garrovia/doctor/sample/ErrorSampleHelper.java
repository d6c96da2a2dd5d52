/*
 * Helper with no fields, so its methods share no state and each runs on its own. Half of its
 * routines throw: each builds a checked Exception, catches it and rethrows it wrapped in a
 * RuntimeException. The rest print Hello from static methods, return a new Date, loop ten times
 * with an empty body, or take successive clock readings and print whether time went back, stood
 * still or moved on.
 */
package com.garrovia.doctor.sample;

import java.util.Date;

public class ErrorSampleHelper {

    void checkTimeShift() {
        // The clock is read once into x and again in each if test, so up to three readings are
        // compared. Going forward needs the second reading at or after x and the third different
        // from x; for example x = 2000, then 2000, then 2001 prints the forward message.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNext() {
        // Control never leaves this method normally: the catch always throws, with the original
        // Exception kept as the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinOnce() {
        // Ten empty iterations, i from 0 to 9, then a plain return.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createStamp() {
        // Allocates a new Date holding the current time.
        return new Date();
    }

    void runSweep() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printFinal(String[] args) {
        // Ignores args and writes Hello to standard output.
        System.out.println("Hello");
    }

    public static void printStart(String[] args) {
        System.out.println("Hello");
    }

    void runScan() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printMiddle(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeNow() {
        // Uses the same fresh-reading comparison as checkTimeShift.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printEnd(String[] args) {
        System.out.println("Hello");
    }

    void throwStart() {
        // Callers see an unchecked RuntimeException; getCause() returns the Exception with message
        // Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLast(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printNext(String[] args) {
        System.out.println("Hello");
    }

    void throwOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
