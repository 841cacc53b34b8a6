package concurrent.ext

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Acquires the read lock of the receiver
 * [ReentrantReadWriteLock] for the duration of the [action] function and returns its result.
 */
public inline fun <T> ReentrantReadWriteLock.withReadLock(action: () -> T): T {
    return this.readLock().withLock(action)
}

/**
 * Acquires the write lock of the receiver
 * [ReentrantReadWriteLock] for the duration of the [action] function and returns its result.
 * Read locks held by the current thread are released first and re-acquired on return.
 */
public inline fun <T> ReentrantReadWriteLock.withWriteLock(action: () -> T): T {
  // A ReentrantReadWriteLock cannot upgrade read to write, so this thread's read holds are dropped
  // first. If it already holds the write lock, reentry is allowed and reads are kept.
  val readLock = this.readLock()
  val writeHoldCount = this.writeHoldCount
  val readCount = if (writeHoldCount == 0) {
    this.readHoldCount
  } else {
    0
  }
  for (i in 0..<readCount) {
    readLock.unlock()
  }
  // Other writers may run between dropping the reads and getting the write lock.
  val writeLock = this.writeLock()
  writeLock.lock()
  try {
    return action()
  } finally {
    // Reads come back before the write lock is released, a downgrade with no gap. With 2 read
    // holds: unlock twice, write, lock read twice, unlock write.
    var i = 0
    while (i < readCount) {
      readLock.lock()
      i++
    }
    writeLock.unlock()
  }
}

/**
 * Acquires this lock for the duration of the [action] function and returns its result.
 *
 * @see Lock.lock
 * @see Lock.unlock
 */
public inline fun <T> Lock.withLock(action: () -> T): T {
  // lock() sits outside try so a failed acquire is never unlocked.
  lock()
  try {
    return action()
  } finally {
    unlock()
  }
}
