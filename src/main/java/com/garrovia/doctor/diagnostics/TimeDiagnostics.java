/*
 * Timekeeping and error helpers with no fields. Clock checks sample System.currentTimeMillis and
 * print a message based on how later samples compare with the first. Date getters each return a
 * newly created Date. The throwing methods convert a checked Exception into a RuntimeException.
 * The static print methods write "Hello" and ignore their argument.
 */
package com.garrovia.doctor.diagnostics;

import java.util.Date;

public class TimeDiagnostics {
    public static void printHello(String[] args) {
        // The args parameter goes unread; output is the same for null, empty or filled arrays.
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        try {
            // The Exception is thrown only to be caught on the next step, so control always
            // reaches the RuntimeException below.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        // Each call allocates a separate Date fixed at the moment of creation; it does not update
        // afterwards.
        return new Date();
    }

    Date getCurrentInstant() {
        return new Date();
    }

    void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSettled() {
        // The "==" branch compares t1 with a reading taken after the "<" test, not the one that
        // test used. So both tests can see different values, e.g. t1=10, readings 10 then 11 print
        // "Ok, time still moving forward".
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentTime() {
        return new Date();
    }

    Date getNowDate() {
        return new Date();
    }

    void checkClockSteady() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        // Ten empty iterations (i from 0 to 9); nothing is returned or stored.
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void countLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
