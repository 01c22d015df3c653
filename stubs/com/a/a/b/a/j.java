// Stand-in: the obfuscated Universal-Image-Loader SimpleImageLoadingListener view/FadeInImageListener extends; is a com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener.
package com.a.a.b.a;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class j extends SimpleImageLoadingListener {
    /** Called when an image has loaded (onLoadingComplete); does nothing unless overridden. */
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        a(imageUri, view, loadedImage);
    }
}
