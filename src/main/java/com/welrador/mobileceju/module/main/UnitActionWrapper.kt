package com.welrador.mobileceju.module.main

/** 包装并执行一个无返回值的动作。 */
class UnitActionWrapper(private val action: () -> Unit) : () -> Unit {
    /**
     * Runs the wrapped action on every call.
     */
    override fun invoke() {
        action.invoke()
    }
}
