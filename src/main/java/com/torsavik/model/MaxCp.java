/*
 * Holds the map from pokemon name to maximum CP that the calculator reads.
 */
package com.torsavik.model;

import java.util.Map;

public class MaxCp {

    private Map<String, Number> maxCP;

    public Map<String, Number> getMaxCP() {
        return maxCP;
    }

    public void setMaxCP(Map<String, Number> maxCP) {
        this.maxCP = maxCP;
    }
}
