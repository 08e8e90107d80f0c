package app.editor.model.filter;

import android.content.Context;
import android.graphics.PointF;

import g.a.a.a.a.u;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Reads one filter config from assets; the editor turns its JSON into the filters collected in
 * filters.
 */
public class FilterConfigLoader {
    public final Context context;
    /**
     * The config's path under assets.
     */
    public final String path;
    /**
     * Starts empty; nothing in this class adds to it.
     */
    public final List<u> filters = new ArrayList<>();

    public FilterConfigLoader(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    /**
     * The whole asset as UTF-8 text.
     */
    public String readAsset(String assetPath) throws IOException {
        // try-with-resources closes the stream even if a read throws. A missing asset surfaces as
        // IOException.
        try (InputStream in = context.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4 KB chunks until read returns -1 at the end of the stream.
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
    }

    public float[] toFloatArray(JSONArray array) throws JSONException {
        float[] values = new float[array.length()];
        for (int i = 0; i < values.length; i++) {
            // getDouble throws JSONException for an entry that is neither a number nor a numeric
            // string.
            values[i] = (float) array.getDouble(i);
        }
        return values;
    }

    /**
     * Tone curve points written as "x,y" pairs separated by ";", each from 0 to 1, e.g.
     * "0,0;0.5,0.6;1,1".
     */
    public PointF[] toCurvePoints(String points) {
        // A trailing ";" adds no pair, because split drops trailing empty strings. An empty string
        // still gives one pair, and parsing it throws NumberFormatException.
        String[] pairs = points.trim().split(";");
        PointF[] curve = new PointF[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            String[] xy = pairs[i].split(",");
            // A pair with no comma throws ArrayIndexOutOfBoundsException. Any values after the
            // second are ignored.
            curve[i] = new PointF(Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim()));
        }
        return curve;
    }
}
