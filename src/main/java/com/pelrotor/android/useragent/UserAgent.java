/*
 * Reads the WebView user agent string once and caches it in a static field shared by all callers.
 * fetchUserAgent posts the read to the main thread, blocks on a one-slot queue until the result
 * arrives, and returns the cached value on later calls. A failed read yields the text "undefined",
 * which is cached like any other result.
 */
package com.pelrotor.android.useragent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.concurrent.ArrayBlockingQueue;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgent {
    public UserAgent() {
    }

    public static final String getUserAgent() {
        return userAgent;
    }

    public static final void setUserAgent(String userAgent) {
        UserAgent.userAgent = userAgent;
    }

    public static final String getTAG() {
        return TAG;
    }

    /**
     * Null until the first fetch or a setUserAgent call; once it is non-null, fetchUserAgent
     * returns it without creating a WebView.
     */
    public static String userAgent;
    public static final UserAgent.Companion COMPANION = new UserAgent.Companion();
    public static final String TAG = Companion.class.getSimpleName();


    public static final class Companion {

        // Blocks until the main thread has read the WebView user agent; the result is cached.
        public static String fetchUserAgent(final Context context) {
            try {
                // A null context fails here with a Kotlin null-check exception before any other
                // work.
                Intrinsics.checkParameterIsNotNull(context, "context");
                if (userAgent != null) {
                    return userAgent;
                } else {
                    // The WebView must be built on the main looper, so the read is posted there
                    // and handed back through this queue, which holds it until take below.
                    final ArrayBlockingQueue<String> queue = new ArrayBlockingQueue<>(1);
                    (new Handler(Looper.getMainLooper())).post(new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                WebView webView = new WebView(context);
                                WebSettings settings = webView.getSettings();
                                Intrinsics.checkExpressionValueIsNotNull(settings, "WebView(context).settings");
                                String ua = settings.getUserAgentString();
                                // The WebView is destroyed right after its settings are read,
                                // since it is needed only for this string.
                                webView.destroy();

                                queue.offer(ua);
                            } catch (Exception e) {
                                Log.e(UserAgent.TAG, String.valueOf(e.getMessage()));
                                queue.offer("undefined");
                            }

                        }
                    });
                    // take blocks the caller until the posted task offers a value, so this must
                    // not run on the main thread, where the posted task could never start.
                    userAgent = queue.take();
                    return userAgent;
                }
            } catch (Throwable thrown) {
                // Checked exceptions, such as InterruptedException from take, pass through
                // sneakyThrow unwrapped.
                throw sneakyThrow(thrown);
            }
        }

        public Companion() {
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
