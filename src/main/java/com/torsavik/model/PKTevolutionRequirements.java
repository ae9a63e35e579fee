package com.torsavik.model;

import java.io.Serializable;

/**
 * A Pokémon's "Next Evolution Requirements"; nothing reads its values yet.
 */
public class PKTevolutionRequirements implements Serializable {
}
