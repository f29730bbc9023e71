/*
 * Stand-in for the wallpaper image host that the bundled data file's URLs point at, which cannot be
 * had here. A small HTTP server on localhost that serves its own placeholder images
 * (stubs/imagehost/wallpapers) under /wallpapers/, so Glide and the system downloader can fetch them.
 */
package imagehost

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

object ImageHost {
    /** The port the data file's URL prefix names. */
    const val PORT = 8089

    fun start(root: File = File("stubs/imagehost/wallpapers")): HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0).apply {
            createContext("/wallpapers/") { exchange ->
                val file = File(root, exchange.requestURI.path.removePrefix("/wallpapers/"))
                if (file.isFile && file.parentFile == root) {
                    exchange.responseHeaders.add("Content-Type", "image/png")
                    exchange.sendResponseHeaders(200, file.length())
                    exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
                } else {
                    exchange.sendResponseHeaders(404, -1)
                }
                exchange.close()
            }
            start()
        }
}
