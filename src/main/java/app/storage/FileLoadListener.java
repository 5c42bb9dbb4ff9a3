/*
 * Receives a request paired with its failure cause in onError, or with its FileResponse in onLoad.
 */
package app.storage;

/**
 * Hears how a FileRequest ended, on the main thread.
 */
public interface FileLoadListener {
    void onError(FileRequest request, Throwable throwable);

    void onLoad(FileRequest request, FileResponse response);
}
