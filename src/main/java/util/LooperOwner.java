package util;

/**
 * Whatever runs a LooperThread; the thread keeps a reference to it.
 */
interface LooperOwner {
}
