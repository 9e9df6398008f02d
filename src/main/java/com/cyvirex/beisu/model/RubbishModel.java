package com.cyvirex.beisu.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RubbishModel implements Serializable {

    private ArrayList<RubbishUiModel> arrayList;

    public ArrayList<RubbishUiModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<RubbishUiModel> arrayList) {
        this.arrayList = arrayList;
    }
}
