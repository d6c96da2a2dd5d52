/*
 * Activity that only inflates one layout in onCreate; onCreate calls none of its other members.
 * Those members are standalone routines of four kinds: methods returning a fresh Date for the
 * current time, loops counting to ten with empty bodies, clock checks that compare successive
 * currentTimeMillis readings and print a verdict, and methods that throw a RuntimeException
 * wrapping a checked Exception. The static print methods ignore their argument and write Hello to
 * standard output.
 */
package com.garrovia.doctor.sample;

import android.app.Activity;
import android.os.Bundle;

import com.garrovia.doctor.R;

import java.util.Date;

public class CounterSampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.garrovia_com_garrovia_doctor_clcjrw22_activity_adtyeg6);
    }

    public static void printGreeting(String[] args) {
        // args is never read.
        System.out.println("Hello");
    }

    void countUp() {
        // i runs from 0 to 9 with an empty body; nothing is changed or returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date nowDate() {
        // Each call allocates a new Date set to the current time in milliseconds, so two calls
        // give distinct objects.
        return new Date();
    }

    Date obtainDate() {
        return new Date();
    }

    void checkClockTick() {
        // One reading is kept in x, and each comparison reads the clock again. With x = 1000, a
        // second reading of 1000 fails the first test and a third of 1001 reaches the final else.
        // currentTimeMillis is wall-clock time, so the first branch runs only if the system clock
        // is set back between readings.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        return new Date();
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockOrder() {
        // Same three-way comparison as checkClockTick, with a fresh reading in each test.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        return new Date();
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDirection() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped() {
        // Wrapping the checked Exception means no throws clause is needed; callers get a
        // RuntimeException whose getCause() is the original with message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNow() {
        return new Date();
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countDown() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

}
