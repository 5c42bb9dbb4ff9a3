/*
 * Wraps the body of a finished load as a plain Object, returned unchanged by getBody.
 */
package app.storage;

public class FileResponse {
    private final Object body;

    FileResponse(Object body) {
        this.body = body;
    }

    public Object getBody() {
        return body;
    }
}
