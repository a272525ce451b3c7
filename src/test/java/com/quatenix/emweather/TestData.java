/*
 * Prepares the files DataServer serves. copySample mirrors the sample tree into a test's own
 * folder, so a test can change or delete feeds without touching the sample. fileFor and write put
 * a body exactly where DataServer looks for a given URL.
 */
package com.quatenix.emweather;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * Files for the data-server stand-in: the sample feeds, and anything a test writes under the
 * path of the URL that the app asks for.
 */
public class TestData {

    public static final File SAMPLE = new File("src/test/resources/sample");

    /** Copies the sample feeds into folder, which the stand-in then serves. */
    public static File copySample(File folder) throws IOException {
        try (Stream<Path> files = Files.walk(SAMPLE.toPath())) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // Files.walk gives each directory before its contents, starting with SAMPLE
                // itself, whose empty relative path resolves to folder. Going through toString
                // keeps the two Paths from having to share a file system.
                Path to = folder.toPath().resolve(SAMPLE.toPath().relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return folder;
    }

    /** The file that the stand-in serving folder answers url with. */
    public static File fileFor(File folder, String url) throws IOException {
        URL u = new URL(url);
        // The layout is host first, then path, the same mapping DataServer uses for a request; any
        // port in the URL plays no part.
        File f = new File(new File(folder, u.getHost()), u.getPath());
        f.getParentFile().mkdirs();
        return f;
    }

    public static void write(File folder, String url, byte[] body) throws IOException {
        Files.write(fileFor(folder, url).toPath(), body);
    }

    public static void write(File folder, String url, String body) throws IOException {
        // Characters outside ISO-8859-1 are written as '?'.
        write(folder, url, body.getBytes(StandardCharsets.ISO_8859_1));
    }
}
