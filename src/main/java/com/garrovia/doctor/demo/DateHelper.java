package com.garrovia.doctor.demo;

import java.util.Date;

/**
 * Stateless. Every date method constructs a fresh Date, and every throwing method ends in an
 * unchecked exception.
 */
public class DateHelper {

    /**
     * Returns the current date in system
     *
     * @return the date
     */
    Date currentDateOne() {
        // Each call allocates a new Date at the current millisecond. Since Date is mutable,
        // returning a fresh one keeps callers from sharing state.
        return new Date();
    }

    /**
     * Static, args unused, so it can be called with null.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current date in system
     *
     * @return the date
     */
    Date currentDateTwo() {
        return new Date();
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current date in system
     *
     * @return the date
     */
    Date currentDateThree() {
        return new Date();
    }

    /**
     * Returns the current date in system
     *
     * @return the date
     */
    Date currentDateFour() {
        return new Date();
    }

    /**
     * The try block always throws, so execution always reaches the catch. The method always ends
     * by throwing RuntimeException with the original exception as its cause.
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The two checks read the clock separately. The middle branch runs only if the third read
     * equals t, and the first only if the wall clock moved backwards.
     */
    void compareClockOne() {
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
     * Returns the current date in system
     *
     * @return the date
     */
    Date currentDateFive() {
        return new Date();
    }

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

    void throwWrappedThree() {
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
    Date currentDateSix() {
        return new Date();
    }

    /**
     * Run an empty loop
     */
    void runEmptyLoopOne() {
        // Ten iterations with an empty body. It has no effect on any state.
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

}
