/*
 * onTextChanged passes no text, so implementers must read the field themselves.
 */
package com.quarora.easyinvest.view;

import android.view.View;

/**
 * ClearEditText 的文字变化与焦点变化回调
 */
public interface ClearEditTextListener {

	public void onTextChanged();

	public void onFocusChanged(View v, boolean hasFocus);
}
