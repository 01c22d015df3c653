// Stand-in: the obfuscated stream decoder type util/DesCipher declares (shaped like the old sun.misc CharacterDecoder); a_2 is the Base64 one.
package a;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class e {
    /** Reads all encoded text from in and writes the decoded bytes to out. */
    public abstract void a(InputStream in, OutputStream out) throws IOException;
}
