/*
 * Repeats the same five small behaviours, declared in mixed order rather than grouped: greeting
 * printers, fresh Date getters, empty ten-pass loops, wrap-and-throw methods, and clock-comparison
 * reporters. The class has no fields and no method calls another, so each call stands alone and
 * depends only on the clock, if on anything.
 */
package com.welrador.mobileceju.module.demo;

import java.util.Date;

public class DemoThree {

    /**
     * Static and independent of args, which may be null; the line Hello goes to standard output.
     */
    public static void sayHelloOne(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Returns a newly built Date for the moment of the call, never a shared instance.
     */
    public Date currentDateOne() {

        return new Date();

    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException whose cause is the
     * original with message Failed, so callers need not declare or catch a checked type.
     */
    public void throwWrappedFailureOne() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    /**
     * Counts i from 0 to 9 over an empty body, so ten passes and no side effect.
     */
    public void loopTenTimesOne() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void loopTenTimesTWO() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public Date currentDateTWO() {

        return new Date();

    }

    public void throwWrappedFailureTWO() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void loopTenTimesThree() {

        for (int i = 0; i < 10; i++) {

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

    public void loopTenTimesFour() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public Date currentDateThree() {

        return new Date();

    }

    public Date currentDateFour() {

        return new Date();

    }

    public static void sayHelloTwo(String[] args) {

        System.out.println("Hello");

    }

    public void throwWrappedFailureFIVE() {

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

    /**
     * The first read fixes startTime; each branch test then takes a new read, so whether the
     * second test is reached depends on a second read, and its outcome on a third.
     */
    public void reportTimeOrderOne() {

        long startTime = System.currentTimeMillis();

        // True only if the clock went backwards since startTime, for example startTime 5000 and
        // this read 4999.
        if (System.currentTimeMillis() < startTime) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == startTime) {

            System.out.println("Time stood still!");

        } else {

            // Reached when the third read is later than startTime, for example startTime 5000,
            // second read 5000, third read 5001.
            System.out.println("Ok, time still moving forward");

        }

    }

    public static void sayHelloThree(String[] args) {

        System.out.println("Hello");

    }

    public void loopTenTimesFIVE() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void loopTenTimesSix() {

        for (int i = 0; i < 10; i++) {

        }

    }

    public void throwWrappedFailureSeven() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailureEight() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public void throwWrappedFailureNINE() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public static void sayHelloFour(String[] args) {

        System.out.println("Hello");

    }

    public void throwWrappedFailureTEN() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public static void sayHelloFIVE(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Two calls even in the same millisecond return separate objects, so comparing the results
     * with == gives false.
     */
    public Date currentDateFIVE() {

        return new Date();

    }

    public Date currentDateSIX() {

        return new Date();

    }

    public static void sayHelloSIX(String[] args) {

        System.out.println("Hello");

    }

    public Date currentDateSEVEN() {

        return new Date();

    }

    /**
     * Same comparison as reportTimeOrderOne; each call starts from a fresh startTime.
     */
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

    public void throwWrappedFailureEleven() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public static void sayHelloSEVEN(String[] args) {

        System.out.println("Hello");

    }

    public Date currentDateEIGHT() {

        return new Date();

    }

    /**
     * Like every wrapped-failure method here, it has no normal return path.
     */
    public void throwWrappedFailureTwelve() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    public static void sayHelloEIGHT(String[] args) {

        System.out.println("Hello");

    }

    public void loopTenTimesSEVEN() {

        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * Its printed line depends only on the timing between its own three clock reads.
     */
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

    public void throwWrappedFailureThirteen() {

        try {

            throw new Exception("Failed");

        } catch (Exception ex) {

            throw new RuntimeException(ex);

        }

    }

    /**
     * Prints Hello once per call; args is not touched.
     */
    public static void sayHelloNINE(String[] args) {

        System.out.println("Hello");

    }

}
