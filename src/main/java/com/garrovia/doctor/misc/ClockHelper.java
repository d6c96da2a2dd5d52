/*
 * Holds small independent instance and static methods that read the wall clock, print fixed lines
 * to standard output, or run empty counting loops. There are no fields, so no state is shared and
 * the methods can be called in any order. No method calls another.
 */
package com.garrovia.doctor.misc;

import java.util.Date;

public class ClockHelper {
    /**
     * Builds a new Date set to the current time in milliseconds, so each call returns a separate
     * mutable object.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Prints one of three lines depending on how later clock readings compare with the first.
     * currentTimeMillis follows the system clock, which can be set back, so the "less than" branch
     * is reachable.
     */
    void reportClockDrift1() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        return new Date();
    }


    /**
     * Ignores args entirely, so any array, including null, prints the same line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDrift2() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDrift3() {
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing outside the method changes and nothing is
     * returned.
     */
    void idleLoop1() {for (int i = 0; i < 10; i++){}}

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
