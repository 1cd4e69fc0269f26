/*
 * Checks through the running app that Glide hands out ScreenerRequestManager and that its
 * byte-array and file-path loads end with a drawable of the expected size on an ImageView, while
 * undecodable bytes end with the error drawable. Images are blank PNGs made in memory. Each target
 * view is added to the activity at 40 by 30 px, so loads without an override have a size to fit.
 */
package apps.screendy.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.apps.ads.R;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import apps.screendy.AppRun;

public class ScreenerGlideTest extends AppRun {

    public ScreenerGlideTest() throws IOException {
    }

    @After
    public void tearDown() {
        // Clears Glide's singleton, so the next test's Glide is built again from the app module.
        Glide.tearDown();
    }

    private static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value; the pixels of a new ARGB_8888 bitmap are
        // all transparent.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private ImageView imageView() {
        ImageView view = new ImageView(activity);
        // The fixed 40 by 30 size is the target Glide fits to when no override is given.
        activity.addContentView(view, new ViewGroup.LayoutParams(40, 30));
        return view;
    }

    /** Waits for the request to end with a drawable of the width on the view. */
    private static void assertEndsWithWidth(int width, ImageView view) throws InterruptedException {
        // idleUntil doesn't fail on timeout, so the asserts that follow report a load that never
        // finished.
        idleUntil(() -> view.getDrawable() != null && view.getDrawable().getIntrinsicWidth() == width);
        assertNotNull(view.getDrawable());
        assertEquals(width, view.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void loadsBytesAndFilesThroughTheScreenerTypes() throws Exception {
        assertTrue(Glide.with(activity) instanceof ScreenerRequestManager);
        ScreenerRequestManager manager = (ScreenerRequestManager) Glide.with(activity);

        ImageView fromBytes = imageView();
        // override(8, 6) makes the 4 by 3 PNG come out at 8 by 6, which the next two asserts
        // check.
        manager.loadBytes(png(4, 3)).placeholder(R.drawable.a).override(8, 6).error(R.drawable.a).fallback(R.drawable.a).noTransition().into(fromBytes);
        assertEndsWithWidth(8, fromBytes);
        assertEquals(6, fromBytes.getDrawable().getIntrinsicHeight());

        File file = new File(activity.getCacheDir(), "poster.png");
        Files.write(file.toPath(), png(4, 3));
        ImageView fromFile = imageView();
        manager.load(file.getPath()).into(fromFile);
        // With no override the 4 by 3 image is scaled to the 40 by 30 view, keeping its 4:3 shape,
        // so its width is 40.
        assertEndsWithWidth(40, fromFile);
    }

    @Test
    public void bytesThatAreNoImageShowTheErrorDrawable() throws Exception {
        ImageView view = imageView();
        ((ScreenerRequestManager) Glide.with(activity)).loadBytes(new byte[]{1, 2, 3}).error(R.drawable.a).into(view);

        // Three bytes can't be decoded, so the request ends with R.drawable.a, the error drawable,
        // whose width the test takes to be 48.
        assertEndsWithWidth(48, view);
    }
}
