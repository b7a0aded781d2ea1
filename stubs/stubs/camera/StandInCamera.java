/*
 * Static state shared by these shadows is cleared by the Robolectric resetter between tests.
 * Unlike CameraX, nothing checks the lifecycle owner, selector or camera, and frames arrive only
 * through showFrame.
 */
package stubs.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the phone's camera under Robolectric, where CameraX cannot open a camera or get
 * frames from it. The app's CameraX calls stay as they are: ProcessCameraProvider.getInstance
 * hands out a provider whose bindToLifecycle records the use cases, and ImageAnalysis.setAnalyzer
 * records the analyzer. {@link #showFrame} then plays the camera: it turns a picture into a YUV
 * frame, as a camera delivers it, and passes it to the bound analyzer on the analyzer's executor.
 */
public final class StandInCamera {
    private static final List<UseCase> bound = new ArrayList<>();
    private static final List<Frame> frames = new ArrayList<>();
    private static ImageAnalysis analysis;
    private static ImageAnalysis.Analyzer analyzer;
    private static Executor analyzerExecutor;

    private StandInCamera() {
    }

    /** Shows picture to the camera; false when no ImageAnalysis with an analyzer is bound. */
    public static boolean showFrame(Bitmap picture) {
        if (analyzer == null || !bound.contains(analysis)) return false;
        Frame frame = new Frame(picture);
        frames.add(frame);
        ImageAnalysis.Analyzer target = analyzer;
        analyzerExecutor.execute(() -> target.analyze(new FrameProxy(frame)));
        return true;
    }

    /** How many frames shown so far the analyzer has not closed yet. */
    public static int openFrames() {
        int open = 0;
        for (Frame frame : frames) if (!frame.closed) open++;
        return open;
    }

    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider$Companion", isInAndroidSdk = false)
    public static class ShadowProviderCompanion {
        @Implementation
        protected ListenableFuture<ProcessCameraProvider> getInstance(Context context) throws Exception {
            // Its only real constructor takes the CameraX internals this stand-in does without.
            ProcessCameraProvider provider = null;
            for (Constructor<?> constructor : ProcessCameraProvider.class.getDeclaredConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0].getSimpleName().equals("LifecycleCameraProviderImpl")) {
                    constructor.setAccessible(true);
                    provider = (ProcessCameraProvider) constructor.newInstance((Object) null);
                }
            }
            ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
            future.set(provider);
            return future;
        }
    }

    @Implements(value = ProcessCameraProvider.class, isInAndroidSdk = false)
    public static class ShadowProvider {
        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            // Unlike CameraX, which opens the selected camera and returns a Camera, this records
            // the use cases without checking the owner, the selector or duplicates, and returns
            // null.
            bound.addAll(Arrays.asList(useCases));
            return null;
        }

        @Implementation
        protected void unbindAll() {
            bound.clear();
        }

        @Resetter
        public static void reset() {
            bound.clear();
            frames.clear();
            analysis = null;
            analyzer = null;
            analyzerExecutor = null;
        }
    }

    @Implements(value = ImageAnalysis.class, isInAndroidSdk = false)
    public static class ShadowImageAnalysis {
        @RealObject
        private ImageAnalysis realAnalysis;

        @Implementation
        protected void setAnalyzer(Executor executor, ImageAnalysis.Analyzer newAnalyzer) {
            analysis = realAnalysis;
            analyzer = newAnalyzer;
            analyzerExecutor = executor;
        }
    }

    /** A YUV_420_888 camera frame: the picture's luminance, with neutral colour planes. */
    static final class Frame extends Image {
        private final int width;
        private final int height;
        private final Image.Plane[] planes;
        boolean closed;

        Frame(Bitmap picture) {
            width = picture.getWidth();
            height = picture.getHeight();
            byte[] luma = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int c = picture.getPixel(x, y);
                    luma[y * width + x] = (byte) ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000);
                }
            }
            byte[] chroma = new byte[(width / 2) * (height / 2)];
            // Chroma is one fixed neutral value, so unlike a real camera frame the colour planes
            // carry none of the picture's colour.
            Arrays.fill(chroma, (byte) 128);
            planes = new Image.Plane[] {
                new FramePlane(luma, width), new FramePlane(chroma.clone(), width / 2), new FramePlane(chroma, width / 2)
            };
            mIsImageValid = true;
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        /**
         * Always 0, where a camera frame carries its capture time.
         */
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Image.Plane[] getPlanes() { return planes; }
        @Override public void close() { closed = true; }
    }

    static final class FramePlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        FramePlane(byte[] data, int rowStride) {
            this.buffer = ByteBuffer.wrap(data);
            this.rowStride = rowStride;
        }

        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return 1; }
        @Override public ByteBuffer getBuffer() { return buffer; }
    }

    /** The frame as CameraX hands it to an analyzer. */
    static final class FrameProxy implements ImageProxy, ImageInfo {
        private final Frame frame;

        FrameProxy(Frame frame) {
            this.frame = frame;
        }

        @Override public void close() { frame.close(); }
        @Override public Rect getCropRect() { return new Rect(0, 0, frame.getWidth(), frame.getHeight()); }
        /**
         * The rectangle is ignored, so getCropRect always reports the full frame, whereas
         * CameraX's ImageProxy returns the crop set here.
         */
        @Override public void setCropRect(Rect rect) { }
        @Override public int getFormat() { return frame.getFormat(); }
        @Override public int getHeight() { return frame.getHeight(); }
        @Override public int getWidth() { return frame.getWidth(); }
        @Override public Image getImage() { return frame; }
        @Override public ImageInfo getImageInfo() { return this; }

        @Override
        public ImageProxy.PlaneProxy[] getPlanes() {
            Image.Plane[] planes = frame.getPlanes();
            ImageProxy.PlaneProxy[] proxies = new ImageProxy.PlaneProxy[planes.length];
            for (int i = 0; i < planes.length; i++) {
                Image.Plane plane = planes[i];
                proxies[i] = new ImageProxy.PlaneProxy() {
                    @Override public int getRowStride() { return plane.getRowStride(); }
                    @Override public int getPixelStride() { return plane.getPixelStride(); }
                    @Override public ByteBuffer getBuffer() { return plane.getBuffer(); }
                };
            }
            return proxies;
        }

        @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
        @Override public long getTimestamp() { return 0; }
        /**
         * Always 0 whatever the device orientation, where CameraX reports the rotation needed to
         * upright the frame.
         */
        @Override public int getRotationDegrees() { return 0; }
        @Override public void populateExifData(ExifData.Builder builder) { }
    }
}
