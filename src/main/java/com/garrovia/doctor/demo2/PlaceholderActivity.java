/*
 * Sets up an Android activity that inflates one layout and carries standalone methods that neither
 * touch its state nor run during its lifecycle. Clock checks print which of three cases later
 * readings show against a start reading, and date methods return the current time. Fail methods
 * always throw an unchecked exception, spin methods loop without a body, and two static greeters
 * print a fixed word.
 */
package com.garrovia.doctor.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.garrovia.doctor.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the activity is initialised before its content view is
        // set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.garrovia_com_garrovia_doctor_febqxo14_activity_bauaof5);
    }
    /**
     * Compares a start reading with two later ones taken separately, so a tick between the second
     * and third reading sends control to the final branch; checkClockKappa is the same.
     */
    void checkClockIota() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockKappa() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns the current instant as a new Date; dateSeventh matches.
     */
    Date dateSixth() {
        return new Date();
    }
    Date dateSeventh() {
        return new Date();
    }
    /**
     * Throws an Exception and immediately wraps it in a RuntimeException, so callers get an
     * unchecked failure carrying the original as its cause; the other four fail methods do the
     * same.
     */
    void failIota() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }
    void failKappa() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }
    void failLambda() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }
    void failMu() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }
    void failNu() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }
    /**
     * The trailing semicolon leaves the loop with no body; each spin method counts to ten and
     * returns.
     */
    void spinGamma() {
        for (int i = 0; i < 10; i++);
    }
    void spinDelta() {
        for (int i = 0; i < 10; i++);
    }
    void spinEpsilon() {
        for (int i = 0; i < 10; i++);
    }
    void spinZeta() {
        for (int i = 0; i < 10; i++);
    }
    void spinEta() {
        for (int i = 0; i < 10; i++);
    }
    void spinTheta() {
        for (int i = 0; i < 10; i++);
    }
    void spinIota() {
        for (int i = 0; i < 10; i++);
    }
    void spinKappa() {
        for (int i = 0; i < 10; i++);
    }
    void spinLambda() {
        for (int i = 0; i < 10; i++);
    }
    /**
     * Ignores args and prints Hello; greetGamma is the same.
     */
    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }
    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }
}
