/*
 * A Runnable whose run does nothing; its LoadAssetsTask argument is ignored.
 */
package app.editor.listeners;

import black.orange.emoji.background.changer.corner.Photo_EditActivity;

public class EmptyRunnable implements Runnable {
    @Override
    public void run() {
    }

    public EmptyRunnable(Photo_EditActivity.LoadAssetsTask loadAssetsTask) {
    }
}
