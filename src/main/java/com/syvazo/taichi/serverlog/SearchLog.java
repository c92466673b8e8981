/*
 * Serializable holder for six string fields, each with a plain getter and setter. Nothing is
 * validated, and every field stays null until it is set.
 */
package com.syvazo.taichi.serverlog;

import java.io.Serializable;

/**
 * Has no explicit serialVersionUID, so the JVM derives one from the class shape, and adding or
 * renaming fields changes it.
 */
public class SearchLog implements Serializable {

    private String ptype;
    private String keyword;
    private String strategyid;
    private String recsid;
    private String rmodelid;
    private String traceid;

    public String getKeyword() {
        return keyword;
    }

    public String getPtype() {
        return ptype;
    }

    public String getRecsid() {
        return recsid;
    }

    public String getRmodelid() {
        return rmodelid;
    }

    public String getStrategyid() {
        return strategyid;
    }

    public String getTraceid() {
        return traceid;
    }

    /**
     * Setters store any value, null included, without trimming or checks.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setRecsid(String recsid) {
        this.recsid = recsid;
    }

    public void setRmodelid(String rmodelid) {
        this.rmodelid = rmodelid;
    }

    public void setStrategyid(String strategyid) {
        this.strategyid = strategyid;
    }

    public void setTraceid(String traceid) {
        this.traceid = traceid;
    }
}
