/*
 * Checks the pokedex list and the detail screen. Each test starts from the main screen opened
 * offline with the bundled data. A detail screen is built from an entry found by name in
 * UserPreferences, from a hand-made PKTpokemon, or from an intent with no extras. assertCard
 * checks that a type or weakness card is visible, has the right label, and has that type's colour.
 */
package com.torsavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torsavik.data.Adapter.PokedexViewHolder;
import com.torsavik.data.user.UserPreferences;
import com.torsavik.domain.Activity.PokedexDetailActivity;
import com.torsavik.model.PKTpokemon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PokedexTest {

    private MainActivity main;

    @Before
    public void start() throws Exception {
        main = AppHost.startOffline();
    }

    @Test
    public void theListShowsEveryPokemonAndACardOpensItsDetail() {
        List<RecyclerView.ViewHolder> cards = AppHost.bind((RecyclerView) main.findViewById(R.id.recyclerView));

        // Thirteen cards, one per bundled entry, the same count the splash test loads.
        assertEquals(13, cards.size());
        // The fourth card, index 3, since the list keeps the data's number order.
        PokedexViewHolder charmander = (PokedexViewHolder) cards.get(3);
        assertEquals("Charmander", charmander.pktName.getText().toString());
        assertEquals("#004", charmander.pktNumber.getText().toString());
        // The name label's background must be a ColorDrawable in the first type's colour, or this
        // cast fails.
        assertEquals(color(R.color.pkt_type_fire), ((ColorDrawable) charmander.pktName.getBackground()).getColor());

        // The card's click reaches MainActivity.onPokemonClicked. getNextStartedActivity returns
        // the intent it started without running it.
        charmander.pktContainer.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(PokedexDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Building the detail from that intent and getting the entry's name as title shows the
        // intent carries the entry.
        assertEquals("Charmander", Robolectric.buildActivity(PokedexDetailActivity.class, detail).setup().get().getTitle());
    }

    @Test
    public void twoTypesAndFourWeaknessesShowSixCardsAndUpGoesBack() {
        Activity detail = showDetail("Bulbasaur");

        assertEquals("Bulbasaur", detail.getTitle());
        assertText(detail, R.id.pktName, "Bulbasaur");
        // On the detail screen the number has no '#', unlike the list's "#004".
        assertText(detail, R.id.pktNumber, "001");
        assertText(detail, R.id.pktWeigh, "Weight: 6.9 kg");
        assertText(detail, R.id.pktHeight, "Height: 0.71 m");
        assertCard(detail, R.id.CardpktType1, R.id.pktType1, "Grass", R.color.pkt_type_grass);
        assertCard(detail, R.id.CardpktType2, R.id.pktType2, "Poison", R.color.pkt_type_poison);
        assertCard(detail, R.id.CardpktWeak1, R.id.pktWeak1, "Fire", R.color.pkt_type_fire);
        assertCard(detail, R.id.CardpktWeak2, R.id.pktWeak2, "Ice", R.color.pkt_type_ice);
        assertCard(detail, R.id.CardpktWeak3, R.id.pktWeak3, "Flying", R.color.pkt_type_flying);
        assertCard(detail, R.id.CardpktWeak4, R.id.pktWeak4, "Psychic", R.color.pkt_type_psychic);

        // Up, android.R.id.home, must finish the detail screen.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void oneTypeAndOneWeaknessShowTwoCards() {
        Activity detail = showDetail("Eevee");

        assertCard(detail, R.id.CardpktType1, R.id.pktType1, "Normal", R.color.pkt_type_normal);
        assertCard(detail, R.id.CardpktWeak1, R.id.pktWeak1, "Fighting", R.color.pkt_type_fighting);
        // Unused type and weakness slots must be GONE, so they take no space.
        for (int gone : new int[]{R.id.CardpktType2, R.id.CardpktWeak2, R.id.CardpktWeak3, R.id.CardpktWeak4}) {
            assertEquals(View.GONE, detail.findViewById(gone).getVisibility());
        }
    }

    @Test
    public void fiveWeaknessesShowTheFirstFour() {
        // A hand-built entry with only a number, a first type and weaknesses, so the detail must
        // build with the other fields unset.
        PKTpokemon pokemon = new PKTpokemon();
        pokemon.setNumber("001");
        pokemon.setType_1(new ArrayList<>(Arrays.asList("Grass")));
        pokemon.setWeaknesses(new ArrayList<>(Arrays.asList("Fire", "Ice", "Flying", "Psychic", "Bug")));
        Activity detail = Robolectric.buildActivity(PokedexDetailActivity.class, PokedexDetailActivity.newIntent(main, pokemon)).setup().get();

        assertCard(detail, R.id.CardpktWeak1, R.id.pktWeak1, "Fire", R.color.pkt_type_fire);
        // There are only four weakness cards, so the fifth weakness, Bug, is not shown.
        assertCard(detail, R.id.CardpktWeak4, R.id.pktWeak4, "Psychic", R.color.pkt_type_psychic);
    }

    @Test
    public void withoutAPokemonTheDetailSaysSoAndCloses() {
        // Built with no intent, so the detail has no entry to show.
        Activity detail = Robolectric.buildActivity(PokedexDetailActivity.class).setup().get();

        assertEquals("Unable to display this pokémon", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    private Activity showDetail(String name) {
        // Finds the entry by exact name match and builds its detail. A name not in the data ends
        // in the AssertionError below.
        for (PKTpokemon pokemon : UserPreferences.getInstance().pkTpokemonList.getPKTpokemonArrayList()) {
            if (pokemon.getName().equals(name)) {
                return Robolectric.buildActivity(PokedexDetailActivity.class, PokedexDetailActivity.newIntent(main, pokemon)).setup().get();
            }
        }
        throw new AssertionError(name + " is not in the data");
    }

    private int color(int id) {
        // Resolves a colour resource to the ARGB int that ColorDrawable.getColor is compared
        // against.
        return main.getResources().getColor(id);
    }

    private void assertText(Activity activity, int id, String text) {
        assertEquals(text, ((TextView) activity.findViewById(id)).getText().toString());
    }

    private void assertCard(Activity activity, int card, int label, String type, int typeColor) {
        assertEquals(View.VISIBLE, activity.findViewById(card).getVisibility());
        assertText(activity, label, type);
        // The card's background must be a ColorDrawable, or this cast fails.
        assertEquals(color(typeColor), ((ColorDrawable) activity.findViewById(card).getBackground()).getColor());
    }
}
