/*
 * Gson type token for List<String>, used to parse the picUrls JSON array.
 */
package com.sy.ggyp.function.releasegood

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>() {
}
