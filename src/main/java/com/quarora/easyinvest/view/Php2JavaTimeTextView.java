package com.quarora.easyinvest.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 显示服务器（PHP）秒级时间戳的日期；不是数字的文字（如表头）原样显示
 */
public class Php2JavaTimeTextView extends TextView {

	public Php2JavaTimeTextView(Context context) {
		super(context);
	}

	public Php2JavaTimeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void setPhpTime(String phpTime) {
		if (!TextUtils.isEmpty(phpTime) && TextUtils.isDigitsOnly(phpTime)) {
			setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(phpTime) * 1000L)));
		} else {
			setText(phpTime);
		}
	}
}
