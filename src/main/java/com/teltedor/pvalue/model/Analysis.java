package com.teltedor.pvalue.model;

/**
 * One card of a list: the label that the card shows and that the opened screen takes as its title.
 */
public class Analysis {

    private String name;

    public Analysis(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
