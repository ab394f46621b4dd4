/*
 * Supplies a file's bytes to a Cronet upload through the UploadDataProvider callbacks. The
 * FileChannel is opened through the FileChannelOpener only when getLength, read or rewind first
 * needs it. getChannel uses double-checked locking on lock, so concurrent first callers open at
 * most one channel, and the volatile field makes that channel visible to other threads.
 */
package com.dorlalio;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

/**
 * Provides a file channel to Cronet as upload data, opening it lazily on first
 * use.
 */
public final class ChannelUploadProvider extends UploadDataProvider {
  public final FileChannelOpener source;
  public final Object lock = new Object();
  public volatile FileChannel channel;

  public ChannelUploadProvider(FileChannelOpener channelOpener) {
    source = channelOpener;
  }

  public final FileChannel getChannel() throws IOException {
    if (channel == null) {
      synchronized (lock) {
        if (channel == null) {
          channel = source.openChannel();
        }
      }
    }

    return channel;
  }

  @Override
  public final void close() throws IOException {
    // Closes only a channel that was already opened; if no callback ever ran, close does nothing.
    final FileChannel fileChannel = channel;
    if (fileChannel != null) {
      fileChannel.close();
    }
  }

  @Override
  public final long getLength() throws IOException {
    return getChannel().size();
  }

  @Override
  public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
    if (!byteBuffer.hasRemaining()) {
      throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
    }

    final FileChannel fileChannel = getChannel();
    int bytesRead = 0;
    // Repeats while a read returns 0 bytes and stops at the first positive count or at end of file
    // (-1). Either way success is reported with finalChunk false, the value Cronet expects when
    // getLength gave a known size.
    while (bytesRead == 0) {
      final int readResult = fileChannel.read(byteBuffer);
      if (readResult == -1) {
        break;
      }

      bytesRead += readResult;
    }
    uploadDataSink.onReadSucceeded(false);
  }

  @Override
  public final void rewind(UploadDataSink uploadDataSink) throws IOException {
    // Moves back to offset 0 so the next read starts again from the first byte.
    getChannel().position(0L);
    uploadDataSink.onRewindSucceeded();
  }

}
