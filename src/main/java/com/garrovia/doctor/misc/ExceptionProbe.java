/*
 * Provides methods that rethrow a checked failure as an unchecked one, produce current-time Date
 * objects, print clock comparisons and a greeting, or loop without effect. No state is kept, so
 * the methods may be called in any order and from any instance.
 */
package com.garrovia.doctor.misc;

import java.util.Date;

public class ExceptionProbe {
    /**
     * The RuntimeException built here wraps e, so getCause returns the Exception with message
     * "Failed". The outer message becomes cause.toString(), which is "java.lang.Exception:
     * Failed".
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call captures the clock at the moment of construction.
     */
    Date currentDate1() {
        return new Date();
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * Static, so it can be called without an instance; the args array is never read.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * The first reading is kept in then, and the else branch covers any later reading greater than
     * then.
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

    Date currentDate5() {
        return new Date();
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

    Date currentDate6() {
        return new Date();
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

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same wrap pattern as throwWrapped1. Since the throw is unconditional, the
     * method's void return is never reached.
     */
    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop1() {for (int i = 0; i < 10; i++){}}

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs ten iterations with an empty body; i is not visible after the loop.
     */
    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
