package com.dorlalio;

import android.media.MediaMetadataRetriever;

/** Points a MediaMetadataRetriever at the data a video frame is decoded from. */
public interface MediaSourceInitializer {
    void setDataSourceFromBuffer(MediaMetadataRetriever retriever, Object buffer);
}
