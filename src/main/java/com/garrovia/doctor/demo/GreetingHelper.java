/*
 * Offers field-free helpers: several factories for the current Date, static greeting printers,
 * methods that rethrow a checked exception as unchecked, and empty loops. Each method works alone,
 * so call order does not matter.
 */
package com.garrovia.doctor.demo;

import java.util.Date;

public class GreetingHelper {

    /**
     * Cannot return normally; the checked Exception is caught right away and thrown again inside a
     * RuntimeException, reachable through getCause.
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date fixed at the moment of the call; later clock changes do not alter it.
     */
    Date currentDateOne() {
        return new Date();
    }

    Date currentDateTwo() {
        return new Date();
    }

    /**
     * Prints "Hello" and a line break; args is never used.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        return new Date();
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFour() {
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        return new Date();
    }

    /**
     * Run an empty loop
     */
    void runEmptyLoopOne() {
        // Ten passes, i from 0 to 9, with nothing done in each.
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
