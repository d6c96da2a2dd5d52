/*
 * Groups independent helpers that read the clock into Date objects, wrap a checked exception as
 * unchecked, compare clock readings, print a fixed greeting, or run an empty ten-step loop. They
 * share no state, so any call order works.
 */
package com.garrovia.doctor.debug;

import java.util.Date;

public class DateTimeProbe {

    /**
     * Static and ignores args, so a null or empty array prints the same "Hello" line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Each call allocates a new Date holding the current time, so a caller may mutate it
        // without affecting any other result.
        Date now = new Date();
        return now;
    }

    Date newDate() {
        Date now = new Date();
        return now;
    }

    void throwWrapped() {
        try {
            // Catching its own checked Exception and rethrowing it as the cause of a
            // RuntimeException lets the method declare no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        Date now = new Date();
        return now;
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        Date now = new Date();
        return now;
    }

    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        Date now = new Date();
        return now;
    }

    void checkClockSkew() {
        final long prev = System.currentTimeMillis();
        // Each branch rereads the clock. With prev 1000, a second read of 1000 fails this test,
        // then a third read of 1000 selects "Time stood still!".
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewTwo() {
        final long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        Date now = new Date();
        return now;
    }

    void spinLoop() {
        // Ten empty iterations, i from 0 to 9, with no side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
