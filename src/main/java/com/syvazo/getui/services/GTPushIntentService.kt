/*
 * Handles callbacks from the push SDK's intent service. A new client id is stored and then
 * triggers a config request. A transmitted message is acknowledged with a feedback call, and its
 * payload is decoded and parsed with the task and message ids. The result is shown as a
 * notification only when it names a target class. Command results are dispatched by action code to
 * handlers typed for each message kind.
 */
package com.syvazo.getui.services

import android.content.Context
import android.util.Log
import com.syvazo.basic.utils.LocalStorage
import com.syvazo.basic.utils.PushIntentFactory
import com.syvazo.taichi.app.GlobalApplication
import com.syvazo.taichi.xmpush.UMessageModel
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.BindAliasCmdMessage
import com.igexin.sdk.message.FeedbackCmdMessage
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.igexin.sdk.message.SetTagCmdMessage
import com.igexin.sdk.message.UnBindAliasCmdMessage
import app.push.PushUtils

class GTPushIntentService : GTIntentService() {

    companion object {
        private const val TAG = "GTPushIntentService"
    }

    override fun onNotificationMessageArrived(context: Context, gtNotificationMessage: GTNotificationMessage) {
        gtNotificationMessage.run {
            ("\n" +
                    "     onNotificationMessageArrived -> appid = $appid\n" +
                    "     taskid = $taskId\n" +
                    "     messageid = $messageId\n" +
                    "     pkg = $pkgName\n" +
                    "     cid = $clientId\n" +
                    "     title = $title\n" +
                    "     content = $content\n     ").trimIndent()
        }
    }

    override fun onNotificationMessageClicked(context: Context, gtNotificationMessage: GTNotificationMessage) {
        gtNotificationMessage.run {
            ("\n" +
                    "     onNotificationMessageClicked -> appid = $appid\n" +
                    "     taskid = $taskId\n" +
                    "     messageid = $messageId\n" +
                    "     pkg = $pkgName\n" +
                    "     cid = $clientId\n" +
                    "     title = $title\n" +
                    "     content = $content\n" +
                    "     ").trimIndent()
        }
    }

    override fun onReceiveClientId(context: Context, clientid: String) {
        Log.e(TAG, "onReceiveClientId -> clientid = $clientid")
        // The id is saved before onlyRequestConfig runs, so it is already in LocalStorage when
        // that request starts.
        LocalStorage.setGtCid(context, clientid)
        GlobalApplication.onlyRequestConfig()
    }

    override fun onReceiveMessageData(context: Context, gtTransmitMessage: GTTransmitMessage) {
        val taskId = gtTransmitMessage.taskId
        val payloadData = gtTransmitMessage.payload

        // Feedback is sent for every transmitted message, before the payload is checked and even
        // when there is none; the returned flag only reports whether the call went through.
        val feedback = PushManager.getInstance()
            .sendFeedbackMessage(context, gtTransmitMessage.taskId, gtTransmitMessage.messageId, 90001)
        "call sendFeedbackMessage = " + (if (feedback) "success" else "failed")

        // With a null payload, handling ends after the feedback and no notification is shown.
        if (payloadData != null) {
            // This shadows the byte array with its UTF-8 text; invalid byte sequences become
            // replacement characters rather than raising an error.
            val payloadData = String(payloadData, Charsets.UTF_8)
            "receiver payload = $payloadData"
            // The SDK's task and message ids go into the model so the parsed message keeps them.
            val model = UMessageModel().apply {
                taskid = gtTransmitMessage.taskId
                messgaeid = gtTransmitMessage.messageId
            }
            val message = PushUtils.parseUmengMessage(context, model, payloadData)
            // A payload that does not parse leaves the model without a target (and job id): there
            // is nothing to show.
            if (message.cls != null) {
                PushIntentFactory.showNotification(context, message, PushUtils.receivedCount)
            }
        }
    }

    override fun onReceiveCommandResult(context: Context, gtCmdMessage: GTCmdMessage) {
        "onReceiveCommandResult -> $gtCmdMessage"
        // Each cast relies on the SDK sending the matching message subtype for that code; codes
        // not listed here fall through with no action.
        when(gtCmdMessage.action) {
            10006 -> onFeedbackResult(gtCmdMessage as FeedbackCmdMessage)
            10009 -> onSetTagResult(gtCmdMessage as SetTagCmdMessage)
            10010 -> onBindAliasResult(gtCmdMessage as BindAliasCmdMessage)
            10011 -> onUnbindAliasResult(gtCmdMessage as UnBindAliasCmdMessage)
        }
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        "onReceiveOnlineState -> ${if (online) "online" else "offline"}"
    }

    override fun onReceiveServicePid(context: Context, pid: Int) {
        "onReceiveServicePid -> $pid"
    }

    fun onFeedbackResult(cmdMessage: FeedbackCmdMessage) {
        val appid = cmdMessage.appid
        val taskid = cmdMessage.taskId
        val actionid = cmdMessage.actionId
        val result = cmdMessage.result
        val timestamp = cmdMessage.timeStamp
        ("\n                    onReceiveCommandResult -> appid = $appid" +
                "\n                    taskid = $taskid" +
                "\n                    actionid = $actionid" +
                "\n                    result = $result" +
                "\n                    cid = ${cmdMessage.clientId}" +
                "\n                    timestamp = $timestamp" +
                "\n                    ").trimIndent()
    }

    fun onSetTagResult(cmdMessage: SetTagCmdMessage) {
        cmdMessage.sn
        cmdMessage.code
    }

    fun onBindAliasResult(cmdMessage: BindAliasCmdMessage) {
        cmdMessage.sn
        cmdMessage.code
    }

    fun onUnbindAliasResult(cmdMessage: UnBindAliasCmdMessage) {
        cmdMessage.sn
        cmdMessage.code
    }
}
