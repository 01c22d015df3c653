// Stand-in: the obfuscated zxing EncodeHintType util/QrCodeGenerator names; hands on to com.google.zxing.EncodeHintType.
package com.google.a;

import com.google.zxing.EncodeHintType;

public enum b_2 {
    /** Character set hint key. */
    b(EncodeHintType.CHARACTER_SET);

    final EncodeHintType zxingHint;

    b_2(EncodeHintType zxingHint) {
        this.zxingHint = zxingHint;
    }
}
