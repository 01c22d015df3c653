// Stand-in: the obfuscated zxing WriterException util/QrCodeGenerator throws; wraps com.google.zxing.WriterException.
package com.google.a;

public class e extends Exception {
    private static final long serialVersionUID = 1L;

    public e(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
