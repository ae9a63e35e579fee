/*
 * Shows the detail screen for one pokémon, which is passed as a Serializable extra in the
 * launching Intent. newIntent stores the pokémon under a private key and onCreate reads it back.
 * If the extra is missing, the activity shows a toast and finishes instead. populate binds the
 * views, fills in the text, and loads the image named after the pokémon's number. It also colours
 * the type and weakness cards by passing each type string to typeColor and resolving the returned
 * resource ID. The second type card and the weakness cards are only made visible here, when their
 * data is present.
 */
package com.torsavik.domain.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torsavik.R;
import com.torsavik.data.utils.Const;
import com.torsavik.model.PKTpokemon;
import com.squareup.picasso.Picasso;

public class PokedexDetailActivity extends AppCompatActivity {

    private TextView pktName;
    private TextView pktNumber;
    private TextView pktHeight;
    private TextView pktWeight;
    private CardView pktType1;
    private CardView pktType2;
    private CardView pktWeak1;
    private CardView pktWeak2;
    private CardView pktWeak3;
    private CardView pktWeak4;
    private ImageView pktImage;
    private PKTpokemon mPokemon;
    /**
     * The key is private, so newIntent is the way to build an Intent that onCreate can read.
     */
    private static final String EXTRA_PKT_KEY = "extra_pokemon_id";
    private TextView tvPktType1;
    private TextView tvPktType2;
    private TextView tvPktWeak1;
    private TextView tvPktWeak2;
    private TextView tvPktWeak3;
    private TextView tvPktWeak4;

