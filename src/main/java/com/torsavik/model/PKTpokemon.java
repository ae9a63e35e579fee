/*
 * Gson-mapped record for one pokemon entry. Fields marked with @SerializedName take JSON keys that
 * contain spaces, such as "Type I" or "Next evolution(s)". The others map by field name under
 * Gson's default naming, which is why they keep capitalised names like Number and Name. The number
 * is held as a String and only concatenated into display labels. A null evolution list means the
 * entry has no next evolution, and the calculator uses this to leave it out of its picker.
 * Serializable lets the whole record be written as one object graph, which needs its field types
 * to be serializable too.
 */
package com.torsavik.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PKTpokemon implements Serializable{

    //shared by all
    private String Number;
    private String Name;
    private String Classification;
    /**
     * Both type fields are lists, so a JSON array is expected under each key.
     */
    @SerializedName("Type I")
    private ArrayList<String> type_1;
    @SerializedName("Type II")
    private ArrayList<String> type_2;
    private ArrayList<String> Weaknesses;
    private String Weight;
    private String Height;

    //universal evolution requirements
    @SerializedName("Next Evolution Requirements")
    private PKTevolutionRequirements PKTevolutionRequirements;
    /**
     * Each element names an evolution; the calculator matches these names against getName of other
     * entries.
     */
    @SerializedName("Next evolution(s)")
    private ArrayList<PKTevolution> evolutionArrayList;


    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getClassification() {
        return Classification;
    }

    public void setClassification(String classification) {
        Classification = classification;
    }

    public ArrayList<String> getType_1() {
        return type_1;
    }

    public void setType_1(ArrayList<String> type_1) {
        this.type_1 = type_1;
    }

    public ArrayList<String> getType_2() {
        return type_2;
    }

    public void setType_2(ArrayList<String> type_2) {
        this.type_2 = type_2;
    }

    public ArrayList<String> getWeaknesses() {
        return Weaknesses;
    }

    public void setWeaknesses(ArrayList<String> weaknesses) {
        Weaknesses = weaknesses;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getHeight() {
        return Height;
    }

    public void setHeight(String height) {
        Height = height;
    }

    public com.torsavik.model.PKTevolutionRequirements getPKTevolutionRequirements() {
        return PKTevolutionRequirements;
    }

    public void setPKTevolutionRequirements(com.torsavik.model.PKTevolutionRequirements PKTevolutionRequirements) {
        this.PKTevolutionRequirements = PKTevolutionRequirements;
    }

    public ArrayList<PKTevolution> getEvolutionArrayList() {
        return evolutionArrayList;
    }

    public void setEvolutionArrayList(ArrayList<PKTevolution> evolutionArrayList) {
        this.evolutionArrayList = evolutionArrayList;
    }
}
