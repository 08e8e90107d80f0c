/*
 * Builds the exit screen. It wires the policy button and an exit button that asks for
 * confirmation. It also fills a list of other apps from the assets file moreapps.json. The file is
 * parsed on a worker thread. The result is stored in moreAppsList, and an ExitHandler is then
 * signalled, which runs after that assignment. displayAppList binds a list of AppItem rows through
 * ExitAdapter, whose rows each get a PlayStoreDialogListener for their position.
 */
package black.orange.emoji.background.changer.corner;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.editor.listeners.DialogDismissListener;
import app.editor.listeners.ExitHandler;
import app.editor.listeners.PlayStoreDialogListener;
import app.editor.listeners.PolicyClickListener;
import b.b.i.a.m;

/**
 * Exit screen: more apps read from assets/moreapps.json, the privacy policy and the exit question.
 */
public class ExitActivity extends m {
    /**
     * Replaced as a whole by the worker thread, not filled in place.
     */
    public List<AppItem> moreAppsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.btn_policy).setOnClickListener(new PolicyClickListener(this));
        findViewById(R.id.btn_exit).setOnClickListener(v -> {
            AlertDialog dialog = new AlertDialog.Builder(this).setMessage(R.string.exit_question).create();
            // Yes calls finishAffinity, closing this activity and those below it in the task with
            // the same affinity. No goes to DialogDismissListener.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), (d, which) -> finishAffinity());
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), new DialogDismissListener(this, dialog));
            dialog.show();
        });
        // Created before the thread starts, so the thread can signal it with message 0 when the
        // list is ready.
        final ExitHandler handler = new ExitHandler(this);
        new Thread(() -> {
            List<AppItem> apps = new ArrayList<>();
            // Expects an array of objects that each carry appName and packageName, e.g.
            // [{"appName":"A","packageName":"p.a"}]. The stream is closed when the try ends.
            try (InputStream in = getAssets().open("moreapps.json")) {
                JSONArray array = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject app = array.getJSONObject(i);
                    apps.add(new AppItem(app.getString("appName"), app.getString("packageName")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            moreAppsList = apps;
            // Sent after the assignment, so the receiver sees the new list.
            handler.sendEmptyMessage(0);
        }).start();
    }

    /**
     * Looks up the list view on the given activity and gives it a fresh adapter over the supplied
     * list.
     */
    public static void displayAppList(ExitActivity activity, List<AppItem> apps) {
        ((ListView) activity.findViewById(R.id.lv_more_apps)).setAdapter(new ExitAdapter(activity, apps));
    }

    public static class AppItem {
        public final String appName;
        public final String packageName;

        public AppItem(String appName, String packageName) {
            this.appName = appName;
            this.packageName = packageName;
        }
    }

    public static class ExitAdapter extends BaseAdapter {
        public final ExitActivity activity;
        public final List<AppItem> items;

        public ExitAdapter(ExitActivity activity, List<AppItem> items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused and only its text and listener change; otherwise a one-line
            // platform row is inflated.
            TextView row = convertView == null ? (TextView) activity.getLayoutInflater()
                    .inflate(android.R.layout.simple_list_item_1, parent, false) : (TextView) convertView;
            row.setText(items.get(position).appName);
            // A new listener is set on each bind, so a recycled row acts on its current position,
            // not the one it first showed.
            row.setOnClickListener(new PlayStoreDialogListener(this, position));
            return row;
        }
    }
}
