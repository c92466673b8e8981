/*
 * Stand-in for the MSA / MIIT OAID SDK's IdSupplier (com.bun.miitmdid.interfaces); the app reads
 * the OAID.
 * It is a stand-in, written from the app's calls only (app.device.OaidListener); it is not the vendor's code.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {

    String getOAID();
}
