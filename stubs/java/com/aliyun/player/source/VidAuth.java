// Stand-in for the Aliyun player SDK (not the real SDK): a vid played with a play-auth credential.
package com.aliyun.player.source;

public class VidAuth extends VidSourceBase {

    private String playAuth;

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }
}
