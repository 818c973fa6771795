/*
 * Holds only the key string is_debug and a shared instance, with no other state.
 */
package app.config;

import org.jetbrains.annotations.NotNull;

public final class DebugConfig {
    @NotNull
    public static final String debugKey = "is_debug";
    @NotNull
    public static final DebugConfig INSTANCE = new DebugConfig();
}
