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
 * CircleStickerAdapter for list of circle stickers
 * */
public class CircleStickerAdapter extends BaseAdapter {

    public Context context;
    /**
     * Must be non-null; getCount and getView read it with no check.
     */
    public List<String> items;
    public String folder;
    public LayoutInflater inflater;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions = ImageOptions.argb4444Options;
    /**
     * Starts at 0, so the first sticker is ringed until the owner changes it and rows are rebound,
     * for example after notifyDataSetChanged.
     */
    public int selectedIndex;

    public CircleStickerAdapter(Context context, List<String> items, String folder, int height) {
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
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class CircleStickerViewHolder {
        CircleImageView image;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CircleStickerViewHolder holder;
        if (convertView == null) {
            holder = new CircleStickerViewHolder();
            convertView = inflater.inflate(R.layout.item_stickers_editor, null);
            holder.image = (CircleImageView) convertView.findViewById(R.id.iv_back_item);
            convertView.setTag(holder);
        } else {
            holder = (CircleStickerViewHolder) convertView.getTag();
        }

        imageLoader.displayImage("assets://" + folder + "/" + items.get(position), holder.image, displayOptions);
        // The file name rides on the image view as its tag, so it can be read back from the view.
        holder.image.setTag(items.get(position));

        // Both branches set a colour so a recycled row never keeps the ring of the sticker it
        // showed before.
        if (selectedIndex == position) {
            holder.image.setBorderColor(a_2.a(context, R.color.colorAccent));
        } else {
            holder.image.setBorderColor(a_2.a(context, android.R.color.transparent));
        }

        return convertView;
    }
}
