/*
 * Stand-in for the application server's JAX-RPC service base. It reads the WSDL from the class
 * path of the generated service class or from a URL, knows each port of the named service by name
 * (address, namespace and the input parts of each operation), holds the transport settings the
 * generated getters set, and keeps the service's web service context. The javax.xml.rpc.Service
 * calls the project never makes throw UnsupportedOperationException.
 */
package weblogic.wsee.jaxrpc;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.Call;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * The constructor reads the WSDL once. For each port of the service it follows the binding and
 * portType to the input message parts of each operation and stores the result in ports, which
 * _getPort reads. The context field is shared by context() and joinContext() under the instance
 * lock. internalDD is ignored, and only the first soap:address of each port is used.
 */
public class ServiceImpl implements Service {

    private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
    private static final String SOAP = "http://schemas.xmlsoap.org/wsdl/soap/";

    protected TransportInfo transportInfo;
    private final QName serviceName;
    private final URL wsdlLocation;
    private final Map<String, WsdlPort> ports = new HashMap<String, WsdlPort>();
    private WebServiceContext context;

    public ServiceImpl(String wsdlLocation, QName serviceName, String internalDD, TransportInfo transportInfo) throws ServiceException {
        this.serviceName = serviceName;
        this.transportInfo = transportInfo;
        try {
            URL url = getClass().getClassLoader().getResource(wsdlLocation);
            this.wsdlLocation = url != null ? url : new URL(wsdlLocation);
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element definitions = factory.newDocumentBuilder().parse(this.wsdlLocation.toString()).getDocumentElement();
            String namespace = definitions.getAttribute("targetNamespace");
            Element service = named(definitions, "service", serviceName.getLocalPart());
            if (service == null || !namespace.equals(serviceName.getNamespaceURI())) {
                throw new ServiceException("WSDL " + wsdlLocation + " has no service " + serviceName);
            }
            NodeList portList = service.getElementsByTagNameNS(WSDL, "port");
            for (int i = 0; i < portList.getLength(); i++) {
                Element port = (Element) portList.item(i);
                Element address = (Element) port.getElementsByTagNameNS(SOAP, "address").item(0);
                Element binding = named(definitions, "binding", localPart(port.getAttribute("binding")));
                Element portType = named(definitions, "portType", localPart(binding.getAttribute("type")));
                Map<String, List<String>> inputParts = new HashMap<String, List<String>>();
                for (Element operation : children(portType, "operation")) {
                    Element input = children(operation, "input").get(0);
                    List<String> parts = new ArrayList<String>();
                    for (Element part : children(named(definitions, "message", localPart(input.getAttribute("message"))), "part")) {
                        parts.add(part.getAttribute("name"));
                    }
                    inputParts.put(operation.getAttribute("name"), parts);
                }
                String name = port.getAttribute("name");
                ports.put(name, new WsdlPort(name, address.getAttribute("location"), namespace, inputParts));
            }
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure surfaces as ServiceException. That includes a port whose binding,
            // portType or message is missing, which shows up here as a NullPointerException.
            throw new ServiceException("cannot read WSDL " + wsdlLocation, e);
        }
    }

    private static String localPart(String qname) {
        return qname.substring(qname.indexOf(':') + 1);
    }

    private static Element named(Element parent, String tag, String name) {
        NodeList list = parent.getElementsByTagNameNS(WSDL, tag);
        for (int i = 0; i < list.getLength(); i++) {
            if (name.equals(((Element) list.item(i)).getAttribute("name"))) {
                return (Element) list.item(i);
            }
        }
        return null;
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> found = new ArrayList<Element>();
        NodeList list = parent.getElementsByTagNameNS(WSDL, tag);
        for (int i = 0; i < list.getLength(); i++) {
            if (list.item(i).getParentNode() == parent) {
                found.add((Element) list.item(i));
            }
        }
        return found;
    }

    protected WsdlPort _getPort(String name) throws ServiceException {
        WsdlPort port = ports.get(name);
        if (port == null) {
            throw new ServiceException("no port " + name + " in service " + serviceName);
        }
        return port;
    }

    public synchronized WebServiceContext context() {
        if (context == null) {
            context = new WebServiceContext();
        }
        return context;
    }

    public synchronized WebServiceContext joinContext() throws ContextNotFoundException {
        if (context == null) {
            throw new ContextNotFoundException("no context on service " + serviceName);
        }
        return context;
    }

    public QName getServiceName() {
        return serviceName;
    }

    public URL getWSDLDocumentLocation() {
        return wsdlLocation;
    }

    /**
     * Unlike javax.xml.rpc.Service, whose contract returns a stub or Call for these, every method
     * from here to the end throws UnsupportedOperationException.
     */
    public java.rmi.Remote getPort(QName portName, Class serviceEndpointInterface) {
        throw new UnsupportedOperationException();
    }

    public java.rmi.Remote getPort(Class serviceEndpointInterface) {
        throw new UnsupportedOperationException();
    }

    public Call[] getCalls(QName portName) {
        throw new UnsupportedOperationException();
    }

    public Call createCall(QName portName) {
        throw new UnsupportedOperationException();
    }

    public Call createCall(QName portName, QName operationName) {
        throw new UnsupportedOperationException();
    }

    public Call createCall(QName portName, String operationName) {
        throw new UnsupportedOperationException();
    }

    public Call createCall() {
        throw new UnsupportedOperationException();
    }

    public Iterator getPorts() {
        throw new UnsupportedOperationException();
    }

    public TypeMappingRegistry getTypeMappingRegistry() {
        throw new UnsupportedOperationException();
    }

    public HandlerRegistry getHandlerRegistry() {
        throw new UnsupportedOperationException();
    }
}
