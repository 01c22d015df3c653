// Stand-in: the obfuscated commons-lang StringUtils the app calls; hands on to org.apache.commons.lang.StringUtils.
package org.a.a.b;

import org.apache.commons.lang.StringUtils;

public final class a_2 {
    private a_2() {
    }

    /** True when the text is null or "". */
    public static boolean a(String text) {
        return StringUtils.isEmpty(text);
    }

    /** True when the text is neither null nor "". */
    public static boolean b(String text) {
        return StringUtils.isNotEmpty(text);
    }

    /** True when the text is null, "" or only whitespace (the one caller drops the result). */
    public static boolean c(String text) {
        return StringUtils.isBlank(text);
    }
}
