/*
 * Plain class with no fields, grouping four kinds of helpers. It has methods returning the current
 * instant as a new Date, static methods printing "Hello", clock checks comparing a saved
 * millisecond reading against later readings, and methods that turn a checked exception into an
 * unchecked one. The methods do not call one another, so each can be used alone and in any order.
 */
package com.garrovia.doctor.timing;

import java.util.Date;

public class DateDemo {
    Date dateOfStart() {
        // new Date() records System.currentTimeMillis() at construction.
        return new Date();
    }

    Date dateFromOffset() {
        return new Date();
    }

    Date dateOfLog() {
        return new Date();
    }

    void throwWrapper() {
        // Throwing a RuntimeException lets this checked failure leave a method that has no throws
        // clause, and the original exception is kept as the cause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetFriend(String[] args) {
        // Writes to standard output whatever args holds, including null.
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHealth() {
        // Up to three readings decide the branch: time1, one more for the "<" test and, if needed,
        // another for "==". When time1 = 500 and the next two reads give 500 and 500, "Time stood
        // still!" prints.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void failWithCause() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockFlux() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAsCause() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void wrapAsRuntime() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateOfRecord() {
        return new Date();
    }

    void raiseAsCause() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failWrapper() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateOfEvent() {
        return new Date();
    }

    void checkClockTicks() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void loopNineteenSpin() {
        // Ten empty iterations with i from 0 to 9; no state is touched.
        for (int i = 0; i < 10; i++) {}
    }

    void loopFiveSpin() {
        for (int i = 0; i < 10; i++) {}
    }
}
