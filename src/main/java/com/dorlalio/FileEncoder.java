package com.dorlalio;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object data, File file, DecodeOptions options);
}
