/*
 * Tests whether audio recording works by trying sample rates, sample formats and channel layouts
 * until an AudioRecord initializes, and then briefly starting that recorder. findAudioRecord
 * returns the first combination that reaches STATE_INITIALIZED, trying 8000 Hz 8-bit mono first
 * and 44100 Hz 16-bit stereo last. isRecordingAvailable starts the returned recorder, checks that
 * it is actually recording, then stops and releases it.
 */
package com.syvazo.basic.utils

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

object AudioRecordUtils {
    /**
     * 权限问题和硬件问题会走这个方法检测，遍历几种录音参数，检测是否有麦克风
     */
    @JvmStatic
    fun isRecordingAvailable(): Boolean {
        var isRecordingAvailable = false
        val audioRecord: AudioRecord? = findAudioRecord()
        if (audioRecord != null) {
            try {
                audioRecord.startRecording()
                isRecordingAvailable = true
            } catch (e: IllegalStateException) {
                isRecordingAvailable = false
                e.printStackTrace()
            }
            // startRecording may return without throwing even though recording did not begin, so
            // the state is checked as well.
            if (audioRecord.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                isRecordingAvailable = false
            }
            // Stop and release run after both outcomes, so the probe does not keep the recorder
            // open.
            audioRecord.stop()
            audioRecord.release()
        }
        return isRecordingAvailable
    }

    //4种采样频率
    private val sampleRates = intArrayOf(8000, 11025, 22050, 44100)
    private fun findAudioRecord(): AudioRecord? {
        for (sr in sampleRates) {
            //2种格式
            val formats = shortArrayOf(
                AudioFormat.ENCODING_PCM_8BIT.toShort(),
                AudioFormat.ENCODING_PCM_16BIT.toShort()
            )
            for (format in formats) {
                //2种声道
                val channels = shortArrayOf(
                    AudioFormat.CHANNEL_IN_MONO.toShort(),  //单声道
                    AudioFormat.CHANNEL_IN_STEREO.toShort() //立体声
                )
                for (channelConfig in channels) {
                    // A combination that makes getMinBufferSize throw or return ERROR_BAD_VALUE is
                    // skipped. Otherwise that minimum size becomes the recorder's buffer size.
                    val bufferSize: Int = try {
                        AudioRecord.getMinBufferSize(
                            sr,
                            channelConfig.toInt(),
                            format.toInt()
                        )
                    } catch (e: Exception) {
                        continue
                    }
                    if (bufferSize == AudioRecord.ERROR_BAD_VALUE) {
                        continue
                    }
                    try {
                        val recorder = AudioRecord(
                            MediaRecorder.AudioSource.DEFAULT, sr,
                            channelConfig.toInt(),
                            format.toInt(), bufferSize
                        )
                        // Only an initialized recorder is returned, and the caller must release
                        // it.
                        if (recorder.state == AudioRecord.STATE_INITIALIZED) {
                            return recorder
                        }
                    } catch (e: Exception) {
                        // ignore
                    }
                }
            }
        }
        // null means no combination worked, which isRecordingAvailable reports as false.
        return null
    }
}
