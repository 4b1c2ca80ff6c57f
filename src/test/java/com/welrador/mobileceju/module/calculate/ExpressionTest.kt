/*
 * Checks Expression.evaluate on operator precedence, implicit multiplication, factorial, percent,
 * trigonometry in both angle modes and invalid input. Results are compared within 1e-9, with the
 * expression text as the failure message, and degrees are the default.
 */
package com.welrador.mobileceju.module.calculate

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ExpressionTest {

    private fun check(expected: Double, text: String, degrees: Boolean = true) =
        assertEquals(text, expected, Expression.evaluate(text, degrees)!!, 1e-9)

    @Test
    fun precedenceAndParentheses() {
        check(14.0, "2+3×4")
        check(20.0, "(2+3)*4")
        check(5.0, "(2+3")        // missing ")" closed
        // Unary minus binds looser than ^, and ^ is right-associative: 2^(3^2) = 512.
        check(-4.0, "-2^2")
        check(512.0, "2^3^2")
        check(0.25, "1/4")
        check(-1.0, "2-3")
        check(2 * Math.PI, "2π")         // implicit ×
        check(3.0, "√9")
        check(Math.E * Math.E, "e^2")
        check(1500.0, "1.5E3")
    }

    @Test
    fun factorialAndPercent() {
        check(120.0, "5!")
        // Percent divides by 100: 200 × 0.05 = 10.
        check(10.0, "200×5%")
    }

    @Test
    fun trigonometryInDegreesAndRadians() {
        check(0.5, "sin(30)")
        check(0.5, "cos(60)")
        check(30.0, "sin⁻¹(0.5)")
        check(45.0, "tan⁻¹(1)")
        check(1.0, "sin(π/2)", degrees = false)
        check(Math.PI / 4, "tan⁻¹(1)", degrees = false)
        check(2.0, "log(100)")
        check(1.0, "ln(e)")
        check(Math.E, "exp(1)")
    }

    @Test
    fun errors() {
        // Each invalid text gives null rather than throwing: a dangling operator, a stray ")",
        // division by zero, a non-integer factorial, ln(0) and tan(90°).
        for (text in listOf("5+", "2)", "1÷0", "2.5!", "ln(0)", "tan(90)"))
            assertNull(text, Expression.evaluate(text, true))
    }
}
