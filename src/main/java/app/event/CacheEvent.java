/*
 * Holds the cache key for the open-group entry and a shared instance.
 */
package app.event;

import org.jetbrains.annotations.NotNull;

public final class CacheEvent {
    public static final String OPEN_GROUP_CACHE_KEY = "OPEN_GROUP_CACHE";

    @NotNull
    public static final CacheEvent INSTANCE = new CacheEvent();
}
