// Stand-in: the obfuscated zxing BitMatrix util/QrCodeGenerator reads; hands on to com.google.zxing.common.BitMatrix.
package com.google.a.a;

import com.google.zxing.common.BitMatrix;

public final class b_2 {
    /** Width in modules/pixels. */
    public final int a;
    /** Height in modules/pixels. */
    public final int b;

    private final BitMatrix matrix;

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
        this.a = matrix.getWidth();
        this.b = matrix.getHeight();
    }

    /** True when the bit at column x, row y is set (a dark module). */
    public boolean a(int x, int y) {
        return matrix.get(x, y);
    }
}
