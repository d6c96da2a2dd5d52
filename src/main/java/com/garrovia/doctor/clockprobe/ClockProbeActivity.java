/*
 * Shows one layout when the activity is created. Every other method is a stateless helper that
 * never touches the view: some always throw, some print a fixed greeting, some return the current
 * Date, one burns ten empty loop passes, and several read the wall clock repeatedly and print
 * which way it moved. No fields are declared, so the helpers share no state and need no call
 * order.
 */
package com.garrovia.doctor.clockprobe;

import android.app.Activity;
import android.os.Bundle;

import com.garrovia.doctor.R;

import java.util.Date;

public class ClockProbeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before anything else here; the framework
        // throws if it is skipped.
        super.onCreate(savedInstanceState);
        // The view hierarchy exists only after this inflation from the generated resource id.
        setContentView(R.layout.garrovia_com_garrovia_doctor_iihryr17_activity_nkrkec2);
    }
    /**
     * Never returns: the checked Exception is caught at once and rethrown as a RuntimeException
     * with it as cause, so callers need no throws clause. raiseFailure and rethrowFailure behave
     * identically.
     */
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * A new Date is built on each call, so two calls can differ by the milliseconds between them.
     */
    Date sampleDate() {
        return new Date();
    }
    /**
     * args is ignored; one line goes to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    Date fetchDate() {
        return new Date();
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    Date readDate() {
        return new Date();
    }
    /**
     * Ten iterations with an empty body, so elapsed time is the only effect.
     */
    void spinIdle() {
        for (int i = 0; i < 10; i++) ;
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date captureDate() {
        return new Date();
    }
    /**
     * Every comparison calls currentTimeMillis again, so the two tests use different later
     * readings. With start 1000, a second reading of 999 prints the backward message; a second
     * reading of 1000 falls through, and a third reading of 1001 then prints the forward message.
     */
    void checkClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    void compareClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    void judgeClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    void verifyClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    void detectClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    void inspectClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }
    void recheckClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

}
