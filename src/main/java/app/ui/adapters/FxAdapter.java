/*
 * List adapter for effect thumbnails from an assets subfolder, with a badge on the selected entry.
 * items, folder and selectedIndex are set by the owner after construction; getView reuses rows via
 * a holder tag, loads each thumbnail with Universal Image Loader and sets or clears the badge. It
 * shows one entry fewer than items holds.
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
 * FxAdapter for a list of Fx
 * */
public class FxAdapter extends BaseAdapter {

    public int selectedIndex;
    public Context context;
    public List<String> items; //image list
    public String folder; // assets sub folder of the images
    public LayoutInflater inflater;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions = ImageOptions.argb4444Options;

    /**
     * items and folder stay null here and must be assigned before the list first asks for its
     * count.
     */
    public FxAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // With 10 names the count is 9, so positions 0 to 8 are bound and the last name in items
        // is never shown.
        return this.items.size()-1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class FxViewHolder {
        ImageView image, selectBadge;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FxViewHolder holder;
        if (convertView == null) {
            holder = new FxViewHolder();
            convertView = inflater.inflate(R.layout.item_fx_editor, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_back_item);
            holder.selectBadge = (ImageView) convertView.findViewById(R.id.iv_back_select);
            convertView.setTag(holder);
        } else {
            holder = (FxViewHolder) convertView.getTag();
        }
        imageLoader.displayImage("assets://" + folder + "/" + items.get(position), holder.image, displayOptions);
        holder.image.setTag(items.get(position));

        // Both branches write the badge so a reused row does not keep a stale one.
        if (selectedIndex == position) {
            holder.selectBadge.setImageDrawable(a_2.c(context, R.drawable.bg_fx_live));
        } else {
            holder.selectBadge.setImageDrawable(null);
        }
        return convertView;
    }
}
