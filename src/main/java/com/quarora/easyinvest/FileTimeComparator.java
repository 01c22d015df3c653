/*
 * Orders File objects by last-modified time, newest first, for CrashHandler's log pruning.
 */
package com.quarora.easyinvest;

import java.io.File;
import java.util.Comparator;

final class FileTimeComparator implements Comparator<Object> {
    final CrashHandler crashHandler;

    FileTimeComparator(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    public final int compare(Object object1, Object object2) {
        File f1 = (File) object1;
        File f2 = (File) object2;

        // An older f1 returns 1 and sorts after f2: with times 100 and 200 the result is 1, so the
        // file at 200 comes first.
        if (f1.lastModified() < f2.lastModified()) {
            return 1;
        } else if (f1.lastModified() == f2.lastModified()) {
            return 0;
        } else {
            return -1;
        }
    }
}
