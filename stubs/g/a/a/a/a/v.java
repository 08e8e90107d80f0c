// Stand-in for GPUImage's GPUImageFilterGroup (obfuscated g.a.a.a.a.v): applies its filters in
// order on the CPU; k lists them with nested groups flattened.
package g.a.a.a.a;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class v extends u {
    public final List<u> k = new ArrayList<>();

    public v(List<u> filters) {
        if (filters != null) {
            for (u filter : filters) a(filter);
        }
    }

    public void a(u filter) {
        if (filter instanceof v) {
            k.addAll(((v) filter).k);
        } else {
            k.add(filter);
        }
    }

    @Override
    public Bitmap filter(Bitmap source) {
        Bitmap result = source;
        for (u filter : k) result = filter.filter(result);
        return result;
    }
}
