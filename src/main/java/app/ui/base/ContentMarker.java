/*
 * Empty interface; implementing it adds a type but no methods.
 */
package app.ui.base;

public interface ContentMarker {
}
