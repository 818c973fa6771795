/*
 * Enumerates refresh kinds, each carrying a string value equal to its constant name; only the
 * default kind exists.
 */
package app.event;

import org.jetbrains.annotations.NotNull;

public enum RefreshType {
    REFRESH_DEFAULT("REFRESH_DEFAULT");

    @NotNull
    public final String value;

    RefreshType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
