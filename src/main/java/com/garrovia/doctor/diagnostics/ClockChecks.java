/*
 * Small routines that read the system clock, build Date objects, raise wrapped exceptions or run
 * empty counted loops. No method touches a field, so they share no state and can be called in any
 * order. The clock checks print one of three fixed messages. The Date getters return a fresh
 * instance on each call.
 */
package com.garrovia.doctor.diagnostics;

import java.util.Date;

public class ClockChecks {
    void checkClockAhead() {
        // t1 is taken once, but each branch condition calls currentTimeMillis again. So the "<"
        // test and the "==" test each use their own new reading; with t1=1000, later readings 1001
        // and 1001 reach the final else.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateMark() {
        // A new Date holding the current millisecond time is built per call, so callers never
        // share an instance.
        return new Date();
    }

    Date getDateCurrent() {
        return new Date();
    }

    void throwWrappedDefect() {
        try {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException. Callers therefore see an unchecked exception, and no throws clause
            // is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTodayDate() {
        return new Date();
    }

    Date getDateInstant() {
        return new Date();
    }

    void checkClockBehind() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSynced() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateReading() {
        return new Date();
    }

    void throwWrappedMistake() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateSample() {
        return new Date();
    }

    void emptyLoop() {
        // Counts i from 0 to 9 with an empty body and changes nothing outside the loop.
        for (int i = 0; i < 10; i++) {

        }
    }

    void runLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void scanLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void cycleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void iterateLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void sweepLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void drainLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
