/*
 * Robolectric tests of the filter model. One test drives FilterConfigLoader over a shipped asset
 * and its curve and array parsers. The other checks BeautyFilter smoothing, edge keeping and
 * brightening on a synthetic bitmap.
 */
package app.editor.model.filter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FilterModelTest {
    @Test
    public void theLoaderReadsShippedConfigsParsesCurvesAndFailsOnMissingOnes() throws Exception {
        // The asset path given to the constructor is read back through the loader's path field.
        FilterConfigLoader loader = new FilterConfigLoader(RuntimeEnvironment.getApplication(), "config/4_beauty.json");
        JSONObject config = new JSONObject(loader.readAsset(loader.path));
        assertEquals(0.6, config.getJSONObject("BeautyFilter").getDouble("beautyLevel"), 1e-9);
        // Points are x,y pairs separated by semicolons, with spaces around tokens allowed, so the
        // middle point must come out as (0.5, 0.6).
        PointF[] curve = loader.toCurvePoints(" 0,0; 0.5,0.6 ;1,1");
        assertEquals(3, curve.length);
        assertEquals(0.6f, curve[1].y, 1e-6f);
        assertEquals(2, loader.toFloatArray(new org.json.JSONArray("[1.5, -2]")).length);
        assertThrows(IOException.class, () -> loader.readAsset("config/missing.json"));
    }

    @Test
    public void beautySmoothsSmallDifferencesKeepsEdgesAndBrightens() {
        Bitmap picture = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        // The left half is a checkerboard whose red alternates between 100 and 120, from
        // (x+y)%2*20. The right half is a flat 250, which gives a sharp edge between x=39 and
        // x=40.
        for (int x = 0; x < 80; x++)
            for (int y = 0; y < 80; y++)
                picture.setPixel(x, y, x < 40 ? Color.rgb(100 + (x + y) % 2 * 20, 100, 100) : Color.rgb(250, 250, 250));
        BeautyFilter beauty = new BeautyFilter();
        beauty.setBeautyLevel(1f);
        Bitmap smooth = beauty.filter(picture);
        // Before filtering, (10,10) has red 120 and (10,11) has red 100, a gap of 20 that
        // smoothing must bring under 10.
        int speckle = Math.abs(Color.red(smooth.getPixel(10, 11)) - Color.red(smooth.getPixel(10, 10)));
        assertTrue("speckle " + speckle, speckle < 10);
        // The columns on either side of the edge must stay near their own values (within 12 and
        // within 1), so the smoothing does not blend across the edge.
        assertEquals(Color.red(picture.getPixel(39, 20)), Color.red(smooth.getPixel(39, 20)), 12);
        assertEquals(250, Color.red(smooth.getPixel(40, 20)), 1);
        beauty.setBeautyLevel(0f);
        beauty.setBrightLevel(0.5f);
        // With smoothing off and brightness at 0.5, green 100 at (10,10) must become exactly 132.
        assertEquals(132, Color.green(beauty.filter(picture).getPixel(10, 10)));
    }
}
