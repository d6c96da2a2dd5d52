/*
 * Diagnostic helpers with no fields and no shared state. Some print a fixed greeting, some compare
 * successive clock readings and print a verdict, some return new Date objects, and some always
 * throw. Each of the throwing methods ends in a RuntimeException that wraps a checked Exception
 * carrying the message "Failed". The loop methods iterate ten times with empty bodies. Because
 * nothing is stored between calls, the order of calls has no effect on results.
 */
package com.garrovia.doctor.diagnostics;

import java.util.Date;

public class FaultProbe {
    void throwWrappedFault() {
        try {
            // Throwing here lands directly in the catch below, so the method can never return
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception reachable through getCause while turning it
            // into an unchecked type.
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        // Returns the current time as a new Date; two calls in the same millisecond give equal but
        // distinct objects.
        return new Date();
    }

    public static void printHelloWorld(String[] args) {
        // Static and independent of any instance; the args array is not read and the output is
        // always "Hello".
        System.out.println("Hello");
    }

    void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
        // Three outcomes are possible: an earlier reading prints the first message, an equal
        // reading prints the second, and anything else prints the third. For example, t1=500
        // followed by readings 500 and 500 fails "<", passes "==", and prints "Time stood still!".
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRunning() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicking() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        return new Date();
    }

    Date getDateNow() {
        return new Date();
    }

    void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStalled() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSnapshot() {
        return new Date();
    }

    public static void printWelcomeMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMoving() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitLoop() {
        // The loop body is empty, so the call finishes after ten increments with no visible
        // effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    void stepLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void repeatLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
