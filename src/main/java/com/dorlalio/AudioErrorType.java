/*
 * Names failures of audio track and audio record setup, start and operation.
 */
package com.dorlalio;

/** Audio error codes. **/
public enum AudioErrorType {
    AUDIO_TRACK_INIT_ERROR,
    AUDIO_TRACK_START_ERROR,
    AUDIO_TRACK_ERROR,
    AUDIO_RECORD_INIT_ERROR,
    AUDIO_RECORD_START_ERROR,
    AUDIO_RECORD_ERROR,
}
