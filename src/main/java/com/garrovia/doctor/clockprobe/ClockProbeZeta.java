/*
 * Keeps stateless helpers with no fields. They print fixed greetings, always throw unchecked
 * exceptions, print a wall-clock direction verdict, return the current Date, or run short empty
 * loops.
 */
package com.garrovia.doctor.clockprobe;

import java.util.Date;

public class ClockProbeZeta {
    /**
     * Ignores args and prints a single fixed line.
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
    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Wraps a checked Exception in a RuntimeException, so the method always throws without
     * declaring it.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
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
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * start is one reading. Each comparison takes a new one, so with start 10, readings of 10 then
     * 11 end in the forward message.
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
    /**
     * Each call creates a new Date for the current moment.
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
    Date currentDate() {
        return new Date();
    }
    Date probeDate() {
        return new Date();
    }
    /**
     * Runs ten empty iterations and returns nothing.
     */
    void spinIdle() {
        for (int i = 0; i < 10; i++) ;
    }
    void pauseBriefly() {
        for (int i = 0; i < 10; i++) ;
    }
    void waitBriefly() {
        for (int i = 0; i < 10; i++) ;
    }
}
