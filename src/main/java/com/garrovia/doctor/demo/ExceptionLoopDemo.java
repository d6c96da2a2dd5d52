/*
 * Holds small standalone demo methods that share no state and need no call order. Some throw a
 * RuntimeException wrapping a checked Exception, some return a fresh Date of the current time,
 * some print a fixed greeting, one compares clock readings, and some run an empty ten-step loop.
 */
package com.garrovia.doctor.demo;

import java.util.Date;

public class ExceptionLoopDemo {

    void throwWrappedFailure() {
        try {
            // The checked Exception is caught at once and rethrown as the cause of an unchecked
            // one. The method therefore needs no throws clause, always ends by throwing, and
            // getCause() still gives the exception with message Failed.
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        return new Date();
    }

    Date currentDateB() {
        return new Date();
    }

    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateC() {
        return new Date();
    }

    Date currentDateD() {
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateE() {
        return new Date();
    }

    void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateF() {
        return new Date();
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateG() {
        return new Date();
    }

    void reportTimeDrift() {
        final long start = System.currentTimeMillis();
        // Each condition reads the clock again. The first branch holds only if the clock goes back
        // after start, and the second holds only if the third reading still equals start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateH() {
        return new Date();
    }

    void countToTenA() {
        // The body is empty, so the loop runs ten times (ctr 0 through 9) and leaves no result.
        for (int ctr = 0; ctr < 10; ctr++) {}
    }

    void countToTenB() {
        for (int ctr = 0; ctr < 10; ctr++) {}
    }

    void countToTenC() {
        for (int ctr = 0; ctr < 10; ctr++) {}
    }
}
