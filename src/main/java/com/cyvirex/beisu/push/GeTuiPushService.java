package com.cyvirex.beisu.push;

import com.igexin.sdk.PushService;

/**
 * Push 实现
 */
public class GeTuiPushService extends PushService {
}
