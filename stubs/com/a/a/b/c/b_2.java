// Stand-in: the obfuscated Universal-Image-Loader fade-in displayer (view/RollViewPager, view/FadeInImageListener); hands on to com.nostra13.universalimageloader.core.display.*.
package com.a.a.b.c;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * As a displayer (no-argument constructor) it puts the bitmap in at once, like
 * SimpleBitmapDisplayer; the fade is the static a(view, millis), which
 * FadeInImageListener runs on an image's first display (FadeInBitmapDisplayer.animate).
 */
public class b_2 implements BitmapDisplayer {
    private final BitmapDisplayer plain = new SimpleBitmapDisplayer();

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        plain.display(bitmap, imageAware, loadedFrom);
    }

    /** Fades the view in over the given milliseconds. */
    public static void a(ImageView imageView, int durationMillis) {
        FadeInBitmapDisplayer.animate(imageView, durationMillis);
    }
}
