/*
 * Keeps the signed-in user's profile as JSON in MMKV under userinfo, and keeps the token and id
 * separately through AccountStore. saveUser writes all three. getUserBean reads the JSON back, and
 * the level and login checks build on it, so each of those calls parses the stored string again.
 */
package app.user;

import com.google.gson.Gson;
import com.sy.ggyp.bean.UserBean;
import com.tencent.mmkv.MMKV;

import core.storage.AccountStore;
import core.storage.CacheManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserManager {
    @NotNull
    public static final String userInfoKey = "userinfo";
    @NotNull
    public static final String bankListKey = "bank_list";
    @NotNull
    public static final UserManager INSTANCE = new UserManager();

    @Nullable
    public static Gson gson = new Gson();

    /**
     * Only the JSON profile is removed; the token and id written through AccountStore in saveUser
     * stay in place.
     */
    public static void clearUserInfo() {
        MMKV mmkv = CacheManager.Companion.getMmkv();
        if (mmkv != null) {
            mmkv.remove(userInfoKey);
        }
    }

    @Nullable
    public final Gson getGson() {
        return gson;
    }

    @NotNull
    public static UserBean getUserBean() {
        UserBean userBean = new UserBean();
        MMKV mmkv = CacheManager.Companion.getMmkv();
        String json = mmkv != null ? mmkv.decodeString(userInfoKey) : null;
        Gson currentGson = gson;
        UserBean storedUser = currentGson != null ? currentGson.fromJson(json, UserBean.class) : null;
        return storedUser != null ? storedUser : userBean;
    }

    public static int getUserLevelValue() {
        Integer userLevel = getUserBean().getUserLevel();
        return userLevel != null ? userLevel.intValue() : 0;
    }

    public static boolean isLoggedIn() {
        CharSequence token = getUserBean().getToken();
        // Logged in means the stored token is non-null and non-empty, so a fresh empty bean counts
        // as logged out.
        return !(token == null || token.length() == 0);
    }

    public static void saveUser(@Nullable UserBean userBean) {
        AccountStore.Companion.saveToken(userBean != null ? userBean.getToken() : null);
        AccountStore.Companion.saveUserId(userBean != null ? userBean.getId() : null);
        MMKV mmkv = CacheManager.Companion.getMmkv();
        if (mmkv != null) {
            Gson currentGson = gson;
            mmkv.encode(userInfoKey, currentGson != null ? currentGson.toJson(userBean) : null);
        }
    }

    public final void setGson(@Nullable Gson value) {
        gson = value;
    }
}
