// Stand-in for the Aliyun player SDK (not the real SDK): the error codes the app tells apart.
package com.aliyun.player.bean;

public enum ErrorCode {
    /** The source has no address or no credentials. */
    ERROR_DATASOURCE_EMPTY(4001),
    /** The play credentials were refused or have expired. */
    ERROR_SERVER_POP_UNKNOWN(4002),
    ERROR_LOADING_TIMEOUT(4008);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
