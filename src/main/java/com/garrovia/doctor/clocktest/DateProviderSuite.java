/*
 * Collects independent, package-private helpers that sample the system clock, turn a checked
 * exception into an unchecked one, print fixed text, or run an empty counting loop. The class has
 * no fields, so no state passes between methods, and no method calls another, so they can run in
 * any order. Results reach a caller only through a returned Date, a thrown RuntimeException, or
 * lines written to standard output.
 */
package com.garrovia.doctor.clocktest;

import java.util.Date;

public class DateProviderSuite {
	/**
	 * Builds a Date from the current time in milliseconds, so each call returns a separate object
	 * that a caller can change without affecting any other call's result.
	 */
	Date currentDate1() {
		Date now = new Date();
		return now;
	}
	void checkTimeDirection1() {
		// Fixes the reference instant; each later comparison reads the clock again instead of
		// reusing one second sample.
		final long start = System.currentTimeMillis();
		
		// currentTimeMillis follows the wall clock, which can be set back, so a later reading
		// below start can happen. The equality test takes yet another reading: with start 1000, a
		// reading of 1000 here fails this test, and a reading of 1001 there sends control to the
		// forward message.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate2() {
		Date now = new Date();
		return now;
	}
	void rethrowFailure1() {
		// The checked Exception is thrown and caught in the same method, so the method needs no
		// throws clause and never returns normally.
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}
	Date currentDate3() {
		Date now = new Date();
		return now;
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
	Date currentDate4() {
		Date now = new Date();
		return now;
	}
	/**
	 * Shaped like an entry point but not named main, so the launcher never runs it; args is
	 * ignored.
	 */
	public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
	void checkTimeDirection5() {
		final long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void spinEmptyLoop1() {
		final int finish = 10;
		// Counts i from 0 to 9, ten passes with an empty body and no result, so the method has no
		// observable effect.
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
	void spinEmptyLoop8() {
		final int finish = 10;
		for (int i = 0; i < finish; i++) {
		// Do nothing
		}
	}
	void spinEmptyLoop9() {
		final int finish = 10;
		for (int i = 0; i < finish; i++) {
		// Do nothing
		}
	}
}
