/*
 * Mixes empty ten-step loops with current-time Date factories, static "Hello" printers,
 * clock-order checks and methods that throw a wrapped exception. There are no fields, and no
 * method calls another.
 */
package com.garrovia.doctor.timing;

import java.util.Date;

public class LoopDemo {
    void checkClockMove() {
        // time1 is the baseline. A later reading below it means the clock was set back, an equal
        // one means the same millisecond, and anything higher prints the default message.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFromSource() {
        // The returned Date holds the construction instant in milliseconds since the epoch.
        return new Date();
    }

    void throwError() {
        // Converts the checked Exception into an unchecked RuntimeException, so no throws clause
        // is needed, and the cause keeps "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetPlanet(String[] args) {
        System.out.println("Hello");
    }

    Date dateFromRecord() {
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void failRuntimeError() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwCause() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockBias() {
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFromNote() {
        return new Date();
    }

    Date dateFromLog() {
        return new Date();
    }

    Date dateFromArchive() {
        return new Date();
    }

    void spinFour() {
        // Ten passes of an empty loop with i from 0 to 9; nothing is returned or changed.
        for (int i = 0; i < 10; i++) {}
    }

    void spinNine() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinThree() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinEight() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinSeven() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinEleven() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinTwelveOnce() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleFive() {
        for (int i = 0; i < 10; i++) {}
    }
}
