/*
 * Contains standalone probes: three methods that throw a checked Exception wrapped in a
 * RuntimeException, two static "Hello" printers, five clock comparisons that print whether time
 * moved back, stood still or advanced, two methods that return the current time as a new Date, and
 * eight empty ten-step loops. The class has no fields, so calls are independent and can come in
 * any order.
 */
package com.garrovia.doctor.debug;

import java.util.Date;

public class SpinProbe {

    void throwWrapped() {
        try {
            // Catching the local Exception and rethrowing it wrapped means every call ends in an
            // unchecked RuntimeException with the message "java.lang.Exception: Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    public static void printGreeting(String[] who) {
        // who is never read, so any array, or null, prints the same line.
        System.out.println("Hello");
    }

    void checkClockSkew() {
        final long prev = System.currentTimeMillis();
        // Each test takes a new reading. With prev 3000 and reads of 3001 and 3001, neither
        // earlier test holds, so the final branch prints.
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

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

    public static void printGreetingTwo(String[] who) {
        System.out.println("Hello");
    }

    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    Date currentDate() {
        // Returns a new Date on each call, holding the time when it was allocated.
        Date now = new Date();
        return now;
    }

    Date todayDate() {
        Date now = new Date();
        return now;
    }

    void checkClockSkewFour() {
        final long prev = System.currentTimeMillis();
        // A smaller reading appears only if the system clock is adjusted backwards between the two
        // reads.
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException( e );
        }
    }

    void checkClockSkewFive() {
        final long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            // Printed when the third read still equals prev, for example when a call finishes
            // inside one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void spinLoop() {
        // Ten empty iterations with i from 0 to 9. Nothing is returned or stored.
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
        for (int i = 0 ; i < 10 ; i++) {
        }
    }

    void spinLoopSix() {
        for (int i = 0 ; i < 10 ; i++) {
        }
    }

    void spinLoopSeven() {
        for (int i = 0 ; i < 10 ; i++) {
        }
    }

    void spinLoopEight() {
        // Last of eight identical loops, which differ only in name.
        for (int i = 0 ; i < 10 ; i++) {
        }
    }
}
