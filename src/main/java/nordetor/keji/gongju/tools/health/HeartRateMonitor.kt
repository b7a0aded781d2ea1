package nordetor.keji.gongju.tools.health

import kotlin.math.roundToInt

/**
 * Turns the mean red level of successive camera frames (finger over the lens, torch on) into beats
 * per minute: each pulse brightens the frame once, so the peaks of the smoothed signal are beats.
 */
class HeartRateMonitor {
    private val raw = ArrayDeque<Double>()
    private val smoothed = ArrayDeque<Double>()
    private val beats = ArrayDeque<Long>()
    private var before = Double.NaN
    private var last = Double.NaN
    private var lastTime = 0L

    /** Adds one frame; returns the rate once five beats are seen, else null. */
    fun add(red: Double, timeMs: Long): Int? {
        // A five-frame moving average takes out the sensor noise.
        raw.addLast(red)
        if (raw.size > 5) raw.removeFirst()
        val value = raw.average()
        smoothed.addLast(value)
        if (smoothed.size > 90) smoothed.removeFirst()
        // The previous sample is a beat if it tops both neighbours, lies above the recent mean and
        // comes at least 300 ms (200 BPM) after the last beat.
        val isPeak = last > before && last >= value && last > smoothed.average() &&
            (beats.isEmpty() || lastTime - beats.last() >= 300)
        if (isPeak) {
            beats.addLast(lastTime)
            if (beats.size > 11) beats.removeFirst()
        }
        before = last
        last = value
        lastTime = timeMs
        if (beats.size < 5) return null
        return (60_000.0 * (beats.size - 1) / (beats.last() - beats.first())).roundToInt()
    }
}
