package com.torsavik.model;

import java.io.Serializable;

/**
 * One entry of a Pokémon's "Next evolution(s)" list.
 */
public class PKTevolution implements Serializable {

    private String Name;

    public String getName() {
        return Name;
    }
}
