/*
 * List adapter for overlay thumbnails in an assets subfolder, with a badge image on the entry at
 * selectedIndex. The owner fills items and folder after construction; getView inflates each row
 * once, reuses it through a holder in its tag, loads the thumbnail with Universal Image Loader and
 * refreshes the badge on every bind.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.image.options.ImageOptions;

import b.b.h.b.a_2;

import black.orange.emoji.background.changer.corner.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * OverlayAdapter for a list of Overlays,
 * Similar to {@link FxAdapter}
 * */
public class OverlayAdapter extends BaseAdapter {

    /**
     * Starts at 0, so the first overlay is badged until the owner picks another and the list
     * rebinds.
     */
    public int selectedIndex = 0;
    public Context context;
    /**
     * Left null by the constructor; getCount and getView throw until it is assigned.
     */
    public List<String> items; //image list
    public String folder; // assets sub folder of the images
    public LayoutInflater inflater;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions = ImageOptions.argb4444Options;

    public OverlayAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // Unlike FxAdapter, the count is the full list size, so every name in items gets a row.
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class OverlayViewHolder {
        ImageView image, selectBadge;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OverlayViewHolder holder;
        if (convertView == null) {
            holder = new OverlayViewHolder();
            convertView = inflater.inflate(R.layout.item_overlay_editor, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_back_item);
            holder.selectBadge = (ImageView) convertView.findViewById(R.id.iv_back_select);
            convertView.setTag(holder);
        } else {
            holder = (OverlayViewHolder) convertView.getTag();
        }
        imageLoader.displayImage("assets://" + folder + "/" + items.get(position), holder.image, displayOptions);
        holder.image.setTag(items.get(position));

        if (selectedIndex == position) {
            holder.selectBadge.setImageDrawable(a_2.c(context, R.drawable.bg_fx_live));
        } else {
            // Without this, a recycled row could still show the badge of the row it held before.
            holder.selectBadge.setImageDrawable(null);
        }
        return convertView;
    }
}
