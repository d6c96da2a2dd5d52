/*
 * Groups independent copies of a few small routines. One is a clock check that compares fresh
 * System.currentTimeMillis readings and prints one of three messages. Another throws a checked
 * Exception and rethrows it wrapped in a RuntimeException. The rest print "Hello", count through
 * empty ten-step loops, or return the current Date. The class has no fields, so no method shares
 * state with another and they can be called in any order. Each letter-suffixed copy repeats the
 * body of its unsuffixed method, so an edit to one copy leaves the others as they were.
 */
package com.garrovia.doctor.clock;

import java.util.Date;

public class ClockCheckOne {

   Date currentDate() {
      // A new Date is built on every call and holds the moment of construction, in milliseconds
      // since the epoch.
      return new Date();
   }

   void checkClockDrift() {
      // startMillis is the only stored reading; each comparison below calls the clock again rather
      // than reusing one value.
      long startMillis = System.currentTimeMillis();
      // The first test passes only if the wall clock was set back between reads. Otherwise the
      // equality test reads the clock once more: with a start of 1000, a reading of 1000 prints
      // the standing-still message, and 1001 falls through to the forward message.
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }

   void checkClockDriftB() {
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkClockDriftC() {
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwWrapped() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         // This method always ends by throwing. The checked Exception is caught at once and
         // rethrown as an unchecked RuntimeException with it as the cause, so callers need no
         // throws clause.
         throw new RuntimeException(e);
      }
   }

   void checkClockDriftD() {
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwWrappedB() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwWrappedC() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void sayHelloB(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloC(String[] args) {
      System.out.println("Hello");
   }

   void throwWrappedD() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void checkClockDriftE() {
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   public static void sayHelloD(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloE(String[] args) {
      System.out.println("Hello");
   }

   public static void sayHelloF(String[] args) {
      System.out.println("Hello");
   }

   void checkClockDriftF() {
      long startMillis = System.currentTimeMillis();
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void idleLoop() {
      // Counts i from 0 to 9 with an empty body and returns, leaving no state behind.
      for (int i = 0; i < 10; i++) {
      }
   }

   void idleLoopB() {
      for (int i = 0; i < 10; i++) {
      }
   }

   void idleLoopC() {
      for (int i = 0; i < 10; i++) {
      }
   }

}
