/*
 * Runs resolvers in order over one shared state. Each handle call advances the state's index and
 * passes the resolver a fresh chain over that same state. The next resolver runs only when handle
 * is called again, and an index past the end does nothing.
 */
package unnamed

import com.jallenia.base.base.AdBaseActivity

class ResolveChain(state: ChainState) : ChainHandler {
    private var state: ChainState? = state

    fun start(activity: AdBaseActivity<*, *>) {
        handle(activity = activity, state = this.state ?: ChainState())
    }

    override fun handle(activity: AdBaseActivity<*, *>, state: ChainState) {
        if (state.index < state.resolvers.size) {
            state.resolvers[state.index++].resolve(ResolveChain(state), activity, state)
        }
    }

    fun addResolver(resolver: Resolver) {
        state?.resolvers?.add(resolver)
    }

}
