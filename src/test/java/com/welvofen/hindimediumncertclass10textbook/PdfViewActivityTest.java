/*
 * Drives PdfViewActivity, which shows the PDF named by the Path extra either from a local file
 * (Check FILE) or by fetching a URL (Check URL). A fetched file goes into a test4 folder under the
 * app's files and is reused later. Fixtures are real PDFs built with PDFBox, and waits poll the
 * main looper because loading finishes asynchronously. A downloaded file that is not a PDF is
 * deleted before the screen closes, and an unreachable URL toasts the error and keeps nothing.
 */
package com.welvofen.hindimediumncertclass10textbook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PdfViewActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A two-page book whose outline has a chapter with a section under it. */
    private static byte[] book() throws Exception {
        // A chapter with a nested section gives the outline one top-level entry, which the size
        // check of the table of contents expects.
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            document.addPage(new PDPage());
            document.addPage(new PDPage());
            PDDocumentOutline outline = new PDDocumentOutline();
            PDOutlineItem chapter = new PDOutlineItem();
            chapter.setTitle("Chapter 1");
            chapter.setDestination(document.getPage(0));
            PDOutlineItem section = new PDOutlineItem();
            section.setTitle("Section 1.1");
            section.setDestination(document.getPage(1));
            chapter.addLast(section);
            outline.addLast(chapter);
            document.getDocumentCatalog().setDocumentOutline(outline);
            document.save(out);
            return out.toByteArray();
        }
    }

    private static PdfViewActivity open(String path, String check) {
        Intent intent = new Intent().putExtra("Path", path).putExtra("Check", check).putExtra("FileName", "10 maths tm 2021.pdf");
        // Not idled here; callers wait on the state they need.
        return Robolectric.buildActivity(PdfViewActivity.class, intent).setup().get();
    }

    private static File cacheFolder() {
        // Where URL loads keep their copies, per the assertions below.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "test4");
    }

    @Test
    public void aDownloadedBookOpensWithItsPagesAndOutline() throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), book());

        PdfViewActivity activity = open(file.getPath(), "FILE");
        PDFView pdfView = activity.findViewById(R.id.pdfView);

        assertEquals("10 maths tm 2021.pdf", ((Toolbar) activity.findViewById(R.id.listName)).getTitle());
        // The page count reaches 2 only after the asynchronous load, so polling replaces a single
        // idle.
        Screens.waitFor(() -> pdfView.getPageCount() == 2);
        assertEquals(1, pdfView.getTableOfContents().size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aDownloadThatIsNoPdfIsDeletedAndTheScreenCloses() throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), "<html>Not Found</html>".getBytes());

        PdfViewActivity activity = open(file.getPath(), "FILE");

        // The bytes are HTML, not PDF; the screen deletes the file and finishes, which is polled
        // for.
        Screens.waitFor(activity::isFinishing);
        assertFalse(file.exists());
        assertEquals("ERROR : Download Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOnlineBookIsFetchedIntoTheAppsFilesAndKeptForNextTime() throws Exception {
        byte[] book = book();
        HttpServer server = Screens.serve("/10 maths.pdf", book);
        // The space is percent-encoded in the URL while the context is registered with the raw
        // path.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/10%20maths.pdf";

        PdfViewActivity activity;
        try {
            // Opened before the server starts: the socket is already bound, so the request waits
            // and the loader stays visible for the check below.
            activity = open(url, "URL");
            assertEquals(View.VISIBLE, activity.findViewById(R.id.pdf_loader).getVisibility());
            server.start();
            PDFView pdfView = activity.findViewById(R.id.pdfView);
            Screens.waitFor(() -> pdfView.getPageCount() == 2);
        } finally {
            // Stopping here means the second open below cannot reach the network and must read the
            // kept file.
            server.stop(0);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.pdf_loader).getVisibility());
        File[] kept = cacheFolder().listFiles();
        // Exactly one file must be kept, byte-identical to what was served.
        assertEquals(1, kept.length);
        assertArrayEquals(book, Files.readAllBytes(kept[0].toPath()));

        PdfViewActivity again = open(url, "URL");
        PDFView pdfView = again.findViewById(R.id.pdfView);
        Screens.waitFor(() -> pdfView.getPageCount() == 2);
    }

    @Test
    public void anOnlineBookThatCannotBeFetchedToastsWhy() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            // Binding port 0 and then closing the socket leaves a free port nobody listens on, so
            // the connection is refused.
            closedPort = socket.getLocalPort();
        }

        PdfViewActivity activity = open("http://127.0.0.1:" + closedPort + "/book.pdf", "URL");

        Screens.waitFor(() -> activity.findViewById(R.id.pdf_loader).getVisibility() == View.GONE);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Connection refused"));
        // Passes when the folder was never created or is empty.
        assertFalse(cacheFolder().exists() && cacheFolder().list().length > 0);
    }

    @Test
    public void bannersStayHiddenWithoutAnAd() throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), book());
        Intent chapters = new Intent().putExtra("NAME", "Telugu Medium").putExtra("CLASS", "CLASS 10");
        // Both screens host banner_ad_container; with no ad loaded in the test, each must stay
        // GONE and hold an AdView as its first child.
        ViewGroup[] containers = {
                open(file.getPath(), "FILE").findViewById(R.id.banner_ad_container),
                Robolectric.buildActivity(ChapterList.class, chapters).setup().get().findViewById(R.id.banner_ad_container)
        };
        for (ViewGroup container : containers) {
            // Drains pending work so any ad callback would have run before visibility is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, container.getVisibility());
            AdView banner = (AdView) container.getChildAt(0);
            assertEquals(container.getContext().getString(R.string.banner_ad_unit_id), banner.getAdUnitId());
        }
    }
}
