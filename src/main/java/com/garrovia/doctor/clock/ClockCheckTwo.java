/*
 * Collects duplicated, independent routines with no fields. Clock checks print one of three
 * messages by comparing fresh System.currentTimeMillis readings against a first one. Throw methods
 * turn a checked Exception into a RuntimeException. Further methods return new Date objects, print
 * "Hello", or run an empty ten-step loop. No state links the methods and none must be called
 * before another. Suffixed copies match their unsuffixed method line for line, so editing one
 * leaves every other copy unchanged.
 */
package com.garrovia.doctor.clock;

import java.util.Date;

public class ClockCheckTwo {
   void checkClockDrift() {
      // startMillis is read once; the if and the else-if each take their own newer reading.
      long startMillis = System.currentTimeMillis();
      // Reached only if the clock went backwards between the first two reads. Otherwise a third
      // read equal to startMillis, say 2000 and 2000, prints the still message, and 2001 prints
      // the forward message.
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
         // Always throws. The checked Exception created just above is wrapped as the cause of a
         // RuntimeException, so the method needs no throws clause and callers see an unchecked
         // exception whose getCause() is the "Failed" Exception.
         throw new RuntimeException(e);
      }
   }

   void throwWrappedB() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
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

   Date currentDate() {
      // Returns a new Date holding the current time; callers may change it without affecting later
      // calls.
      return new Date();
   }
   void throwWrappedC() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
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
   Date currentDateB() {
      return new Date();
   }


   public static void sayHello(String[] args) {
      System.out.println("Hello");
   }
   void throwWrappedD() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   Date currentDateC() {
      return new Date();
   }
   Date currentDateD() {
      return new Date();
   }

   void throwWrappedE() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   void throwWrappedF() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   void throwWrappedG() {
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwWrappedH() {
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

   Date currentDateE() {
      return new Date();
   }

   void idleLoop() {
      // Loops i from 0 to 9 with nothing in the body, then returns with no effect.
      for (int i = 0; i < 10; i++) {
      }
   }
}
