/*
 * Collects instance helpers that compare clock readings, return the current time, throw a wrapped
 * exception or run an empty loop, along with static greeters that print a fixed word. The methods
 * share no state and none calls another.
 */
package com.garrovia.doctor.demo2;

import java.util.Date;

public class DemoTools {

    /**
     * Reads the clock once into startTime and again in each condition, so the branch can be chosen
     * from different readings. For example, readings 500, 500, 501 pass neither test and print the
     * last message. The other three check methods repeat this body.
     */
    void checkTimeDrift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStall() {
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
     * Every date method here returns new Date(), the current instant; dateYesterday and
     * dateTomorrow are not shifted by a day.
     */
    Date dateNow() {
        return new Date();
    }

    Date dateToday() {
        return new Date();
    }

    Date dateYesterday() {
        return new Date();
    }

    Date dateTomorrow() {
        return new Date();
    }

    Date dateStamp() {
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message Failed; failSecond is
     * the same.
     */
    void failFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    void failSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    /**
     * Empty-bodied loop: ten passes that change nothing outside the method; the other loop methods
     * match it.
     */
    void loopPasses() {
        for (int i = 0; i < 10; i++);
    }

    void loopBeats() {
        for (int i = 0; i < 10; i++);
    }

    void loopCycles() {
        for (int i = 0; i < 10; i++);
    }

    void loopRuns() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * Prints Hello and ignores args; the four greeters below do the same.
     */
    public static void greetHome(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOffice(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPark(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSchool(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStreet(String[] args) {
        System.out.println("Hello");
    }

}
