/*
 * Describes a single fetch and hands itself to its FileLoader; fromDirectory may be chained before
 * asFile, which starts the fetch.
 */
package app.storage;

/**
 * One fetch of FileLoader: its URL, whether a kept copy may answer it, and the folder it lands in.
 */
public class FileRequest {
    private final FileLoader loader;
    final String url;
    final boolean forceFromNetwork;
    /**
     * These are the defaults when fromDirectory is never called; being package-private, other
     * app.storage code can read them.
     */
    String dirName = "";
    int dirType = 1;

    FileRequest(FileLoader loader, String url, boolean forceFromNetwork) {
        this.loader = loader;
        this.url = url;
        this.forceFromNetwork = forceFromNetwork;
    }

    public FileRequest fromDirectory(String dirName, int dirType) {
        this.dirName = dirName;
        this.dirType = dirType;
        return this;
    }

    public void asFile(FileLoadListener listener) {
        loader.fetch(this, listener);
    }
}
