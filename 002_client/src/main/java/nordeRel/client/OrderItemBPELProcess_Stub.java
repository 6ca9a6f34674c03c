/*
 * Client proxy that turns calls to the process operation into SOAP invocations through the
 * inherited _invoke method. It packs the three arguments, in order, into an array. The synchronous
 * form returns the String result. The asynchronous form first sets invocation properties on the
 * stub and then clears them afterwards. Both forms turn every failure into a RemoteException. When
 * serialized, the stub is replaced by a wrapper that names the service class and port so it can be
 * rebuilt.
 */
package nordeRel.client;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.jaxrpc.ServiceImpl;
import weblogic.wsee.jaxrpc.StubImpl;
import weblogic.wsee.tools.clientgen.stubgen.StubSerialWrapper;
import weblogic.wsee.wsdl.WsdlPort;

public class OrderItemBPELProcess_Stub extends StubImpl implements OrderItemBPELProcess, Serializable {


    /**
     * The service implementation's port getter builds this stub once from the named WSDL port and
     * caches it.
     */
    public OrderItemBPELProcess_Stub(WsdlPort port, ServiceImpl service) throws ServiceException {
        super(port, OrderItemBPELProcess.class ,service);
    }


/**
 * 原始调用函数:
 * 同步:  true
 * 方法名: <process> 
 * 返回: <java.lang.String> java.lang.String 
 */
public java.lang.String process(java.lang.String vehicle_id, long rent_months_qty, java.lang.String in_qty) throws RemoteException {

    //构造一个列表来存放SOAP消息的传出参数值.
    java.util.List outList_1 = new java.util.ArrayList();
    // The list order is the order of the operation's parts: vehicle id, month count boxed as a
    // Long, then the quantity string.
    outList_1 .add(vehicle_id);
    outList_1 .add(new Long(rent_months_qty));
    outList_1 .add(in_qty);
    try {
        // The cast expects the runtime to return a String, and a null result is returned as null.
        return (java.lang.String) _invoke("process" , outList_1 .toArray());
    } catch (javax.xml.rpc.JAXRPCException jaxrpcexception_1) {
        // The linked cause becomes the RemoteException's cause instead of the JAX-RPC wrapper.
        throw new java.rmi.RemoteException(jaxrpcexception_1.getMessage(), jaxrpcexception_1.getLinkedCause());
    } catch (javax.xml.rpc.soap.SOAPFaultException soapfaultexception_1) {
        // The fault is rendered as text for the message, and the original exception is kept as the
        // cause.
        throw new java.rmi.RemoteException(_soapFault2String(soapfaultexception_1), soapfaultexception_1);
    } catch (Throwable ex_1) {
        throw new java.rmi.RemoteException(ex_1.getMessage(), ex_1);
    }
}

/**
 * 原始调用函数:
 * 同步:  false
 * 方法名: <process> 
 * 返回类型属性: java.lang.String 
 */
public void processAsync(AsyncPreCallContext paramAsyncPreCallContext, java.lang.String vehicle_id, long rent_months_qty, java.lang.String in_qty) throws RemoteException {
    java.util.List outList_1 = new java.util.ArrayList();
    // These properties tell the runtime to send asynchronously and carry the caller's context for
    // matching the later reply. Because they live on the shared stub, they are removed in finally.
    this._setProperty("weblogic.wsee.async.invoke", "true");
    this._setProperty("weblogic.wsee.async.pre.call.context", paramAsyncPreCallContext);
    this._setProperty("weblogic.wsee.method.name", "process");
    this._setProperty("weblogic.wsee.operation.name", "process");
    this._setProperty("weblogic.wsee.return.type", "java.lang.String");
    outList_1 .add(vehicle_id);
    outList_1 .add(new Long(rent_months_qty));
    outList_1 .add(in_qty);
    try {
        // Nothing is returned here, because the reply is delivered later through the async
        // context.
        _invoke("process",outList_1 .toArray());
    } catch (javax.xml.rpc.JAXRPCException jaxrpcexception_1) {
        throw new java.rmi.RemoteException(jaxrpcexception_1.getMessage(),jaxrpcexception_1.getLinkedCause());
    } catch (javax.xml.rpc.soap.SOAPFaultException soapfaultexception_1) {
        throw new java.rmi.RemoteException(this._soapFault2String(soapfaultexception_1), soapfaultexception_1);
    } catch (Throwable ex_1) {
        throw new java.rmi.RemoteException(ex_1.getMessage(), ex_1);
    } finally {
        // These are removed even when the call fails, so a later synchronous process call on the
        // same stub is not sent asynchronously.
        this._removeProperty("weblogic.wsee.async.invoke");
        this._removeProperty("weblogic.wsee.async.pre.call.context");
        this._removeProperty("weblogic.wsee.method.name");
        this._removeProperty("weblogic.wsee.return.type");
    }
}

private Object writeReplace() throws ObjectStreamException {
    java.util.Map nmap = new java.util.HashMap();
    // Translates the stub's port name into the name the wrapper uses, and any other port name
    // gives null.
    nmap.put("OrderItemBPELProcess_pt", "OrderItemBPELProcess_Pt");
    return new StubSerialWrapper("nordeRel.client.Orderitembpelprocess_Client_Ep", (String)nmap.get(this._getPortName()),_getUserProperties());
}

}
