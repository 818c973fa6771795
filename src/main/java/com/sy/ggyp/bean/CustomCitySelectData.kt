package com.sy.ggyp.bean

/**
 * A node of the region → province → city → district tree, with its children in list.
 */
class CustomCitySelectData(val id: String, val name: String?) {
    val list: MutableList<CustomCitySelectData> = mutableListOf()
}
