// Stand-in: the obfuscated zxing writer util/QrCodeGenerator calls (MultiFormatWriter); hands on to com.google.zxing.MultiFormatWriter.
package com.google.a;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

public final class c_2 {
    /** Encodes the text as the given format into a width x height bit matrix (no hints). */
    public com.google.a.a.b_2 a(String contents, a_2 format, int width, int height) throws e {
        try {
            return new com.google.a.a.b_2(
                    new MultiFormatWriter().encode(contents, format.zxingFormat, width, height));
        } catch (WriterException failure) {
            throw new e(failure);
        }
    }
}
