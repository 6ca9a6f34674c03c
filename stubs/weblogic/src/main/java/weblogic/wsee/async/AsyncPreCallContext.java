/*
 * Stand-in for the application server's async pre-call context: the caller's token for an async
 * call. The stubs only pass it along as a stub property.
 */
package weblogic.wsee.async;

public class AsyncPreCallContext {
}
