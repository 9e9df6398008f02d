package com.cyvirex.beisu.model;

public interface VolumeUiModel {
}
