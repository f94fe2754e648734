/*
 * Single-method interface for anything able to supply a File.
 */
package unnamed;

import java.io.File;

public interface FileSource
{
    File getFile();
}
