/*
 * Part of the stand-in servers (stubs/tuxedo, stubs/bpel): a small SOAP 1.1 server on
 * com.sun.net.httpserver. It takes the operation element from the request's Body, lets the
 * subclass answer it, and sends the answer as <operation>Response, or a SOAP Fault with HTTP 500
 * when the subclass rejects the request. With a user and password set, a request without those
 * Basic credentials gets HTTP 401.
 */
package stubs.tuxedo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public abstract class SoapServer {

    private static final String ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

    private final HttpServer http;
    private final String credentials;

    /** Arguments: [port (defaultPort)] [user password]; port 0 takes a free one. */
    protected SoapServer(String[] args, int defaultPort) throws IOException {
        credentials = args.length > 2 ? "Basic " + Base64.getEncoder().encodeToString((args[1] + ":" + args[2]).getBytes(StandardCharsets.UTF_8)) : null;
        http = HttpServer.create(new InetSocketAddress("localhost", args.length > 0 ? Integer.parseInt(args[0]) : defaultPort), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Answers operation with the XML content of its response element; IllegalArgumentException is sent as a Fault. */
    protected abstract String answer(String operation, Element request);

    private void handle(HttpExchange exchange) throws IOException {
        if (credentials != null && !credentials.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"stand-in\"");
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
            return;
        }
        int status = 200;
        String content;
        try (InputStream in = exchange.getRequestBody()) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element body = (Element) factory.newDocumentBuilder().parse(in).getElementsByTagNameNS(ENVELOPE, "Body").item(0);
            Element request = first(body);
            content = "<ns:" + request.getLocalName() + "Response xmlns:ns=\"" + request.getNamespaceURI() + "\">"
                + answer(request.getLocalName(), request) + "</ns:" + request.getLocalName() + "Response>";
        } catch (Exception e) {
            status = 500;
            content = "<soapenv:Fault><faultcode>soapenv:" + (e instanceof IllegalArgumentException ? "Client" : "Server")
                + "</faultcode><faultstring>" + escape(String.valueOf(e.getMessage())) + "</faultstring></soapenv:Fault>";
        }
        byte[] reply = ("<soapenv:Envelope xmlns:soapenv=\"" + ENVELOPE + "\"><soapenv:Body>" + content
            + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** The first element child of parent, or null. */
    protected static Element first(Element parent) {
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                return (Element) child;
            }
        }
        return null;
    }

    /** Each element child of parent by local name, with its text. */
    protected static Map<String, String> fields(Element parent) {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                fields.put(child.getLocalName(), child.getTextContent());
            }
        }
        return fields;
    }

    protected static String element(String name, String text) {
        return "<" + name + ">" + escape(text) + "</" + name + ">";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
