// Stand-in for the Aliyun player SDK (not the real SDK): the quality asked of a vid source.
package com.aliyun.player.source;

public enum Definition {
    /** The player picks the quality itself. */
    DEFINITION_AUTO
}
