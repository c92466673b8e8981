/*
 * Runs app startup work on an IntentService worker thread. startInitialization sends an intent
 * with action "initApplication", and onHandleIntent calls runInitialization only for that action.
 * runInitialization then calls a fixed sequence of GlobalApplication setup steps, the APM monitor
 * and the offline log upload scheduler, logging a timestamp before and after.
 */
package com.syvazo.taichi.services

import android.app.IntentService
import android.content.Context
import android.content.Intent

import com.syvazo.basic.utils.LogUtils
import com.syvazo.taichi.app.GlobalApplication

import app.device.AppServices
import app.tracking.OfflineLogUploader

class InitializeService : IntentService("InitializeService") {

  companion object {

    fun startInitialization(context: Context) {
      // startService can throw, for example when the app may not start services from the
      // background; any exception is only printed and initialization does not run.
      try {
        val intent = Intent(context, InitializeService::class.java)
        intent.action = "initApplication"
        context.startService(intent)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  fun runInitialization() {
    LogUtils.log("initApplication start-->" + System.currentTimeMillis())
    GlobalApplication.initAppso()
    GlobalApplication.tryToReadOAID()
    GlobalApplication.initRetriveDeviceID()
    GlobalApplication.getCommonFunc()
    GlobalApplication.startLifecycleService()
    GlobalApplication.sendStartLog()
    GlobalApplication.sendBackProcess()
    GlobalApplication.initTBS()
    GlobalApplication.initBeta()
    GlobalApplication.initGeTui()
    GlobalApplication.initGeTuiPush()
    GlobalApplication.initUMPush()
    GlobalApplication.initMobLoginSDK()
    AppServices.getApmMonitor()
    OfflineLogUploader.startUploadScheduler()
    GlobalApplication.initOneKeyLogin()
    GlobalApplication.addTDLog()
    LogUtils.log("initApplication end--->" + System.currentTimeMillis())
  }

  override fun onHandleIntent(intent: Intent?) {
    intent?.let {
      // toString turns a null action into the text "null", so a null action fails the match rather
      // than throwing.
      if ("initApplication" == it.action.toString()) {
        runInitialization()
      }
    }
  }

}
