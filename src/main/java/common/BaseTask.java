/*
 * Base of the tasks handed to TaskExecutor; subclasses do their work in run.
 */
package common;

public abstract class BaseTask implements Runnable {
}
