/*
 * Shows a ranked list in a RecyclerView: row i takes titles[i] and subtitles[i], always the first
 * icon, and a score of 10 minus its position. Each position reports its own view type, so a holder
 * made for one row is never reused for another, and every holder loads the custom font when it is
 * created.
 */
package app.common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvofen.hindimediumncertclass10textbook.R;

import java.util.ArrayList;
import java.util.Locale;

public class RankAdapter extends RecyclerView.Adapter {

    /**
     * Parallel lists: titles sets the row count, so subtitles needs at least as many entries.
     */
    private final ArrayList<String> titles, subtitles;
    /**
     * Only the first entry is read, so the array must not be empty.
     */
    private final int[] icons;
    private final Context context;
    private final int sizeLimit;

    public RankAdapter(ArrayList<String> titles, ArrayList<String> subtitles, int[] icons, Context context, int sizeLimit) {
        this.titles = titles;
        this.subtitles = subtitles;
        this.icons = icons;
        this.context = context;
        this.sizeLimit = sizeLimit;
    }

    public class RankViewHolder extends RecyclerView.ViewHolder {


        private final TextView titleView, subtitleView;
        private final TextView scoreView;


        private final ImageView iconView;

        public RankViewHolder(View itemView) {
            super(itemView);

            this.titleView = itemView.findViewById(R.id.textItemTitle);
            this.subtitleView = itemView.findViewById(R.id.textItemSubtitle2);

            // The score goes into the textItemSubtitle view, while the subtitle text goes into
            // textItemSubtitle2.
            this.scoreView = itemView.findViewById(R.id.textItemSubtitle);


            Typeface customFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
                    String.format(Locale.US,
                            "fonts/%s",
                            "JosefinSans-SemiBold.ttf"));

            this.titleView.setTypeface(customFont);
            this.scoreView.setTypeface(customFont);

            this.subtitleView.setTypeface(customFont);


            this.iconView = itemView.findViewById(R.id.imageItem);

        }
    }

    @Override
    public int getItemCount() {
        return this.titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type; RecyclerView recycles only
        // within a type, so onCreateViewHolder runs once per position and loads the font each
        // time.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((RankViewHolder) holder, position);
    }

    public void bindItem(RankViewHolder holder, int position) {
        holder.titleView.setText(this.titles.get(position));
        holder.subtitleView.setText(this.subtitles.get(position));
        holder.iconView.setImageResource(this.icons[0]);
        // Scores count down from the top: position 0 shows "10" and position 3 shows "7".
        holder.scoreView.setText(Integer.toString(10 - position));
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, so RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rank, parent, false);
        return new RankViewHolder(view);
    }


}
