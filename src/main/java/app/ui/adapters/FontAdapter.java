package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import black.orange.emoji.background.changer.corner.R;

/**
 * FontAdapter for a list of fonts
 * */
public class FontAdapter extends BaseAdapter {

    /**
     * Previews each font file from assets with the same sample text.
     */
    public LayoutInflater inflater;
    public String[] fonts;
    /**
     * Static, so every instance shares the most recently passed activity and holds it beyond its
     * own lifetime.
     */
    public static Activity activity;

    public FontAdapter(Activity activity, String[] fonts) {
        FontAdapter.activity = activity;
        this.fonts = fonts;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return fonts.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class FontViewHolder {
        TextView label;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        FontViewHolder holder;
        // When convertView is null, there is no cached View available, so
        // we will create a new View and inflate the layout. Otherwise, we
        // can just reuse the existing View.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.custom_font_view, null);
            // Creates a ViewHolder and stores a reference to the child view.
            holder = new FontViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.itemfont);
            convertView.setTag(holder);
        } else {
            holder = (FontViewHolder) convertView.getTag();
        }
        try {
            // Every row shows the same label; only the typeface differs.
            holder.label.setText(activity.getResources().getString(R.string.font));
            // The path is the fontfilepath string, then "/", then the file name.
            Typeface type = Typeface.createFromAsset(activity.getAssets(), activity.getString(R.string.fontfilepath) + "/" + fonts[position]);
            holder.label.setTypeface(type);
            holder.label.setTag(fonts[position]);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return convertView;
    }
}
