package com.quarora.easyinvest.mycount.activity.recharge;

/**
 * Base64 encoder state: fills data with the encoded form of the input, breaking lines after
 * every 76 characters (57 input bytes) and after the last line when doNewline is set.
 */
final class EncoderState extends Base64State {

    private static final byte[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();

    /** Groups of three input bytes on one output line. */
    private static final int LINE_GROUPS = 19;

    public boolean doPadding = true;
    public boolean doNewline = true;
    public boolean doCr = false;

    void process(byte[] input, int len) {
        int p = 0;
        int groups = 0;
        while (p + 3 <= len) {
            int v = ((input[p] & 0xff) << 16) | ((input[p + 1] & 0xff) << 8) | (input[p + 2] & 0xff);
            p += 3;
            data[length++] = ALPHABET[(v >> 18) & 0x3f];
            data[length++] = ALPHABET[(v >> 12) & 0x3f];
            data[length++] = ALPHABET[(v >> 6) & 0x3f];
            data[length++] = ALPHABET[v & 0x3f];
            if (doNewline && ++groups == LINE_GROUPS) {
                newline();
                groups = 0;
            }
        }
        int tail = len - p;
        if (tail > 0) {
            int v = (input[p] & 0xff) << 16;
            if (tail == 2) {
                v |= (input[p + 1] & 0xff) << 8;
            }
            data[length++] = ALPHABET[(v >> 18) & 0x3f];
            data[length++] = ALPHABET[(v >> 12) & 0x3f];
            if (tail == 2) {
                data[length++] = ALPHABET[(v >> 6) & 0x3f];
            }
            if (doPadding) {
                data[length++] = '=';
                if (tail == 1) {
                    data[length++] = '=';
                }
            }
        }
        if (doNewline && (tail > 0 || groups > 0)) {
            newline();
        }
    }

    private void newline() {
        if (doCr) {
            data[length++] = '\r';
        }
        data[length++] = '\n';
    }
}
