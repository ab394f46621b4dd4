/*
 * Single-method source of FileChannel instances; opening may fail with IOException.
 */
package com.dorlalio;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface FileChannelOpener {
    FileChannel openChannel() throws IOException;
}
