/*
 * Loads a file from the app's assets and returns its contents as a UTF-8 string. readAsset opens
 * the asset, then passes the stream to readAll, which copies it into memory in chunks and closes
 * it; readAsset then decodes the bytes. A failure to open or read the asset is printed and turns
 * into a null result rather than being thrown.
 */
package app.assets

import android.content.Context

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

import kotlin.text.Charsets

class AssetUtils {
    companion object {
        /**
         * Size of each read chunk: 2048 * 4 = 8192 bytes.
         */
        const val bufferSize = 2048 * 4

        private fun readAll(ins: InputStream?): ByteArray? {
            if (ins == null)
                return null

            var bos: ByteArrayOutputStream? = null
            var data: ByteArray? = null
            try {
                bos = ByteArrayOutputStream()
                val buffer = ByteArray(bufferSize)
                var read = 0
                // The lambda assigns read and yields it, so the loop ends when read returns -1 at
                // end of stream; a 20000-byte asset takes chunks of 8192, 8192 and 3616 bytes.
                while ({ read = ins.read(buffer, 0, buffer.size);read }() != -1) {
                    bos.write(buffer, 0, read)
                }
                data = bos.toByteArray()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // The stream is closed on success and on failure, so callers must not use it after
                // passing it in.
                try {
                    ins.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                try {
                    bos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return data
        }

        fun readAsset(context: Context, filePath: String?): String? {
            if (filePath == null)
                return null

            var ins: InputStream? = null
            var data: ByteArray? = null
            var result = ""
            try {
                ins = context.assets.open(filePath)
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }

            run {
                // A null from readAll, meaning a read error, makes readAsset return null rather
                // than an empty string.
                data = readAll(ins) ?: return null
            }
            run {
                try {
                    result = String(data!!, Charsets.UTF_8)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return result
            }
        }
    }
}
