/*
 * Feeds camera frames to an ML Kit barcode scanner and reports results through two Compose state
 * holders. CameraX calls analyze once per frame. A frame is skipped once the shared result flag is
 * set; otherwise it is wrapped with its rotation and sent to the scanner. On success, the barcode
 * list goes on the main thread to a handler built from both states, and the frame is released only
 * after the scan task completes.
 */
package nordetor.keji.gongju.tools.life;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {
    public final BarcodeScanner barcodeScanner;
    public final MutableState hasResult$delegate;
    public final MutableState scanResult$delegate;

    public QrCodeAnalyzer(BarcodeScanner barcodeScanner, MutableState mutableState, MutableState mutableState2) {
        this.barcodeScanner = barcodeScanner;
        this.hasResult$delegate = mutableState;
        this.scanResult$delegate = mutableState2;
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy imageProxy) {
        BarcodeScanner barcodeScanner = this.barcodeScanner;
        // Each check throws if its value is null, before any frame work begins.
        Intrinsics.checkNotNullParameter(barcodeScanner, "$barcodeScanner");
        MutableState hasResult$delegate = this.hasResult$delegate;
        Intrinsics.checkNotNullParameter(hasResult$delegate, "$hasResult$delegate");
        MutableState scanResult$delegate = this.scanResult$delegate;
        Intrinsics.checkNotNullParameter(scanResult$delegate, "$scanResult$delegate");
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        Image image = imageProxy.getImage();
        // Frames are dropped once a result exists; otherwise the frame is closed when scanning completes.
        if (image == null || ((Boolean) hasResult$delegate.getValue()).booleanValue()) {
            imageProxy.close();
            return;
        }
        // The rotation degrees tell ML Kit how far to turn the frame to read it upright, for
        // example 90 for a quarter turn.
        InputImage fromMediaImage = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());
        Intrinsics.checkNotNullExpressionValue(fromMediaImage, "fromMediaImage(...)");
        Task<List<Barcode>> task = barcodeScanner.process(fromMediaImage);
        QrScanResultHandler onResult = new QrScanResultHandler(hasResult$delegate, scanResult$delegate);
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onResult::invoke);
        // Closing on completion rather than right away keeps the media image valid while the
        // scanner still reads it. This listener runs on success and failure alike, so the frame is
        // released either way.
        task.addOnCompleteListener(done -> imageProxy.close());
    }
}
