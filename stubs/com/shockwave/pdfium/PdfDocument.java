// Stand-in for pdfium-android's PdfDocument: holds a PDFBox PDDocument for the PDFBox-backed
// PdfiumCore on the host JVM.
package com.shockwave.pdfium;

import android.graphics.RectF;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    /**
     * The PDFBox document that PdfiumCore reads and closes, where pdfium-android keeps a native
     * document pointer.
     */
    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }

    /** pdfium's metadata getters are left out: neither the viewer nor the app reads them. */
    public static class Meta {
    }

    public static class Bookmark {

        private final List<Bookmark> children = new ArrayList<>();
        private final String title;
        private final long pageIdx;

        Bookmark(String title, long pageIdx) {
            this.title = title;
            this.pageIdx = pageIdx;
        }

        public String getTitle() {
            return title;
        }

        /** Index of the page the entry points to, or -1 if it has no page destination. */
        public long getPageIdx() {
            return pageIdx;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public List<Bookmark> getChildren() {
            return children;
        }
    }

    public static class Link {

        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        /** In page coordinates (points, origin bottom-left), so top is above bottom. */
        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
