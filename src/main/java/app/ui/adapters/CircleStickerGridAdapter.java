package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.image.options.ImageOptions;

import b.b.h.b.a_2;

import black.orange.emoji.background.changer.corner.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * CircleStickerGridAdapter for list of circle stickers
 * */
public class CircleStickerGridAdapter extends BaseAdapter {

    public Context context;
    /**
     * Read without a null check by getCount and getView, so it must be set; its entries are file
     * names inside folder.
     */
    public List<String> items;
    public String folder;
    public LayoutInflater inflater;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions = ImageOptions.argb4444Options;
    /**
     * Defaults to 0, so position 0 is marked until the owner sets another index and the grid
     * rebinds.
     */
    public int selectedIndex;

    public CircleStickerGridAdapter(Context context, List<String> items, String folder, int height) {
        this.context = context;
        this.items = items;
        this.folder = folder;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoader = ImageLoader.getInstance();
        context.getResources().getStringArray(R.array.stickerText);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null, and getItemId returns 0, so callers work with items and positions instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class CircleStickerGridViewHolder {
        CircleImageView image;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CircleStickerGridViewHolder holder;
        if (convertView == null) {
            holder = new CircleStickerGridViewHolder();
            convertView = inflater.inflate(R.layout.item_stickers_editor, null);
            holder.image = (CircleImageView) convertView.findViewById(R.id.iv_back_item);
            convertView.setTag(holder);
        } else {
            holder = (CircleStickerGridViewHolder) convertView.getTag();
        }

        imageLoader.displayImage("assets://" + folder + "/" + items.get(position), holder.image, displayOptions);
        holder.image.setTag(items.get(position));

        // Setting the transparent colour in the else branch matters because convertView may come
        // from a previously selected row.
        if (selectedIndex == position) {
            holder.image.setBorderColor(a_2.a(context, R.color.colorAccent));
        } else {
            holder.image.setBorderColor(a_2.a(context, android.R.color.transparent));
        }
        return convertView;
    }
}
