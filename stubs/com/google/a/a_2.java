// Stand-in: the obfuscated zxing BarcodeFormat util/QrCodeGenerator names; hands on to com.google.zxing.BarcodeFormat.
package com.google.a;

import com.google.zxing.BarcodeFormat;

public enum a_2 {
    /** QR code. */
    a(BarcodeFormat.QR_CODE);

    final BarcodeFormat zxingFormat;

    a_2(BarcodeFormat zxingFormat) {
        this.zxingFormat = zxingFormat;
    }
}
