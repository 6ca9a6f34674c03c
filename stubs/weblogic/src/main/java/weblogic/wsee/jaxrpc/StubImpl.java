/*
 * Stand-in for the application server's JAX-RPC stub base. _invoke sends the operation as a SOAP
 * 1.1 rpc/literal request (one element per WSDL input part, beans as one element per property,
 * arrays as repeated elements) to the port's address, or to ENDPOINT_ADDRESS_PROPERTY when set,
 * with HTTP Basic auth from the HttpTransportInfo property. The reply's first part is decoded into
 * the return type of the port interface method named like the operation. A SOAP Fault comes back
 * as SOAPFaultException, any other HTTP error as JAXRPCException. With the async property set to
 * "true" the request goes out on another thread and _invoke returns null at once.
 */
package weblogic.wsee.jaxrpc;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;
import javax.xml.rpc.soap.SOAPFaultException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.wsee.connection.transport.http.HttpTransportInfo;
import weblogic.wsee.wsdl.WsdlPort;

public class StubImpl implements Stub {

    private static final String ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

    private final WsdlPort port;
    private final Class<?> portInterface;
    private final Map<String, Object> properties = Collections.synchronizedMap(new HashMap<String, Object>());

    public StubImpl(WsdlPort port, Class portInterface, ServiceImpl service) throws ServiceException {
        this.port = port;
        this.portInterface = portInterface;
    }

    /**
     * Any name and value are stored without a check. The JAX-RPC Stub throws JAXRPCException for
     * an unsupported property name or a value of the wrong type.
     */
    public void _setProperty(String name, Object value) {
        properties.put(name, value);
    }

    /**
     * A name that was never set gives null here; the JAX-RPC Stub throws JAXRPCException for a
     * property name it does not support.
     */
    public Object _getProperty(String name) {
        return properties.get(name);
    }

    /**
     * Only the names currently set are listed, not every property the stub can be configured with,
     * as the JAX-RPC Stub describes.
     */
    public Iterator _getPropertyNames() {
        return _getUserProperties().keySet().iterator();
    }

    public void _removeProperty(String name) {
        properties.remove(name);
    }

    protected String _getPortName() {
        return port.getName();
    }

    protected Map<String, Object> _getUserProperties() {
        synchronized (properties) {
            return new HashMap<String, Object>(properties);
        }
    }

    protected String _soapFault2String(SOAPFaultException e) {
        return e.getFaultString();
    }

    protected Object _invoke(final String operation, Object[] args) throws Exception {
        List<String> parts = port.getInputParts(operation);
        if (parts == null) {
            throw new JAXRPCException("port " + port.getName() + " has no operation " + operation);
        }
        StringBuilder request = new StringBuilder("<soapenv:Envelope xmlns:soapenv=\"" + ENVELOPE + "\"><soapenv:Body><ns:"
            + operation + " xmlns:ns=\"" + port.getNamespace() + "\">");
        for (int i = 0; i < parts.size(); i++) {
            write(request, parts.get(i), args[i]);
        }
        request.append("</ns:" + operation + "></soapenv:Body></soapenv:Envelope>");
        final Map<String, Object> sent = _getUserProperties();
        final String body = request.toString();
        Method method = null;
        for (Method candidate : portInterface.getMethods()) {
            if (candidate.getName().equalsIgnoreCase(operation)) {
                method = candidate;
            }
        }
        final Class<?> returnType = method == null ? String.class : method.getReturnType();
        if (!"true".equals(sent.get("weblogic.wsee.async.invoke"))) {
            return send(sent, body, returnType);
        }
        new Thread(() -> {
            try {
                send(sent, body, returnType);
            } catch (Exception e) {
                Logger.getLogger(StubImpl.class.getName()).log(Level.WARNING, "async " + operation + " failed", e);
            }
        }).start();
        return null;
    }

