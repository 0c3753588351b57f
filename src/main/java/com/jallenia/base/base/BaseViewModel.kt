/*
 * Gives each ViewModel a repository built by reflection from its own type argument the first time
 * the repository is read.
 */
package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.Modifier

/**
 * ViewModel 基类。[repository] 按泛型参数反射创建；参数为接口或无法解析时使用空仓库
 */
open class BaseViewModel<R : BaseRepository> : ViewModel() {

    val repository: R by lazy { createRepository() }

    @Suppress("UNCHECKED_CAST")
    private fun createRepository(): R {
        val repositoryClass = typeArgumentClass(javaClass, 0, BaseRepository::class.java)
        if (repositoryClass != null && !repositoryClass.isInterface && !Modifier.isAbstract(repositoryClass.modifiers)) {
            // Needs a no-argument constructor; without one, the first read of repository throws.
            return repositoryClass.getDeclaredConstructor().newInstance() as R
        }
        return object : BaseRepository {} as R
    }
}
