/*
 * Gives an empty implementation of WebViewInterface. Every method does nothing, so a subclass can
 * override only the callbacks it needs and inherit silent defaults for the rest.
 */
package com.syvazo.taichi.activity.webview;

public class WebViewInterfaceImpl implements WebViewInterface {
    @Override
    public void setNetworkExcptionAlert(String networkExcptionAlert) {

    }

    @Override
    public void fullScreen() {

    }

    @Override
    public void controlTheme(int theme) {

    }

    @Override
    public void insertAd(int type, int id) {

    }

    @Override
    public void setBackButtonType(String backButtonType) {

    }

    @Override
    public void controlProjection(String data) {

    }

    @Override
    public void viewAction(int viewAction, String data) {

    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void onReceivedTitle(String title) {

    }

    @Override
    public void onProgressChanged(int newProgress) {

    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onPageStarted(String url) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    /**
     * Returns false for every URL, so this default never reports a URL as handled.
     */
    @Override
    public boolean shouldOverrideUrlLoading(String url) {
        return false;
    }
}
