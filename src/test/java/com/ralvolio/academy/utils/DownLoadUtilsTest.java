/*
 * Starts a JDK HttpServer on the loopback address that answers every path with a 404 and a short
 * HTML body, then asks DownLoadUtils to fetch a video from it into a fresh temp directory. The
 * listener completes a CompletableFuture with "saved" or "failed". The test thread waits on that
 * future with a timeout rather than sleeping, and finally stops the server whatever the outcome.
 */
package com.ralvolio.academy.utils;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** Downloads of a file (a post's video, a scheme's document) as their listeners hear of them. */
public class DownLoadUtilsTest {

    @Test
    public void aFileTheServerDoesNotHaveIsAFailedDownload() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress() when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] page = "<html>404 Not Found</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        try {
            CompletableFuture<String> result = new CompletableFuture<>();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/video/602.mp4";
            DownLoadUtils.Companion.getInstance().download(url, Files.createTempDirectory("download").toString(),
                    "video_602.mp4", new DownLoadUtils.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            result.complete("saved");
                        }

                        @Override
                        public void onDownloading(int progress) {
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            result.complete("failed");
                        }
                    });
            // The 404 still carries a body, so this passes only if the listener reports failure
            // rather than success. The 30-second bound fails the test instead of hanging it if no
            // callback ever fires.
            assertEquals("failed", result.get(30, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }
}
