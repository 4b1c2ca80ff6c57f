/*
 * Holds many copies of five small behaviours with no shared state: static methods that print a
 * greeting, methods that return a new Date, methods that step through a ten-pass empty loop,
 * methods that always throw a wrapped exception, and methods that compare clock readings and print
 * one of three lines. No method calls another and the class declares no fields, so calls may come
 * in any order, on any instance, with no setup.
 */
package com.welrador.mobileceju.module.demo;

import java.util.Date;

public class DemoOne {

    /**
     * Static, so callers need no instance; args is never read, so null or an empty array still
     * print the single line Hello to standard output.
     */
    public static void sayHelloOne(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloThree(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloSeven(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloSix(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloFour(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloFive(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Like the other greeting methods, each call writes one line, so calling it twice prints Hello
     * twice.
     */
    public static void sayHelloTwo(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Each call builds a fresh Date from the current clock in milliseconds since the epoch, so two
     * calls return distinct objects and changing one leaves the other alone.
     */
    public Date currentDateOne() {

        return new Date();

    }

    public Date currentDateThree() {

        return new Date();

    }

    public Date currentDateFIVE() {

        return new Date();

    }

    public Date currentDateSix() {

        return new Date();

    }

    public Date currentDateTwo() {

        return new Date();

    }

    public Date currentDateFour() {

        return new Date();

    }

    public Date currentDateseven() {

        return new Date();

    }

    public Date currentDateeight() {

        return new Date();

    }

    /**
     * Calls a millisecond or more apart give Dates that compare unequal; calls within the same
     * millisecond give equal but distinct objects.
     */
    public Date currentDatenine() {

        return new Date();

    }

    /**
     * The counter runs 0 through 9, ten passes, and the body is empty, so the method returns with
     * nothing changed and no result.
     */
    public void loopTenTimesThree() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void loopTenTimesOne() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void loopTenTimesFive() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void loopTenTimesSix() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void loopTenTimesTwo() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void loopTenTimesFour() {

        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * Same ten-pass count as the others; i is local, so concurrent calls do not interfere.
     */
    public void loopTenTimesseven() {

        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * Every call ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so the method needs no throws clause.
     */
    public void throwWrappedFailureThree() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            // The original stays as the cause, so getCause().getMessage() on what a caller catches
            // returns Failed.
            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailureOne() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailureFive() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailureten() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailuretwo() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailurefour() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailureseven() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailureSix() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailureeight() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailurenine() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    /**
     * Behaves as the other wrapped-failure methods; no path returns normally.
     */
    public void throwWrappedFailureeleven() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    /**
     * Takes one clock reading, then compares later readings against it; the first branch runs only
     * if the wall clock moved backwards between reads, as after a system time change.
     */
    public void reportTimeOrderOne() {

        long startTime = System.currentTimeMillis();

        // Each test reads the clock again, so the equality check uses a third reading: with
        // startTime 1000, a second read of 1000 and a third of 1001, the method prints the forward
        // message.
        if (System.currentTimeMillis() < startTime) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {

            // Reached only when the third reading still equals startTime, that is, both reads fall
            // in the same millisecond.
            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void reportTimeOrderTwo() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void reportTimeOrderThree() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void reportTimeOrderFOUR() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void reportTimeOrderFIVE() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Same three-way comparison with its own startTime; no state carries over from earlier calls.
     */
    public void reportTimeOrderSix() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

}
