/*
 * Gives each thread its own lazily created java.util.Random through a ThreadLocal, so threads
 * never share an instance.
 */
package unnamed

import java.util.Random

public class ThreadLocalRandomImpl : RandomBase() {

    private val implStorage = object : ThreadLocal<Random>(){
        override fun initialValue() = Random()
    }

    public override val defaultRandom: Random
        get() = implStorage.get()

}
