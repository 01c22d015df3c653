// Stand-in: the obfuscated Universal-Image-Loader display options builder (MycountFragment, view/RollViewPager); hands on to com.nostra13.universalimageloader.core.DisplayImageOptions.Builder.
package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public final class e_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** Drawable shown while loading. */
    public e_2 a(int drawableRes) {
        builder.showImageOnLoading(drawableRes);
        return this;
    }

    /** Drawable shown when the uri is empty. */
    public e_2 b(int drawableRes) {
        builder.showImageForEmptyUri(drawableRes);
        return this;
    }

    /** Drawable shown when loading fails. */
    public e_2 c(int drawableRes) {
        builder.showImageOnFail(drawableRes);
        return this;
    }

    /** Clears the view before loading. */
    public e_2 a() {
        builder.resetViewBeforeLoading(true);
        return this;
    }

    /** Keeps loaded images in memory. */
    public e_2 b() {
        builder.cacheInMemory(true);
        return this;
    }

    /** Keeps loaded images on disk. */
    public e_2 c() {
        builder.cacheOnDisk(true);
        return this;
    }

    public e_2 a(com.a.a.b.a.e scaleType) {
        builder.imageScaleType(scaleType.type);
        return this;
    }

    public e_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    /** How a loaded bitmap is put into the view (the app passes com.a.a.b.c.b_2). */
    public e_2 a(BitmapDisplayer displayer) {
        builder.displayer(displayer);
        return this;
    }

    /** Builds the options. */
    public d_2 d() {
        return new d_2(builder.build());
    }
}
