/*
 * Robolectric tests that drive the measuring screens with faked sensor events and a faked
 * microphone, then read the results back from the Compose semantics tree. Each test registers its
 * shadow sensors with addSensor before show composes the screen, and only then pushes readings
 * with send, because the shadow manager delivers events only to listeners already registered. send
 * waits for the UI to go idle, so assertions made right after it see the recomposed values. number
 * parses a reading out of a text that ends with a unit. The decibel meter's fake audio source is
 * static state and is cleared after every test.
 */
package nordetor.keji.gongju.tools.measure

import android.Manifest
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class MeasureScreensTest {
    @get:Rule
    val rule = createComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Re-fetched on each access; addSensor and send both reach the shadow through it.
     */
    private val sensorManager get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * The theme is pinned to light mode, so the rendered output does not depend on the device's
     * dark-mode setting.
     */
    private fun show(content: @Composable () -> Unit) =
        rule.setContent { AppTheme(darkTheme = false) { content() } }

    private fun textExists(text: String) = rule.onNodeWithText(text).assertExists()

    /**
     * Creates a shadow sensor of the given type and registers it with the sensor manager. Tests
     * call it before show, so the sensor already exists when the screen composes.
     */
    private fun addSensor(type: Int): Sensor =
        ShadowSensor.newInstance(type).also { shadowOf(sensorManager).addSensor(it) }

    private fun send(sensor: Sensor, vararg values: Float) {
        // Stamped with System.nanoTime, so two events sent with a sleep between them carry
        // timestamps that far apart.
        val event = SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values)
            .setTimestamp(System.nanoTime()).build()
        shadowOf(sensorManager).sendSensorEventToListeners(event, sensor)
        // Waits for recomposition to finish, so the next assertion sees the values this event
        // produced.
        rule.waitForIdle()
    }

    /** The number in the one text shown that ends with [unit], e.g. "0.78 m/s" → 0.78. */
    private fun number(unit: String): Double {
        // The node's text parts are joined into one string. single throws unless exactly one text
        // both contains and ends with unit, so two readings in the same unit make the lookup fail
        // rather than pick one.
        val node = rule.onAllNodes(hasText(unit, substring = true)).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString("") { t -> t.text } }
            .single { it.endsWith(unit) }
        return node.removeSuffix(unit).trim().toDouble()
    }

    /**
     * ShadowAudioRecord keeps its source in static state. Clearing it after each test keeps the
     * fake microphone out of later tests.
     */
    @After
    fun clearAudioSource() = ShadowAudioRecord.clearSource()

    @Test
    fun altimeterTurnsPressureIntoAltitude() {
        // Only a pressure sensor is registered; the single reading is 1000 hPa.
        val barometer = addSensor(Sensor.TYPE_PRESSURE)
        show { AltimeterScreen() }
        send(barometer, 1000f)
        // The expected difference of 13.25 hPa equals 1013.25 − 1000, so the screen compares the
        // reading against 1013.25 hPa. 110.9 is the altitude the screen shows for that pressure.
        textExists("110.9")
        textExists("当前气压: 1000.00 hPa")
        textExists("气压差: 13.25 hPa")
    }

    @Test
    fun altimeterWithoutBarometerSaysSo() {
        show { AltimeterScreen() }
        // With no sensor registered, the screen shows the missing-barometer message in place of
        // its pressure data card.
        textExists("此设备没有气压传感器，无法测量海拔")
        rule.onNodeWithText("气压数据").assertDoesNotExist()
    }

    @Test
    fun compassShowsHeadingAndDirection() {
        val accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = addSensor(Sensor.TYPE_MAGNETIC_FIELD)
        show { CompassScreen() }
        // Lying flat, with the field's horizontal part along the device's x: its top faces west.
        send(accelerometer, 0f, 0f, 9.81f)
        send(magnetometer, 30f, 0f, -40f)
        // A heading of 270° is expected to appear both as the letter W and as the Chinese
        // direction 西.
        textExists("270.0°")
        textExists("W")
        textExists("西")
    }

    @Test
    fun decibelMeterReadsTheMicrophone() {
        // Grants the recording permission. The no-permission test leaves this step out and gets no
        // recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Fake microphone: every read fills the requested span with one constant sample value and
        // reports the whole span as read.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                // Pauses 10 ms per read, so the reading loop does not spin at full speed while the
                // test waits.
                Thread.sleep(10)
                audioData.fill(3277, offsetInShorts, offsetInShorts + sizeInShorts)
                return sizeInShorts
            }
        })
        show { DecibelMeterScreen() }
        rule.onNodeWithText("开始测量").performClick()
        // Readings arrive asynchronously from the fake source, so the test polls up to 10 s for
        // the level those constant samples produce.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("70.0")).fetchSemanticsNodes().isNotEmpty() }
        // Stopping turns the button back into the start button.
        rule.onNodeWithText("停止").performClick()
        textExists("开始测量")
    }

    @Test
    fun decibelMeterWithoutPermissionDoesNotRecord() {
        // Without the permission, the click starts nothing: the start label stays and the level
        // remains 0.0.
        show { DecibelMeterScreen() }
        rule.onNodeWithText("开始测量").performClick()
        textExists("开始测量")
        textExists("0.0")
    }

    @Test
    fun distanceIntegratesAccelerationWhileMeasuringAndStopResets() {
        // A linear acceleration sensor reports acceleration with gravity removed, so 1 m/s² along
        // x is pure motion.
        val accelerometer = addSensor(Sensor.TYPE_LINEAR_ACCELERATION)
        show { DistanceMeasureScreen() }
        // An event sent before measuring starts must leave the speed at exactly 0.0.
        send(accelerometer, 1f, 0f, 0f)
        assertEquals(0.0, number(" m/s"), 0.0)
        rule.onNodeWithText("开始测量").performClick()
        // The listener publishes at most every 500 ms of wall-clock time.
        Thread.sleep(600)
        // After the pause, a second 1 m/s² event arrives. Reaching 0.5 m/s at 1 m/s² takes 0.5 s
        // of integrated time, which the 600 ms sleep covers.
        send(accelerometer, 1f, 0f, 0f)
        val speed = number(" m/s")
        assertTrue("speed $speed", speed >= 0.5)
        // The km/h reading must equal m/s × 3.6, e.g. 0.60 m/s gives 2.16 km/h. The 0.02 tolerance
        // absorbs rounding in the two displayed values.
        assertEquals(speed * 3.6, number(" km/h"), 0.02)
        // No text reads exactly "0.00", which shows the distance has also moved off zero.
        assertTrue(rule.onAllNodes(hasText("0.00")).fetchSemanticsNodes().isEmpty())
        // Stopping resets the screen: the distance goes back to 0.00 and the speed to 0.0.
        rule.onNodeWithText("停止测量").performClick()
        textExists("0.00")
        assertEquals(0.0, number(" m/s"), 0.0)
    }

    @Test
    fun levelShowsPitchAndRoll() {
        val accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER)
        show { LevelScreen() }
        // Top edge and right edge raised.
        send(accelerometer, 0.5f, -1f, 1f)
        // Collects every text containing a degree sign, in tree order. The assertion requires
        // exactly the two angles, pitch first.
        val angles = rule.onAllNodes(hasText("°", substring = true)).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString("") { t -> t.text } }
        // |g| = √(0.5² + 1² + 1²) = 1.5. Then asin(1/1.5) ≈ 41.8° and asin(0.5/1.5) ≈ 19.5°,
        // matching the y and x components.
        assertEquals(listOf("41.8°", "19.5°"), angles)
        textExists("俯仰角")
    }

    @Test
    fun pedometerCountsStepsOnlyWhileCounting() {
        val accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER)
        show { PedometerScreen() }
        // Each step is a pair of readings: magnitude 9.8 at rest, then about 12.95 (√(3² +
        // 12.6²)). One call therefore feeds two rise-and-fall cycles.
        fun walkTwoSteps() = repeat(2) {
            send(accelerometer, 0f, 0f, 9.8f)
            send(accelerometer, 0f, 3f, 12.6f)
        }
        walkTwoSteps()
        // Steps walked before the start button is pressed are not counted.
        textExists("0")
        rule.onNodeWithText("开始计步").performClick()
        walkTwoSteps()
        // Both steps count once counting has started.
        textExists("2")
        rule.onNodeWithText("停止计步").performClick()
        // Stopping resets the count to 0.
        textExists("0")
    }

    @Test
    fun protractorShowsTheHeadingAndKeepsItWithoutAnOrientation() {
        val accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = addSensor(Sensor.TYPE_MAGNETIC_FIELD)
        show { ProtractorScreen() }
        send(accelerometer, 0f, 0f, 9.81f)
        // The field's x component is now −30 instead of the compass test's +30, which turns the
        // expected heading from 270° to 90°.
        send(magnetometer, -30f, 0f, -40f)
        textExists("90°")
        // A 90° reading also gets the right-angle label.
        textExists("90° — 直角")
        // Free fall gives no rotation matrix: the last heading stays.
        send(accelerometer, 0f, 0f, 0f)
        textExists("90°")
    }
}
