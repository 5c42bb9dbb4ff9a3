/*
 * Downloads URLs into files on a shared thread pool and reports back on the main thread.
 * with(context) makes a loader, load(url, force) makes a FileRequest bound to it, and fetch runs
 * that request and calls a FileLoadListener. Each fetched file sits in a folder named by the
 * request and is named after the URL's hash, so later requests reuse it unless they force the
 * network. Static helpers read a stored object, trying Java serialization first and Gson JSON
 * second, and test a string for a dot.
 */
package app.storage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class FileLoader {

    /**
     * One pool shared by every loader instance.
     */
    private static final ThreadPoolExecutor EXECUTOR = createExecutor();

    private final Context context;

    private FileLoader(Context context) {
        // Keeps only the application context, so a loader held by a running task does not keep an
        // activity alive.
        this.context = context.getApplicationContext();
    }

    public static FileLoader with(Context context) {
        return new FileLoader(context);
    }

    public FileRequest load(String url, boolean forceFromNetwork) {
        return new FileRequest(this, url, forceFromNetwork);
    }

    /**
     * Fetches the request's URL on the executor into its folder (dirType 1: under the app's files
     * folder, else under its cache folder), keeping a copy there that later requests reuse unless
     * they force the network. The listener hears the result on the main thread.
     */
    void fetch(final FileRequest request, final FileLoadListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final File dir = new File(request.dirType == 1 ? context.getFilesDir() : context.getCacheDir(), request.dirName);
        // The file name is the URL's hash code in hex, so -1 gives "ffffffff"; URLs with equal
        // hash codes share one file.
        final File file = new File(dir, Integer.toHexString(request.url.hashCode()));
        EXECUTOR.execute(() -> {
            try {
                // An existing file is reused unless the request forces the network, in which case
                // it is overwritten.
                if (request.forceFromNetwork || !file.exists()) {
                    // The mkdirs result is not checked; a missing folder surfaces as an
                    // IOException when the output stream opens.
                    dir.mkdirs();
                    try (InputStream in = new URL(request.url).openStream();
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int count;
                        while ((count = in.read(buffer)) != -1) {
                            out.write(buffer, 0, count);
                        }
                    } catch (IOException e) {
                        // A part-way copy is no copy to reuse.
                        file.delete();
                        throw e;
                    }
                }
                // Posting through the main-looper handler runs both callbacks on the main thread,
                // whichever worker did the download.
                main.post(() -> listener.onLoad(request, new FileResponse(file)));
            } catch (IOException e) {
                main.post(() -> listener.onError(request, e));
            }
        });
    }

    private static Object readJson(File file, Class cls) {
        String text = TextFiles.read(file);
        return new Gson().fromJson(text, cls);
    }

    private static Object readSerialized(File file, Class cls) throws IOException, ClassNotFoundException {
        try (FileInputStream in = new FileInputStream(file);
             ObjectInputStream objectInputStream = new ObjectInputStream(in)) {
            return objectInputStream.readObject();
        }
    }

    /**
     * Tries Java deserialization first; any IOException or ClassNotFoundException, including a
     * file that is not a serialized stream, falls back to parsing the text as JSON into cls, which
     * only the JSON path uses.
     */
    public static Object readObject(File file, Class cls) {
        try {
            return readSerialized(file, cls);
        } catch (IOException | ClassNotFoundException unused) {
            return readJson(file, cls);
        }
    }

    public static ThreadPoolExecutor createExecutor() {
        // The pool starts up to 60 threads before queueing, queues up to 80 tasks, then grows to
        // 80 threads. With 80 running and 80 waiting, the 161st outstanding task is rejected by
        // the default policy. Threads above 60 end after 30 idle seconds.
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>(80);
        return new ThreadPoolExecutor(60, 80,
                30L, TimeUnit.SECONDS, linkedBlockingQueue);
    }

    public static boolean hasDot(String str) {
        // matches() must consume the whole string and '.' matches no line terminator, so "a.b" is
        // true, "ab" is false, and any string with a line break is false.
        return Pattern.compile(".*\\..*").matcher(str).matches();
    }

}
