/*
 * Checks FileLoader's static helpers: readObject reading Java-serialized data, falling back to
 * JSON mapped onto the given class when that fails, and hasDot.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileLoaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A plain target with no Serializable marker, filled from JSON in the fallback test.
     */
    static class Book {
        String title;
        int pages;
    }

    @Test
    public void readObjectTakesASerializedObject() throws Exception {
        File file = folder.newFile();
        ArrayList<String> books = new ArrayList<>(Arrays.asList("maths", "physics"));
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(books);
        }
        // The list round-trips through ObjectOutputStream, and equality compares elements, so the
        // result must hold the same titles in the same order.
        assertEquals(books, FileLoader.readObject(file, ArrayList.class));
    }

    @Test
    public void readObjectFallsBackToJsonOfTheGivenClass() throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), "{\"title\":\"10 maths tm 2021.pdf\",\"pages\":320}".getBytes("UTF-8"));
        Book book = (Book) FileLoader.readObject(file, Book.class);
        assertEquals("10 maths tm 2021.pdf", book.title);
        assertEquals(320, book.pages);
        // The failed deserialization leaves no handle on the file open.
        for (String fd : new File("/proc/self/fd").list()) {
            assertNotEquals(file.getCanonicalFile(), new File("/proc/self/fd", fd).getCanonicalFile());
        }
    }

    @Test
    public void hasDotLooksForADotOnOneLine() {
        assertTrue(FileLoader.hasDot("book.pdf"));
        // A dot that appears only after a newline is not found, as this assertion shows.
        assertFalse(FileLoader.hasDot("a\nb.c"));
    }
}
