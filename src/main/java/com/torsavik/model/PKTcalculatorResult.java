/*
 * Mutable holder for one row of calculator output. In the rows built by the calculator, the first
 * row sets the pokemon, entered CP, multiplier range and max CP. Each evolution row sets the
 * pokemon, estimated min and max CP, and max CP. Unset int and float fields keep their default of
 * zero.
 */
package com.torsavik.model;

public class PKTcalculatorResult {

    private PKTpokemon pkTpokemon;
    private int currentCP;
    /**
     * Estimated CP range after evolving, already rounded to whole numbers by the calculator.
     */
    private int estimatedMinCP;
    private int estimatedMaxCP;
    private int maxCP;
    /**
     * Multiplier range applied to the entered CP to get the next row's estimate.
     */
    private float multiplierMin;
    private float multiplierMax;
    private int requirements;


    public PKTpokemon getPkTpokemon() {
        return pkTpokemon;
    }

    public void setPkTpokemon(PKTpokemon pkTpokemon) {
        this.pkTpokemon = pkTpokemon;
    }

    public int getCurrentCP() {
        return currentCP;
    }

    public void setCurrentCP(int currentCP) {
        this.currentCP = currentCP;
    }

    public int getEstimatedMinCP() {
        return estimatedMinCP;
    }

    public void setEstimatedMinCP(int estimatedMinCP) {
        this.estimatedMinCP = estimatedMinCP;
    }

    public int getEstimatedMaxCP() {
        return estimatedMaxCP;
    }

    public void setEstimatedMaxCP(int estimatedMaxCP) {
        this.estimatedMaxCP = estimatedMaxCP;
    }

    public int getMaxCP() {
        return maxCP;
    }

    public void setMaxCP(int maxCP) {
        this.maxCP = maxCP;
    }

    public float getMultiplierMin() {
        return multiplierMin;
    }

    public void setMultiplierMin(float multiplierMin) {
        this.multiplierMin = multiplierMin;
    }

    public float getMultiplierMax() {
        return multiplierMax;
    }

    public void setMultiplierMax(float multiplierMax) {
        this.multiplierMax = multiplierMax;
    }

    public int getRequirements() {
        return requirements;
    }

    public void setRequirements(int requirements) {
        this.requirements = requirements;
    }
}
