/*
 * Root object for the pokemon JSON: the "pokemons" key fills the list. The getter returns the
 * stored list itself, so callers share it rather than get a copy.
 */
package com.torsavik.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PKTpokemonList implements Serializable{

    @SerializedName("pokemons")
    private ArrayList<PKTpokemon> PKTpokemonArrayList;

    public ArrayList<PKTpokemon> getPKTpokemonArrayList() {
        return PKTpokemonArrayList;
    }

    public void setPKTpokemonArrayList(ArrayList<PKTpokemon> PKTpokemonArrayList) {
        this.PKTpokemonArrayList = PKTpokemonArrayList;
    }
}
