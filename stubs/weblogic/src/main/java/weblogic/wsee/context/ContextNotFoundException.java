/*
 * Stand-in for the application server's exception thrown by joinContext() when the service has no
 * context yet.
 */
package weblogic.wsee.context;

public class ContextNotFoundException extends Exception {

    public ContextNotFoundException(String message) {
        super(message);
    }
}
