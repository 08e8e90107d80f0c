/*
 * Its a() method opens Share_Activity with the absolute path of the activity's savedFile in the
 * "picture_path" extra; a(int) and d() do nothing.
 */
package app.editor.listeners;

import android.content.Intent;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;
import black.orange.emoji.background.changer.corner.Share_Activity;

public class ShareListener extends e.f.b.a.a.b_2 {
    public final Photo_EditActivity activity;

    public ShareListener(Photo_EditActivity photo_EditActivity) {
        this.activity = photo_EditActivity;
    }

    @Override
    public void a() {
        Intent intent = new Intent(activity.getApplicationContext(), Share_Activity.class);
        // savedFile must be set before a() runs, or getAbsolutePath throws a NullPointerException.
        intent.putExtra("picture_path", activity.savedFile.getAbsolutePath());
        activity.startActivity(intent);
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void d() {
    }
}
