/*
 * Offers independent helpers: clock-direction checks that print one of three messages, methods
 * that return the current Date, rethrowers that turn a checked Exception into a RuntimeException,
 * a static greeting printer, and counting loops with empty bodies. The class keeps no fields, so
 * calls share nothing and may happen in any order. Output goes to standard output, a returned
 * Date, or a thrown exception, never to a field.
 */
package com.garrovia.doctor.clocktest;

import java.util.Date;

public class LoopSpinSuite {
	/**
	 * Always ends by throwing: the checked Exception with message Failed is caught and rethrown
	 * inside RuntimeException, whose own message becomes "java.lang.Exception: Failed".
	 */
	void rethrowFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}
	void checkTimeDirection1() {
		// The baseline reading; comparisons below do not reuse one second sample but read the
		// clock each time.
		final long start = System.currentTimeMillis();
		
		// Since currentTimeMillis follows the wall clock, an adjustment between reads can make
		// this test true. When it is false, the equality test reads the clock again, so start 2000
		// with readings 2000 then 2001 prints the forward message.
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
	Date currentDate1() {
		// Each call constructs a new Date set to the current millisecond, so results from separate
		// calls are distinct objects.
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
	Date currentDate2() {
		Date now = new Date();
		return now;
	}
	/**
	 * Static and ignores args; not called main, so starting the program does not run it. Prints
	 * Hello on its own line.
	 */
	public static void printGreeting1(String[] args) {
        System.out.println("Hello");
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
	void rethrowFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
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
	Date currentDate3() {
		Date now = new Date();
		return now;
	}
	void checkTimeDirection6() {
		final long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void rethrowFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}
	void spinEmptyLoop1() {
		// Fixed bound of 10: the loop visits i = 0 through 9 and does nothing in each pass.
		final int finish = 10;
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
}
