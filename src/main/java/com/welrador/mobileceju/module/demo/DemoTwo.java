/*
 * Groups five small behaviours by kind: seven static methods print a greeting, nine count through
 * an empty ten-pass loop, seven always throw a wrapped exception, eight return the current time as
 * a new Date, and nine compare clock readings and print one of three lines. There are no fields
 * and no calls between methods, so nothing is shared and calls need no particular order.
 */
package com.welrador.mobileceju.module.demo;

import java.util.Date;

public class DemoTwo {

    /**
     * Static; args is never read, so null, empty or any array give the same single Hello line on
     * standard output.
     */
    public static void sayHelloFIVE(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloTWO(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloThree(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloFOUR(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloONE(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHelloSIX(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Each call prints one line, so three calls print three lines.
     */
    public static void sayHelloSEVEN(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Counts i over 0 to 9, ten passes; the body is empty, so nothing is computed or stored.
     */
    public void loopTenTimesOne() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void loopTenTimesTWO() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void loopTenTimesThree() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void loopTenTimesFour() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void loopTenTimesFIVE() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void loopTenTimesSIX() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void loopTenTimesSEVEN() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void loopTenTimesEIGHT() {

        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * Like the other loops here, it returns the same way on every call, with i local to the call.
     */
    public void loopTenTimesNINE() {

        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * Every call ends in an exception: the checked Exception made here is caught at once and
     * rethrown wrapped in a RuntimeException, which needs no throws clause.
     */
    public void throwWrappedFailureONE() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            // Passing ex as the cause keeps its message Failed reachable through getCause() on the
            // thrown exception.
            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailureTWO() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailureThree() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailureFour() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailureFIVE() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailureSIX() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    /**
     * Same wrap-and-throw path; no caller can get a normal return from it.
     */
    public void throwWrappedFailureSEVEN() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    /**
     * Each call builds a new Date from the current clock, so returned objects are distinct and can
     * be changed without touching later results.
     */
    public Date currentDateOne() {

        return new Date();

    }

    public Date currentDateTWO() {

        return new Date();

    }

    public Date currentDateThree() {

        return new Date();

    }

    public Date currentDateFOUR() {

        return new Date();

    }

    public Date currentDateFIVE() {

        return new Date();

    }

    public Date currentDateSIX() {

        return new Date();

    }

    public Date currentDateSEVEN() {

        return new Date();

    }

    /**
     * Calls in one millisecond give equal Dates; calls further apart give Dates that order by
     * time, earlier first.
     */
    public Date currentDateEIGHT() {

        return new Date();

    }

    /**
     * Takes startTime, then reads the clock once more for each branch test instead of keeping one
     * second reading.
     */
    public void reportTimeOrderOne() {

        long startTime = System.currentTimeMillis();

        // This read is below startTime only if the clock went backwards, for example startTime
        // 2000 and read 1999.
        if (System.currentTimeMillis() < startTime) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {

            // Reached when the second read is not below startTime and a third read still equals
            // it, as when both fall in the same millisecond.
            System.out.println("Time stood still!");

        } else {

            // Reached when the third read is later, for example startTime 2000, second read 2000,
            // third read 2001.
            System.out.println("Ok, time still moving forward");

        }

    }

    public void reportTimeOrderTWO() {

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

    public void reportTimeOrderSIX() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void reportTimeOrderSEVEN() {

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    public void reportTimeOrderEIGHT() {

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
     * Like the other clock reporters, it keeps nothing between calls.
     */
    public void reportTimeOrderNINE() {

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
