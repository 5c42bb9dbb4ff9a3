// Stand-in for pdfium-android's SizeF, used with the PDFBox-backed PdfiumCore on the host JVM.
package com.shockwave.pdfium.util;

/**
 * Has no equals or hashCode, unlike pdfium-android's SizeF, so two equal sizes compare by
 * identity.
 */
public class SizeF {

    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
