package com.cyvirex.beisu.se.core;

/**
 * Broadcast 内部实现
 */
public class Broadcast1 extends BaseBroadcast{
}
