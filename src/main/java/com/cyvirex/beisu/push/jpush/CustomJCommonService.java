package com.cyvirex.beisu.push.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * Push 实现
 */
public class CustomJCommonService extends JCommonService{
}
