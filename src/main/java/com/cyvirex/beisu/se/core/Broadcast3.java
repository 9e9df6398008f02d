package com.cyvirex.beisu.se.core;

public class Broadcast3 extends BaseBroadcast{
}
