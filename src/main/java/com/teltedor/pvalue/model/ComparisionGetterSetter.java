package com.teltedor.pvalue.model;

/**
 * One card of a list: the label that the card shows and that the opened screen takes as its title.
 */
public class ComparisionGetterSetter {

    private String name;

    public ComparisionGetterSetter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
