/*
 * An activity with no layout of its own, whose creation is handed to the push SDK's service
 * manager.
 */
package com.syvazo.getui.activity

import android.app.Activity
import android.os.Bundle
import com.igexin.sdk.GTServiceManager

class InvokeActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GTServiceManager.getInstance().onActivityCreate(this)
    }
}
