// Stand-in: the obfuscated zxing writer util/QrCodeGenerator calls (MultiFormatWriter); hands on to com.google.zxing.MultiFormatWriter.
package com.google.a;

import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import java.util.EnumMap;
import java.util.Map;

public final class c_2 {
    /** Encodes the text as the given format into a width x height bit matrix (no hints). */
    public com.google.a.a.b_2 a(String contents, a_2 format, int width, int height) throws e {
        return a(contents, format, width, height, new EnumMap<b_2, Object>(b_2.class));
    }

    /** Encodes with hints keyed by b_2. */
    public com.google.a.a.b_2 a(String contents, a_2 format, int width, int height, Map<?, ?> hints) throws e {
        Map<EncodeHintType, Object> zxingHints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        for (Map.Entry<?, ?> hint : hints.entrySet()) {
            zxingHints.put(((b_2) hint.getKey()).zxingHint, hint.getValue());
        }
        try {
            return new com.google.a.a.b_2(
                    new MultiFormatWriter().encode(contents, format.zxingFormat, width, height, zxingHints));
        } catch (WriterException failure) {
            throw new e(failure);
        }
    }
}
