/*
 * Image-display callback that calls b_2.a with 500 on the ImageView only the first time a given
 * URI delivers a non-null bitmap. Handled URIs are kept in one static synchronized list shared by
 * every instance, so a re-created page for the same URI skips the call.
 */
package com.quarora.easyinvest.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 加载图片渐变的事件
 * 
 */
final class FadeInImageListener extends com.a.a.b.a.j {

	static final List<String>	displayedUris	= Collections.synchronizedList(new LinkedList<String>());

	@Override
	public final void a(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !displayedUris.contains(imageUri);
			if (firstDisplay) {
				com.a.a.b.c.b_2.a(imageView, 500);
				displayedUris.add(imageUri);
			}
		}
	}
}
