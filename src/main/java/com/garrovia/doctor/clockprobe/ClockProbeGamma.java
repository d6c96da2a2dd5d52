/*
 * Holds stateless helpers with no fields, so nothing carries between calls. Date methods return
 * the current instant. Greeting methods print a fixed line. Failure methods always throw a
 * RuntimeException wrapping a checked Exception. Clock methods compare repeated readings and print
 * one of three messages. Two loop methods only spend ten iterations.
 */
package com.garrovia.doctor.clockprobe;

import java.util.Date;

public class ClockProbeGamma {
    /**
     * Allocates a new Date per call, capturing the time of that call in milliseconds.
     */
    Date sampleDate() {
        return new Date();
    }
    Date readDate() {
        return new Date();
    }
    Date fetchDate() {
        return new Date();
    }
    Date captureDate() {
        return new Date();
    }
    /**
     * Writes one fixed line to standard output whatever args holds.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The throw inside try is always caught right away. The method always ends by throwing an
     * unchecked exception with the original as cause.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each condition takes its own clock reading. The equality test can therefore see a later time
     * than the less-than test. With start 40, a second reading of 41 fails the first test. A third
     * of 41 then prints the forward message.
     */
    void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    void compareClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    void verifyClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * The same three-way check as the other clock methods here. A wall clock set back between
     * readings leads to the backward message.
     */
    void inspectClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Ten empty iterations with no side effect.
     */
    void spinIdle() {
        for (int i = 0; i < 10; i++) ;
    }
    void pauseBriefly() {
        for (int i = 0; i < 10; i++) ;
    }
}
