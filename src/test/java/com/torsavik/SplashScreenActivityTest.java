/*
 * Checks the splash screen's three outcomes. Offline, it loads the bundled data into
 * UserPreferences and opens MainActivity. Online, it takes the multiplier table a local HTTP
 * server returns and opens MainActivity. When the server answers with an error, it stays put.
 * AppHost.serve routes the JVM's HTTP through system proxy properties. stopServer stops the server
 * and clears those properties after each test, so a later test is not sent to a stopped port.
 */
package com.torsavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.torsavik.data.user.UserPreferences;
import com.torsavik.model.MaxCp;
import com.torsavik.model.PKTmaxMultiplier;
import com.torsavik.model.PKTpokemonList;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import statsdata.StatsDataServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StatsDataServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void offlineLoadsTheBundledDataThenOpensMainActivity() throws Exception {
        UserPreferences data = UserPreferences.getInstance();
        // Replaces the three shared holders with empty ones, so the values checked below can only
        // come from this launch.
        data.pkTpokemonList = new PKTpokemonList();
        data.pkTmaxMultiplier = new PKTmaxMultiplier();
        data.maxCp = new MaxCp();

        SplashScreenActivity splash = AppHost.launch(false);

        Intent main = AppHost.awaitStartedActivity(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking keeps other flags from mattering, and both flags must be set so the splash
        // screen leaves the task.
        assertEquals(flags, main.getFlags() & flags);
        // The splash screen must have finished itself after starting the main screen.
        assertTrue(splash.isFinishing());
        assertEquals(13, data.pkTpokemonList.getPKTpokemonArrayList().size());
        assertEquals(Arrays.asList(1.54f, 1.7f), data.pkTmaxMultiplier.getMultipliers().get("Bulbasaur"));
        // These bundled values feed the calculator test: 1.54 and 1.7 turn CP 100 into 154 - 170,
        // and 1071 is Bulbasaur's max CP.
        assertEquals(1071, data.maxCp.getMaxCP().get("Bulbasaur").intValue());
    }

    @Test
    public void onlineTakesTheServedMultipliersThenOpensMainActivity() throws Exception {
        Path table = folder.newFile().toPath();
        // A table with one entry and version 2, so both the version and the multipliers can be
        // told apart from the bundled ones.
        Files.write(table, "{\"multipliers\": {\"Bulbasaur\": [3.5, 4.25]}, \"version\": 2}".getBytes(StandardCharsets.UTF_8));
        server = AppHost.serve(table);

        Intent main = AppHost.awaitStartedActivity(AppHost.launch(true));

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The launch must make exactly one request to the server.
        assertEquals(1, server.requests.get());
        PKTmaxMultiplier multipliers = UserPreferences.getInstance().pkTmaxMultiplier;
        assertEquals(2, multipliers.getVersion());
        assertEquals(Arrays.asList(3.5f, 4.25f), multipliers.getMultipliers().get("Bulbasaur"));
    }

    @Test
    public void aServerErrorKeepsTheSplashScreen() throws Exception {
        // The file is never created, so every request gets a 500.
        server = AppHost.serve(folder.getRoot().toPath().resolve("missing"));

        SplashScreenActivity splash = AppHost.launch(true);

        // awaitStartedActivity gives up after 100 rounds of 50 ms, about 5 s, and returns null.
        assertNull(AppHost.awaitStartedActivity(splash));
        assertEquals(1, server.requests.get());
        assertFalse(splash.isFinishing());
    }
}
