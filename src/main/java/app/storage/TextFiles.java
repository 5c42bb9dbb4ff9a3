/*
 * Reads a whole file into a String in one call, turning I/O failures into UncheckedIOException.
 */
package app.storage;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class TextFiles {

    /**
     * The whole file as UTF-8 text.
     */
    public static String read(File file) {
        // The array is sized from the length at call time and readFully needs exactly that many
        // bytes, so a file that shrank meanwhile ends in EOFException, rethrown unchecked.
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
