package com.ralvolio.academy.aliyunvideo;

/**
 * The network state a player screen last saw.
 */
public enum ErrorInfo {
    Normal,
    UnConnectInternet
}
