/*
 * Finds the concrete class a subclass passes as a generic argument; for example, X :
 * BaseViewModel<NetRepository> with bound BaseRepository gives NetRepository.
 */
package com.jallenia.base.base

import java.lang.reflect.ParameterizedType

/**
 * 沿父类链向上查找第一个类型为 [bound] 子类的泛型参数（第 index 个）。
 * 参数本身带泛型（如 BaseViewModel<*>）时取其原始类型；找不到时返回 null
 */
internal fun typeArgumentClass(clazz: Class<*>, index: Int, bound: Class<*>): Class<*>? {
    var current: Class<*>? = clazz
    while (current != null) {
        val type = current.genericSuperclass
        if (type is ParameterizedType) {
            // Type variables and wildcards give null here, so the search moves on to the next
            // superclass; index must exist on every parameterized superclass met along the way.
            val argument = when (val arg = type.actualTypeArguments[index]) {
                is Class<*> -> arg
                is ParameterizedType -> arg.rawType as Class<*>
                else -> null
            }
            if (argument != null && bound.isAssignableFrom(argument)) {
                return argument
            }
        }
        current = current.superclass
    }
    return null
}
