package com.sy.ggyp.bean

class ProvinceBean {
    var n: String? = null// name
    var c: List<CityBean>? = null// city list
    /**
     * i is a non-null Int starting at 0, unlike the nullable n and c.
     */
    var i = 0// index
}
