package concurrent.ext

/**
 * Does nothing.
 */
@ExperimentalStdlibApi
@SinceKotlin("1.9")
public fun noop() {
}
