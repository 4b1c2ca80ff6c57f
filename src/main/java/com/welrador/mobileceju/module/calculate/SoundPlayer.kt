/*
 * Plays one asset sound per call with a new MediaPlayer; runCatching swallows any failure.
 */
package com.welrador.mobileceju.module.calculate

import android.content.res.AssetManager
import android.media.MediaPlayer

/**
 * 按键音：播放 assets 下的 mp3（如 "0.mp3"），文件缺失或无法播放时不出声
 *
 */
class SoundPlayer(private val assets: AssetManager) {

    fun play(fileName: String) {
        runCatching {
            assets.openFd(fileName).use { fd ->
                MediaPlayer().apply {
                    setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                    // Each player frees itself when playback ends.
                    setOnCompletionListener { it.release() }
                    prepare()
                    start()
                }
            }
        }
    }
}
