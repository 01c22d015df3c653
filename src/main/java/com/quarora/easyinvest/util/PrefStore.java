/*
 * Wraps the private "mydata" SharedPreferences with typed getters and setters, where each put
 * commits at once and returns whether the commit succeeded. Each getter has a fixed default for a
 * missing key: null, -1, false, or true for getBooleanOrTrue.
 */
package com.quarora.easyinvest.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefStore {

	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	public PrefStore(Context context) {
		prefs = context.getSharedPreferences("mydata",
				Context.MODE_PRIVATE);
		// One editor is created here and reused by every put on this instance. Callers usually
		// make a new PrefStore per use, so each one gets its own editor.
		editor = prefs.edit();
	}

	public final String getString(String key) {
		return prefs.getString(key, null);
	}

	public final boolean putInt(String key, int value) {
		editor.putInt(key, value);
		return editor.commit();
	}

	public final boolean putString(String key, String value) {
		editor.putString(key, value);
		return editor.commit();
	}

	public final boolean putBoolean(String key, boolean value) {
		editor.putBoolean(key, value);
		return editor.commit();
	}

	public final int getInt(String key) {
		return this.prefs.getInt(key, -1);
	}

	public final boolean getBoolean(String key) {
		return this.prefs.getBoolean(key, false);
	}

	public final boolean getBooleanOrTrue(String key) {
		return this.prefs.getBoolean(key, true);
	}
}
