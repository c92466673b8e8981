/*
 * Single-field bean: isreg is stored and returned unchanged as a string.
 */
package com.ixdatia.datasdk.model;

public class RegModel {
    private String isreg;

    public String getIsreg() {
        return isreg;
    }

    public void setIsreg(String isreg) {
        this.isreg = isreg;
    }
}
