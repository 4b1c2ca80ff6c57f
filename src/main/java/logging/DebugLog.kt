package logging

import android.util.Log

object DebugLog {

    @JvmField
    val logger = Logger()

    // The tag set last is used by the following messages.
    class Logger {
        private var tag = "DebugLog"

        fun tag(tag: String) {
            this.tag = tag
        }

        fun debug(msg: String) {
            Log.d(tag, msg)
        }

        fun log(msg: String) {
            Log.i(tag, msg)
        }
    }
}
