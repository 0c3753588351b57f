package unnamed

interface BinaryFunction<P1, P2, R> : Function<R> {
    /**
     * Takes two arguments and returns R, the type fixed by Function.
     */
    fun invoke(p1: P1, p2: P2): R
}
