/*
 * Holds stateless helpers with no shared fields. Greeting methods print one fixed line. Failure
 * methods always end in a RuntimeException wrapping a checked one. Clock methods compare repeated
 * wall-clock readings and print one of three messages. Loop methods only spend a few iterations.
 */
package com.garrovia.doctor.clockprobe;

import java.util.Date;

public class ClockProbeBeta {
    /**
     * The static greeting methods ignore their args array, so passing null is accepted.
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
     * The checked Exception never escapes: it is caught and rethrown unchecked with itself as
     * cause. A caller's stack trace therefore shows both exceptions.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortWithFailure() {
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
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * currentTimeMillis follows the wall clock, which can be set backward, so the less-than branch
     * is reachable. Each test reads the clock again. With start 5000, a second reading of 5000
     * skips the first branch. A third reading of 5000 then prints the stood-still message.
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
    void judgeClockDirection() {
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
    void inspectClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    void detectClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Each call yields a new Date for the current instant.
     */
    Date sampleDate() {
        return new Date();
    }
    /**
     * The five loop methods are identical. Each runs ten empty iterations and changes no state.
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
    void stallBriefly() {
        for (int i = 0; i < 10; i++) ;
    }
    void spinWait() {
        for (int i = 0; i < 10; i++) ;
    }
}
