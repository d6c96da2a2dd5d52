/*
 * Holds helper methods without fields or shared state: static greeting printers, clock checks that
 * write one line about time's direction, rethrowers that turn a checked Exception into a
 * RuntimeException, methods returning the current Date, and loops with empty bodies. None calls
 * another, so they can be invoked in any order and repeated without affecting each other. Every
 * effect is a printed line, a returned Date, or a thrown exception.
 */
package com.garrovia.doctor.clocktest;

import java.util.Date;

public class TimeProbeSuite {
	/**
	 * Prints Hello and ignores args; being static and not named main, it runs only when called
	 * explicitly.
	 */
	public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
	void checkTimeDirection1() {
		// Fixed reference reading; the tests below each read the clock again rather than reusing a
		// second sample.
		final long start = System.currentTimeMillis();
		
		// Readings below start can occur because currentTimeMillis follows the adjustable wall
		// clock. The equality test makes a third read, so with start 3000, readings of 3000 here
		// and 3000 there print the still message, and 3000 then 3001 print the forward one.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void rethrowFailure1() {
		try {
			// Thrown only to be caught below, where it is wrapped so callers face an unchecked
			// RuntimeException whose getCause() is this Exception.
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
	Date currentDate1() {
		// Each call returns a distinct Date set to the current millisecond.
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
	Date currentDate2() {
		Date now = new Date();
		return now;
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
	Date currentDate3() {
		Date now = new Date();
		return now;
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
		// The loop runs for i from 0 up to but not including 10, ten passes in all.
		final int finish = 10;
		// No body and no result, so the method leaves no observable effect.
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
