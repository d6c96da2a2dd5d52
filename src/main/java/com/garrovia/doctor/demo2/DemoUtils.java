/*
 * Holds unrelated instance helpers and one static greeter: a three-way clock comparison, eleven
 * methods that each return the current time, three methods that always throw, and four empty
 * loops. None of them reads or writes a field.
 */
package com.garrovia.doctor.demo2;

import java.util.Date;

public class DemoUtils {

    /**
     * The equal case needs the third clock reading to match startTime; a reading one millisecond
     * later falls through to the last message.
     */
    void checkClockOmega() {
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
     * Returns a new Date for the moment of the call, like every other date method here, whatever
     * ordinal its name carries.
     */
    Date dateSecond() {
        return new Date();
    }

    Date dateNinth() {
        return new Date();
    }

    Date dateEighth() {
        return new Date();
    }

    Date dateEleventh() {
        return new Date();
    }

    Date dateTwelfth() {
        return new Date();
    }

    Date dateThirteenth() {
        return new Date();
    }

    Date dateFourteenth() {
        return new Date();
    }

    Date dateFifteenth() {
        return new Date();
    }

    Date dateSixteenth() {
        return new Date();
    }

    Date dateSeventeenth() {
        return new Date();
    }

    Date dateEighteenth() {
        return new Date();
    }

    /**
     * Wraps the checked Exception in a RuntimeException, so the failure surfaces unchecked with
     * the original as its cause; failPi and failRho do the same.
     */
    void failOmicron() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    void failPi() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    /**
     * Prints Hello; args is never read.
     */
    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    void failRho() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    /**
     * The loop body is empty; it runs ten times and produces no result, as do the other spin
     * methods.
     */
    void spinOmega() {
        for (int i = 0; i < 10; i++);
    }

    void spinPi() {
        for (int i = 0; i < 10; i++);
    }

    void spinRho() {
        for (int i = 0; i < 10; i++);
    }

    void spinSigma() {
        for (int i = 0; i < 10; i++);
    }

}
