package app.storage;

import app.json.JsonConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public abstract class FileLoader {

    private static Object readJson(File file, Class cls) {
        String text = TextFiles.read(file);
        return new JsonConverter().fromJson(text, cls);
    }

    private static Object readSerialized(File file, Class cls) throws IOException, ClassNotFoundException {
        ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(file));
        Object readObject = objectInputStream.readObject();
        objectInputStream.close();
        return readObject;
    }

    /**
     * Tries Java deserialization first and falls back to reading the same file as JSON text when
     * that throws IOException or ClassNotFoundException. Only the JSON path uses cls.
     */
    public static Object readObject(File file, Class cls) {
        try {
            return readSerialized(file, cls);
        } catch (IOException | ClassNotFoundException unused) {
            return readJson(file, cls);
        }
    }

    /**
     * New tasks first fill 60 core threads, then the 80-slot queue, then up to 80 threads. Past
     * 160 concurrent tasks, execute rejects. Extra threads end after 30 idle seconds.
     */
    public static ThreadPoolExecutor createExecutor() {
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>((80));
        return new ThreadPoolExecutor(60, (80),
                30L, TimeUnit.SECONDS, linkedBlockingQueue);
    }

    /**
     * True when str holds at least one '.'. Without DOTALL, '.' never matches a line break, so
     * "a\nb.c" returns false.
     */
    public static boolean hasDot(String str) {
        return Pattern.compile(".*\\..*").matcher(str).matches();
    }

}
