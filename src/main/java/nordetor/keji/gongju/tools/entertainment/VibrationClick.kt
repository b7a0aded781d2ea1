/*
 * Drives the device vibrator. Both click functions first obtain the vibrator through one helper,
 * then pick the API by Android version. From API 26 (O) they use VibrationEffect; below it they
 * use the older duration and pattern overloads.
 */
package nordetor.keji.gongju.tools.entertainment

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/**
 * On API 31 (S) and later the default vibrator comes from VibratorManager; earlier versions use
 * VIBRATOR_SERVICE directly.
 */
private fun vibrator(context: Context): Vibrator =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

/** One vibration of [duration] ms; [amplitude] 0..1 maps to the strength 1..255. */
internal fun VibrationStartClick(context: Context, duration: Long, amplitude: Float) {
    val vibrator = vibrator(context)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // createOneShot rejects a strength of 0, so the value is clamped to at least 1. For
        // example, 0.5 gives 127, and 0 gives 1.
        val strength = (amplitude * 255).toInt().coerceIn(1, 255)
        vibrator.vibrate(VibrationEffect.createOneShot(duration, strength))
    } else {
        // Before API 26 there is no amplitude control, so only the duration is used.
        @Suppress("DEPRECATION")
        vibrator.vibrate(duration)
    }
}

/** Plays [pattern] (off/on ms, starting with off) once. */
internal fun VibrationPatternClick(context: Context, pattern: LongArray) {
    val vibrator = vibrator(context)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // A repeat index of -1 plays the waveform once without looping.
        vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(pattern, -1)
    }
}
