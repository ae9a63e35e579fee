/*
 * Holds the per-name multiplier map; the calculator reads each list as index 0 for the minimum and
 * index 1 for the maximum multiplier.
 */
package com.torsavik.model;

import java.util.ArrayList;
import java.util.Map;

public class PKTmaxMultiplier {

    private Map<String, ArrayList<Float>> multipliers;

    public Map<String, ArrayList<Float>> getMultipliers() {
        return multipliers;
    }

    public void setMultipliers(Map<String, ArrayList<Float>> multipliers) {
        this.multipliers = multipliers;
    }

    private int version;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