    /**
     * onCreate reads the extra back with getSerializableExtra, so the pokémon must be put in as a
     * Serializable object.
     */
    public static Intent newIntent(Context context, PKTpokemon pkTpokemon) {
        Intent intent = new Intent(context, PokedexDetailActivity.class);
        intent.putExtra(EXTRA_PKT_KEY, pkTpokemon);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pokedex_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // This is null when the activity is started without the extra, for example by an Intent
        // that was not built with newIntent.
        mPokemon = (PKTpokemon) getIntent().getSerializableExtra(EXTRA_PKT_KEY);
        if (mPokemon == null) {
            Toast.makeText(this, "Unable to display this pokémon", Toast.LENGTH_SHORT).show();
            // Returning through finish skips populate, which would otherwise dereference the
            // missing pokémon.
            finish();
        } else {
            setTitle(mPokemon.getName());
            populate(mPokemon);
            // getSupportActionBar is non-null here because the toolbar was installed above. The Up
            // arrow is handled in onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            // Up behaves like Back, returning to whatever screen is below on the back stack.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * The lookups assume that every one of these IDs exists in activity_pokedex_detail; a missing
     * ID gives null and a crash at its first use.
     */
    private void populate(PKTpokemon pktpokemon) {
        pktName = findViewById(R.id.pktName);
        pktNumber = findViewById(R.id.pktNumber);
        pktHeight = findViewById(R.id.pktHeight);
        pktWeight = findViewById(R.id.pktWeigh);
        pktImage = findViewById(R.id.pktImage);
        pktType1 = findViewById(R.id.CardpktType1);
        pktType2 = findViewById(R.id.CardpktType2);
        pktWeak1 = findViewById(R.id.CardpktWeak1);
        pktWeak2 = findViewById(R.id.CardpktWeak2);
        pktWeak3 = findViewById(R.id.CardpktWeak3);
        pktWeak4 = findViewById(R.id.CardpktWeak4);
        tvPktType1 = findViewById(R.id.pktType1);
        tvPktType2 = findViewById(R.id.pktType2);
        tvPktWeak1 = findViewById(R.id.pktWeak1);
        tvPktWeak2 = findViewById(R.id.pktWeak2);
        tvPktWeak3 = findViewById(R.id.pktWeak3);
        tvPktWeak4 = findViewById(R.id.pktWeak4);


        pktName.setText(pktpokemon.getName());
        pktNumber.setText(pktpokemon.getNumber());
        pktWeight.setText("Weight: " + pktpokemon.getWeight());
        pktHeight.setText("Height: " + pktpokemon.getHeight());

        // The drawable name is built from the number, for example "pokemon_" + "025" gives
        // "pokemon_025". getIdentifier returns 0 when no such drawable exists, and Picasso rejects
        // a zero resource ID.
        int drawableResourceId = this.getResources().getIdentifier("pokemon_" + pktpokemon.getNumber(), "drawable", this.getPackageName());

        Picasso.with(this).load(drawableResourceId)
                .into(pktImage);
        
        // Only the first entry of type_1 is shown; an empty list throws at get(0).
        String type1 = pktpokemon.getType_1().get(0);
        tvPktType1.setText(type1);
        // typeColor yields a resource ID, which getColor turns into the actual colour value.
        pktType1.setBackgroundColor(getResources().getColor(typeColor(type1)));
        // A null type_2 leaves the second card as the layout defines it. A non-null but empty list
        // throws at get(0).
        if (pktpokemon.getType_2() != null) {
            pktType2.setVisibility(View.VISIBLE);
            String type2 = pktpokemon.getType_2().get(0);
            pktType2.setBackgroundColor(getResources().getColor(typeColor(type2)));
            tvPktType2.setText(pktpokemon.getType_2().get(0));
        }
        // There are four weakness slots, filled in order from index 0. An empty list shows no
        // weakness cards, and a list of more than four shows its first four.
        if (pktpokemon.getWeaknesses() != null) {
            // The branches differ only in how many slots they fill, so changing how a slot is
            // drawn means editing each branch.
            if(pktpokemon.getWeaknesses().size() == 1) {
                pktWeak1.setVisibility(View.VISIBLE);
                String typeWeak1 = pktpokemon.getWeaknesses().get(0);
                pktWeak1.setBackgroundColor(getResources().getColor(typeColor(typeWeak1)));
                tvPktWeak1.setText(pktpokemon.getWeaknesses().get(0));
            } else if (pktpokemon.getWeaknesses().size() == 2) {
                pktWeak1.setVisibility(View.VISIBLE);
                String typeWeak1 = pktpokemon.getWeaknesses().get(0);
                pktWeak1.setBackgroundColor(getResources().getColor(typeColor(typeWeak1)));
                tvPktWeak1.setText(pktpokemon.getWeaknesses().get(0));
                pktWeak2.setVisibility(View.VISIBLE);
                String typeWeak2 = pktpokemon.getWeaknesses().get(1);
                pktWeak2.setBackgroundColor(getResources().getColor(typeColor(typeWeak2)));
                tvPktWeak2.setText(pktpokemon.getWeaknesses().get(1));
            } else if(pktpokemon.getWeaknesses().size() == 3) {
                pktWeak1.setVisibility(View.VISIBLE);
                String typeWeak1 = pktpokemon.getWeaknesses().get(0);
                pktWeak1.setBackgroundColor(getResources().getColor(typeColor(typeWeak1)));
                tvPktWeak1.setText(pktpokemon.getWeaknesses().get(0));
                pktWeak2.setVisibility(View.VISIBLE);
                String typeWeak2 = pktpokemon.getWeaknesses().get(1);
                pktWeak2.setBackgroundColor(getResources().getColor(typeColor(typeWeak2)));
                tvPktWeak2.setText(pktpokemon.getWeaknesses().get(1));
                pktWeak3.setVisibility(View.VISIBLE);
                String typeWeak3 = pktpokemon.getWeaknesses().get(2);
                pktWeak3.setBackgroundColor(getResources().getColor(typeColor(typeWeak3)));
                tvPktWeak3.setText(pktpokemon.getWeaknesses().get(2));
            } else if(pktpokemon.getWeaknesses().size() >= 4) {
                pktWeak1.setVisibility(View.VISIBLE);
                String typeWeak1 = pktpokemon.getWeaknesses().get(0);
                pktWeak1.setBackgroundColor(getResources().getColor(typeColor(typeWeak1)));
                tvPktWeak1.setText(pktpokemon.getWeaknesses().get(0));
                pktWeak2.setVisibility(View.VISIBLE);
                String typeWeak2 = pktpokemon.getWeaknesses().get(1);
                pktWeak2.setBackgroundColor(getResources().getColor(typeColor(typeWeak2)));
                tvPktWeak2.setText(pktpokemon.getWeaknesses().get(1));
                pktWeak3.setVisibility(View.VISIBLE);
                String typeWeak3 = pktpokemon.getWeaknesses().get(2);
                pktWeak3.setBackgroundColor(getResources().getColor(typeColor(typeWeak3)));
                tvPktWeak3.setText(pktpokemon.getWeaknesses().get(2));
                pktWeak4.setVisibility(View.VISIBLE);
                String typeWeak4 = pktpokemon.getWeaknesses().get(3);
                pktWeak4.setBackgroundColor(getResources().getColor(typeColor(typeWeak4)));
                tvPktWeak4.setText(pktpokemon.getWeaknesses().get(3));
            }
        }
    }

    /**
     * The switch has no default branch, so any string that matches no case returns the initial
     * Normal colour. For example, "Water" gives COLOR_WATER, while "water" or an unknown type
     * gives COLOR_NORMAL. A null type throws, because a String switch calls hashCode on it.
     */
    private @Const.typeColor int typeColor(String type) {
        @Const.typeColor int color = Const.COLOR_NORMAL;
        switch (type) {
            case Const.TYPE_BUG :
                color = Const.COLOR_BUG;
                break;
            case Const.TYPE_DRAGON :
                color = Const.COLOR_DRAGON;
                break;
            case Const.TYPE_ELECTRIC :
                color = Const.COLOR_ELECTRIC;
                break;
            case Const.TYPE_FAIRY :
                color = Const.COLOR_FAIRY;
                break;
            case Const.TYPE_FIGHTING :
                color = Const.COLOR_FIGHTING;
                break;
            case Const.TYPE_FIRE :
                color = Const.COLOR_FIRE;
                break;
            case Const.TYPE_FLYING :
                color = Const.COLOR_FLYING;
                break;
            case Const.TYPE_GHOST :
                color = Const.COLOR_GHOST;
                break;
            case Const.TYPE_GRASS :
                color = Const.COLOR_GRASS;
                break;
            case Const.TYPE_GROUND :
                color = Const.COLOR_GROUND;
                break;
            case Const.TYPE_ICE :
                color = Const.COLOR_ICE;
                break;
            case Const.TYPE_NORMAL :
                color = Const.COLOR_NORMAL;
                break;
            case Const.TYPE_POISON :
                color = Const.COLOR_POISON;
                break;
            case Const.TYPE_PSYCHIC :
                color = Const.COLOR_PSYCHIC;
                break;
            case Const.TYPE_ROCK :
                color = Const.COLOR_ROCK;
                break;
            case Const.TYPE_WATER :
                color = Const.COLOR_WATER;
                break;
        }
        return color;
    }


}
