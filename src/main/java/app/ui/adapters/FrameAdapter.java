/*
 * List adapter for frame thumbnails from an assets subfolder that marks the selected frame with a
 * badge image. The owner assigns items, folder and selectedIndex after construction; getView then
 * reuses rows through a holder tag, loads each thumbnail with Universal Image Loader and shows or
 * clears the badge.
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
 * FrameAdapter for a list of Frames
 * */
public class FrameAdapter extends BaseAdapter {

    /**
     * Defaults to 0, so the first frame is badged until changed.
     */
    public int selectedIndex;
    public Context context;
    public List<String> items; //image list
    public String folder; // assets sub folder of the images
    public LayoutInflater inflater;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions = ImageOptions.argb4444Options;

    /**
     * Sets only context, inflater and loader; getCount throws NullPointerException until items is
     * assigned.
     */
    public FrameAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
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

    static class FrameViewHolder {
        ImageView image, selectBadge;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FrameViewHolder holder;
        if (convertView == null) {
            holder = new FrameViewHolder();
            convertView = inflater.inflate(R.layout.item_frame_editor, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_back_item);
            holder.selectBadge = (ImageView) convertView.findViewById(R.id.iv_back_select);
            convertView.setTag(holder);
        } else {
            holder = (FrameViewHolder) convertView.getTag();
        }
        imageLoader.displayImage("assets://" + folder + "/" + items.get(position), holder.image, displayOptions);
        holder.image.setTag(items.get(position));

        if (selectedIndex == position) {
            holder.selectBadge.setImageDrawable(a_2.c(context, R.drawable.bg_fx_live));
        } else {
            // Clearing matters because a recycled row may still hold the badge from the item it
            // last showed.
            holder.selectBadge.setImageDrawable(null);
        }
        return convertView;
    }
}
