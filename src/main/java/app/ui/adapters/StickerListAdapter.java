/*
 * Adapter for sticker thumbnails whose name list is replaced as a whole through setItems, which
 * also refreshes the view. getView reuses rows through a holder tag, logs each asset path and
 * loads it with Universal Image Loader plus an ImageLoadListener; no selection is tracked. folder
 * must be assigned by the owner before rows are bound.
 */
package app.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.image.options.ImageOptions;

import black.orange.emoji.background.changer.corner.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * StickerListAdapter for a list of stickers
 * */
public class StickerListAdapter extends BaseAdapter {

    public List<String> items;
    public String folder;
    public LayoutInflater inflater;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions = ImageOptions.argb4444Options;

    public StickerListAdapter(Context context) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoader = ImageLoader.getInstance();
    }

    public void setItems(List<String> items) {
        // A non-empty list is cleared and reused, while a null or empty one is replaced by a new
        // ArrayList; if the argument is that same list object, clear() empties it first and the
        // adapter ends with no entries.
        if (this.items != null && this.items.size() > 0) {
            this.items.clear();
        } else {
            this.items = new ArrayList<>();
        }
        // Entries are copied into this.items; a null argument throws NullPointerException here.
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 while items is still null, that is, before the first setItems.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class StickerListViewHolder {
        ImageView image;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        StickerListViewHolder holder;
        if (convertView == null) {
            holder = new StickerListViewHolder();
            convertView = inflater.inflate(R.layout.sticker_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.ivSticker);
            convertView.setTag(holder);
        } else {
            holder = (StickerListViewHolder) convertView.getTag();
        }

        Log.e("Shape Path", "assets://" + folder + "/" + items.get(position));
        // A new ImageLoadListener is built for each bind; its callbacks are all empty.
        imageLoader.displayImage("assets://" + folder + "/" + items.get(position), holder.image, displayOptions, new ImageLoadListener(StickerListAdapter.this));
        holder.image.setTag(items.get(position));
        return convertView;
    }
}
