/*
 * Unchecked exception that can carry a message or none at all.
 */
package unnamed

class ChainException : RuntimeException {
    constructor(message: String?) : super(message)
    constructor() : super()
}
