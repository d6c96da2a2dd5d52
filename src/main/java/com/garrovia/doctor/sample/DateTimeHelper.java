/*
 * Helper with no fields whose methods share no state and do not call one another. They return new
 * Date objects for the current time, run an empty ten-step loop, compare successive clock readings
 * and print which way time seemed to move, or throw an unchecked exception wrapping a checked one.
 * The static methods ignore their String array and print Hello.
 */
package com.garrovia.doctor.sample;

import java.util.Date;

public class DateTimeHelper {

    void countDown() {
        // i runs through 0 to 9 and the method exits; the empty body leaves no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date obtainDate() {
        // Returns a new Date on each call, stamped with the current time in milliseconds.
        return new Date();
    }

    void failWithException() {
        // The checked Exception is caught at once and rethrown as the cause of a RuntimeException,
        // so this method always ends by throwing and never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortOperation() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwQuiet() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        // x is the first reading and each test takes a new one. The else-if is reached when the
        // second reading is not below x, and prints Time stood still only if the third still
        // equals x; with x = 500 and readings 500 then 501, it prints the forward message.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        return new Date();
    }

    void failSilently() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcome(String[] args) {
        // Prints Hello whatever args holds, even when it is null.
        System.out.println("Hello");
    }

    Date stampDate() {
        return new Date();
    }

    void compareTimestamps() {
        // Same clock comparison as checkTimeOrder.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSpan() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    void throwFailed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

}
