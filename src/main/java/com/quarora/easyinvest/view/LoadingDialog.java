/*
 * Builds a dialog without a title, entirely in code: an indeterminate spinner beside fixed text,
 * padded on all sides.
 */
package com.quarora.easyinvest.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈和 "加载中..."
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context) {
		super(context);
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		// 16dp is converted by screen density and truncated, so density 2 gives 32px.
		int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
		layout.setPadding(pad, pad, pad, pad);
		layout.addView(new ProgressBar(context));
		TextView text = new TextView(context);
		text.setText("加载中...");
		text.setTextSize(16);
		text.setPadding(pad, 0, 0, 0);
		layout.addView(text);
		setContentView(layout);
		// Taps outside do not dismiss it, but the back key still cancels because cancelable is
		// left at its default.
		setCanceledOnTouchOutside(false);
	}
}
