/*
 * Lists the callbacks a web view host implements: page lifecycle events such as start, finish,
 * progress, title and error, URL override decisions, and commands that change screen mode, theme,
 * back button, projection or close the activity.
 */
package com.syvazo.taichi.activity.webview;

public interface WebViewInterface {

    void setNetworkExcptionAlert(String networkExcptionAlert);
    void fullScreen();
    void controlTheme(int theme);
    void insertAd(int type, int id);
    void setBackButtonType(String backButtonType);
    void controlProjection(String data);
    void viewAction(int viewAction, String data);
    void finishActivity();
    void  onReceivedTitle(String title);
    void onProgressChanged(int newProgress);
    void onReceivedError(int errorCode, String description, String failingUrl);
    void onPageStarted(String url);
    void onPageFinished(String url);
    boolean shouldOverrideUrlLoading(String url);
}
