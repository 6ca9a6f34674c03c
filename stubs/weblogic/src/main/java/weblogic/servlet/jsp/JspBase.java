/*
 * Stand-in for the application server's base class of compiled pages: a servlet that is an
 * HttpJspPage. Before serving, a page that can tell its staleness is asked, and when its source is
 * newer than its class this is logged through the ServletContext; the page is served either way.
 */
package weblogic.servlet.jsp;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;

public abstract class JspBase extends HttpServlet implements HttpJspPage {

    public void init(ServletConfig config) throws ServletException {
        super.init(config);
        jspInit();
    }

    public void destroy() {
        jspDestroy();
    }

    public void jspInit() {
    }

    public void jspDestroy() {
    }

    protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        if (this instanceof StaleIndicator && ((StaleIndicator) this)._isStale()) {
            getServletContext().log(getClass().getName() + ": the page's source is newer than its class");
        }
        _jspService(request, response);
    }
}
