/*
 * Collects standalone demo routines that read the system clock, build Date objects, wrap a checked
 * exception in an unchecked one, print to standard output or spin a fixed-count loop. The class
 * has no fields and no method calls another, so they share no state and may run in any order.
 */
package com.garrovia.doctor.demo;

import java.util.Date;

public class ClockHelper {

    /**
     * Reads the clock three times: once into t, then again inside each test, so the two tests see
     * different readings. With t = 1000, a second read of 1000 fails the first test and a third
     * read of 1001 fails the second, so the last message prints.
     */
    void compareClockAlpha() {
        long t = System.currentTimeMillis();
        // True only if the wall clock was set back between the first two reads, since
        // currentTimeMillis follows system time, not a monotonic counter.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Reached only when the third read lands in the same millisecond as t.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockBeta() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the time at construction, so two calls give separate
     * objects.
     */
    Date currentTimestamp() {
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as a
     * RuntimeException with it as cause, so callers need no throws clause and getCause yields the
     * original with message "Failed".
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockGamma() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so a null or empty array is fine.
     */
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current date in system
     *
     * @return the date
     */
    Date currentDateTwo() {
        return new Date();
    }

    void compareClockDelta() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEpsilon() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void compareClockZeta() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void compareClockEta() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Run an empty loop
     */
    void runEmptyLoopEight() {
        // Ten passes, i from 0 to 9, with an empty body, so nothing but the counter changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop
     */
    void runEmptyLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
