/*
 * Stand-in for MobTech SMSSDK's EventHandler (cn.smssdk): the callbacks of an SMS-code request,
 * exactly those LoginByCodeActivity's handler overrides (it calls super on beforeEvent,
 * onRegister and onUnregister). It is a stand-in written from that caller; it is not the
 * vendor's code.
 *
 * As the caller reads them: event 2 is "get a verification code"; result -1 means done (the app
 * then says the code was sent), 0 means failed.
 */
package cn.smssdk;

public class EventHandler {

    public void onRegister() {
    }

    public void beforeEvent(int event, Object data) {
    }

    public void afterEvent(int event, int result, Object data) {
    }

    public void onUnregister() {
    }
}
