package com.jallenia.base.base

import java.lang.reflect.ParameterizedType

/**
 * 沿父类链向上查找第一个给出具体类型的泛型参数（第 index 个）。
 * 参数本身带泛型（如 BaseViewModel<*>）时取其原始类型；找不到时返回 null
 */
internal fun typeArgumentClass(clazz: Class<*>, index: Int): Class<*>? {
    var current: Class<*>? = clazz
    while (current != null) {
        val type = current.genericSuperclass
        if (type is ParameterizedType) {
            when (val argument = type.actualTypeArguments[index]) {
                is Class<*> -> return argument
                is ParameterizedType -> return argument.rawType as Class<*>
            }
        }
        current = current.superclass
    }
    return null
}
