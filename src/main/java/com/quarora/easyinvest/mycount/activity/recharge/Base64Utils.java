/*
 * Encodes bytes to Base64. The output buffer is sized exactly from EncoderState's padding, newline
 * and CR flags, and the state then fills it; in must be non-null, since in.length throws
 * otherwise.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

public class Base64Utils {

    private Base64Utils() { }

    public static byte [] encode( byte [] in) {
        int len = in.length ;

        EncoderState state = new EncoderState ();
        int output_len = len /3 * 4;
        if (state. doPadding) {
            if ( len % 3 > 0) // only add padding if the input length isn't a multiple of 3
            output_len += 4;
        } else {
            switch (len % 3) {
                case 1: output_len += 2; break;
                case 2: output_len += 3; break;
            }
        }
        if (state. doNewline && len > 0) {
            // One newline goes in per started block of 57 input bytes. For example, 100 bytes with
            // padding and CR on give 33*4+4=136, plus 2 lines*2=140.
            int lines = ((len - 1) / 57 + 1);
            int newline_len = (state. doCr) ? 2 : 1;
            output_len += lines * newline_len;
        }

        state. data = new byte [output_len];
        state. process(in, len);

        assert state. length == output_len;

        return state. data;
    }
}
