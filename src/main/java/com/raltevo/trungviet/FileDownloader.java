/*
 * Copies a URL's response body into a file, replacing any file already at that path.
 */
package com.raltevo.trungviet;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileDownloader {
    public static void download(String urlString, File file) throws IOException {
        try (InputStream in = new URL(urlString).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // Runs on any failure, even when the URL never opened, so an existing file is removed
            // too before the exception reaches the caller.
            file.delete();
            throw e;
        }
    }
}
