/*
 * Holds repeated copies of a few routines with no fields: methods that print "Hello", several that
 * each return a fresh Date, clock checks that print one of three messages from successive
 * System.currentTimeMillis readings, and empty counting loops. Nothing is shared between methods,
 * so no call order matters. Each suffixed copy has the same body as its unsuffixed one, and a
 * change made to one copy is not carried to the others.
 */
package com.garrovia.doctor.clock;

import java.util.Date;

public class ClockCheckThree {
   public static void sayHello(String[] args) {
      // Static, so it runs without an instance; it writes one line to standard output.
      System.out.println("Hello");
   }

   Date currentDate() {
      // Each call returns a separate Date set to the current time, so two calls never return the
      // same object.
      return new Date();
   }

   Date currentDateB() {
      return new Date();
   }

   Date currentDateC() {
      return new Date();
   }

   public static void sayHelloB(String[] args) {
      System.out.println("Hello");
   }

   Date currentDateD() {
      return new Date();
   }

   void checkClockDrift() {
      // The clock is read here and again in each comparison, so the branch taken depends on
      // readings taken at slightly different moments.
      long startMillis = System.currentTimeMillis();
      // True only when the system clock was moved backwards after startMillis was taken. With a
      // start of 5000, a later reading of 5000 prints the still message and 5002 prints the
      // forward one.
      if (System.currentTimeMillis() < startMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == startMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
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

   Date currentDateE() {
      return new Date();
   }

   Date currentDateF() {
      return new Date();
   }

   public static void sayHelloC(String[] args) {
      System.out.println("Hello");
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

   Date currentDateG() {
      return new Date();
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

   public static void sayHelloD(String[] args) {
      System.out.println("Hello");
   }

   Date currentDateH() {
      return new Date();
   }

   void idleLoop() {
      // Ten empty iterations, i from 0 to 9; the method has no effect beyond the time spent
      // looping.
      for (int i = 0; i < 10; i++) {
      }
   }

   void idleLoopB() {
      for (int i = 0; i < 10; i++) {
      }
   }


}
