// Stand-in for the analytics SDK's platform selector (com.library.bi, not available here).
package com.library.bi;

public enum BiPlatform {
    ZIYAN
}
