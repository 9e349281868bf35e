/*
 * Adapts a list of Videos entries to a grid, in list order, one TextView per entry showing that
 * entry's title field. Each position serves both as the list index and as the item id.
 */
package jokes.InspirationalVedios;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fills the grid: one cell per Videos entry, in list order, showing its title as given.
 */
public class ImageAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Videos> videos;

    public ImageAdapter(Context c, ArrayList<Videos> videos) {
        mContext = c;
        this.videos = videos;
    }

    public int getCount() {
        return videos.size();
    }

    public Object getItem(int position) {
        return videos.get(position);
    }

    public long getItemId(int position) {
        // The id is the position itself, so item 3 has id 3. A click's id therefore also indexes
        // the list.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell and changes only its text. The cast holds because this adapter
        // only ever creates TextViews.
        TextView textView = convertView == null ? new TextView(mContext) : (TextView) convertView;
        textView.setText(videos.get(position).title);
        return textView;
    }
}
