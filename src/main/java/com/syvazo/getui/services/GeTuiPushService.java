/*
 * Empty subclass of the Getui SDK PushService that adds no behaviour of its own.
 */
package com.syvazo.getui.services;

import com.igexin.sdk.PushService;

public class GeTuiPushService extends PushService {
}
