/*
 * Drives each image tool screen the way a user would. A click launches the picker, and pick()
 * answers it with PNG or JPEG bytes made by imageBytes(). The test then checks the shown text, the
 * latest toast and the bytes the screen wrote. captureSaves() has to run before the save click,
 * because it registers output streams for the row ids that the next MediaStore inserts will get.
 * savedValues() reads back the ContentValues of those inserts. The collage screen writes to the
 * activity's cache directory instead. The PDF test swaps in ShadowPdfDocument, so its pages can be
 * counted from the written text.
 */
package nordetor.keji.gongju.tools.image

import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.exifinterface.media.ExifInterface
import java.io.File
import nordetor.keji.gongju.ui.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ImageScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /**
     * performScrollTo() needs a scrollable ancestor and fails without one, so this helper is only
     * for scrolling screens; the others use tap().
     */
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /** For the screens that do not scroll. */
    private fun tap(text: String) = rule.onNodeWithText(text).performClick()

    @Test
    fun compressSavesAJpegToTheGallery() {
        rule.setContent { AppTheme(darkTheme = false) { ImageCompressScreen() } }
        val saved = rule.captureSaves(images, 1)
        click("选择图片")
        val png = imageBytes()
        rule.pick(pickedFile("a.png", png))
        // Builds the size string the way the screen shows it, bytes / 1024 with one decimal, so
        // 2048 bytes reads "2.0 KB".
        val fileSize = "%.1f KB".format(png.size / 1024.0)
        rule.onNodeWithText("原始大小: $fileSize").assertExists()
        click("压缩并保存")
        // Only the prefix is matched because the compressed size depends on the JPEG encoder's
        // output.
        rule.onNode(hasText("原始: $fileSize -> 压缩后:", substring = true)).assertExists()
        assertEquals("压缩完成，已保存到相册", ShadowToast.getTextOfLatestToast())
        // The saved file keeps the source width of 300, so compression does not scale the picture
        // here.
        assertEquals(300, saved[0].decoded().width)
        // single() also fails the test unless exactly one MediaStore insert was made.
        val values = rule.savedValues().single()
        assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("compressed_"))
        assertEquals("Pictures/NordeTorTools", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
    }

    @Test
    fun compressWithoutAnImageDoesNothing() {
        rule.setContent { AppTheme(darkTheme = false) { ImageCompressScreen() } }
        // Nothing was picked, so the click must not show the result section and must not insert
        // anything.
        click("压缩并保存")
        rule.onNodeWithText("结果").assertDoesNotExist()
        assertTrue(rule.savedValues().isEmpty())
    }

    @Test
    fun cropToASquareSavesTheCentre() {
        rule.setContent { AppTheme(darkTheme = false) { ImageCropScreen() } }
        val saved = rule.captureSaves(images, 1)
        click("选择图片")
        rule.pick(pickedFile("a.png", imageBytes()))
        rule.onNodeWithText("300 x 200 px").assertExists()
        // On a 300 x 200 source, 1:1 keeps the shorter side, which gives 200 x 200 both on screen
        // and in the saved file.
        click("1:1")
        rule.onNodeWithText("200 x 200 px").assertExists()
        click("保存到相册")
        val bitmap = saved[0].decoded()
        assertEquals(200 to 200, bitmap.width to bitmap.height)
    }

    @Test
    fun rotateClockwiseTurnsTheImage() {
        rule.setContent { AppTheme(darkTheme = false) { ImageRotateScreen() } }
        val saved = rule.captureSaves(images, 1)
        click("选择图片")
        rule.pick(pickedFile("a.png", imageBytes()))
        // A quarter turn swaps the sides: 300 x 200 becomes 200 x 300.
        click("顺时针旋转90°")
        rule.onNodeWithText("200 x 300 px").assertExists()
        click("保存到相册")
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        assertEquals(200 to 300, saved[0].decoded().let { it.width to it.height })
    }

    @Test
    fun watermarkIsAddedAndSaved() {
        rule.setContent { AppTheme(darkTheme = false) { WatermarkAddScreen() } }
        val saved = rule.captureSaves(images, 1)
        click("选择图片")
        rule.pick(pickedFile("a.png", imageBytes()))
        // The add button stays disabled until some watermark text has been typed.
        rule.onNodeWithText("添加水印").assertIsNotEnabled()
        rule.onNodeWithText("水印文字").performTextInput("Hello")
        click("添加水印")
        click("保存到相册")
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        assertEquals(300, saved[0].decoded().width)
        assertTrue(rule.savedValues().single().getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("watermark_"))
    }

    @Test
    fun collageOfTwoImagesIsWrittenToTheCache() {
        rule.setContent { AppTheme(darkTheme = false) { CollageScreen() } }
        // Each image needs its own tap, because every pick() consumes the one picker launch that
        // came before it.
        repeat(2) {
            tap("添加图片")
            rule.pick(pickedFile("c$it.png", imageBytes()))
        }
        rule.onNodeWithText("已选: 2/4 张").assertExists()
        tap("生成拼图")
        rule.onNodeWithText("拼图完成! 保存到缓存目录").assertExists()
        // single() asserts that exactly one collage_ file was written to the cache directory.
        val file = rule.activity.cacheDir.listFiles { f: File -> f.name.startsWith("collage_") }!!.single()
        assertEquals(500, android.graphics.BitmapFactory.decodeFile(file.path).width)
    }

    @Test
    fun collageNeedsTwoImagesAndClears() {
        rule.setContent { AppTheme(darkTheme = false) { CollageScreen() } }
        tap("添加图片")
        rule.pick(pickedFile("c.png", imageBytes()))
        tap("生成拼图")
        rule.onNodeWithText("请至少选择2张图片").assertExists()
        // With only one image the screen refuses to build and shows its message; 清空 then resets
        // the count, and no collage file may exist.
        tap("清空")
        rule.onNodeWithText("已选: 0/4 张").assertExists()
        assertTrue(rule.activity.cacheDir.listFiles { f: File -> f.name.startsWith("collage_") }!!.isEmpty())
    }

    @Test
    @Config(shadows = [ShadowPdfDocument::class])
    fun imagesBecomeOnePdfPageEach() {
        // pages lives in the shadow's companion object and outlives a test, so it is emptied
        // before this one runs.
        ShadowPdfDocument.pages.clear()
        rule.setContent { AppTheme(darkTheme = false) { ImageToPdfScreen() } }
        // PDFs go to the Downloads collection, so the streams are registered under that Uri rather
        // than the images one.
        val saved = rule.captureSaves(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1)
        tap("添加图片")
        // Both URIs come back in one picker result, and pick() puts them in the ClipData; the
        // second image is 200 x 100, so the two pages can be told apart.
        rule.pick(pickedFile("a.png", imageBytes()), pickedFile("b.png", imageBytes(200, 100)))
        rule.onNodeWithText("已选择 2 张图片").assertExists()
        tap("生成PDF")
        rule.onNode(hasText("PDF已生成: 2 页", substring = true)).assertExists()
        // There is one page line per image, in picking order, each sized like its image, so the
        // page size follows the picture.
        assertEquals("%PDF-1.4\n% page 300x200\n% page 200x100\n%%EOF\n", saved[0].toString())
        assertEquals("application/pdf", rule.savedValues().single().getAsString(MediaStore.MediaColumns.MIME_TYPE))
    }

    @Test
    fun gifMakerSavesEveryFrame() {
        rule.setContent { AppTheme(darkTheme = false) { GifMakerScreen() } }
        val saved = rule.captureSaves(images, 3)
        click("添加图片")
        // The spread operator passes the three URIs as pick's vararg, so all three come back from
        // one picker result.
        rule.pick(*Array(3) { pickedFile("f$it.png", imageBytes()) })
        rule.onNodeWithText("已选择 3 张图片").assertExists()
        click("保存所有图片到相册")
        assertEquals("已保存 3 张图片到相册", ShadowToast.getTextOfLatestToast())
        assertTrue(saved.all { it.decoded().width == 300 })
    }

    @Test
    fun imageInfoShowsResolutionSizeAndExif() {
        // The JPEG is written to a real file first, because ExifInterface edits the Make tag in
        // place; the bytes read back after saveAttributes() carry that tag to the picker stream.
        val file = File(rule.activity.cacheDir, "photo.jpg")
        file.writeBytes(imageBytes(format = "jpg"))
        ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_MAKE, "TestCam"); saveAttributes() }
        val bytes = file.readBytes()
        rule.setContent { AppTheme(darkTheme = false) { imageInfoScreen() } }
        click("选择图片")
        rule.pick(pickedFile("photo.jpg", bytes))
        rule.onNodeWithText("分辨率: 300 x 200").assertExists()
        // The size is shown in plain bytes and matched as a prefix, so it must equal the length of
        // the EXIF-tagged file.
        rule.onNode(hasText("文件大小: ${bytes.size} B", substring = true)).assertExists()
        rule.onNodeWithText("相机品牌: TestCam").assertExists()
    }
}
