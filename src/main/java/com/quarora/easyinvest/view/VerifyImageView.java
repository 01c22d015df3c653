/*
 * Stacks a full-size stretched ImageView and a small centered spinner in a FrameLayout. The
 * spinner starts hidden. showLoading reveals it over whatever image is shown, and setImage swaps
 * the bitmap and hides the spinner again.
 */
package com.quarora.easyinvest.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * 图片验证码：加载时显示转圈，加载完成显示验证码图片
 */
public class VerifyImageView extends FrameLayout {

	private final ImageView imageView;
	private final ProgressBar progressBar;

	public VerifyImageView(Context context) {
		this(context, null);
	}

	public VerifyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		progressBar.setVisibility(GONE);
		// Added after the image so it draws on top of it.
		addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public final void setImage(Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
		// Loading ends when an image arrives, so callers need no separate hideLoading call.
		hideLoading();
	}

	public final void showLoading() {
		progressBar.setVisibility(VISIBLE);
	}

	public final void hideLoading() {
		progressBar.setVisibility(GONE);
	}
}
