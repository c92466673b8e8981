/*
 * Carries a single good_total value, kept as a string, with a getter and setter.
 */
package com.ixdatia.datasdk.model;

public class GoodVideoModel {
    private String good_total;

    public String getGood_total() {
        return good_total;
    }

    public void setGood_total(String good_total) {
        this.good_total = good_total;
    }
}
