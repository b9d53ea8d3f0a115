// Stand-in for the Aliyun player SDK (not the real SDK): what every vid source carries.
package com.aliyun.player.source;

import com.aliyun.player.VidPlayerConfigGen;

import java.util.List;

public class VidSourceBase {

    private String vid;
    private String region;
    private VidPlayerConfigGen playConfig;
    private List<Definition> definition;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public VidPlayerConfigGen getPlayConfig() {
        return playConfig;
    }

    public void setPlayConfig(VidPlayerConfigGen playConfig) {
        this.playConfig = playConfig;
    }

    public List<Definition> getDefinition() {
        return definition;
    }

    public void setDefinition(List<Definition> definition) {
        this.definition = definition;
    }
}
