package com.quarora.easyinvest.invest;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the drawable passed as the int extra "srcID" over the whole screen; a tap closes it.
 */
public class ImageActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView imageView = new ImageView(this);
		imageView.setBackgroundColor(Color.BLACK);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		int srcId = getIntent().getIntExtra("srcID", 0);
		if (srcId != 0) {
			imageView.setImageResource(srcId);
		}
		imageView.setOnClickListener(this);
		setContentView(imageView);
	}

	@Override
	public void onClick(View v) {
		finish();
	}

}
