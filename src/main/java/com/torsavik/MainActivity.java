/*
 * Shows the loaded pokedex in a vertical list and opens the CP calculator from the toolbar menu.
 * The list reads its entries from the shared UserPreferences singleton, so that data must be
 * filled before this activity is created. A tapped entry comes back through onPokemonClicked,
 * which starts the detail screen for it.
 */
package com.torsavik;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.torsavik.data.Adapter.PokedexRvAdapter;
import com.torsavik.data.user.UserPreferences;
import com.torsavik.domain.Activity.PokedexDetailActivity;
import com.torsavik.domain.fragment.CalculatorFragment;
import com.torsavik.model.PKTpokemon;

/**
 * MainActivity
 * <p></p>
 * purpose   :  the home of the app, opened by {@link SplashScreenActivity} once the data are loaded:
 * the pokedex list, and the CP calculator from the toolbar
 */
public class MainActivity extends AppCompatActivity implements PokedexRvAdapter.PokedexClickedCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This activity is passed twice: as the context and as the click callback that receives
        // the tapped PKTpokemon. If pkTpokemonList is null, this line throws.
        recyclerView.setAdapter(new PokedexRvAdapter(this, UserPreferences.getInstance().pkTpokemonList.getPKTpokemonArrayList(), this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            // The calculator covers the list; back returns to it.
            case R.id.action_calculator:
                // Each selection commits a new transaction with its own back-stack entry, so
                // choosing the calculator twice needs two presses of back.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, new CalculatorFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            default:
                // Any other item, such as home, gets AppCompatActivity's default handling and its
                // result.
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onPokemonClicked(PKTpokemon pktPokemon) {
        // The intent built by newIntent carries the tapped entry to the detail screen.
        startActivity(PokedexDetailActivity.newIntent(this, pktPokemon));
    }
}
