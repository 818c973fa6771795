// Stand-in for the Aliyun player SDK (com.aliyun.player, not served): a player of a URL or file path.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource source);
}
