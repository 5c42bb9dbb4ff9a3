/*
 * Drives ChapterList under Robolectric, a screen listing the books for a medium and class passed
 * as NAME and CLASS extras. Each row can download a book into the app's files, open it in
 * PdfViewActivity from a kept file or a URL, or delete the kept file. Downloads are pointed at a
 * local HttpServer by overwriting entries of the activity's pdfUrls array before clicking. Each
 * step drains the main looper so posted UI work has finished before views are checked.
 */
package com.welvofen.hindimediumncertclass10textbook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {

    /**
     * These bytes only need to round-trip byte for byte; the tests here never render them.
     */
    private static final byte[] BOOK = "%PDF-1.4 a book".getBytes();

    private static ChapterList start(String medium, String className) {
        Intent intent = new Intent().putExtra("NAME", medium).putExtra("CLASS", className);
        ChapterList activity = Robolectric.buildActivity(ChapterList.class, intent).setup().get();
        // Drains tasks queued by setup so the list rows are laid out before any lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(ChapterList activity, int position) {
        RecyclerView list = activity.findViewById(R.id.pdfListRecView);
        // findViewByPosition returns null for rows that are not laid out, so positions used here
        // must be on screen.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The first Telugu CLASS 10 book, already downloaded. */
    private static ChapterList withFirstBookDownloaded() throws Exception {
        ChapterList activity = start("Telugu Medium", "CLASS 10");
        // The file is named after the chapter entry, in the files directory the screen checks, so
        // refreshAdapter then shows the row as downloaded.
        Files.write(activity.getFileStreamPath(activity.teluguClass10Chapters[0]).toPath(), BOOK);
        activity.refreshAdapter();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** READ on the first English CLASS 9 book, served at /book.pdf by server, until its toast shows. */
    private static ChapterList readFirstBookFrom(HttpServer server) throws InterruptedException {
        ChapterList activity = start("English Medium", "CLASS 9");
        // Overwritten before the click so the download targets the local server; the port is the
        // one the OS chose when serve bound port 0.
        activity.pdfUrls[0] = "http://127.0.0.1:" + server.getAddress().getPort() + "/book.pdf";
        Screens.click(row(activity, 0).findViewById(R.id.readButton));
        // waitFor keeps draining the looper, so this returns once the download's success or
        // failure toast has been posted.
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    private static String latestDialogTitle() {
        // Throws NullPointerException if no AlertDialog has been shown in this test.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void listsTheBooksOfTheMediumAndClassNumberedFromOne() {
        ChapterList activity = start("Telugu Medium", "CLASS 10");
        assertEquals("Telugu Medium ➤ CLASS 10", ((Toolbar) activity.findViewById(R.id.pdfListToolbar)).getTitle());
        RecyclerView list = activity.findViewById(R.id.pdfListRecView);
        // Telugu CLASS 10 has eight books; the unknown medium below yields an empty list instead
        // of failing.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(activity.teluguClass10Chapters[0], text(row(activity, 0), R.id.textItemTitle));
        assertEquals("1", text(row(activity, 0), R.id.textItemSubtitle));
        assertEquals("2", text(row(activity, 1), R.id.textItemSubtitle));
        // The delete icon stays INVISIBLE while no copy of the book exists.
        assertEquals(View.INVISIBLE, row(activity, 0).findViewById(R.id.imageItemDelete).getVisibility());

        assertTrue(start("English Medium", "CLASS 3").pdfUrls[0].endsWith("/3 maths em 2021.pdf"));

        ChapterList unknown = start("Sanskrit Medium", "CLASS 10");
        assertEquals(0, ((RecyclerView) unknown.findViewById(R.id.pdfListRecView)).getAdapter().getItemCount());
    }

    @Test
    public void readDownloadsAMissingBookAndShowsItOffline() throws Exception {
        // serve does not start the server; it is started here and stopped in finally so the port
        // is freed even when an assertion fails.
        HttpServer server = Screens.serve("/book.pdf", BOOK);
        server.start();
        try {
            ChapterList activity = readFirstBookFrom(server);
            String name = activity.englishClass9Chapters[0];
            assertEquals("DOWNLOADED ! - " + name, ShadowToast.getTextOfLatestToast());
            assertArrayEquals(BOOK, Files.readAllBytes(activity.getFileStreamPath(name).toPath()));
            View row = row(activity, 0);
            // A finished download flips the row to its offline state: new button text, delete icon
            // shown and grey background.
            assertEquals("READ OFFLINE", text(row, R.id.readButton));
            assertEquals(View.VISIBLE, row.findViewById(R.id.imageItemDelete).getVisibility());
            assertEquals(activity.getColor(R.color.colorPrimaryGrey),
                    ((ColorDrawable) row.findViewById(R.id.linearItemPDFLayout).getBackground()).getColor());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aDownloadCutOffKeepsNoCopyAndIsNotToldAsDone() throws Exception {
        // Port 0 picks a free port; the handler below declares a chunked body, sends the bytes,
        // then throws, so the response never ends cleanly.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/book.pdf", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(BOOK);
            exchange.getResponseBody().flush();
            throw new IOException("connection lost");
        });
        server.start();
        try {
            ChapterList activity = readFirstBookFrom(server);
            String name = activity.englishClass9Chapters[0];
            assertEquals("DOWNLOAD FAILED ! - " + name, ShadowToast.getTextOfLatestToast());
            // The partial bytes were received, yet no file may remain under the book's name.
            assertFalse(activity.getFileStreamPath(name).exists());
            assertEquals(View.INVISIBLE, row(activity, 0).findViewById(R.id.imageItemDelete).getVisibility());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void withoutANetworkReadAndOpenAskForTheInternet() {
        ChapterList activity = start("Hindi Medium", "CLASS 1");
        // Clears the active network so both buttons take the no-internet path.
        Screens.goOffline(activity);

        Screens.click(row(activity, 0).findViewById(R.id.readButton));
        assertEquals("Internet Required !", latestDialogTitle());
        assertFalse(activity.getFileStreamPath(activity.hindiClass1Chapters[0]).exists());

        // Clears the recorded dialogs so the next check sees only the one opened by the open
        // button.
        ShadowAlertDialog.reset();
        Screens.click(row(activity, 0).findViewById(R.id.openButton));
        assertEquals("Internet Required !", latestDialogTitle());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void readOnADownloadedBookOpensItOnceTheNoticeIsDismissed() throws Exception {
        ChapterList activity = withFirstBookDownloaded();
        String name = activity.teluguClass10Chapters[0];

        Screens.click(row(activity, 0).findViewById(R.id.readButton));
        // Reading a kept copy first shows a notice; nothing starts until its positive button
        // dismisses it.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Screens.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(activity.getFileStreamPath(name).getPath(), open.getStringExtra("Path"));
        // Check tells PdfViewActivity whether Path is a local file path (FILE) or a URL (URL), as
        // the open test below shows.
        assertEquals("FILE", open.getStringExtra("Check"));
        assertEquals(name, open.getStringExtra("FileName"));
    }

    @Test
    public void deleteRemovesTheDownloadOnlyWhenConfirmed() throws Exception {
        ChapterList activity = withFirstBookDownloaded();
        File file = activity.getFileStreamPath(activity.teluguClass10Chapters[0]);

        Screens.click(row(activity, 0).findViewById(R.id.imageItemDelete));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete !", latestDialogTitle());
        // The negative button must keep the file; the positive one deletes it.
        Screens.click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(file.exists());

        Screens.click(row(activity, 0).findViewById(R.id.imageItemDelete));
        Screens.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(file.exists());
        // After deletion the row falls back to the not-downloaded state.
        assertEquals(View.INVISIBLE, row(activity, 0).findViewById(R.id.imageItemDelete).getVisibility());
    }

    @Test
    public void openShowsTheBookOnline() {
        ChapterList activity = start("Tamil Medium", "CLASS 3");

        // Opens online without downloading; Robolectric's default network is connected, so no
        // internet dialog appears.
        Screens.click(row(activity, 2).findViewById(R.id.openButton));

        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), open.getComponent().getClassName());
        // Path is the row's URL from pdfUrls, at the same index as the chapter name.
        assertEquals(activity.pdfUrls[2], open.getStringExtra("Path"));
        assertEquals("URL", open.getStringExtra("Check"));
        assertEquals(activity.tamilClass3Chapters[2], open.getStringExtra("FileName"));
    }
}
