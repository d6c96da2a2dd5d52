/*
 * Gathers unrelated helper methods with no fields and no calls between them: clock checks that
 * print one line describing time's direction, rethrowers that convert a checked Exception into a
 * RuntimeException, static methods that print Hello, and empty counting loops. Unlike its sibling
 * classes it has no Date-returning methods and imports nothing. Because no state is kept, each
 * method behaves the same however often or in whatever order it is called.
 */
package com.garrovia.doctor.clocktest;

public class MixedCheckSuite {
	void checkTimeDirection1() {
		// Taken first so both comparisons have one fixed value to measure later readings against.
		final long start = System.currentTimeMillis();
		
		// This is the second clock read and the equality test makes a third, so the branch chosen
		// depends on two separate samples. With start 700, readings 700 and 700 print the still
		// message; readings 700 and 701 print the forward message; a reading of 699 here, possible
		// after a wall-clock adjustment, prints the travelling message.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Static helper with a main-like parameter it never reads; the launcher does not call it
	 * because of its name.
	 */
	public static void printGreeting1(String[] args) {
        System.out.println("Hello");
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
	void rethrowFailure1() {
		// The try block exists only to throw; the matching catch converts the checked type so the
		// method needs no throws clause.
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			// Passing cause keeps the original as getCause(), and the new exception's message
			// becomes cause.toString(), "java.lang.Exception: Failed".
			throw new RuntimeException(cause);
		}
	}
	public static void printGreeting2(String[] args) {
        System.out.println("Hello");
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
	public static void printGreeting3(String[] args) {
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
	public static void printGreeting5(String[] args) {
        System.out.println("Hello");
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
	public static void printGreeting6(String[] args) {
        System.out.println("Hello");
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
	void checkTimeDirection7() {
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
		// With finish fixed at 10, the loop makes exactly ten passes, i from 0 to 9.
		final int finish = 10;
		// The body is empty, so the loop changes no state and produces no output.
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
}
