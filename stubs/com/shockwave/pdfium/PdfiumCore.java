// Stand-in for pdfium-android's PdfiumCore, rendering through PDFBox on the host JVM
// (pdfium's native libraries can't load there).
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {

    private static final String TAG = PdfiumCore.class.getName();

    // PDFBox is not thread-safe; like pdfium-android, every call goes through one lock.
    private static final Object lock = new Object();

    /**
     * The context is ignored; pdfium-android's constructor reads the screen density from it, which
     * this stub never needs.
     */
    public PdfiumCore(Context context) {
    }

    /**
     * Reads the whole file into PDFBox; a file PDFBox can't open throws an IOException. Takes the
     * descriptor over, as pdfium does, and closes it through the stream once read: under
     * Robolectric on Java 17, ParcelFileDescriptor.close() fails unless java.io is opened to it.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        synchronized (lock) {
            try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
                // A null password is passed to PDFBox as an empty one.
                return new PdfDocument(PDDocument.load(in, password == null ? "" : password));
            }
        }
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (lock) {
            return doc.document.getNumberOfPages();
        }
    }

    /** Nothing to open in PDFBox: checks the index and returns it as the "page pointer". */
    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (lock) {
            doc.document.getPage(pageIndex);
            return pageIndex;
        }
    }

    /** Crop box size in points, width and height swapped for pages rotated by 90 or 270 degrees. */
    public Size getPageSize(PdfDocument doc, int index) {
        synchronized (lock) {
            PDPage page = doc.document.getPage(index);
            PDRectangle box = page.getCropBox();
            if (page.getRotation() % 180 != 0) {
                return new Size((int) box.getHeight(), (int) box.getWidth());
            }
            return new Size((int) box.getWidth(), (int) box.getHeight());
        }
    }

    /**
     * Draws the page scaled to drawSizeX x drawSizeY with its top-left corner at startX,startY of
     * the bitmap; only the part inside the bitmap is rendered.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        synchronized (lock) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            PDPage page = doc.document.getPage(pageIndex);
            PDRectangle box = page.getCropBox();
            boolean turned = page.getRotation() % 180 != 0;
            float pageWidth = turned ? box.getHeight() : box.getWidth();
            float pageHeight = turned ? box.getWidth() : box.getHeight();

            // The page is drawn in AWT on white, and its pixels then replace the whole bitmap,
            // including the area outside the drawn page.
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setBackground(Color.WHITE);
            graphics.clearRect(0, 0, width, height);
            graphics.translate(startX, startY);
            PDFRenderer renderer = new PDFRenderer(doc.document);
            if (!renderAnnot) {
                renderer.setAnnotationsFilter(annotation -> false);
            }
            try {
                renderer.renderPageToGraphics(pageIndex, graphics,
                        drawSizeX / pageWidth, drawSizeY / pageHeight);
            } catch (IOException e) {
                // pdfium-android logs render failures too, leaving the bitmap as it is.
                Log.e(TAG, "Could not render page " + pageIndex, e);
                return;
            } finally {
                graphics.dispose();
            }
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
    }

    /**
     * Takes no lock, as it reads nothing from the document.
     */
    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    /** The outline as a tree; entries without a page destination get page index -1. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        synchronized (lock) {
            List<PdfDocument.Bookmark> bookmarks = new ArrayList<>();
            try {
                addBookmarks(doc.document, doc.document.getDocumentCatalog().getDocumentOutline(), bookmarks);
            } catch (IOException e) {
                // PDFBox read errors surface unchecked, since this signature, like
                // pdfium-android's, declares no IOException.
                throw new UncheckedIOException(e);
            }
            return bookmarks;
        }
    }

    private static void addBookmarks(PDDocument document, PDOutlineNode node, List<PdfDocument.Bookmark> out)
            throws IOException {
        if (node == null) {
            return;
        }
        for (PDOutlineItem item : node.children()) {
            Integer pageIdx = destPageIndex(document, item.getDestination(), item.getAction());
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark(item.getTitle(), pageIdx == null ? -1 : pageIdx);
            addBookmarks(document, item, bookmark.getChildren());
            out.add(bookmark);
        }
    }

    /** Link annotations that lead to a page of this document or to a URI. */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        synchronized (lock) {
            List<PdfDocument.Link> links = new ArrayList<>();
            try {
                for (PDAnnotation annotation : doc.document.getPage(pageIndex).getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) {
                        continue;
                    }
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    PDRectangle rect = link.getRectangle();
                    PDAction action = link.getAction();
                    Integer destPageIdx = destPageIndex(doc.document, link.getDestination(), action);
                    String uri = action instanceof PDActionURI ? ((PDActionURI) action).getURI() : null;
                    if (rect != null && (destPageIdx != null || uri != null)) {
                        RectF bounds = new RectF(rect.getLowerLeftX(), rect.getUpperRightY(),
                                rect.getUpperRightX(), rect.getLowerLeftY());
                        links.add(new PdfDocument.Link(bounds, destPageIdx, uri));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return links;
        }
    }

    /** Page index of a destination, or of a GoTo action when there is no destination; else null. */
    private static Integer destPageIndex(PDDocument document, PDDestination dest, PDAction action)
            throws IOException {
        if (dest == null && action instanceof PDActionGoTo) {
            dest = ((PDActionGoTo) action).getDestination();
        }
        if (dest instanceof PDNamedDestination) {
            dest = document.getDocumentCatalog().findNamedDestinationPage((PDNamedDestination) dest);
        }
        if (dest instanceof PDPageDestination) {
            int index = ((PDPageDestination) dest).retrievePageNumber();
            if (index >= 0) {
                return index;
            }
        }
        return null;
    }

    /**
     * Maps a rect in page coordinates (points, origin bottom-left) to device pixels for the page
     * drawn at startX,startY with size sizeX x sizeY, turned by its own rotation plus rotate
     * quarter turns clockwise.
     */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        synchronized (lock) {
            PDPage page = doc.document.getPage(pageIndex);
            PDRectangle box = page.getCropBox();
            int turns = Math.floorMod(page.getRotation() / 90 + rotate, 4);
            float[] a = toDevice(box, turns, coords.left, coords.top);
            float[] b = toDevice(box, turns, coords.right, coords.bottom);
            return new RectF(startX + Math.min(a[0], b[0]) * sizeX, startY + Math.min(a[1], b[1]) * sizeY,
                    startX + Math.max(a[0], b[0]) * sizeX, startY + Math.max(a[1], b[1]) * sizeY);
        }
    }

    /** A page point as fractions of the drawn page's width and height, from its top-left corner. */
    private static float[] toDevice(PDRectangle box, int turns, float x, float y) {
        float u = (x - box.getLowerLeftX()) / box.getWidth();
        float t = (box.getUpperRightY() - y) / box.getHeight();
        switch (turns) {
            case 1:
                return new float[] {1 - t, u};
            case 2:
                return new float[] {1 - u, 1 - t};
            case 3:
                return new float[] {t, 1 - u};
            default:
                return new float[] {u, t};
        }
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (lock) {
            try {
                // pdfium-android closes the descriptor here; this stub already did that in
                // newDocument, so only PDFBox is closed.
                doc.document.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
