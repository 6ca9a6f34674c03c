/*
 * Stand-in for the application server's serial form of a generated stub. A stub writes this in its
 * place; reading it back makes a new <service>_Impl, takes the port from its get<port>() method
 * and sets the stub's user properties on it again, so the stub works as before.
 */
package weblogic.wsee.tools.clientgen.stubgen;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.rpc.Stub;

public class StubSerialWrapper implements Serializable {

    private final String serviceName;
    private final String portName;
    private final HashMap<String, Object> userProperties;

    public StubSerialWrapper(String serviceName, String portName, Map userProperties) {
        this.serviceName = serviceName;
        this.portName = portName;
        this.userProperties = new HashMap<String, Object>(userProperties);
    }

    private Object readResolve() throws ObjectStreamException {
        try {
            Class<?> service = Class.forName(serviceName + "_Impl", true, Thread.currentThread().getContextClassLoader());
            Object stub = service.getMethod("get" + portName).invoke(service.getDeclaredConstructor().newInstance());
            for (Map.Entry<String, Object> property : userProperties.entrySet()) {
                ((Stub) stub)._setProperty(property.getKey(), property.getValue());
            }
            return stub;
        } catch (ReflectiveOperationException e) {
            InvalidObjectException failure = new InvalidObjectException("cannot restore the " + portName + " stub of " + serviceName);
            failure.initCause(e);
            throw failure;
        }
    }
}
