/*
 * Gives a static view of the account held by AccountManager's shared instance. A user counts as
 * logged in exactly when an account is stored. Each getter reads a field from that account, or
 * returns a default when there is none. logout updates LoginStatus with -1 before clearing the
 * stored account.
 */
package com.syvazo.basic.utils;

import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.model.Account;

import status.LoginStatus;

public class UserSession {

    public static void saveAccount(Account account) {
        // debug message, it is not logged
        new StringBuilder().append("saveAccount -- account = ").append(JsonHelper.getInstance().toJson(account));
        AccountManager.getShared().setAccount(account);
    }

    public static Account getAccount() {
        return AccountManager.getShared().getAccount();
    }

    public static boolean isLoggedIn() {
        return getAccount() != null;
    }

    public static String getToken() {
        if (isLoggedIn()) {
            return getAccount().token;
        }
        return "";
    }

    public static String getUid() {
        if (isLoggedIn()) {
            return getAccount().uid;
        }
        return "";
    }

    public static String getName() {
        if (isLoggedIn()) {
            return getAccount().name;
        }
        return "";
    }

    public static String getMobile() {
        if (isLoggedIn()) {
            return getAccount().mobile;
        }
        return "";
    }

    public static String getSign() {
        if (isLoggedIn()) {
            return getAccount().sign;
        }
        // Falls back to "0" instead of the empty string used by the other text getters.
        return "0";
    }

    public static String getGender(){
        // A stored gender of "0" reads as empty, just as a missing account does.
        return isLoggedIn() ? "0".equals(getAccount().gender) ? "" : getAccount().gender : "";
    }

    public static void logout(){
        LoginStatus.update(-1);
        AccountManager.getShared().clearAccount();
    }

    public static String getAvatar(){
        if (isLoggedIn()) {
            return getAccount().avatar;
        }
        // Returns null, not an empty string, when no one is logged in.
        return null;
    }
}
