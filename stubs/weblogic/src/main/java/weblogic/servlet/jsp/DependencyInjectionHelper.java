/*
 * Stand-in for the application server's resource injection on tags. Tags here get nothing
 * injected, so there is nothing to clean up before one is destroyed.
 */
package weblogic.servlet.jsp;

import javax.servlet.jsp.PageContext;

public class DependencyInjectionHelper {

    public static void preDestroy(PageContext pageContext, Object tag) {
    }
}
