/*
 * Builds a screen that shows the picture at the "picture_path" extra. Share sends that file
 * through a chooser as a file URI. Delete is shown only when the caller sets "isdelete", and it
 * asks for confirmation first. Home goes through interstitialAd when a() is true. Otherwise it
 * calls a ShareAdListener directly, the same listener class attached to interstitialAd.
 */
package black.orange.emoji.background.changer.corner;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import app.editor.listeners.CancelDialogListener;
import app.editor.listeners.DeleteFileClickListener;
import app.editor.listeners.ShareAdListener;
import b.b.i.a.m;
import e.f.b.a.a.h_2;

/**
 * Shows a saved picture with share, delete (for saved creations) and home.
 */
public class Share_Activity extends m {
    public String picturePath;
    private h_2 interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        picturePath = getIntent().getStringExtra("picture_path");
        ((ImageView) findViewById(R.id.iv_share_picture)).setImageBitmap(BitmapFactory.decodeFile(picturePath));
        interstitialAd = new h_2(this);
        interstitialAd.a(getString(R.string.Intrestial));
        interstitialAd.a(new ShareAdListener(this));
        interstitialAd.a.a(new e.f.b.a.a.d_2.a_2().a().a);
        findViewById(R.id.btn_share).setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(picturePath))), getString(R.string.share))));
        View delete = findViewById(R.id.btn_delete);
        // The flag defaults to false, so callers must set it to show delete.
        delete.setVisibility(getIntent().getBooleanExtra("isdelete", false) ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> new AlertDialog.Builder(this).setMessage(R.string.delete_question)
                .setPositiveButton(R.string.yes, new DeleteFileClickListener(this))
                .setNegativeButton(R.string.no, new CancelDialogListener(this)).show());
        findViewById(R.id.btn_home).setOnClickListener(v -> {
            if (interstitialAd.a())
                interstitialAd.a.c();
            else
                new ShareAdListener(this).a();
        });
    }
}
