// Stand-in for the Aliyun player SDK (com.aliyun.player, not served): why playing failed.
package com.aliyun.player.bean;

public enum ErrorCode {
    /** The source could not be opened or read. */
    ERROR_IO,
    /** The media service stopped. */
    ERROR_SERVER_DIED,
    ERROR_UNKNOWN
}
