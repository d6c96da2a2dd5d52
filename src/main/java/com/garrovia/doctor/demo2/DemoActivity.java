/*
 * Sets up an Android activity that shows one layout and carries a set of standalone helper methods
 * that share no fields and are not called from within the class. The clock checks read
 * System.currentTimeMillis three times and print which of three cases they saw. The date methods
 * return the current time, and the fail methods always end by throwing an unchecked exception. The
 * spin methods run an empty loop, and the static greeter prints a fixed word.
 */
package com.garrovia.doctor.demo2;

import android.app.Activity;
import android.os.Bundle;

import com.garrovia.doctor.R;

import java.util.Date;

public class DemoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the activity sets up its window, so
        // it comes before setContentView; an activity that skips it fails to start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.garrovia_com_garrovia_doctor_febqxo14_activity_amkoha0);
    }
    /**
     * Prints one of three messages by comparing later clock readings with startTime.
     * System.currentTimeMillis is wall-clock time and can move backwards if the system clock is
     * set back, which is the case the first branch reports.
     */
    void checkClockAlpha() {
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
     * Same body as checkClockAlpha, as are checkClockDelta, checkClockEpsilon and checkClockGamma
     * below.
     */
    void checkClockBeta() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDelta() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockEpsilon() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockGamma() {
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
     * Each call builds a new Date holding the instant of the call to the millisecond, so two calls
     * return distinct objects that may compare equal; the four date methods after it are the same.
     */
    Date dateFirst() {
        return new Date();
    }
    Date dateFourth() {
        return new Date();
    }
    Date dateFifth() {
        return new Date();
    }
    Date dateThird() {
        return new Date();
    }
    Date dateSecond() {
        return new Date();
    }
    /**
     * Always throws. The checked Exception with message Failed is caught at once and rethrown
     * wrapped in a RuntimeException, so callers see an unchecked exception whose getCause() is the
     * original, and the method needs no throws clause.
     */
    void failAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }
    /**
     * Same throw-and-wrap as failAlpha, as are the five fail methods that follow.
     */
    void failBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }
    void failDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }
    void failEpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }
    void failEta() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }
    void failGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }
    void failZeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }
    /**
     * Ignores args, which may even be null, and prints Hello on its own line to standard output.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The semicolon ends the for statement, so the loop has an empty body and only counts i from 0
     * to 9 with no visible effect; spinBeta is identical.
     */
    void spinAlpha() {
        for (int i = 0; i < 10; i++);
    }
    void spinBeta() {
        for (int i = 0; i < 10; i++);
    }
}
