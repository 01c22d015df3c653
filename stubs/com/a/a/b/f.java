// Stand-in: the obfuscated Universal-Image-Loader ImageLoader singleton the app calls; hands on to com.nostra13.universalimageloader.core.ImageLoader.
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public final class f {
    private static final f INSTANCE = new f();

    private f() {
    }

    /** The one loader (ImageLoader.getInstance). */
    public static f a() {
        return INSTANCE;
    }

    /** Sets up the loader once (ImageLoader.init); MyApplication does this. */
    public void a(g configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }

    /** Loads the image at uri into the view (ImageLoader.displayImage). */
    public void a(String uri, ImageView view, d_2 options) {
        ImageLoader.getInstance().displayImage(uri, view, options.options);
    }

    /** As above, and tells the listener when the load is done. */
    public void a(String uri, ImageView view, d_2 options, com.a.a.b.a.j listener) {
        ImageLoader.getInstance().displayImage(uri, view, options.options, listener);
    }
}
