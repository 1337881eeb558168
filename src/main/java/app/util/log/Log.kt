/*
 * Every logging method first calls tagNext and then logs through Timber; log and debug both log at
 * debug level, while info, warn and error use their own levels. The tag must be set right before
 * each call because Timber applies an explicit tag only to the next message on the current thread.
 */
package app.util.log

import timber.log.Timber

/**
 * The SDK's log: messages go to Timber under the tag given for the thread's next message, else under [tag], else
 * under the name of the class that logs them.
 */
object Log : TaggedLogger {

    @JvmField
    val logger: TaggedLogger = this

    var tag: String? = null

    private val nextTag = ThreadLocal<String?>()

    override fun log(message: String, vararg args: Any?) {
        tagNext()
        Timber.d(message, *args)
    }

    override fun log(throwable: Throwable, message: String, vararg args: Any?) {
        tagNext()
        Timber.d(throwable, message, *args)
    }

    override fun log(throwable: Throwable) {
        tagNext()
        Timber.d(throwable)
    }

    override fun debug(message: String, vararg args: Any?) {
        tagNext()
        Timber.d(message, *args)
    }

    override fun info(message: String, vararg args: Any?) {
        tagNext()
        Timber.i(message, *args)
    }

    override fun warn(message: String, vararg args: Any?) {
        tagNext()
        Timber.w(message, *args)
    }

    override fun error(message: String, vararg args: Any?) {
        tagNext()
        Timber.e(message, *args)
    }

    override fun error(throwable: Throwable, message: String, vararg args: Any?) {
        tagNext()
        Timber.e(throwable, message, *args)
    }

    override fun tag(tag: String) {
        nextTag.set(tag)
    }

    private fun tagNext() {
        // Takes the class of the first stack frame outside this object and strips what the
        // anonymous-suffix pattern matches; for a caller named app.vpn.Foo the fallback tag
        // becomes Foo.
        val caller = Throwable().stackTrace.first { it.className != Log::class.java.name }.className
        val name = ClassNameCleaner.getAnonymousSuffixPattern().matcher(caller).replaceAll("")
        // Reading and then removing means a tag from tag applies to one message only, and only on
        // the thread that set it.
        val next = nextTag.get().also { nextTag.remove() }
        Timber.tag(next ?: tag ?: name.substring(name.lastIndexOf('.') + 1))
    }
}
