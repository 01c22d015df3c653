/*
 * Watches a directory for writes, moves, creations and deletions. Whenever the changed entry is
 * gesture.key, it sets LockPatternUtils.hasPatternFile to whether patternFile() has non-zero
 * length. FileObserver calls onEvent on its own thread.
 */
package com.quarora.easyinvest.view;

import android.os.FileObserver;

import com.quarora.easyinvest.util.Logger;

final class GestureKeyObserver extends FileObserver {
	
	public GestureKeyObserver(String path) {
		super(path, FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO | FileObserver.CREATE | FileObserver.DELETE);
	}

	@Override
	public final void onEvent(int event, String path) {
		Logger.logDebug("LockPatternUtils", "file path" + path);
		if ("gesture.key".equals(path)) {
			Logger.logDebug("LockPatternUtils", "lock pattern file changed");
			LockPatternUtils.hasPatternFile.set(LockPatternUtils.patternFile().length() > 0);
		}
	}
}
