/*
 * Reads values from and writes them to byte streams, with a default value; both directions take a
 * ResumeCallback.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamCodec {
    Object getDefaultValue();

    Object readFrom(InputStream inputStream, ResumeCallback continuation);

    Object writeTo(Object obj, OutputStream outputStream, ResumeCallback continuation) throws IOException;
}
