package com.cyvirex.beisu.se.core;

public class Broadcast2 extends BaseBroadcast{
}
