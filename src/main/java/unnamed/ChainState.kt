/*
 * Holds the step list and the index of the next step, shared by its callers.
 */
package unnamed

/**
 * 启动弹窗链的共享状态：待执行的步骤和下一个步骤的位置
 */
class ChainState {
    var index = 0
    val resolvers: MutableList<Resolver> = mutableListOf()
}
