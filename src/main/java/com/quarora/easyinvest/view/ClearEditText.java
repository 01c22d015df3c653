/*
 * An edit text that shows its right-hand compound drawable as a clear button only while it has
 * focus and holds text. Text changes and focus changes both recompute the icon's visibility, and
 * both are forwarded to an optional listener. A tap released over the icon area empties the text,
 * which in turn hides the icon through onTextChanged.
 */
package com.quarora.easyinvest.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * EditText with a clear icon on the right that empties the text when tapped.
 */
public class ClearEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {

	/**
	 * This is taken once from the right-hand slot and kept even while it is removed from the view,
	 * so it can be shown again.
	 */
	private Drawable clearIcon;
	/**
	 * Mirrors focus, so text changes update the icon and notify the listener only while the field
	 * is focused.
	 */
	private boolean hasFocus;
	private ClearEditTextListener listener;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// 获取Drawable
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon != null) {
			// Bounds are needed because setCompoundDrawables uses a drawable's existing bounds
			// instead of its intrinsic size.
			clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		}
		updateClearIcon(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	private void updateClearIcon(boolean visible) {
		Drawable newIcon = (visible && clearIcon != null ? clearIcon : null);
		// Slots are ordered left, top, right, bottom; only the right one is replaced, and the
		// other three are kept as they are.
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], newIcon, getCompoundDrawables()[3]);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (hasFocus) {
			updateClearIcon(s.length() > 0);
			if (listener != null) {
				listener.onTextChanged();
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// This acts only while the icon is shown.
			if (getCompoundDrawables()[2] != null) {
				// 是否点击
				boolean touchable = (event.getX() > (getWidth() - getTotalPaddingRight()))
						&& event.getX() < (getWidth() - getPaddingRight());
				// The hit area lies between the inner edge of the total right padding and the
				// plain right padding; for example, width 300, total padding 60 and padding 10
				// give 240 < x < 290.
				if (touchable && clearIcon != null) {
					// 点击后清空
					setText("");
				}
			}
		}
		// The event is still passed on, so normal cursor and focus handling runs after a clear.
		return super.onTouchEvent(event);
	}

	/**
	 * 焦点改变
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.hasFocus = hasFocus;
		if (hasFocus) {
			updateClearIcon(getText().length() > 0);
		} else {
			updateClearIcon(false);
		}
		if (listener != null) {
			listener.onFocusChanged(v, hasFocus);
		}
	}

	public final void setListener(ClearEditTextListener listener) {
		this.listener = listener;
	}
}
