/*
 * Binds subject names into a RecyclerView, with a short code beside each one taken from a fixed
 * array by position. Each holder loads the custom font from assets when created, and bindItem
 * fills in the row's title, image and code.
 */
package app.common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvofen.hindimediumncertclass10textbook.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Locale;

public class SubjectAdapter extends RecyclerView.Adapter {
    private ArrayList<String> items;
    private Context context;
    private int[] ids;
    /**
     * Seven codes matched to rows by position, so the list may hold at most seven items; an eighth
     * row would index past the end.
     */
    String[] codes =
            {
                    "TL", "EN", "UR", "HI", "KD", "MR", "TM"
            };

    public SubjectAdapter(ArrayList<String> items, int[] ids, Context context) {
        this.items = items;
        this.ids = ids;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {


        private final TextView titleView, codeView;

        private final CircleImageView imageView;

        public SubjectViewHolder(View itemView) {
            super(itemView);

            this.titleView = itemView.findViewById(R.id.textItemTitle);

            this.codeView = itemView.findViewById(R.id.textItemSubtitle);

            // The font is loaded from assets again for each new holder.
            Typeface customFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
                    String.format(Locale.US,
                            "fonts/%s",
                            "JosefinSans-SemiBold.ttf"));

            this.titleView.setTypeface(customFont);
            this.codeView.setTypeface(customFont);


            this.imageView = itemView.findViewById(R.id.imageItem);

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SubjectViewHolder instances.
        this.bindItem((SubjectViewHolder) holder, position);
    }

    public void bindItem(SubjectViewHolder holder, int position) {
        holder.titleView.setText(this.items.get(position));
        // A colour resource is used as the image, so every circle shows the same fill.
        holder.imageView.setImageResource(R.color.colorIcons);
        // Position picks the code: row 0 gets "TL" and row 3 gets "HI".
        holder.codeView.setText(codes[position]);
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new SubjectViewHolder(view);
    }
}
