/*
 * Holds the asset keys used by the JSON loaders, the remote endpoints, the type names that pokémon
 * data is matched against, and the colour resource ID for each type. The typeColor annotation uses
 * IntDef so that lint limits annotated ints to the sixteen COLOR_ constants. The type annotation
 * imposes no such limit.
 */
package com.torsavik.data.utils;

import android.support.annotation.IntDef;

import com.torsavik.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Const {

    /**
     * These three values are asset names passed to loadJSONFromAsset, not web addresses.
     */
    public static final String URL_POKEMONS = "pokemons";
    public static final String URL_MULTIPLIER = "multipliers";
    public static final String URL_MAXCP = "maxCp";
    public static final String URL_SHARE = "http://statsdata.example";
    /**
     * Fetched by makeJsonUpdateReq; the reply must parse as PKTmaxMultiplier.
     */
    public static final String URL_UPDATE = "http://statsdata.example/multipliers.php";
    /**
     * The type names are matched exactly and case-sensitively by a String switch. For example,
     * "fire" matches nothing and falls back to the Normal colour.
     */
    public static final String TYPE_BUG ="Bug";
    public static final String TYPE_DRAGON ="Dragon";
    public static final String TYPE_ELECTRIC ="Electric";
    public static final String TYPE_FAIRY ="Fairy";
    public static final String TYPE_FIGHTING ="Fighting";
    public static final String TYPE_FIRE ="Fire";
    public static final String TYPE_FLYING ="Flying";
    public static final String TYPE_GHOST ="Ghost";
    public static final String TYPE_GRASS ="Grass";
    public static final String TYPE_GROUND ="Ground";
    public static final String TYPE_ICE ="Ice";
    public static final String TYPE_NORMAL ="Normal";
    public static final String TYPE_POISON ="Poison";
    public static final String TYPE_PSYCHIC ="Psychic";
    public static final String TYPE_ROCK ="Rock";
    public static final String TYPE_WATER ="Water";

    /**
     * With SOURCE retention the annotation is discarded after compilation, so it has no runtime
     * cost.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface type {}

    /**
     * Lint flags any int outside this set that is assigned to a typeColor-annotated value. The
     * order of the entries does not matter.
     */
    @IntDef(value = {COLOR_NORMAL, COLOR_FIGHTING, COLOR_FLYING, COLOR_POISON, COLOR_GROUND, COLOR_ROCK, COLOR_BUG, COLOR_GHOST, COLOR_FIRE, COLOR_WATER, COLOR_GRASS, COLOR_ELECTRIC, COLOR_PSYCHIC, COLOR_ICE, COLOR_DRAGON, COLOR_FAIRY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface typeColor {};
    /**
     * These are colour resource IDs, not ARGB values; they must be resolved with
     * getResources().getColor before they can be drawn.
     */
    public static final int COLOR_BUG = R.color.pkt_type_bug;
    public static final int COLOR_DRAGON = R.color.pkt_type_dragon;
    public static final int COLOR_ELECTRIC = R.color.pkt_type_electric;
    public static final int COLOR_FAIRY = R.color.pkt_type_fairy;
    public static final int COLOR_FIGHTING = R.color.pkt_type_fighting;
    public static final int COLOR_FIRE = R.color.pkt_type_fire;
    public static final int COLOR_FLYING = R.color.pkt_type_flying;
    public static final int COLOR_GHOST = R.color.pkt_type_ghost;
    public static final int COLOR_GRASS = R.color.pkt_type_grass;
    public static final int COLOR_GROUND = R.color.pkt_type_ground;
    public static final int COLOR_ICE = R.color.pkt_type_ice;
    public static final int COLOR_NORMAL = R.color.pkt_type_normal;
    public static final int COLOR_POISON = R.color.pkt_type_poison;
    public static final int COLOR_PSYCHIC = R.color.pkt_type_psychic;
    public static final int COLOR_ROCK = R.color.pkt_type_rock;
    public static final int COLOR_WATER = R.color.pkt_type_water;

}
