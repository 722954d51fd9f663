/*
 * Declares a public class with no members, so it carries no behaviour of its own.
 */
package util;

public class EmptyHolder {
}
