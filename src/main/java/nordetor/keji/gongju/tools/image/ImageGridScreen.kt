package nordetor.keji.gongju.tools.image

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/** 九宫格切图：选图、切成 3x3、整组或逐张保存到相册。 */
@Composable
fun imageGridScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val sourceBitmap = remember { mutableStateOf<Bitmap?>(null) }
    val gridPieces = remember { mutableStateOf<List<Bitmap>>(emptyList()) }
    val isSaving = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        ImageGridPickHandler(context, sourceBitmap, gridPieces)
    )
    BackHandler(onBack = onBack)

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        Arrangement.spacedBy(12.dp)
    ) {
        OutlinedButton(onClick = ImageGridPickAction(launcher), modifier = Modifier.fillMaxWidth(), content = ImageGridPickLabel.instance)
        Button(
            onClick = ImageGridSplitAction(sourceBitmap, gridPieces),
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary),
            content = ImageGridSplitLabel.instance
        )
        sourceBitmap.value?.let { bitmap ->
            Card(Modifier.fillMaxWidth()) { ImageGridOriginalPreview(bitmap)(this) }
        }
        if (gridPieces.value.isNotEmpty()) {
            Card(Modifier.fillMaxWidth()) { ImageGridPreviewContent(gridPieces, isSaving, scope, context)(this) }
        }
    }
}

/**
 * Writes [bitmap] as a JPEG to the gallery (Pictures/NordeTorTools); [index] numbers the file, so
 * the pieces of one save keep their order. Safe to call off the main thread.
 */
internal fun saveBitmap(context: Context, bitmap: Bitmap, index: Int): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "image_${System.currentTimeMillis()}_${index + 1}.jpg")
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/NordeTorTools")
        }
    }
    val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    // Null also when nothing could be written, so callers can report the failure.
    return if (context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } == true) uri else null
}
