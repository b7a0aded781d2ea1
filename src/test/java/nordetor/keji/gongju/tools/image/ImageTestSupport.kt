package nordetor.keji.gongju.tools.image

import android.app.Activity
import android.content.ClipData
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import javax.imageio.ImageIO
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

typealias ImageRule = AndroidComposeTestRule<*, ComponentActivity>

/** A content Uri whose stream is [bytes], as the system picker hands back. */
fun pickedFile(name: String, bytes: ByteArray): Uri {
    val uri = Uri.parse("content://nordetor.test.picker/$name")
    shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver)
        .registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
    return uri
}

/** Encodes a [width] x [height] picture as [format] ("png" or "jpg"). */
fun imageBytes(width: Int = 300, height: Int = 200, format: String = "png"): ByteArray =
    ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, it) }.toByteArray()

/** Answers the picker the screen just launched with [uris] (several go in the ClipData). */
fun ImageRule.pick(vararg uris: Uri) {
    val shadow = shadowOf(activity)
    val request = requireNotNull(shadow.nextStartedActivityForResult) { "no picker was launched" }
    val data = Intent().setData(uris.first())
    if (uris.size > 1) data.clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
    runOnUiThread { shadow.receiveResult(request.intent, Activity.RESULT_OK, data) }
    waitForIdle()
}

/** Streams that receive the next [count] files inserted into [collection] by this activity. */
fun ImageRule.captureSaves(collection: Uri, count: Int): List<ByteArrayOutputStream> {
    val resolver = shadowOf(activity.contentResolver)
    resolver.setNextDatabaseIdForInserts(0)
    return (1..count).map { id -> ByteArrayOutputStream().also { resolver.registerOutputStream(Uri.parse("$collection/$id"), it) } }
}

/** The ContentValues of every MediaStore insert this activity made. */
fun ImageRule.savedValues(): List<ContentValues> = shadowOf(activity.contentResolver).insertStatements.map { it.contentValues }

fun ByteArrayOutputStream.decoded(): Bitmap = BitmapFactory.decodeByteArray(toByteArray(), 0, size())

/**
 * PdfDocument's native half, which Robolectric lacks: each page draws on a canvas of its own size,
 * and writeTo writes a PDF header, one comment line per started page and the trailer.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    @Implementation fun nativeCreateDocument(): Long = 1L
    @Implementation fun nativeFinishPage(document: Long) {}
    @Implementation fun nativeClose(document: Long) {}
    @Implementation fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) {
        out.write(("%PDF-1.4\n" + pages.joinToString("") { "% page $it\n" } + "%%EOF\n").toByteArray())
    }

    companion object {
        val pages = mutableListOf<String>()

        @JvmStatic @Implementation
        fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long {
            pages += "${width}x$height"
            val canvas = Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))
            return ReflectionHelpers.callInstanceMethod(canvas, "getNativeCanvasWrapper")
        }
    }
}
