/*
 * Stand-in for the application server: serves a web application directory (its WEB-INF/web.xml)
 * at context /evnoTro on Jetty ee8, with this package's JSP factory as the default one and a
 * ServletContext that is a StaleChecker. Arguments: [port (7001)] [web app directory
 * (001_welbeTro/target/evnoTro)].
 */
package weblogic;

import javax.servlet.jsp.JspFactory;

import org.eclipse.jetty.ee8.webapp.WebAppContext;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;

import weblogic.servlet.jsp.JspFactoryImpl;
import weblogic.servlet.jsp.StaleChecker;

public class Server {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7001;
        String war = args.length > 1 ? args[1] : "001_welbeTro/target/evnoTro";
        WebAppContext webApp = start(port, war);
        System.out.println("Serving " + war + " at http://localhost:" + port(webApp) + "/evnoTro/");
        webApp.getServer().join();
    }

    public static WebAppContext start(int port, String war) throws Exception {
        JspFactory.setDefaultFactory(new JspFactoryImpl());
        org.eclipse.jetty.server.Server server = new org.eclipse.jetty.server.Server(port);
        WebApp webApp = new WebApp(war);
        server.setHandler(webApp);
        server.start();
        return webApp;
    }

    public static int port(WebAppContext webApp) {
        return ((ServerConnector) webApp.getServer().getConnectors()[0]).getLocalPort();
    }

    static class WebApp extends WebAppContext {

        WebApp(String war) {
            super(war, "/evnoTro");
            _apiContext = new StaleCheckingContext();
        }

        /** A page is stale when the web app holds its source and that was modified after the page was compiled. */
        class StaleCheckingContext extends Context implements StaleChecker {

            public boolean isResourceStale(String path, long compiledAt, String release, String timeZone) {
                try {
                    Resource source = WebApp.this.getResource(path);
                    return source != null && source.exists() && source.lastModified().toEpochMilli() > compiledAt;
                } catch (java.io.IOException e) {
                    return false;
                }
            }
        }
    }
}
