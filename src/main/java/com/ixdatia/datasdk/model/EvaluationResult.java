/*
 * Holds two url strings, pay_url and h5_url, from an evaluation result.
 */
package com.ixdatia.datasdk.model;

public class EvaluationResult {
    public String pay_url;
    public String h5_url;
}
