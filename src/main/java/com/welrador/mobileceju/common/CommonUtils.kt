package com.welrador.mobileceju.common

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import java.io.File
import kotlin.math.log10

/**
 * The decibel meter: records the microphone into a cache file and polls its max amplitude.
 */
class CommonUtils(val fragment: Fragment) {

    var callback: CommonCallback? = null

    /** The recorder; the page stops, resets and releases it on destroy, then sets it to null. */
    var mediaRecorder: MediaRecorder? = null

    /**
     * The main looper means polling and onDecibel both run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val pollTask = object : Runnable {
        override fun run() {
            // Stops polling once the recorder has been released.
            val recorder = mediaRecorder ?: return
            val amplitude = recorder.maxAmplitude
            // 0 means no sample since the last call; log10(0) is -infinity.
            if (amplitude > 0) {
                // The value is relative to amplitude 1, not sound pressure. For example, 1000
                // gives 60 dB and 32767 gives about 90.3 dB.
                callback?.onDecibel(20 * log10(amplitude.toDouble()))
            }
            handler.postDelayed(this, POLL_INTERVAL)
        }
    }

    /** Starts recording and polling; does nothing while already recording. */
    fun start() {
        // Without this check, a second start would replace the running recorder without stopping
        // it.
        if (mediaRecorder != null) {
            return
        }
        // MediaRecorder throws IllegalStateException unless this order is kept: source, format,
        // encoder, file, prepare, start. If prepare or start throws, mediaRecorder stays null and
        // polling never begins.
        mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            // Each session overwrites the same cache file.
            setOutputFile(File(fragment.requireContext().cacheDir, "decibel.3gp").absolutePath)
            prepare()
            start()
        }
        // The first reading arrives one interval (200 ms) after start.
        handler.postDelayed(pollTask, POLL_INTERVAL)
    }

    interface CommonCallback {
        fun onDecibel(db: Double)
    }

    companion object {
        /**
         * Milliseconds between amplitude reads, which gives five readings per second.
         */
        const val POLL_INTERVAL = 200L
    }
}
