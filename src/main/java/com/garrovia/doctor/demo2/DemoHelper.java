/*
 * Groups static greeters that print a fixed word with instance helpers that compare clock
 * readings, return the current time, throw a wrapped exception or run an empty loop. No method
 * uses a field or calls another, so they can be called in any order and on any instance.
 */
package com.garrovia.doctor.demo2;

import java.util.Date;

public class DemoHelper {

    /**
     * Ignores args and prints Hello; the five greeters after it have the same body.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetClass(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores startTime, then compares two further, separate clock readings against it. Because
     * currentTimeMillis can step back when the wall clock is reset, the first branch is reachable,
     * and a third reading in the same millisecond selects the second.
     */
    void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to checkClockDrift, as is checkClockStall.
     */
    void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the instant of the call; currentDate does the same.
     */
    Date createDate() {
        return new Date();
    }

    Date currentDate() {
        return new Date();
    }

    /**
     * Throws a RuntimeException whose cause is an Exception with message Failed. Wrapping turns
     * the checked exception into an unchecked one, so no throws clause is needed.
     */
    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    void failWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Unqualified RuntimeException resolves to java.lang.RuntimeException, so this behaves
            // the same as failWrapped, as do the next three methods.
            throw new RuntimeException(exception);
        }
    }

    void failWrappedLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failWrappedOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failWrappedTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The for statement has an empty body, so it does ten increments of i and returns; the three
     * spin methods after it are the same.
     */
    void spinLaps() {
        for (int i = 0; i < 10; i++);
    }

    void spinRounds() {
        for (int i = 0; i < 10; i++);
    }

    void spinSteps() {
        for (int i = 0; i < 10; i++);
    }

    void spinTimes() {
        for (int i = 0; i < 10; i++);
    }

}
