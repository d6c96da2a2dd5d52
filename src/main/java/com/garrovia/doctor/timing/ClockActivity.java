/*
 * Shows a fixed layout when Android creates this screen, and carries helpers that nothing in the
 * class calls. The helpers are clock-order checks that print to standard output, methods returning
 * the current instant as a Date, static "Hello" printers, and methods that throw a wrapped
 * exception. The class has no fields, so calls may come in any order.
 */
package com.garrovia.doctor.timing;

import android.app.Activity;
import android.os.Bundle;

import com.garrovia.doctor.R;

import java.util.Date;

public class ClockActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call and throws if onCreate leaves it out, so it stays
        // first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.garrovia_com_garrovia_doctor_mjscua0_activity_xiuqaj9);
    }

    void checkClockFlow() {
        // Each condition below takes a new reading rather than reusing one. With t = 1000, reads
        // of 1000 and then 1001 fail both tests and print the last message.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Date is mutable, so a new object per call keeps one caller's changes from reaching another.
     */
    Date provideDateOne() {
        return new Date();
    }

    Date provideDateTwo() {
        return new Date();
    }

    Date provideDateThree() {
        return new Date();
    }

    /**
     * args is not read, so null or empty arrays print the same line.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    Date provideDateFour() {
        return new Date();
    }

    Date provideDateFive() {
        return new Date();
    }

    void throwWrapped() {
        // The checked Exception is caught at once and rethrown as the cause of a RuntimeException,
        // so callers need no throws clause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date provideDateSix() {
        return new Date();
    }

    void failRuntime() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeStill() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date provideDateSeven() {
        return new Date();
    }

    void checkTimeMoving() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopEight() {
        // The body is empty, so the method returns after i runs from 0 to 9 with no effect.
        for (int i = 0; i < 10; i++) {}
    }

    void loopNineteen() {
        for (int i = 0; i < 10; i++) {}
    }

    void loopFourteen() {
        for (int i = 0; i < 10; i++) {}
    }

    void loopSixteen() {
        for (int i = 0; i < 10; i++) {}
    }
}
