/*
 * At most one code per image is decoded here, where ML Kit can report several, and the
 * InputImage's rotation is not applied.
 */
package stubs.mlkit;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ML Kit's barcode scanner, whose native detector cannot run on the JVM: the same
 * BarcodeScanner interface, handing each image on to ZXing to decode. A YUV camera frame is read
 * from its luminance plane, a bitmap from its pixels. No code found gives an empty list.
 */
public final class ZxingBarcodeScanner implements BarcodeScanner {
    private final MultiFormatReader reader = new MultiFormatReader();

    public ZxingBarcodeScanner() {
        reader.setHints(Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE));
    }

    @Override
    public Task<List<Barcode>> process(InputImage image) {
        LuminanceSource source;
        Image media = image.getMediaImage();
        if (media != null) {
            Image.Plane luma = media.getPlanes()[0];
            ByteBuffer buffer = luma.getBuffer().duplicate();
            buffer.rewind();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            source = new PlanarYUVLuminanceSource(data, luma.getRowStride(), media.getHeight(),
                    0, 0, media.getWidth(), media.getHeight(), false);
        } else {
            Bitmap bitmap = image.getBitmapInternal();
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        }
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return Tasks.forResult(Collections.singletonList(new Barcode(new Decoded(result))));
        } catch (NotFoundException e) {
            return Tasks.forResult(Collections.emptyList());
        } finally {
            reader.reset();
        }
    }

    /**
     * Does nothing, where ML Kit's close releases its detector.
     */
    @Override
    public void close() {
    }

    @Override
    public int getDetectorType() {
        return TYPE_BARCODE_SCANNING;
    }

    /**
     * This overload and the other four below it throw, where ML Kit's scanner processes these
     * inputs.
     */
    @Override
    public Task<List<Barcode>> process(MlImage image) {
        throw new UnsupportedOperationException("not called by the app");
    }

    @Override
    public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
        throw new UnsupportedOperationException("not called by the app");
    }

    @Override
    public Task<List<Barcode>> process(Image image, int rotationDegrees) {
        throw new UnsupportedOperationException("not called by the app");
    }

    @Override
    public Task<List<Barcode>> process(Image image, int rotationDegrees, Matrix matrix) {
        throw new UnsupportedOperationException("not called by the app");
    }

    @Override
    public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
        throw new UnsupportedOperationException("not called by the app");
    }

    @Override
    public Feature[] getOptionalFeatures() {
        return new Feature[0];
    }

    /** A ZXing result seen through ML Kit's Barcode: value, format and where it lies. */
    private static final class Decoded implements BarcodeSource {
        private final Result result;

        Decoded(Result result) {
            this.result = result;
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public String getDisplayValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return result.getRawBytes();
        }

        @Override
        public int getFormat() {
            switch (result.getBarcodeFormat()) {
                case QR_CODE: return Barcode.FORMAT_QR_CODE;
                case CODE_128: return Barcode.FORMAT_CODE_128;
                case CODE_39: return Barcode.FORMAT_CODE_39;
                case CODE_93: return Barcode.FORMAT_CODE_93;
                case CODABAR: return Barcode.FORMAT_CODABAR;
                case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
                case EAN_13: return Barcode.FORMAT_EAN_13;
                case EAN_8: return Barcode.FORMAT_EAN_8;
                case ITF: return Barcode.FORMAT_ITF;
                case UPC_A: return Barcode.FORMAT_UPC_A;
                case UPC_E: return Barcode.FORMAT_UPC_E;
                case PDF_417: return Barcode.FORMAT_PDF417;
                case AZTEC: return Barcode.FORMAT_AZTEC;
                default: return Barcode.FORMAT_UNKNOWN;
            }
        }

        @Override
        public int getValueType() {
            // Always TYPE_TEXT, where ML Kit classifies the content as a URL, Wi-Fi network,
            // contact and so on, so the structured getters below all give null.
            return Barcode.TYPE_TEXT;
        }

        @Override
        public Point[] getCornerPoints() {
            // ZXing's result points are not ML Kit's four corners. For a QR code they are
            // finder-pattern centres, so the box built from them is smaller than the code.
            ResultPoint[] points = result.getResultPoints();
            Point[] corners = new Point[points == null ? 0 : points.length];
            for (int i = 0; i < corners.length; i++) {
                corners[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            }
            return corners;
        }

        @Override
        public Rect getBoundingBox() {
            Point[] corners = getCornerPoints();
            if (corners.length == 0) return null;
            Rect box = new Rect(corners[0].x, corners[0].y, corners[0].x, corners[0].y);
            for (Point p : corners) box.union(p.x, p.y);
            return box;
        }

        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
    }
}
