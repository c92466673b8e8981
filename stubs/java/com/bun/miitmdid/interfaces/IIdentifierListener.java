/*
 * Stand-in for the MSA / MIIT OAID SDK's IIdentifierListener (com.bun.miitmdid.interfaces), with
 * the one callback the app's OaidListener implements.
 * It is a stand-in, written from the app's calls only (app.device.OaidListener); it is not the vendor's code.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
