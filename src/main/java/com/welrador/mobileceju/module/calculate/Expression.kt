/*
 * Parses and evaluates in one pass. evaluate builds a parser over the text, and expression, term,
 * unary, postfix and primary each consume their part by advancing the shared pos through eat.
 * Precedence rises from +/- through ×/÷ and implicit multiplication to unary minus, then ^, then
 * postfix ! and %, then primary values. Any exception aborts the parse and becomes null.
 */
package com.welrador.mobileceju.module.calculate

import kotlin.math.*

/**
 * 计算表达式求值（递归下降），只认按键插入的记号：数字 . E，+ - − × ÷ * /，^ √ ! %，π e，( )，
 * sin( cos( tan( sin⁻¹( cos⁻¹( tan⁻¹( ln( log( exp(。缺少的右括号自动补齐，相邻的两项按乘法算（2π）。
 */
class Expression private constructor(private val text: String, private val degrees: Boolean) {

    private var pos = 0

    companion object {
        private val FUNCTIONS = listOf("sin⁻¹(", "cos⁻¹(", "tan⁻¹(", "sin(", "cos(", "tan(", "ln(", "log(", "exp(")

        /** 表达式的值；格式错误、除以零或结果不是有限数时为 null */
        fun evaluate(text: String, degrees: Boolean): Double? = try {
            // All of the text must be consumed: '2)' stops before ')' and returns null.
            Expression(text, degrees).run { expression().takeIf { pos == text.length && it.isFinite() } }
        } catch (e: Exception) {
            null
        }
    }

    private fun eat(token: String) = text.startsWith(token, pos).also { if (it) pos += token.length }

    // expression := term (('+' | '-' | '−') term)*
    private fun expression(): Double {
        var v = term()
        while (true) v = when {
            eat("+") -> v + term()
            eat("-") || eat("−") -> v - term()
            else -> return v
        }
    }

    // term := unary (('×' | '*' | '÷' | '/') unary | unary)*
    private fun term(): Double {
        var v = unary()
        while (true) v = when {
            eat("×") || eat("*") -> v * unary()
            // Division by zero throws, and evaluate turns that into null.
            eat("÷") || eat("/") -> unary().let { if (it == 0.0) throw ArithmeticException("÷0") else v / it }
            // Implicit multiplication: '2π' gives 2×π and '2(3)' gives 6; a ')' or a sign ends the
            // term.
            pos < text.length && text[pos] !in ")+-−" -> v * unary()
            else -> return v
        }
    }

    // unary := ('-' | '−') unary | postfix ('^' unary)?
    private fun unary(): Double {
        // The minus applies to the whole power, so '-2^2' is -4.
        if (eat("-") || eat("−")) return -unary()
        val v = postfix()
        // ^ is right-associative, so '2^3^2' is 2^9 = 512.
        return if (eat("^")) v.pow(unary()) else v
    }

    // postfix := primary ('!' | '%')*
    private fun postfix(): Double {
        var v = primary()
        while (true) v = when {
            // A negative or fractional operand throws; above 170 the result is infinity, which
            // evaluate rejects.
            eat("!") -> if (v < 0 || v != floor(v)) throw ArithmeticException("!") else if (v > 170) Double.POSITIVE_INFINITY else (2..v.toInt()).fold(1.0) { a, i -> a * i }
            eat("%") -> v / 100
            else -> return v
        }
    }

    private fun primary(): Double {
        // A function's argument is a full expression, and its closing ')' is optional.
        FUNCTIONS.firstOrNull { eat(it) }?.let { return function(it, expression().also { eat(")") }) }
        return when {
            eat("(") -> expression().also { eat(")") }
            eat("π") -> PI
            eat("e") -> E
            eat("√") -> sqrt(unary())
            else -> {
                val start = pos
                while (pos < text.length && (text[pos].isDigit() || text[pos] == '.' || text[pos] == 'E')) pos++
                text.substring(start, pos).toDouble()
            }
        }
    }

    private fun function(name: String, x: Double): Double {
        val angle = if (degrees) Math.toRadians(x) else x
        val inverse = { y: Double -> if (degrees) Math.toDegrees(y) else y }
        return when (name) {
            "sin(" -> sin(angle)
            "cos(" -> cos(angle)
            // tan 90° 无定义
            "tan(" -> if (degrees && abs(x % 180) == 90.0) Double.NaN else tan(angle)
            "sin⁻¹(" -> inverse(asin(x))
            "cos⁻¹(" -> inverse(acos(x))
            "tan⁻¹(" -> inverse(atan(x))
            "ln(" -> ln(x)
            "log(" -> log10(x)
            else -> exp(x)
        }
    }
}
