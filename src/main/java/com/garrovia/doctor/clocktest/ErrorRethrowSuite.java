/*
 * Holds standalone helpers with no fields and no calls between them: some wrap a checked exception
 * in an unchecked one, some compare two clock readings and print which way time moved, and others
 * return the current Date, print a greeting, or loop without effect. Because nothing is shared,
 * the methods can be called in any order and from any instance with the same behaviour.
 */
package com.garrovia.doctor.clocktest;

import java.util.Date;

public class ErrorRethrowSuite {
	void rethrowFailure1() {
		// Raises a checked Exception only to catch it at once, so a caller receives a
		// RuntimeException whose getCause() is that Exception and whose message is its toString(),
		// "java.lang.Exception: Failed".
		try {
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
	void checkTimeDirection1() {
		// Reference reading taken before any comparison; the branches below each call the clock
		// again.
		final long start = System.currentTimeMillis();
		
		// A reading below start is possible because currentTimeMillis tracks the adjustable wall
		// clock. If this second reading equals start but the third reading in the equality test
		// has advanced, the forward message is printed.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void rethrowFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}
	/**
	 * Static, takes an unused args array, and prints Hello followed by a line separator.
	 */
	public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
	Date currentDate1() {
		// Each new Date captures the time at construction, so two calls a millisecond apart return
		// different values.
		Date now = new Date();
		return now;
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
	public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
	Date currentDate2() {
		Date now = new Date();
		return now;
	}
	public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }
	void rethrowFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}
	public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }
	void rethrowFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}
	void spinEmptyLoop1() {
		final int finish = 10;
		// Ten iterations, i from 0 to 9, with nothing in the body.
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
