/*
 * Shows the files in the app-named folder on external storage as a three-column-sized grid of
 * thumbnails. The newest-sorting path names come first. The static instance and showInterstitialAd
 * give helper classes such as the per-item ShareClickListener access to this screen.
 * loadInterstitialAd sets up interstitialAd with a CreationActivityCallback.
 */
package black.orange.emoji.background.changer.corner;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.editor.listeners.BackPressClickListener;
import app.editor.listeners.CreationActivityCallback;
import app.editor.listeners.ShareClickListener;
import b.b.i.a.m;
import e.f.b.a.a.h_2;

/**
 * Grid of the pictures the editor saved; a tap opens the share screen.
 */
public class MyCreationActivity extends m {
    /**
     * Points at the most recently created instance. It is set before the layout is built.
     */
    public static MyCreationActivity instance;
    private h_2 interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_my_creation);
        findViewById(R.id.btn_creation_back).setOnClickListener(new BackPressClickListener(this));
        List<String> paths = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, which leaves the grid
        // empty. Every entry is listed, whatever its type.
        File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name)).listFiles();
        if (files != null) {
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        // Paths are sorted in descending string order, so for example .../b.jpg comes before
        // .../a.jpg.
        Collections.sort(paths, Collections.reverseOrder());
        ((GridView) findViewById(R.id.gv_creation)).setAdapter(new ImageAdapter(this, paths));
        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        interstitialAd = new h_2(this);
        interstitialAd.a(getString(R.string.Intrestial));
        interstitialAd.a(new CreationActivityCallback(this));
        interstitialAd.a.a(new e.f.b.a.a.d_2.a_2().a().a);
    }

    /**
     * Lets other classes reach the private interstitialAd field; it calls a.c() only when a()
     * returns true.
     */
    public static void showInterstitialAd(MyCreationActivity activity) {
        if (activity.interstitialAd.a())
            activity.interstitialAd.a.c();
    }

    public static class ImageAdapter extends BaseAdapter {
        public final MyCreationActivity activity;
        public final List<String> paths;

        public ImageAdapter(MyCreationActivity activity, List<String> paths) {
            this.activity = activity;
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused, but its image is decoded again on every bind.
            ImageView imageView = convertView == null ? new ImageView(activity) : (ImageView) convertView;
            // Square cells a third of the screen wide, e.g. 360 px on a 1080 px screen.
            int size = activity.getResources().getDisplayMetrics().widthPixels / 3;
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at a quarter of each dimension, a sixteenth of the pixels; a 4000x3000 file
            // gives 1000x750. A file that fails to decode gives null, which leaves the cell blank.
            options.inSampleSize = 4;
            imageView.setImageBitmap(BitmapFactory.decodeFile(paths.get(position), options));
            // Each bind gets a new listener carrying the current position.
            imageView.setOnClickListener(new ShareClickListener(this, position));
            return imageView;
        }
    }
}
