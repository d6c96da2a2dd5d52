/*
 * Activity whose onCreate only inflates one layout; onCreate calls none of the other members.
 * Those members are independent routines: static printers that ignore args and write Hello,
 * methods returning a new Date for the current moment, an empty ten-step loop, clock checks that
 * print one of three messages from successive currentTimeMillis readings, and methods that turn a
 * checked Exception into a RuntimeException and throw it.
 */
package com.garrovia.doctor.sample;

import android.app.Activity;
import android.os.Bundle;

import com.garrovia.doctor.R;

import java.util.Date;

public class GreetingSampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout resource is inflated and becomes the activity's content view.
        setContentView(R.layout.garrovia_com_garrovia_doctor_clcjrw22_activity_alzvxi8);
    }

    public static void printHeader(String[] args) {
        // args is not used; the output is always Hello.
        System.out.println("Hello");
    }

    void throwQuietly() {
        // The catch wraps the checked Exception so it can escape without a throws clause; every
        // call ends in a RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // Each if test reads the clock anew. With x = 300 and later readings 300 and 300, it
        // prints Time stood still; a third reading of 301 prints the forward message.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAhead() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        // Returns a distinct Date object on each call, set to the current time.
        return new Date();
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printOutro(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingMessage(String[] args) {
        System.out.println("Hello");
    }

    Date todayStamp() {
        return new Date();
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        return new Date();
    }

    void runCounter() {
        // Counts i from 0 to 9 with nothing in the body.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date snapshotDate() {
        return new Date();
    }

    Date createDate() {
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        return new Date();
    }

    void checkClockState() {
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
