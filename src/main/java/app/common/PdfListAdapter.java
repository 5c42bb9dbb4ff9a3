/*
 * Lists PDF chapters in a RecyclerView, where items[i] is both the shown title and the local file
 * name and urls[i] is the remote address of the same chapter. Each row checks the app's private
 * files folder for that name: a present file is offered for offline reading and deletion, and an
 * absent one is downloaded on tap when a network is available. The open button always streams the
 * URL in PdfViewActivity. Downloads run in an AsyncTask that writes to the shared downloadFile
 * field and then asks the hosting ChapterList to refresh, so the context must be a ChapterList
 * activity.
 */
package app.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DismissDialog;

import com.welvofen.hindimediumncertclass10textbook.ChapterList;
import com.welvofen.hindimediumncertclass10textbook.PdfViewActivity;
import com.welvofen.hindimediumncertclass10textbook.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Locale;

public class PdfListAdapter extends RecyclerView.Adapter {
    /**
     * Subject index, passed to PdfViewActivity as a string extra.
     */
    private final int subjectPosition;
    final ArrayList<String> items;
    /**
     * Remote addresses indexed like items; it needs at least as many entries as items, since one
     * position indexes both.
     */
    final String[] urls;
    final Context context;
    /**
     * Target of the current download or offline open; each row tap sets it just before downloadPdf
     * or openLocalFile reads it.
     */
    File downloadFile;

    AppUtils utils = new AppUtils();

    public PdfListAdapter(ArrayList<String> items, Context context, String[] urls, int position) {
        this.items = items;
        this.context = context;
        this.urls = urls;
        this.subjectPosition = position;
    }

    /**
     * Holds one row's views; the constructor wires the delete icon, and bindPdfHolder sets
     * everything that depends on the position.
     */
    public class PdfViewHolder extends RecyclerView.ViewHolder {


        private final TextView nameView;
        private final TextView openButton, readButton;
        private final TextView numberView;
        private final LinearLayout rootLayout;
        private final ImageView iconView, deleteIcon;
        private final CardView downloadCard;


        public PdfViewHolder(View itemView) {
            super(itemView);

            this.nameView = itemView.findViewById(R.id.textItemTitle);
            this.openButton = itemView.findViewById(R.id.openButton);
            this.readButton = itemView.findViewById(R.id.readButton);
            this.numberView = itemView.findViewById(R.id.textItemSubtitle);
            this.downloadCard = itemView.findViewById(R.id.cardItemDownload);
            this.rootLayout = itemView.findViewById(R.id.linearItemPDFLayout);

            // Set Header Font
            Typeface customFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
                    String.format(Locale.US,
                            "fonts/%s",
                            "JosefinSans-SemiBold.ttf"));

            // The font is loaded from assets again for every new holder, and the four text views
            // share it.
            this.nameView.setTypeface(customFont);
            this.numberView.setTypeface(customFont);
            this.openButton.setTypeface(customFont);
            this.readButton.setTypeface(customFont);

            this.deleteIcon = itemView.findViewById(R.id.imageItemDelete);

            this.iconView = itemView.findViewById(R.id.imageItem);


