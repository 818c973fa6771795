/*
 * Holds string keys that name app events, such as releases, order refreshes, and address and
 * after-sale changes. Sender and receiver must use the same key string.
 */
package app.event;

import org.jetbrains.annotations.NotNull;

public final class EventKeys {
    public static final String CUR_PAGE_INDEX_KEY = "curPageIndex";
    public static final String RELEASE_SUCCESS = "RELEASE_SUCCESS";
    public static final String RELEASE_MATERIAL_SUCCESS = "RELEASE_MATERIAL_SUCCESS";
    public static final String MATERIAL_SELECT = "MATERIAL_SELECT";
    public static final String USER_INFO_UPDATE = "USER_INFO_UPDATE";

    public static final String UPDATE_ADDRESS_SUCCESS = "UPDATE_ADDRESS_SUCCESS";
    public static final String REFRESH_ORDER = "REFRESH_ORDER";
    public static final String EDIT_DELIVERY_SUCCESS = "EDIT_DELIVERY_SUCCESS";
    public static final String REJECT_AFTERSALE = "REJECT_AFTERSALE";
    public static final String AGREE_AFTERSALE = "ARGEE_AFTERSALE";

    public static final String UPDATE_AFTERSALE_ADDRESS = "UPDATE_AFTERSALE_ADDRESS";

    public static final String CLOSE_FACE = "CLOSE_FACE";

    public static final String GET_AMOUNT = "GET_AMOUNT";

    /**
     * All members are static constants, so this instance carries no state of its own.
     */
    @NotNull
    public static final EventKeys INSTANCE = new EventKeys();

}
