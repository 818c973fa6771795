// Stand-in for the Aliyun player SDK (com.aliyun.player, not served): what to play: a URL or a file path.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
