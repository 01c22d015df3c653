/*
 * Builds app dialogs on a shared base. createDialog inflates a layout into a Dialog with the
 * dialog style and 90% of the screen width, without showing it. showResultDialog fills the result
 * layout with the correct icon and green text, makes the dialog uncancelable and shows it.
 * showUpgradeDialog fills the upgrade layout and returns it unshown.
 */
package com.quarora.easyinvest.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;

/**
 * @ClassName: DialogUtils.java
 * @Description: 自定义dailog 管理类
 */
public final class DialogUtils {

	/** 创建默认dailog，并不展示 */
	public static Dialog createDialog(Context context, int resLayout) {
		Dialog dialog = new Dialog(context, R.style.dialog);
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		WindowManager.LayoutParams layout = new WindowManager.LayoutParams();
		// Example: a 1080-pixel-wide display gives a 972-pixel dialog; the int cast drops any
		// fraction.
		layout.width = (int) (display.getWidth() * 0.9);
		layout.height = WindowManager.LayoutParams.WRAP_CONTENT;
		layout.alpha = 1.0f;
		layout.dimAmount = 0.6f;
		dialog.setContentView(View.inflate(context, resLayout, null), layout);
		return dialog;
	}

	/** 带按钮的操作提示toast dailog */
	public final static Dialog showResultDialog(Context context, String text, String buttonText, View.OnClickListener ocl) {
		Dialog toastDialog = createDialog(context, R.layout.operation_result_dialog);
		ImageView toastIcon = (ImageView) toastDialog.findViewById(R.id.toast_icon);
		TextView toastTips = (TextView) toastDialog.findViewById(R.id.toast_tips);
		Button toastButton = (Button) toastDialog.findViewById(R.id.toast_button);
		toastTips.setText(text);
		toastButton.setText(buttonText);
		toastIcon.setImageResource(R.drawable.correct);
		toastTips.setTextColor(context.getResources().getColor(R.color.result_dialog_green));
		toastButton.setOnClickListener(ocl);
		// Neither back nor an outside tap closes it, so ocl is the only way out and has to dismiss
		// the returned dialog itself.
		toastDialog.setCanceledOnTouchOutside(false);
		toastDialog.setCancelable(false);
		toastDialog.show();
		return toastDialog;
	}

	/** 系统升级 dailog */
	public final static Dialog showUpgradeDialog(Context context, String titleText, String msgText, String okText,
			String cancleText, Boolean isDismiss, View.OnClickListener ocl) {
		Dialog toastDialog = createDialog(context, R.layout.dialog_upgrade);
		TextView title = (TextView) toastDialog.findViewById(R.id.dialog_title_text);
		title.setText(titleText);
		TextView msg = (TextView) toastDialog.findViewById(R.id.dialog_title_msg_text);
		msg.setText(msgText);
		TextView ok = (TextView) toastDialog.findViewById(R.id.tv_ok);
		ok.setText(okText);
		ok.setOnClickListener(ocl);
		TextView cancle = (TextView) toastDialog.findViewById(R.id.tv_cancle);
		cancle.setText(cancleText);
		// Cancel closes the dialog only when isDismiss is true. isDismiss must not be null,
		// because the listener unboxes it.
		cancle.setOnClickListener(new DismissOnClickListener(isDismiss, toastDialog));
		// Returned unshown; the caller decides when to call show().
		return toastDialog;
	}
}
