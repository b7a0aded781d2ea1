/*
 * Maps one object to another through a single apply method.
 */
package unnamed;

public interface Transformer {
    Object apply(Object obj);
}
