/*
 * Keeps the signed-in Account as a process-wide singleton. It caches the account in memory and
 * persists it as JSON in the private "account" shared preferences. The first read loads it lazily
 * from preferences, and each write updates the cache and then the stored copy. Every member is
 * synchronized on the instance, so concurrent callers do not interleave.
 */
package com.syvazo.basic.utils

import android.content.Context
import android.text.TextUtils
import com.syvazo.taichi.app.GlobalApplication
import com.ixdatia.datasdk.model.Account

class AccountManager {
    private var currentAccount: Account? = null

    var account: Account?
        @Synchronized get() {
            if (currentAccount == null) {
                loadAccount()
            }
            // An account whose uid is null or empty counts as signed out and reads as null.
            return if (TextUtils.isEmpty(currentAccount?.uid)) {
                null
            } else {
                currentAccount
            }
        }
        @Synchronized set(account) {
            currentAccount = account
            if (account == null) {
                clearAccount()
            } else {
                try {
                    val context = GlobalApplication.getAppContext()
                    val share = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    val editor = share.edit()
                    // apply() queues the write asynchronously, so the cache is updated before the
                    // file is.
                    editor.putString(KEY_ACCOUNT, Account.toJsonString(account))
                    editor.apply()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    @Synchronized
    fun clearAccount() {
        currentAccount = null
        try {
            val context = GlobalApplication.getAppContext()
            val share = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val editor = share.edit()
            // Clears every key in the account preferences file, not just KEY_ACCOUNT.
            editor.clear()
            editor.apply()
        } catch (e: Exception) {
        }
    }

    @Synchronized
    fun loadAccount() {
        val context = GlobalApplication.getAppContext()
        val share = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val jsonString = share.getString(KEY_ACCOUNT, "")
        if (TextUtils.isEmpty(jsonString)) {
            // With nothing stored, a blank Account is cached so later reads skip the preferences.
            // It still reads as null unless its uid is non-empty.
            currentAccount = Account()
            return
        }
        var account: Account? = null
        try {
            account = Account.fromJson(jsonString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // If parsing fails the cache stays null, so the next read of account tries loading again.
        if (account == null) {
            return
        }
        this.currentAccount = account
    }


    companion object {
        private val PREFS_NAME = "account"
        private val KEY_ACCOUNT = "base64_account"
        val instance: AccountManager by lazy { AccountManager() }
        /**
         * Java callers reach the lazily created singleton as AccountManager.getShared().
         */
        @JvmStatic
        val shared: AccountManager
            get() = instance
    }
}
