/*
 * A marker interface with no methods.
 */
package app.bdj.core.menu;

public interface Model {
}
