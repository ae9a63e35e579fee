package com.torsavik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import statsdata.StatsDataServer;

/**
 * The host's part, for the start command and the tests: starts the app's activities as the system
 * would, and points the app's HTTP requests at the stats-data stand-in.
 */
final class AppHost {

    /** Starts the launcher activity as the launcher's intent does, with the network on or off. */
    static SplashScreenActivity launch(boolean online) {
        if (!online) {
            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(null);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        return Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
    }

    /** The app on its main screen, started offline, with the bundled data. */
    static MainActivity startOffline() throws InterruptedException {
        Intent main = awaitStartedActivity(launch(false));
        if (main == null) {
            throw new AssertionError("the splash screen started no main screen");
        }
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Starts the stats-data stand-in on a free port and sends the JVM's HTTP requests to it. */
    static StatsDataServer serve(Path table) throws IOException {
        StatsDataServer server = new StatsDataServer(0, table);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    /** Runs the main looper until the activity starts another one, for 5 s at most. */
    static Intent awaitStartedActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Every row of the list, bound by its adapter. */
    @SuppressWarnings("unchecked")
    static List<RecyclerView.ViewHolder> bind(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            rows.add(row);
        }
        return rows;
    }
}
