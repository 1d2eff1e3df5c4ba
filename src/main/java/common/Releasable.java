/*
 * Something that holds a resource until release is called.
 */
package common;

public interface Releasable {
    void release();
}
