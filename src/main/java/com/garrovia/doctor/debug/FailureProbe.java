/*
 * Collects standalone probes: eight methods that raise a checked Exception and rethrow it wrapped
 * in a RuntimeException, three that compare successive clock readings and print the outcome, two
 * that return the current time as a Date, two static greeting printers, and five empty ten-step
 * loops. None of them share state.
 */
package com.garrovia.doctor.debug;

import java.util.Date;

public class FailureProbe {

    void throwWrapped() {
        try {
            // Control never reaches the end of the method, because the catch always converts the
            // local Exception into an unchecked RuntimeException with it as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    public static void printGreeting(String[] who) {
        // The who array is never read, so the output is "Hello" whatever is passed, including
        // null.
        System.out.println("Hello");
    }

    Date currentDate() {
        // Returns a fresh Date on each call, stamped with the clock time at allocation.
        Date now = new Date();
        return now;
    }

    public static void printGreetingTwo(String[] who) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        final long prev = System.currentTimeMillis();
        // At most three clock reads happen here. With prev 500 and a read of 499 the first branch
        // prints, which requires the system clock to be set back.
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            // Hit when the third read still equals prev, for example within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    Date todayDate() {
        Date now = new Date();
        return now;
    }

    void throwWrappedSix() {
        try {
            // Identical to the other throwWrapped variants, so stack traces differ only by method
            // name.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void checkClockSkewTwo() {
        final long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void checkClockSkewThree() {
        final long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void spinLoop() {
        // Ten iterations with an empty body. i stays local, and nothing is observable afterwards.
        for (int i = 0 ; i < 10 ; i++) {
        }
    }

    void spinLoopTwo() {
        for (int i = 0 ; i < 10 ; i++) {
        }
    }

    void spinLoopThree() {
        for (int i = 0 ; i < 10 ; i++) {
        }
    }

    void spinLoopFour() {
        for (int i = 0 ; i < 10 ; i++) {
        }
    }

    void spinLoopFive() {
        // Same empty ten-step loop as the four before it.
        for (int i = 0 ; i < 10 ; i++) {
        }
    }
}
