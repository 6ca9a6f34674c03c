/*
 * Stand-in for the application server's staleness check: the server's ServletContext answers
 * whether a page's source changed after the page class was compiled.
 */
package weblogic.servlet.jsp;

public interface StaleChecker {

    boolean isResourceStale(String path, long compiledAt, String release, String timeZone);
}
