/*
 * Decodes an image URI at a requested size and reads its EXIF orientation as a rotation angle,
 * without rotating the pixels. It then hands the bitmap, sample size and degrees to
 * DeliverResultBlock on the main dispatcher. The job's state is checked before and after decoding,
 * and a cancelled job returns without delivering anything. Any exception is delivered instead as a
 * result with a null bitmap, zeros and the exception set.
 */
package com.dorlalio

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class ExifRotateCoroutine(
    private val params: BitmapLoadScope,
) {
    suspend fun invoke(scope: JobScope) {
        val loadScope = params
        val uri: Uri? = loadScope.uri

        try {
            if (!ScopeState.isActive(scope)) {
                return
            }

            val emptyRect: Rect = BitmapDecoder.EMPTY_RECT

            // Decode the bitmap at the requested size
            val context: Context = loadScope.context
            val result = BitmapDecoder.decodeSampled(
                context,
                uri,
                loadScope.reqWidth,
                loadScope.reqHeight
            )

            if (!ScopeState.isActive(scope)) {
                return
            }

            // Read the EXIF orientation as rotation degrees
            val rotated: Bitmap? = result.bitmap

            val context1 = loadScope.context
            val ei = readExif(context1, uri)

            val rotatedResult = if (ei != null) {
                val orientation = ei.OooO0OO()
                // These are the standard EXIF rotate-only codes. Every other value, including the
                // mirrored codes and "undefined", maps to 0.
                val degrees = when (orientation) {
                    3    -> 180
                    6    -> 90
                    8    -> 270
                    else -> 0
                }
                BitmapResult(rotated, degrees)
            } else {
                BitmapResult(rotated, 0)
            }

            // Deliver the result on the main dispatcher
            val rotatedBitmap = rotatedResult.bitmap
            val sampleSize = result.sampleSize
            // The field named sampleSize on this BitmapResult holds the degrees passed in above,
            // not a sample size.
            val degrees = rotatedResult.sampleSize

            val loadResult = com.facebook.OooO0oo()
            loadResult.OooO0OO = uri
            loadResult.OooO0Oo = rotatedBitmap
            loadResult.OooO00o = sampleSize
            loadResult.OooO0O0 = degrees
            loadResult.OooO0o0 = null

            CoroutineBuilders.withContext(MainDispatcherProvider.dispatcher, DeliverResultBlock(loadScope, loadResult, null))

        } catch (e: Exception) {
            val loadResult = com.facebook.OooO0oo()
            loadResult.OooO0OO = uri
            loadResult.OooO0Oo = null
            loadResult.OooO00o = 0
            loadResult.OooO0O0 = 0
            loadResult.OooO0o0 = e

            CoroutineBuilders.withContext(MainDispatcherProvider.dispatcher, DeliverResultBlock(loadScope, loadResult, null))
        }
    }

    /**
     * Returns null when the URI is null, the stream cannot be opened, or parsing fails. The stream
     * is closed on both the success and failure paths, with close errors ignored.
     */
    private fun readExif(context: Context, uri: Uri?): ExifInterface? {
        var stream: InputStream? = null
        val exif = try {
            val contentResolver: ContentResolver = context.contentResolver

            // Open input stream for ExifInterface
            stream = contentResolver.openInputStream(uri!!)
            if (stream == null) {
                return null
            }
            ExifInterface(stream)
        } catch (e: Exception) {
            runCatching { stream?.close() }
            return null
        }
        try {
            stream?.close()
        } catch (e: Exception) {
        }
        return exif
    }
}
