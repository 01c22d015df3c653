// Stand-in: the obfuscated Base64 stream decoder util/DesCipher calls (shaped like the old sun.misc BASE64Decoder); hands on to java.util.Base64.
package a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;

/**
 * Uses the MIME decoder, so line breaks (and any other character outside the Base64
 * alphabet) are skipped, as the old decoder did with the encoder's "\n" lines.
 * Note: java.util.Base64 exists on Android from API 26 on.
 */
public class a_2 extends e {
    @Override
    public void a(InputStream in, OutputStream out) throws IOException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            text.write(buffer, 0, n);
        }
        try {
            out.write(Base64.getMimeDecoder().decode(text.toByteArray()));
        } catch (IllegalArgumentException badInput) {
            throw new IOException("not Base64: " + badInput.getMessage(), badInput);
        }
        out.flush();
    }
}
