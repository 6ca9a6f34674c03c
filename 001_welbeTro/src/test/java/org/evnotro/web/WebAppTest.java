/*
 * Runs the web app through Server.start on src/main/webapp and checks its pages over HTTP, with
 * EvnoTroController sent to an InventoryServer on a free port. One InventoryServer serves the
 * whole class, so its records carry over from test to test. Each test orders under its own SKU so
 * that search counts stay independent. call checks the status and content type of every response
 * before returning the body.
 */
package org.evnotro.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.time.LocalDate;

import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.ee8.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import jsp_servlet.__orderform;
import jsp_servlet.__searchform;
import stubs.tuxedo.InventoryServer;
import weblogic.Server;
import weblogic.servlet.jsp.StaleChecker;

/** The pages and the controller as weblogic.Server serves them, against the inventory stand-in. */
public class WebAppTest {

    private static InventoryServer inventory;
    private static WebAppContext webApp;

    @BeforeClass
    public static void start() throws Exception {
        inventory = new InventoryServer("0");
        // Set before Server.start so that it is in place whenever EvnoTroController.init runs;
        // init reads it only once, when it builds its port.
        System.setProperty("tuxedo.address", "http://localhost:" + inventory.port() + "/evnoTro_GWWS");
        webApp = Server.start(0, "src/main/webapp");
    }

    @AfterClass
    public static void stop() throws Exception {
        webApp.getServer().stop();
        inventory.stop();
    }

    private static String call(String path, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:" + Server.port(webApp) + "/evnoTro/" + path).openConnection();
        // Writing a form body makes HttpURLConnection send a POST; without a form the request
        // stays a GET.
        if (form != null) {
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, http.getResponseCode());
        // Only case is ignored, so the header must read exactly text/html;charset=UTF-8, with no
        // space after the semicolon.
        assertTrue(http.getContentType().equalsIgnoreCase("text/html;charset=UTF-8"));
        try (InputStream in = http.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return body.toString(StandardCharsets.UTF_8);
        }
    }

    @Test
    public void orderFormPage() throws IOException {
        String page = call("OrderForm.jsp", null);
        assertTrue(page.contains("<input type=\"hidden\" name=\"OPCODE\" value=\"ORDER\"/>"));
        assertTrue(page.endsWith("</form>"));
    }

    @Test
    public void searchFormPage() throws IOException {
        String page = call("SearchForm.jsp", null);
        assertTrue(page.contains("Search by SKU"));
        // With no OPCODE field, posts from this form take the controller's search branch.
        assertFalse(page.contains("OPCODE"));
    }

    @Test
    public void orderShowsNewBike() throws IOException {
        String page = call("evnoTroController", "OPCODE=ORDER&SKU=A2500&SIZE=52&COLOR=RED");
        assertTrue(page, page.contains("STATUS: ORDERED"));
        // (?s) lets .* span the lines around the row. NAME, TYPE and PRICE are empty cells because
        // the order sets none of them and escape turns null into "". INSTOCK is Y because
        // InventoryServer fills it in.
        assertTrue(page, page.matches("(?s).*<tr><td>\\d+</td><td>A2500</td><td></td><td></td><td></td><td>52</td><td>Y</td><td>"
            + LocalDate.now() + "</td><td>RED</td></tr>.*"));
    }

    @Test
    public void searchListsOrderedBikes() throws IOException {
        call("evnoTroController", "OPCODE=ORDER&SKU=LS900&SIZE=17&COLOR=BLUE");
        call("evnoTroController", "OPCODE=ORDER&SKU=LS900&SIZE=19&COLOR=BLACK");
        // Without OPCODE this post is a search, and both LS900 orders match the SKU, giving 2
        // FOUND.
        String page = call("evnoTroController", "SKU=LS900");
        assertTrue(page, page.contains("STATUS: 2 FOUND"));
        assertTrue(page, page.contains("<td>17</td><td>Y</td><td>" + LocalDate.now() + "</td><td>BLUE</td>"));
        assertTrue(page, page.contains("<td>BLACK</td>"));
    }

    @Test
    public void sizeNotANumberShowsMessage() throws IOException {
        // An empty SIZE makes Long.valueOf throw before ORDERITEM is called, so no record is made,
        // which the 0 FOUND search confirms.
        String page = call("evnoTroController", "OPCODE=ORDER&SKU=C5200&SIZE=&COLOR=RED");
        assertTrue(page, page.contains("SIZE must be a whole number"));
        assertTrue(call("evnoTroController", "SKU=C5200").contains("STATUS: 0 FOUND"));
    }

    @Test
    public void pageIsStaleWhenItsSourceIsNewer() throws Exception {
        // A fresh folder holds only web.xml and an empty OrderForm.jsp whose modification time is
        // now.
        Path dir = Files.createTempDirectory("webapp");
        Files.createDirectories(dir.resolve("WEB-INF"));
        Files.copy(Paths.get("src/main/webapp/WEB-INF/web.xml"), dir.resolve("WEB-INF/web.xml"));
        Path source = Files.write(dir.resolve("OrderForm.jsp"), new byte[0]);
        WebAppContext app = Server.start(0, dir.toString());
        try {
            StaleChecker checker = (StaleChecker) app.getServletContext();
            __orderform page = (__orderform) ((ServletHolder.Wrapper) app.getServletHandler().getServlet("OrderForm").getServlet()).getWrapped();
            assertTrue(page._isStale());
            // SearchForm.jsp is absent from this folder, and the test expects that not to count as
            // stale.
            assertFalse(__searchform._staticIsStale(checker));
            // With the source's time set to one second before 1262834236000 ms, the page is
            // expected not to be stale.
            Files.setLastModifiedTime(source, FileTime.fromMillis(1262834236000L - 1000));
            assertFalse(__orderform._staticIsStale(checker));
        } finally {
            app.getServer().stop();
        }
    }
}
