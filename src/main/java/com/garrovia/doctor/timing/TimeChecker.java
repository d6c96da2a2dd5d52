/*
 * Wraps failures, prints greetings, checks clock order and builds Dates, all in field-free methods
 * that do not call one another. Every wrapping method ends by throwing a RuntimeException, and
 * every Date method returns the current instant.
 */
package com.garrovia.doctor.timing;

import java.util.Date;

public class TimeChecker {
    void throwWrappedFailure() {
        // The catch runs right after the throw in the same try, so control never returns normally.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello(String[] args) {
        // Static, so it can be called without an instance; args goes unread.
        System.out.println("Hello");
    }

    void wrapFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow() {
        // t is the baseline, and the message depends on two further readings. For example, t = 10
        // followed by readings of 10 and 10 prints "Time stood still!".
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            // The usual outcome whenever the clock has advanced by the time of the "==" reading.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // Each call constructs a new mutable Date holding the current time.
        return new Date();
    }

    void rethrowAsRuntime() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseWrappedError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwRuntimeWrapper() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date createDate() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }

    void failAndWrap() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void wrapException() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinEmptyLoop() {
        // Runs ten empty iterations and returns with nothing changed.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }
}
