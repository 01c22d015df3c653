package com.quarora.easyinvest.mycount.activity.recharge;

/**
 * This class is used for BASE64 encode operation
 */
public final class Base64Encoder {
    /**
     * Encode bytes to a base64 String
     *
     * @param str The bytes waiting for encode process.
     * @return The base64 string corresponding to the bytes, or null if they are null
     */
    public final static String encodeToString(final byte[] str) {
        if (str != null) {
            // pad with two zero bytes so every group of three can be read
            byte[] src2 = new byte[str.length + 2];
            System.arraycopy(str, 0, src2, 0, str.length);

            int resultLen = src2.length / 3 * 4;
            byte[] result = new byte[resultLen];

            int resultIndex = 0;
            int strIndex = 0;

            while (strIndex < str.length) {
                result[resultIndex] = (byte) ((src2[strIndex] >>> 2) & 0x3f);
                result[resultIndex + 1] = (byte) (((src2[strIndex] << 4) & 0x3f) | (src2[strIndex + 1] >>> 4 & 0x0f));
                result[resultIndex + 2] = (byte) (((src2[strIndex+1] << 2) & 0x3f) | (src2[strIndex + 2] >>> 6 & 0x03));
                result[resultIndex + 3] = (byte) (src2[strIndex + 2] & 0x3f);

                strIndex += 3;
                resultIndex += 4;
            }

            for (int i = 0; i < result.length; i++) {
                if (result[i] < 26) {
                    result[i] = (byte) (result[i] + 'A');
                } else if (result[i] < 52) {
                    result[i] = (byte) (result[i] + 'a' - 26);
                } else if (result[i] < 62) {
                    result[i] = (byte) (result[i] + '0' - 52);
                } else if (result[i] < 63) {
                    result[i] = (byte) '+';
                } else {
                    result[i] = (byte) '/';
                }
            }

            for (int i = result.length - 1; i > (str.length * 4 / 3); i--) {
                result[i] = (byte) '=';
            }

            return new String(result);
        } else {
            return null;
        }
    }
}
