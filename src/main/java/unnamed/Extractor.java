/*
 * Reads from an input source, supports seeking, and exposes a seek table.
 */
package unnamed;

import java.io.IOException;

public interface Extractor {

    long read( InputSource input) throws IOException;

    void seek( long position);

   SeekTable getSeekMap();
}
