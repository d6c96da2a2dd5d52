/*
 * Gathers unrelated helpers without fields: static methods that print a fixed greeting, clock
 * comparisons that print one of three messages, methods that turn a checked exception into an
 * unchecked one, and empty loops of ten passes. No method calls another, so they can run in any
 * order and repeatedly.
 */
package com.garrovia.doctor.demo;

public class Greeter {

    /**
     * Static, so no instance is needed; args is never read, so null or empty arrays are fine.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * t is the first of three clock reads; each later comparison calls currentTimeMillis again.
     * With t = 200 and a second read of 199, the first test succeeds and prints the first message,
     * because the clock went back.
     */
    void compareClockOne() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Printed when the second read was not earlier than t and the third read matches t
            // exactly.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTwo() {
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
     * Throws unconditionally; the catch block sees the Exception just thrown and rethrows it
     * wrapped, so the method can never complete normally.
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three reads and branches as compareClockOne; the message can differ between calls
     * because it depends on timing.
     */
    void compareClockThree() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockFour() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFive() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * As in throwWrappedOne, the wrapped cause carries the message "Failed".
     */
    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSix() {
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
    void runEmptyLoopOne() {
        // Ten iterations, i from 0 through 9; nothing in the body, so only the loop counter
        // changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop
     */
    void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop
     */
    void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop
     */
    void runEmptyLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop
     */
    void runEmptyLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop
     */
    void runEmptyLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop
     */
    void runEmptyLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Run an empty loop
     */
    void runEmptyLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