            this.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's position at click time rather than the
                    // one it was created for, since holders are reused for other rows.
                    confirmDelete(getAdapterPosition());
                }
            });
        }


    }

    private boolean isOfflineAvailable(String fileName) {

        // getFileStreamPath resolves the name inside the app's private files folder, the same
        // place downloads are written, so a file there means the chapter is offline; it rejects
        // names that contain a path separator.
        return context.getFileStreamPath(fileName).exists();
    }

    /**
     * Asks before deleting; only DELETE acts, passing the row's file name to
     * ChapterList.removeDownloadedFile.
     */
    private void confirmDelete(final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete !");
        builder.setMessage("Are You Sure Want to Delete File?");
        builder.setIcon(R.drawable.icon_delete_dialog);
        builder.setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
                ((ChapterList) context).removeDownloadedFile(items.get(position));
            }
        });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
                di.cancel();
            }
        });
        builder.show();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PdfViewHolder instances.
        this.bindPdfHolder((PdfViewHolder) holder, position);
    }


    public void bindPdfHolder(PdfViewHolder holder, final int position) {

        // Both branches set every view they touch because a recycled holder keeps the previous
        // row's state; an offline row's grey background would otherwise stay on an online row.
        if (isOfflineAvailable(this.items.get(position))) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.downloadCard.setVisibility(View.GONE);
            holder.readButton.setText("READ OFFLINE");
            holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryGrey));

        } else {
            // INVISIBLE rather than GONE keeps the delete icon's space in the layout.
            holder.deleteIcon.setVisibility(View.INVISIBLE);
            holder.downloadCard.setVisibility(View.VISIBLE);
            holder.readButton.setText("READ");
            holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.colorIcons));


        }

        holder.nameView.setText(this.items.get(position));
        // Numbers are 1-based: position 0 shows "1".
        holder.numberView.setText(Integer.toString(position + 1));

        // A colour resource is set as the image, so the icon shows a flat fill.
        holder.iconView.setImageResource(R.color.colorRowIcon);

        // An existing file is opened through DismissDialog; otherwise the PDF is downloaded when
        // online, or the no-internet dialog is shown.
        holder.readButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputed at click time rather than bind time, so a file downloaded since
                // binding is found.
                downloadFile = context.getFileStreamPath(items.get(position));

                if (downloadFile.exists()) {

                    DismissDialog dialog = new DismissDialog(() -> openLocalFile(position));
                    // The cast requires the host to be an Activity; DismissDialog runs
                    // openLocalFile through the callback.
                    dialog.show((Activity) context, true);

                } else {
                    if (AppUtils.isNetworkAvailable(context)) {
                        // The file keeps the item's name in the private files folder, so the next
                        // bind shows the row as offline.
                        downloadPdf(urls[position], items.get(position));
                    } else {
                        AppUtils.showInternetDialog(context);
                    }
                }

            }
        });

        // Same steps as the read button, so a tap anywhere on the row reads or downloads.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadFile = context.getFileStreamPath(items.get(position));

                if (downloadFile.exists()) {
                    DismissDialog dialog = new DismissDialog(() -> openLocalFile(position));
                    dialog.show((Activity) context, true);
                } else {
                    if (AppUtils.isNetworkAvailable(context)) {
                        downloadPdf(urls[position], items.get(position));
                    } else {
                        AppUtils.showInternetDialog(context);
                    }
                }

            }
        });

        // Never uses a local copy: it passes the URL with Check set to "URL", so it needs a
        // network.
        holder.openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AppUtils.isNetworkAvailable(context)) {
                    Intent intent = new Intent(context, PdfViewActivity.class);
                    intent.putExtra("Path", urls[position]);
                    intent.putExtra("FileName", items.get(position));
                    intent.putExtra("Check", "URL");
                    // Appending "" turns the int into the string extra the viewer receives.
                    intent.putExtra("Subject_Position", subjectPosition + "");
                    context.startActivity(intent);
                } else {
                    AppUtils.showInternetDialog(context);
                }
            }
        });

    }

    /**
     * The download target is not a parameter but the downloadFile field set by the tap that called
     * this. The progress dialog shown in onPreExecute cannot be cancelled and blocks taps on the
     * list until the download ends.
     */
    final void downloadPdf(final String pdfUrl, final String fileName) {
        new AsyncTask<String, Integer, String>() {

            ProgressDialog progressDialog;


            // Reads pdfUrl from the enclosing call; params is empty because execute() is called
            // with no arguments.
            protected String download(String... params) {
                try {
                    URL url = new URL(pdfUrl);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // Returns -1 when the server sends no length: then no percentage is published.
                    int fileLength = connection.getContentLength();

                    //Input Stream for Read PDF File URL, Output Stream for Write PDF Data into File
                    try (InputStream in = new BufferedInputStream(url.openStream(), 8192);
                         OutputStream out = new FileOutputStream(downloadFile)) {
                        // Reads in 1024-byte chunks through an 8192-byte buffer, writing each
                        // chunk before the next read.
                        byte data[] = new byte[1024];
                        long total = 0;
                        int count;
                        while ((count = in.read(data)) != -1) {
                            total += count;
                            out.write(data, 0, count);

                            if (fileLength > 0) {
                                // The product is taken in long before dividing, so large files
                                // don't overflow int; 512000 of 1024000 bytes gives 51200000 /
                                // 1024000 = 50.
                                publishProgress((int) (total * 100 / fileLength));
                            }
                        }
                    }

                } catch (MalformedURLException e) {
                    // new URL fails before the output file is opened, so there is nothing to
                    // delete.
                    e.printStackTrace();
                    return "Download Failed";
                } catch (IOException e) {
                    e.printStackTrace();
                    // A part-way file would pass for a downloaded copy.
                    downloadFile.delete();
                    return "Download Failed";
                }

                // These strings must match the comparison in onDownloadComplete, which treats
                // anything but "Download Complete" as a failure.
                return "Download Complete";
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // Runs on the main thread before the background work; the 0–100 bar matches the
                // percentages published during the download.
                progressDialog = new ProgressDialog(context);
                progressDialog.setTitle("Downloading in Progress...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setMax(100);
                progressDialog.setIcon(R.drawable.icon_downloads);
                progressDialog.setProgress(0);
                progressDialog.setCancelable(false);
                progressDialog.show();

            }

            @Override
            protected void onProgressUpdate(Integer... progress) {
                // Runs on the main thread once for each publishProgress call.
                updateProgress(progress);
            }

            @Override
            protected void onPostExecute(String result) {
                onDownloadComplete(result);
            }

            protected void updateProgress(Integer... progress) {
                super.onProgressUpdate(progress);
                // Only the first value is read, since each publishProgress call sends one
                // percentage.
                progressDialog.setProgress(progress[0]);
            }

            protected void onDownloadComplete(String result) {
                // The dialog closes on success and failure alike; the ChapterList then rebinds its
                // rows, so a finished file shows as offline.
                progressDialog.dismiss();

                ((ChapterList) context).refreshAdapter();

                // The toast shows the outcome followed by the file name.
                Toast.makeText(context, (result.equals("Download Complete") ? "DOWNLOADED ! - " : "DOWNLOAD FAILED ! - ") + fileName, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected String doInBackground(String... params) {

                // Runs off the main thread, so download reaches the views only through
                // publishProgress and its return value.
                return download(params);
            }
        }.execute();
    }

    @Override
    public int getItemCount() {
        // The row count comes from items alone; urls is indexed by the same positions.
        return this.items.size();
    }


    /**
     * Opens whatever downloadFile names, which the tap that showed the DismissDialog set to this
     * row's file; Check "FILE" makes the viewer read a path instead of a URL.
     */
    public void openLocalFile(final int position) {
        Intent intent = new Intent(context, PdfViewActivity.class);
        intent.putExtra("Path", downloadFile.getPath());
        intent.putExtra("Check", "FILE");
        intent.putExtra("FileName", items.get(position));
        intent.putExtra("Subject_Position", subjectPosition + "");
        context.startActivity(intent);
    }

    @Override
    public PdfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView attach the row itself, while the parent still
        // supplies its layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pdf, parent, false);
        return new PdfViewHolder(view);
    }
}
