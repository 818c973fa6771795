package com.sy.ggyp.bean

/**
 * value is the chosen option's name; values lists every option.
 */
class PropertyBean {
    var id: String? = null//属性ID
    var value: String? = null//选择的属性名字
    var name: String? = null//属性名
    var property: String? = null//属性类型
    var values: List<Values>? = null


    class Values {
        var id: String? = null//属性value ID
        var value: String? = null//属性value名
    }
}
