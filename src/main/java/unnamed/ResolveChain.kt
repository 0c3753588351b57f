package unnamed

import com.jallenia.base.base.AdBaseActivity

class ResolveChain(obj: ChainState) : ChainHandler {
    private var state: ChainState? = obj

    fun start(activity: AdBaseActivity<*, *>) {
        handle(activity = activity, obj = this.state ?: ChainState())
    }

    override fun handle(activity: AdBaseActivity<*, *>, obj: ChainState) {
        if (obj.index < obj.resolvers.size) {
            // Index advances before resolve, so handle on the passed chain runs the next resolver.
            // At size it stops.
            obj.resolvers[obj.index++].resolve(ResolveChain(obj), activity, obj)
        }
    }

    fun addResolver(resolve: Resolver) {
        state?.resolvers?.add(resolve)
    }

}
