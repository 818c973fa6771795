/*
 * Gson type token that keeps the List<ItemListParams> element type for parsing itemlistStr.
 */
package com.sy.ggyp.function.releasegood

import com.google.gson.reflect.TypeToken
import com.sy.ggyp.bean.ItemListParams

class ItemListParamsListType : TypeToken<List<ItemListParams>>() {
}
