// Stand-in: the obfuscated commons-codec DigestUtils the app calls; hands on to org.apache.commons.codec.digest.DigestUtils.
package org.a.a.a.b;

import org.apache.commons.codec.digest.DigestUtils;

public final class a_2 {
    private a_2() {
    }

    /** MD5 of the text's UTF-8 bytes, as 32 lower-case hex digits. */
    public static String a(String text) {
        return DigestUtils.md5Hex(text);
    }
}
