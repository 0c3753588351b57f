/*
 * Function type marker for seven parameters; declares no invoke here.
 */
package unnamed

interface SevenParamFunction<P1, P2, P3, P4, P5, P6, P7, R> : Function<R>
