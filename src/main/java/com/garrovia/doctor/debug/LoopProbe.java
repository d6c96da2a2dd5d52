/*
 * Holds independent probes: seven empty ten-step loops, one clock comparison that prints the
 * direction time moved, three static "Hello" printers, five methods that always throw a wrapped
 * exception, and four that return the current time as a new Date. None of them share state.
 */
package com.garrovia.doctor.debug;

import java.util.Date;

public class LoopProbe {

    Date newDate() {
        Date now = new Date();
        return now;
    }

    void spinLoop() {
        // Runs ten iterations with i from 0 to 9 over an empty body, with no side effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSkew() {
        final long prev = System.currentTimeMillis();
        // Up to three clock reads happen here. Going below prev requires the wall clock to be set
        // back between reads.
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            // Prints when a later read equals prev, such as within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedThree() {
        try {
            // The method completes only by throwing a RuntimeException whose cause is this
            // Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        // Each call returns a separate Date holding the time at allocation.
        Date now = new Date();
        return now;
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        Date now = new Date();
        return now;
    }

    Date todayDate() {
        Date now = new Date();
        return now;
    }

    void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedTwo() {
        // Same wrapping as the other throwWrapped variants. Calling getCause() on the result
        // yields the original "Failed" exception.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
