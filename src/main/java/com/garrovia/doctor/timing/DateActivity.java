/*
 * Displays one layout when Android creates it and holds helpers that share no state. They are Date
 * factories for the current instant, static "Hello" printers, clock-order checks, and methods that
 * always end by throwing a RuntimeException.
 */
package com.garrovia.doctor.timing;

import android.app.Activity;
import android.os.Bundle;

import com.garrovia.doctor.R;

import java.util.Date;

public class DateActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come before setContentView, and Android throws if an activity's
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.garrovia_com_garrovia_doctor_mjscua0_activity_zjebfb1);
    }

    Date dateNow() {
        // Two calls that fall in the same millisecond return equal times, yet the objects are
        // distinct.
        return new Date();
    }

    void throwCauseFailure() {
        // The wrapped Exception carries "Failed" and is reachable through getCause() on the thrown
        // RuntimeException.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateOfVisit() {
        return new Date();
    }

    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockPhase() {
        // currentTimeMillis follows the wall clock, so the first branch runs only if the clock is
        // set back after ms is taken.
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    Date dateFromCalendar() {
        return new Date();
    }

    public static void greetHall(String[] args) {
        System.out.println("Hello");
    }

    Date dateFromDiary() {
        return new Date();
    }

    void failOnce() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateAfter() {
        return new Date();
    }

    Date dateBefore() {
        return new Date();
    }

    Date dateBetween() {
        return new Date();
    }

    public static void greetNight(String[] args) {
        System.out.println("Hello");
    }

    Date dateFromLedger() {
        return new Date();
    }

    void loopSeven() {
        // Counts i from 0 to 9 with an empty body and leaves nothing changed.
        for (int i = 0; i < 10; i++) {}
    }

    void loopSeventeen() {
        for (int i = 0; i < 10; i++) {}
    }

    void loopFour() {
        for (int i = 0; i < 10; i++) {}
    }
}
