/*
 * Collects small independent helpers: Date factories for the current moment, static printers of
 * "Hello", clock checks that print whether time appears to go back, stand still or advance, and
 * methods that throw a RuntimeException around a checked Exception. There are no fields and no
 * method calls another, so results depend only on the clock.
 */
package com.garrovia.doctor.timing;

import java.util.Date;

public class MixedDemo {
    void failAndWrapCause() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentTime() {
        // Each call returns a new Date, and two calls in the same millisecond give equal but
        // distinct objects.
        return new Date();
    }

    Date timeStamp() {
        return new Date();
    }

    Date nowTime() {
        return new Date();
    }

    public static void showGreeting(String[] args) {
        // Prints one line whatever args holds, including null.
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockChange() {
        // The branch compares startTime against fresh readings. For startTime = 42, a "<" reading
        // of 43 and an "==" reading of 43 lead to "Ok, time still moving forward".
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // This branch needs the "==" reading to land in the same millisecond as startTime,
            // which a fast call can do.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void wrapError() {
        // The thrown RuntimeException carries the original Exception, with message "Failed", as
        // its cause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrap() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateValue() {
        return new Date();
    }

    void raiseFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinLoopFour() {
        // Empty loop of ten steps with i from 0 to 9 and no side effects.
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTwelve() {
        for (int i = 0; i < 10; i++) {}
    }
}
