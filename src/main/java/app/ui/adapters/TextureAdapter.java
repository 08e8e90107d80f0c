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
 * TextureAdapter for a list of Textures,
 * Similar to {@link FxAdapter}
 * */
public class TextureAdapter extends BaseAdapter {

    /**
     * Explicitly 0, so the first texture carries the badge until another index is set and rows are
     * rebound.
     */
    public int selectedIndex = 0;
    public Context context;
    /**
     * Names of files inside folder; must be non-null before getCount is called, as it is read
     * without a check.
     */
    public List<String> items; //image list
    public String folder; // assets sub folder of the images
    public LayoutInflater inflater;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions = ImageOptions.argb4444Options;

    public TextureAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // The full list size, so every texture name gets a row, unlike FxAdapter's count.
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

    static class TextureViewHolder {
        ImageView image, selectBadge;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextureViewHolder holder;
        if (convertView == null) {
            holder = new TextureViewHolder();
            convertView = inflater.inflate(R.layout.item_texture_editor, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_back_item);
            holder.selectBadge = (ImageView) convertView.findViewById(R.id.iv_back_select);
            convertView.setTag(holder);
        } else {
            holder = (TextureViewHolder) convertView.getTag();
        }
        imageLoader.displayImage("assets://" + folder + "/" + items.get(position), holder.image, displayOptions);
        holder.image.setTag(items.get(position));

        if (selectedIndex == position) {
            // Both outcomes set the badge view, so a reused row never shows a badge left from an
            // earlier position.
            holder.selectBadge.setImageDrawable(a_2.c(context, R.drawable.bg_fx_live));
        } else {
            holder.selectBadge.setImageDrawable(null);
        }
        return convertView;
    }
}
