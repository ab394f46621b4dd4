package com.dorlalio;

import java.io.InputStream;

/** A stream read in chunks into a shared buffer. */
public abstract class ChunkInputStream extends InputStream {
}
