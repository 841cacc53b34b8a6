package concurrent.ext

import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * Schedules the specified [action] for repeated fixed-rate execution on this timer
 * after the specified [delay] and with the repetition [period].
 *
 * @return a new [TimerTask] that was scheduled for execution.
 */
public inline fun Timer.scheduleFixedRate(
    delay: Long,
    period: Long,
    crossinline action: TimerTask.() -> Unit
): TimerTask = object : TimerTask() {
    // action runs with the task as receiver, so it may call cancel() to stop repeating. Fixed-rate
    // ties each run to the start time, so a late run is followed by catch-up runs.
    override fun run() {
        this.action()
    }
}.also { this@scheduleFixedRate.scheduleAtFixedRate(it, delay, period) }

/**
 * Schedules the specified [action] for a one-time execution on this timer
 * after the specified [delay].
 *
 * @return a new [TimerTask] that was scheduled for execution.
 */
public inline fun Timer.schedule(
    delay: Long,
    crossinline action: TimerTask.() -> Unit
): TimerTask = object : TimerTask() {
    // Runs once; a negative delay makes Timer.schedule throw IllegalArgumentException.
    override fun run() {
        this.action()
    }
}.also { this@schedule.schedule(it, delay) }

/**
 * Schedules the specified [action] for repeated execution on this timer
 * after the specified [delay] and with the repetition [period].
 *
 * @return a new [TimerTask] that was scheduled for execution.
 */
public inline fun Timer.schedule(
    delay: Long,
    period: Long,
    crossinline action: TimerTask.() -> Unit
): TimerTask = object : TimerTask() {
    // Fixed-delay: each run is timed from when the previous one actually ran, so delays accumulate
    // instead of being caught up.
    override fun run() {
        this.action()
    }
}.also { this@schedule.schedule(it, delay, period) }

/**
 * Schedules the specified [action] for repeated fixed-rate execution on this timer at the specified [time]
 * and with the specified repetition [period].
 *
 * @return a new [TimerTask] that was scheduled for execution.
 */
public inline fun Timer.scheduleFixedRate(
    time: Date,
    period: Long,
    crossinline action: TimerTask.() -> Unit
): TimerTask = object : TimerTask() {
    // If time is already past, fixed-rate runs the missed executions in quick succession.
    override fun run() {
        this.action()
    }
}.also { this@scheduleFixedRate.scheduleAtFixedRate(it, time, period) }

/**
 * Schedules the specified [action] for repeated execution on this timer at the specified [time]
 * and with the specified repetition [period].
 *
 * @return a new [TimerTask] that was scheduled for execution.
 */
public inline fun Timer.schedule(
    time: Date,
    period: Long,
    crossinline action: TimerTask.() -> Unit
): TimerTask = object : TimerTask() {
    // A past time starts the first run at once, then spaces runs by period from each actual run.
    override fun run() {
        this.action()
    }
}.also { this@schedule.schedule(it, time, period) }

/**
 * Schedules the specified [action] for a one-time execution on this timer
 * at the specified [time].
 *
 * @return a new [TimerTask] that was scheduled for execution.
 */
public inline fun Timer.schedule(
    time: Date,
    crossinline action: TimerTask.() -> Unit
): TimerTask = object : TimerTask() {
    // A past time runs the task immediately.
    override fun run() {
        this.action()
    }
}.also { this@schedule.schedule(it, time) }

@PublishedApi
internal fun newTimer(name: String?, daemon: Boolean): Timer = if (name == null) Timer(daemon) else Timer(name, daemon)

/**
 * Creates a new [Timer] and schedules the specified [action] for a fixed-rate execution
 * with the specified [initialDelay] and repetition [period] in milliseconds.
 *
 * @param name specifies whether the timer thread should get the specified [name].
 * @param daemon specifies whether the timer thread should be a [daemon thread][java.lang.Thread.isDaemon].
 *   This parameter is `false` by default.
 * @return The newly created and scheduled [Timer].
 */
public inline fun fixedRateTimer(
    name: String? = null,
    daemon: Boolean = false,
    initialDelay: Long = 0L,
    period: Long,
    crossinline action: TimerTask.() -> Unit
): Timer = newTimer(name, daemon).also { it.scheduleFixedRate(initialDelay, period, action) }

/**
 * Creates a new [Timer] and schedules the specified [action] for a fixed-rate execution
 * at the specified [startAt] date with the specified repetition [period] in milliseconds.
 *
 * @param name specifies whether the timer thread should get the specified [name].
 * @param daemon specifies whether the timer thread should be a [daemon thread][java.lang.Thread.isDaemon].
 *   This parameter is `false` by default.
 * @return The newly created and scheduled [Timer].
 */
public inline fun fixedRateTimer(
    name: String? = null,
    daemon: Boolean = false,
    startAt: Date,
    period: Long,
    crossinline action: TimerTask.() -> Unit
): Timer = newTimer(name, daemon).also { it.scheduleFixedRate(startAt, period, action) }

/**
 * Creates a new instance of the [TimerTask] class with the specified [action] to perform.
 */
public inline fun timerTask(crossinline action: TimerTask.() -> Unit): TimerTask =
    object : TimerTask() {
        // The task is created but not scheduled.
        override fun run() {
            this.action()
        }
    }

/**
 * Creates a new [Timer] and schedules the specified [action] for repeated execution
 * with the specified [initialDelay] and repetition [period] in milliseconds.
 *
 * @param name specifies whether the timer thread should get the specified [name].
 * @param daemon specifies whether the timer thread should be a [daemon thread][java.lang.Thread.isDaemon].
 *   This parameter is `false` by default.
 * @return The newly created and scheduled [Timer].
 */
public inline fun timer(
    name: String? = null,
    daemon: Boolean = false,
    initialDelay: Long = 0L,
    period: Long,
    crossinline action: TimerTask.() -> Unit
): Timer = newTimer(name, daemon).also { it.schedule(initialDelay, period, action) }

/**
 * Creates a new [Timer] and schedules the specified [action] for repeated execution
 * at the specified [startAt] date with the specified repetition [period] in milliseconds.
 *
 * @param name specifies whether the timer thread should get the specified [name].
 * @param daemon specifies whether the timer thread should be a [daemon thread][java.lang.Thread.isDaemon].
 *   This parameter is `false` by default.
 * @return The newly created and scheduled [Timer].
 */
public inline fun timer(
    name: String? = null,
    daemon: Boolean = false,
    startAt: Date,
    period: Long,
    crossinline action: TimerTask.() -> Unit
): Timer = newTimer(name, daemon).also { it.schedule(startAt, period, action) }
