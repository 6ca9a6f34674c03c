/*
 * Stand-in for the application server's mark of a compiled page that can tell whether its source
 * is newer than itself.
 */
package weblogic.servlet.jsp;

public interface StaleIndicator {

    boolean _isStale();
}
