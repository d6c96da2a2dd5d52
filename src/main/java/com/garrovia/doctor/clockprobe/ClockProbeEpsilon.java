/*
 * Contains stateless helpers with no shared fields or imports beyond the language. Greeting
 * methods print a fixed line. Failure methods always throw unchecked. Clock methods print which
 * way the wall clock moved between readings. Loop methods spend ten empty iterations.
 */
package com.garrovia.doctor.clockprobe;

public class ClockProbeEpsilon {
    /**
     * The args parameter is never read, so any array, including null, gives the same output.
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
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The catch converts the checked Exception into an unchecked RuntimeException. The method
     * compiles without a throws clause yet never completes normally.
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
    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Three readings may be taken. If the second is below start, the backward message prints.
     * Otherwise a third reading decides between stood still and forward. For example: start 70,
     * second 70, third 70 gives stood still.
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
     * The five loop methods share this body: ten passes of an empty statement with no result.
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
