/*
 * A DigitalClock that displays a countdown. timeLeft and a SaleEndCallback are set from outside.
 * Each attach to a window creates a Handler and a CountdownTicker and runs the ticker once.
 * formatDuration turns a count of seconds into a days, hours, minutes and seconds string whose
 * unit characters are drawn at 24 pixels. A ClockTimeObserver watches system settings: it is
 * registered in the constructor, dropped on detach and registered again on the next attach.
 */
package com.quarora.easyinvest.invest;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.DigitalClock;

import java.util.Calendar;

public class CustomDigitalClock extends DigitalClock {

	Calendar mCalendar;
	public static long startTime;
	private String mFormat;
	private ClockTimeObserver settingsObserver;
	SaleEndCallback tickListener;
	boolean detached;
	Handler handler;
	Runnable tickRunnable;
	long timeLeft;

	public CustomDigitalClock(Context context) {
		super(context);
		this.init();
	}

	public CustomDigitalClock(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}


	/**
	 * 返回一定格式的剩余时间
	 * 
	 * @param time
	 *            剩余的时间（秒）
	 * @return 格式如：186天02小时34分钟12秒
	 */
	public static Spanned formatDuration(long time) {
		StringBuffer sb = new StringBuffer();
		// Seconds are split by 86400, 3600 and 60. For example, 90061 gives 1 day, 1 hour, 1
		// minute and 1 second, so the text is 1天01小时01分钟01秒.
		long day = time / (24 * 60 * 60);
		long hour = (time % (24 * 60 * 60)) / (60 * 60);
		long minute = (time % (24 * 60 * 60) % (60 * 60)) / 60;
		long second = (time % (24 * 60 * 60) % (60 * 60)) % 60;
		String dayFormat = String.valueOf(day);
		String hourFormat = padTwoDigits(String.valueOf(hour));
		String minuteFormat = padTwoDigits(String.valueOf(minute));
		String secondFormat = padTwoDigits(String.valueOf(second));
		sb.append(dayFormat).append("天").append(hourFormat).append("小时")
		.append(minuteFormat).append("分钟").append(secondFormat)
		.append("秒");

		// The day count has no padding, so its digit count decides where the labels sit. Each
		// branch enlarges 天, 小时, 分钟 and 秒 with 24-pixel spans at those offsets. With one day
		// digit, 天 is at 1, 小时 at 4–5, 分钟 at 8–9 and 秒 at 12. Each extra day digit shifts every
		// range by one. Negative days get no spans.
		Spanned span = Html.fromHtml(sb.toString());
		// 设置时间样式
		if (day >= 1000) {
			((Spannable)span).setSpan(new AbsoluteSizeSpan(24), 4, 5,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable)span).setSpan(new AbsoluteSizeSpan(24), 7, 9,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable)span).setSpan(new AbsoluteSizeSpan(24), 11, 13,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable)span)
			.setSpan(new AbsoluteSizeSpan(24), 15, 16,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else if (day >= 100) {
			((Spannable)span).setSpan(new AbsoluteSizeSpan(24), 3, 4,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable)span).setSpan(new AbsoluteSizeSpan(24), 6, 8,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable)span).setSpan(new AbsoluteSizeSpan(24), 10, 12,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable)span).setSpan(new AbsoluteSizeSpan(24), 14, 15,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else if (day >= 10) {
			((Spannable)span).setSpan(new AbsoluteSizeSpan(24), 2, 3,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable)span).setSpan(new AbsoluteSizeSpan(24), 5, 7,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable)span).setSpan(new AbsoluteSizeSpan(24), 9, 11,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable)span).setSpan(new AbsoluteSizeSpan(24), 13, 14,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else if (day < 10 && day >= 0) {
			((Spannable)span).setSpan(new AbsoluteSizeSpan(24), 1, 2,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable)span).setSpan(new AbsoluteSizeSpan(24), 4, 6,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable)span).setSpan(new AbsoluteSizeSpan(24), 8, 10,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			((Spannable)span).setSpan(new AbsoluteSizeSpan(24), 12, 13,
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return span;
	}

	/**
	 * Pads only a single character: 7 becomes 07, while 12 or an empty string come back unchanged.
	 */
	private static String padTwoDigits(String s) {
		switch (s.length()) {
		case 1:
			s = "0".concat(s);
			break;
		}
		return s;
	}


	private void init() {
		if (mCalendar == null) {
			mCalendar = Calendar.getInstance();
		}

		/* monitor system settings changes */
		settingsObserver = new ClockTimeObserver(this);
		// Registered with descendants included, so changes to any URI under the system settings
		// URI notify the observer.
		getContext().getContentResolver().registerContentObserver(
				Settings.System.CONTENT_URI, true, settingsObserver);

		updateFormat();
	}

	final void updateFormat() {
		// Follows the device's 24-hour setting, choosing a 24-hour pattern or a 12-hour one with
		// an AM/PM marker.
		if (DateFormat.is24HourFormat(getContext())) {
			mFormat = "k:mm";
		} else {
			mFormat = "h:mm aa";
		}
	}

	public final void setOnTickListener(SaleEndCallback tickListener) {
		this.tickListener = tickListener;
	}


	public final void setTimeLeft(long timeLeft) {
		this.timeLeft = timeLeft;
	}

	@Override
	protected void onAttachedToWindow() {
		// Each attach clears detached, creates a fresh Handler and ticker, and runs the first tick
		// at once. Detach sets the flag and stops observing settings until the next attach.
		detached = false;
		super.onAttachedToWindow();
		// The constructor has already registered an observer, so the first attach skips this
		// branch. It runs only after a detach has set the observer to null.
		if (settingsObserver == null) {
			settingsObserver = new ClockTimeObserver(this);
			getContext().getContentResolver().registerContentObserver(
					Settings.System.CONTENT_URI, true, settingsObserver);
			updateFormat();
		}
		// A new Handler is bound to the thread that attaches the view, and a new one replaces it
		// on every attach.
		handler = new Handler();
		tickRunnable = new CountdownTicker(this);
		tickRunnable.run();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		detached = true;
		if (settingsObserver != null) {
			getContext().getContentResolver().unregisterContentObserver(settingsObserver);
			// Setting the observer to null is what makes the next attach register a fresh one.
			settingsObserver = null;
		}
	}

}
