// Stand-in: the obfuscated Base64 encoder util/DesCipher calls (shaped like the old sun.misc BASE64Encoder); hands on to java.util.Base64.
package a;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Gives the same text as the old BASE64Encoder.encode(byte[]): lines of 76 characters
 * (57 input bytes) separated by "\n"; a line that holds a full 57 bytes is always
 * followed by "\n", so an input whose length is a non-zero multiple of 57 ends with "\n".
 * Note: java.util.Base64 exists on Android from API 26 on.
 */
public class b_2 {
    private static final int BYTES_PER_LINE = 57;

    public String a(byte[] data) {
        String text = Base64.getMimeEncoder(76, "\n".getBytes(StandardCharsets.US_ASCII))
                .encodeToString(data);
        if (data.length > 0 && data.length % BYTES_PER_LINE == 0) {
            text = text + "\n";
        }
        return text;
    }
}
