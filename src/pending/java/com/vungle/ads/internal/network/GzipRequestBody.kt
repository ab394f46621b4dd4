package com.vungle.ads.internal.network

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink

/**
 * Request body that writes an already compressed buffer in place of the original body.
 */
class GzipRequestBody(private val requestBody : RequestBody,
                      private val output : Buffer) : RequestBody() {

    override fun contentType(): MediaType? = requestBody.contentType()

    /**
     * Reports the compressed size, matching the bytes writeTo sends.
     */
    override fun contentLength(): Long = output.size

    @Throws(IOException::class)
    override fun writeTo(sink : BufferedSink) {
        // snapshot() copies without draining the buffer, so repeated writeTo calls send identical
        // bytes.
        sink.write(output.snapshot())
    }
}
