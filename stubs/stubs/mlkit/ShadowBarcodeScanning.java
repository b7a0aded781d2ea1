package stubs.mlkit;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for ML Kit's scanner factory under Robolectric: the app's BarcodeScanning.getClient()
 * hands out a scanner that decodes with ZXing instead of ML Kit's native detector.
 */
@Implements(value = BarcodeScanning.class, isInAndroidSdk = false)
public class ShadowBarcodeScanning {
    @Implementation
    protected static BarcodeScanner getClient() {
        return new ZxingBarcodeScanner();
    }

    @Implementation
    protected static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingBarcodeScanner();
    }
}
