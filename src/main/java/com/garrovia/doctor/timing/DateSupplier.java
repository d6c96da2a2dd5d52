/*
 * Supplies the current instant as fresh Date objects through many equivalent methods. It also
 * holds clock-order checks, methods that convert a checked exception into an unchecked one, and
 * empty counting loops. There are no fields, so no call depends on another.
 */
package com.garrovia.doctor.timing;

import java.util.Date;

public class DateSupplier {
    Date today() {
        // Returns a separate Date per call, so changing the result with setTime leaves later
        // results unaffected.
        return new Date();
    }

    void throwAndWrapError() {
        // The try block raises the checked Exception that the catch below wraps; no other
        // statement here can throw.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The message "Failed" stays on the cause, while the RuntimeException itself needs no
            // throws declaration.
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        // start is fixed once, and each test below reads the clock again. If the first reread is
        // 2000 and equals start, a second reread of 2001 sends control to the "moving forward"
        // message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        return new Date();
    }

    Date dateFromClock() {
        return new Date();
    }

    Date dateAtEnd() {
        return new Date();
    }

    Date dateSnapshot() {
        return new Date();
    }

    void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAtStart() {
        return new Date();
    }

    Date dateLater() {
        return new Date();
    }

    Date dateEarlier() {
        return new Date();
    }

    void checkClockStill() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureInfo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateOfToday() {
        return new Date();
    }

    Date dateOfNow() {
        return new Date();
    }

    void raiseRuntimeWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        return new Date();
    }

    void spinFive() {
        // i runs from 0 to 9 with nothing in the body, so the call has no effect.
        for (int i = 0; i < 10; i++) {}
    }

    void spinCounter() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTen() {
        for (int i = 0; i < 10; i++) {}
    }
}
