/*
 * Provides stateless helper methods that return new Date objects, compare clock readings and print
 * the result, print a greeting, wrap a checked exception as unchecked, or loop ten times doing
 * nothing. No fields exist and no method invokes another, so there is no required call order and
 * nothing carries between calls. Callers see effects only as return values, exceptions, or
 * standard-output lines.
 */
package com.garrovia.doctor.clocktest;

import java.util.Date;

public class MixedProbeSuite {
	Date currentDate1() {
		// A new Date per call holds the current time in milliseconds, so callers own the returned
		// object.
		Date now = new Date();
		return now;
	}
	void checkTimeDirection1() {
		// Baseline for both tests below; each test reads the clock afresh.
		final long start = System.currentTimeMillis();
		
		// The wall clock can move backwards after an adjustment, making this true. Otherwise the
		// equality test takes a new reading, so an advance between the two reads leads to the
		// forward message.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkTimeDirection2() {
		final long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Static, ignores args, and prints Hello; its name keeps it from being a program entry point.
	 */
	public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
	public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
	Date currentDate2() {
		Date now = new Date();
		return now;
	}
	void rethrowFailure1() {
		try {
			// Caught immediately below and rethrown as RuntimeException, so the method never
			// returns normally and callers get the original via getCause().
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}
	void rethrowFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}
	void rethrowFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}
	public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }
	public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }
	void rethrowFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}
	void rethrowFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}
	public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }
	Date currentDate3() {
		Date now = new Date();
		return now;
	}
	void rethrowFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}
	void spinEmptyLoop1() {
		final int finish = 10;
		// Ten empty passes, i from 0 to 9, with no effect.
		for (int i = 0; i < finish; i++) {
		// Do nothing
		}
	}
	void spinEmptyLoop2() {
		final int finish = 10;
		for (int i = 0; i < finish; i++) {
		// Do nothing
		}
	}
	void spinEmptyLoop3() {
		final int finish = 10;
		for (int i = 0; i < finish; i++) {
		// Do nothing
		}
	}
	void spinEmptyLoop4() {
		final int finish = 10;
		for (int i = 0; i < finish; i++) {
		// Do nothing
		}
	}
}
