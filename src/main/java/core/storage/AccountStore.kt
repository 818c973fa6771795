package core.storage

/**
 * Session values kept beside the user JSON: token, user id, device id, and the API root the debug
 * screen picks (read by App when it builds the API client).
 */
class AccountStore {
    companion object {
        private const val TOKEN_KEY = "account_token"
        private const val USER_ID_KEY = "account_user_id"
        private const val UMID_KEY = "account_umid"
        private const val ROOT_PATH_KEY = "account_root_path"

        fun saveToken(token: String?) {
            CacheManager.getMmkv()?.encode(TOKEN_KEY, token)
        }

        fun saveUserId(userId: String?) {
            CacheManager.getMmkv()?.encode(USER_ID_KEY, userId)
        }

        fun getUserId(): String? = CacheManager.getMmkv()?.decodeString(USER_ID_KEY)

        fun getUmid(): String? = CacheManager.getMmkv()?.decodeString(UMID_KEY)

        fun setRootPath(rootPath: String?) {
            CacheManager.getMmkv()?.encode(ROOT_PATH_KEY, rootPath)
        }

        fun getRootPath(): String? = CacheManager.getMmkv()?.decodeString(ROOT_PATH_KEY)

        /**
         * Drops the account (token and user id); the chosen root path stays.
         */
        fun clear() {
            listOf(TOKEN_KEY, USER_ID_KEY).forEach { CacheManager.getMmkv()?.remove(it) }
        }
    }
}
