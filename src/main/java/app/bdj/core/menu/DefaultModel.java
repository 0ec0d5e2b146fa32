/*
 * An empty Model implementation with no members of its own.
 */
package app.bdj.core.menu;

public final class DefaultModel implements Model {
}
