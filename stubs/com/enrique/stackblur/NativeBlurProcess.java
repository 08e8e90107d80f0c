// Stand-in for StackBlur's NativeBlurProcess, whose blur runs in native code: here each task blurs
// its band of the picture in Java, with a box blur of the given radius; round 1 blurs the band's
// rows, round 2 its columns, in place.
package com.enrique.stackblur;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NativeBlurProcess {
    /** Number of worker threads. */
    public static final int a = Runtime.getRuntime().availableProcessors();
    /** The workers. */
    public static final ExecutorService b = Executors.newFixedThreadPool(a, runnable -> {
        Thread thread = new Thread(runnable, "blur");
        thread.setDaemon(true);
        return thread;
    });

    public static class a_2 implements Callable<Void> {
        private final Bitmap bitmap;
        private final int radius, cores, index, round;

        public a_2(Bitmap bitmap, int radius, int cores, int index, int round) {
            this.bitmap = bitmap;
            this.radius = radius;
            this.cores = cores;
            this.index = index;
            this.round = round;
        }

        @Override
        public Void call() {
            if (radius < 1) return null;
            boolean rows = round == 1;
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            int lines = rows ? height : width;
            int first = lines * index / cores, last = lines * (index + 1) / cores;
            if (first >= last) return null;
            int bandWidth = rows ? width : last - first, bandHeight = rows ? last - first : height;
            int x = rows ? 0 : first, y = rows ? first : 0;
            int[] pixels = new int[bandWidth * bandHeight];
            bitmap.getPixels(pixels, 0, bandWidth, x, y, bandWidth, bandHeight);
            int length = rows ? bandWidth : bandHeight;
            int[] line = new int[length];
            for (int l = 0; l < (rows ? bandHeight : bandWidth); l++) {
                g.a.a.a.a.u.blurLine(pixels, rows ? l * bandWidth : l, rows ? 1 : bandWidth, length, radius, line);
            }
            bitmap.setPixels(pixels, 0, bandWidth, x, y, bandWidth, bandHeight);
            return null;
        }
    }
}
