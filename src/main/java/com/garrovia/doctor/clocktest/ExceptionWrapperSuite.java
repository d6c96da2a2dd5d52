/*
 * Supplies fields-free helper methods that wrap a thrown checked exception in a RuntimeException,
 * return fresh Date objects, report the direction of the clock on standard output, print a
 * greeting, or count to ten with no effect. No method reads or changes shared state or depends on
 * another being called first. Each rethrow helper ends in an exception, and each clock check
 * writes exactly one line.
 */
package com.garrovia.doctor.clocktest;

import java.util.Date;

public class ExceptionWrapperSuite {
	void rethrowFailure1() {
		// Throwing inside try lets the catch below convert the checked Exception, so callers need
		// not declare or catch a checked type; the original stays reachable through getCause().
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}
	Date currentDate1() {
		// A fresh Date per call; returning a new object means callers can modify it without
		// affecting later results.
		Date now = new Date();
		return now;
	}
	void checkTimeDirection1() {
		// Read once as the fixed baseline; each comparison after it takes its own reading.
		final long start = System.currentTimeMillis();
		
		// Three clock reads may occur in total. For example, with start 5000, a second reading of
		// 5000 makes this test false, and a third reading of 5000 selects the still message, while
		// 5001 selects the forward one.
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
	void rethrowFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}
	void checkTimeDirection3() {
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
	 * Has the parameter list of main but another name, so it runs only when called directly; args
	 * is never read.
	 */
	public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
	void rethrowFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}
	public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
	Date currentDate2() {
		Date now = new Date();
		return now;
	}
	void checkTimeDirection4() {
		final long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate3() {
		Date now = new Date();
		return now;
	}
	Date currentDate4() {
		Date now = new Date();
		return now;
	}
	void spinEmptyLoop1() {
		final int finish = 10;
		// finish is 10, so the loop runs ten times and leaves nothing behind.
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
	void spinEmptyLoop5() {
		final int finish = 10;
		for (int i = 0; i < finish; i++) {
		// Do nothing
		}
	}
	void spinEmptyLoop6() {
		final int finish = 10;
		for (int i = 0; i < finish; i++) {
		// Do nothing
		}
	}
	void spinEmptyLoop7() {
		final int finish = 10;
		for (int i = 0; i < finish; i++) {
		// Do nothing
		}
	}
}
