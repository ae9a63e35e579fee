/*
 * Checks the CP calculator on the main screen, started offline with the bundled data.
 * openTheCalculator opens the calculator before each test. The pick and evolve helpers then drive
 * its view and return the picker items and the result rows as plain strings.
 */
package com.torsavik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.torsavik.data.Adapter.CalculatorViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalculatorFragmentTest {

    private View calculator;

    @Before
    public void openTheCalculator() throws Exception {
        MainActivity main = AppHost.startOffline();
        shadowOf(main).clickMenuItem(R.id.action_calculator);
        // commit() is asynchronous. Without this idle, the fragment is not yet in the container,
        // findFragmentById returns null, and getView throws.
        shadowOf(Looper.getMainLooper()).idle();
        calculator = main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    @Test
    public void aChainCompoundsItsEstimates() {
        List<String> picker = pick("#001 Bulbasaur");

        // The picker lists seven of the thirteen bundled entries, in number order. Venusaur #003
        // appears only as an evolution row. Each row string is name, number, title, CP or range,
        // then max CP.
        assertEquals(Arrays.asList("#001 Bulbasaur", "#002 Ivysaur", "#004 Charmander", "#005 Charmeleon",
                "#007 Squirtle", "#008 Wartortle", "#133 Eevee"), picker);
        // The estimates compound along the chain. With Bulbasaur's multipliers 1.54 and 1.7, CP
        // 100 gives 154 - 170 for Ivysaur. Venusaur's 242 - 272 is then worked from those bounds,
        // not from 100.
        assertEquals(Arrays.asList(
                "Bulbasaur #001 CURRENT CP 100 1071",
                "Ivysaur #002 ESTIMATE CP 154 - 170 1632",
                "Venusaur #003 ESTIMATE CP 242 - 272 2580"), evolve("100"));
    }

    @Test
    public void eachOfEeveesEvolutionsTakesEeveesMultipliers() {
        pick("#133 Eevee");

        // All three evolutions show the same 303 - 396 range from CP 150, while each keeps its own
        // max CP.
        assertEquals(Arrays.asList(
                "Eevee #133 CURRENT CP 150 1077",
                "Vaporeon #134 ESTIMATE CP 303 - 396 2816",
                "Jolteon #135 ESTIMATE CP 303 - 396 2140",
                "Flareon #136 ESTIMATE CP 303 - 396 2643"), evolve("150"));
    }

    @Test
    public void withoutACpEvolveShowsNothing() {
        pick("#004 Charmander");

        // An empty CP produces no rows, not even the current one.
        assertEquals(Collections.emptyList(), evolve(""));
    }

    /** Opens the picker, picks the item and returns all the picker's items */
    private List<String> pick(String item) {
        // Clicking the picker input opens an AlertDialog, which ShadowDialog.getLatestDialog
        // returns.
        calculator.findViewById(R.id.pktPickerInput).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            labels.add(items.getItemAtPosition(i).toString());
        }
        // Selects the item by its position in the dialog's list, as a tap would.
        items.performItemClick(null, labels.indexOf(item), 0);
        return labels;
    }

    /** Enters the CP, presses Evolve and returns the rows of the result list */
    private List<String> evolve(String cp) {
        ((EditText) calculator.findViewById(R.id.pktCpInput)).setText(cp);
        calculator.findViewById(R.id.pktEvolve).performClick();
        List<String> rows = new ArrayList<>();
        // The rows come from AppHost.bind, which creates and binds one holder per adapter
        // position, so they are read without any layout pass.
        for (RecyclerView.ViewHolder holder : AppHost.bind((RecyclerView) calculator.findViewById(R.id.recyclerView))) {
            CalculatorViewHolder row = (CalculatorViewHolder) holder;
            rows.add(row.pktName.getText() + " " + row.pktNumber.getText() + " " + row.cp_title.getText() + " "
                    + row.pkt_estimated_count.getText() + " " + row.pkt_max_cp.getText());
        }
        return rows;
    }
}
