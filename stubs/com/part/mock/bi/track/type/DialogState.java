// Stand-in for the ad SDK's dialog state names (com.part.mock, not available here).
package com.part.mock.bi.track.type;

public enum DialogState {
    EXCEPTION
}