    private static void write(StringBuilder out, String name, Object value) throws Exception {
        if (value == null) {
            return;
        }
        if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                write(out, name, Array.get(value, i));
            }
            return;
        }
        out.append('<').append(name).append('>');
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            out.append(value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        } else {
            for (PropertyDescriptor property : Introspector.getBeanInfo(value.getClass(), Object.class).getPropertyDescriptors()) {
                if (property.getReadMethod() != null) {
                    write(out, property.getName(), property.getReadMethod().invoke(value));
                }
            }
        }
        out.append("</").append(name).append('>');
    }

    private Object send(Map<String, Object> sent, String request, Class<?> returnType) throws Exception {
        String address = (String) sent.getOrDefault(ENDPOINT_ADDRESS_PROPERTY, port.getAddress());
        HttpURLConnection http = (HttpURLConnection) new URL(address).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        http.setRequestProperty("SOAPAction", "\"\"");
        // The standard USERNAME_PROPERTY and PASSWORD_PROPERTY, which a JAX-RPC stub uses for HTTP
        // Basic auth, are ignored here. Credentials come only from an HttpTransportInfo stored
        // under this property name.
        Object transport = sent.get("weblogic.wsee.connection.transportinfo");
        if (transport instanceof HttpTransportInfo) {
            HttpTransportInfo info = (HttpTransportInfo) transport;
            byte[] credentials = new byte[info.getUsername().length + 1 + info.getPassword().length];
            System.arraycopy(info.getUsername(), 0, credentials, 0, info.getUsername().length);
            credentials[info.getUsername().length] = ':';
            System.arraycopy(info.getPassword(), 0, credentials, info.getUsername().length + 1, info.getPassword().length);
            http.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials));
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(request.getBytes(StandardCharsets.UTF_8));
        }
        int code = http.getResponseCode();
        Element reply = null;
        String contentType = http.getContentType();
        if (contentType != null && contentType.contains("xml")) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            try (InputStream in = code < 400 ? http.getInputStream() : http.getErrorStream()) {
                Element body = (Element) factory.newDocumentBuilder().parse(in).getElementsByTagNameNS(ENVELOPE, "Body").item(0);
                reply = body == null ? null : children(body, null).stream().findFirst().orElse(null);
            }
        }
        if (reply != null && ENVELOPE.equals(reply.getNamespaceURI()) && "Fault".equals(reply.getLocalName())) {
            Element faultCodeElement = children(reply, "faultcode").get(0);
            String faultCode = faultCodeElement.getTextContent().trim();
            String prefix = faultCode.contains(":") ? faultCode.substring(0, faultCode.indexOf(':')) : null;
            List<Element> actor = children(reply, "faultactor");
            throw new SOAPFaultException(new QName(faultCodeElement.lookupNamespaceURI(prefix), faultCode.substring(faultCode.indexOf(':') + 1)),
                children(reply, "faultstring").get(0).getTextContent(), actor.isEmpty() ? null : actor.get(0).getTextContent(), null);
        }
        if (code >= 400 || reply == null) {
            throw new JAXRPCException("HTTP " + code + " " + http.getResponseMessage() + " from " + address);
        }
        List<Element> result = children(reply, null);
        return result.isEmpty() || returnType == void.class ? null : decode(result.get(0), returnType);
    }

    /** The element children of parent, only those whose local name equals name ignoring case unless name is null. */
    private static List<Element> children(Element parent, String name) {
        List<Element> found = new ArrayList<Element>();
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && (name == null || name.equalsIgnoreCase(child.getLocalName()))) {
                found.add((Element) child);
            }
        }
        return found;
    }

    private static Object decode(Element element, Class<?> type) throws Exception {
        if (type == String.class || type == Object.class) {
            return element.getTextContent();
        }
        type = MethodType.methodType(type).wrap().returnType();
        try {
            Method valueOf = type.getMethod("valueOf", String.class);
            if (Modifier.isStatic(valueOf.getModifiers())) {
                return valueOf.invoke(null, element.getTextContent().trim());
            }
        } catch (NoSuchMethodException e) {
            // not a simple value: read it as a bean below
        }
        Object bean = type.getDeclaredConstructor().newInstance();
        for (PropertyDescriptor property : Introspector.getBeanInfo(type, Object.class).getPropertyDescriptors()) {
            if (property.getWriteMethod() == null) {
                continue;
            }
            Class<?> propertyType = property.getPropertyType();
            List<Element> values = children(element, property.getName());
            if (propertyType.isArray()) {
                Object array = Array.newInstance(propertyType.getComponentType(), values.size());
                for (int i = 0; i < values.size(); i++) {
                    Array.set(array, i, decode(values.get(i), propertyType.getComponentType()));
                }
                property.getWriteMethod().invoke(bean, array);
            } else if (!values.isEmpty()) {
                property.getWriteMethod().invoke(bean, decode(values.get(0), propertyType));
            }
        }
        return bean;
    }
}
