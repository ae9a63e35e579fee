package com.torsavik;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.torsavik.data.Adapter.PokedexViewHolder;
import com.torsavik.data.user.UserPreferences;
import com.torsavik.model.PKTmaxMultiplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import statsdata.StatsDataServer;

/**
 * The start command (README.md), not a test: runs the app in Robolectric, its host here, online,
 * with the stats-data stand-in serving the multiplier table named by -Dmultipliers, and prints what
 * the main screen lists, or that the app stayed on its splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StatsDataServer server = AppHost.serve(Paths.get(System.getProperty("multipliers")));
        Intent started = AppHost.awaitStartedActivity(AppHost.launch(true));
        server.stop();
        if (started == null) {
            System.out.println("The app stayed on its splash screen: it started no main screen.");
            return;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();

        PKTmaxMultiplier multipliers = UserPreferences.getInstance().pkTmaxMultiplier;
        System.out.println("Multipliers, version " + multipliers.getVersion() + ": " + multipliers.getMultipliers());
        System.out.println(main.getTitle() + ":");
        for (RecyclerView.ViewHolder row : AppHost.bind((RecyclerView) main.findViewById(R.id.recyclerView))) {
            PokedexViewHolder card = (PokedexViewHolder) row;
            System.out.println("  " + card.pktNumber.getText() + " " + card.pktName.getText());
        }
    }
}
