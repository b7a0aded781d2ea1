/*
 * Declares one step that takes any object and returns a Chainable2.
 */
package unnamed;

public interface Chainable {
    Chainable2 then(Object obj);
}
