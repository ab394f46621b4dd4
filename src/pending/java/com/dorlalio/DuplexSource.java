/*
 * Joins ChannelSource and ChannelSink, with getReaderSource returning a WriterSource and
 * getWriterSource returning a JsonSource.
 */
package com.dorlalio;

public interface DuplexSource extends ChannelSource, ChannelSink {
    WriterSource getReaderSource();

    JsonSource getWriterSource();
}
