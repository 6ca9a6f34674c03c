/*
 * Stand-in for the application server's WSDL port model: what ServiceImpl read about one port of
 * the WSDL (its name, soap:address, namespace, and each operation's input part names in order).
 */
package weblogic.wsee.wsdl;

import java.util.List;
import java.util.Map;

public class WsdlPort {

    private final String name;
    private final String address;
    private final String namespace;
    private final Map<String, List<String>> inputParts;

    public WsdlPort(String name, String address, String namespace, Map<String, List<String>> inputParts) {
        this.name = name;
        this.address = address;
        this.namespace = namespace;
        this.inputParts = inputParts;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getNamespace() {
        return namespace;
    }

    public List<String> getInputParts(String operation) {
        return inputParts.get(operation);
    }
}
