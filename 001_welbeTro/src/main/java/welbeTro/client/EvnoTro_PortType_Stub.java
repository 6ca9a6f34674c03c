/*
 * Implements EvnoTro_PortType by passing each call to the inherited _invoke with the WSDL operation
 * name and a one-element argument array. Synchronous methods cast the result to the declared
 * response type. Async methods set WebLogic async properties on the stub, call _invoke, and remove
 * them in a finally block. All eight methods turn failures into java.rmi.RemoteException the same
 * way. On serialization the stub is replaced by a wrapper naming the service class and port.
 */
package welbeTro.client;

public class EvnoTro_PortType_Stub
  extends weblogic.wsee.jaxrpc.StubImpl
  implements EvnoTro_PortType, java.io.Serializable
{
  
  /**
   * Hands the resolved WSDL port, the EvnoTro_PortType interface and the owning service to the
   * superclass.
   */
  public EvnoTro_PortType_Stub(weblogic.wsee.wsdl.WsdlPort wsdlPort, weblogic.wsee.jaxrpc.ServiceImpl serviceImpl) throws javax.xml.rpc.ServiceException
  {
    super(wsdlPort, EvnoTro_PortType.class, serviceImpl);
  }
  
  public salt11.evnotro_typedef.pack.Outbuf sEARCHINVENTORY(salt11.evnotro_typedef.pack.Fml32_SEARCHINVENTORY_In sEARCHINVENTORY) throws java.rmi.RemoteException
  {
  // The request goes into a list and then an Object array, the argument form _invoke takes. A null
  // request is still passed as a single null element.
  java.util.ArrayList __parms_array = new java.util.ArrayList();
__parms_array.add(sEARCHINVENTORY);
  Object __result = null;
  try
  {
    // The operation name passed is the upper-case WSDL name, not the Java method name.
    __result = _invoke("SEARCHINVENTORY", __parms_array.toArray());
  }
  catch (javax.xml.rpc.JAXRPCException e) {
// Catch order matters. JAXRPCException keeps its linked cause, and SOAPFaultException gets its
// message from _soapFault2String. The final Throwable catch wraps everything else, so the invoke
// step only ever throws RemoteException.
throw new java.rmi.RemoteException(e.getMessage(), e.getLinkedCause()); }
  catch(javax.xml.rpc.soap.SOAPFaultException e) { throw new java.rmi.RemoteException(_soapFault2String(e), e); }
  catch(Throwable t ) { throw new java.rmi.RemoteException(t.getMessage(), t);
  }
  // The cast sits outside the try, so a result of the wrong type raises ClassCastException rather
  // than RemoteException; a null result returns null.
  return (salt11.evnotro_typedef.pack.Outbuf) __result;
}

  public void sEARCHINVENTORYAsync(weblogic.wsee.async.AsyncPreCallContext p, salt11.evnotro_typedef.pack.Fml32_SEARCHINVENTORY_In sEARCHINVENTORY) throws java.rmi.RemoteException
  {
  java.util.ArrayList __parms_array = new java.util.ArrayList();
// These stub properties mark the next _invoke as asynchronous and give it the pre-call context,
// Java method name, operation name and return type class name.
_setProperty("weblogic.wsee.async.invoke", "true"); _setProperty("weblogic.wsee.async.pre.call.context", p); _setProperty("weblogic.wsee.method.name", "sEARCHINVENTORY"); _setProperty("weblogic.wsee.operation.name", "SEARCHINVENTORY"); _setProperty("weblogic.wsee.return.type", "salt11.evnotro_typedef.pack.Outbuf");
__parms_array.add(sEARCHINVENTORY);
  try
  {
    // Any value _invoke returns is discarded.
    _invoke("SEARCHINVENTORY", __parms_array.toArray());
  }
  catch (javax.xml.rpc.JAXRPCException e) {
throw new java.rmi.RemoteException(e.getMessage(), e.getLinkedCause()); }
  catch(javax.xml.rpc.soap.SOAPFaultException e) { throw new java.rmi.RemoteException(_soapFault2String(e), e); }
  catch(Throwable t ) { throw new java.rmi.RemoteException(t.getMessage(), t);
  } finally {
  // Runs even when invoke fails. It removes the async flag, context, method name and return type,
  // so a later synchronous call on this shared stub isn't sent with the async flag still set.
  _removeProperty("weblogic.wsee.async.invoke"); _removeProperty("weblogic.wsee.async.pre.call.context"); _removeProperty("weblogic.wsee.method.name"); _removeProperty("weblogic.wsee.return.type");
}}

  /**
   * Same pattern as sEARCHINVENTORY for ORDERITEM, casting the result to Fml32_ORDERITEM_Out.
   */
  public salt11.evnotro_typedef.pack.Fml32_ORDERITEM_Out oRDERITEM(salt11.evnotro_typedef.pack.Fml32_ORDERITEM_In oRDERITEM) throws java.rmi.RemoteException
  {
  java.util.ArrayList __parms_array = new java.util.ArrayList();
__parms_array.add(oRDERITEM);
  Object __result = null;
  try
  {
    __result = _invoke("ORDERITEM", __parms_array.toArray());
  }
  catch (javax.xml.rpc.JAXRPCException e) {
throw new java.rmi.RemoteException(e.getMessage(), e.getLinkedCause()); }
  catch(javax.xml.rpc.soap.SOAPFaultException e) { throw new java.rmi.RemoteException(_soapFault2String(e), e); }
  catch(Throwable t ) { throw new java.rmi.RemoteException(t.getMessage(), t);
  }
  return (salt11.evnotro_typedef.pack.Fml32_ORDERITEM_Out) __result;
}

  /**
   * Async ORDERITEM, with the same property setup, invoke and cleanup as sEARCHINVENTORYAsync and
   * return type Fml32_ORDERITEM_Out.
   */
  public void oRDERITEMAsync(weblogic.wsee.async.AsyncPreCallContext p, salt11.evnotro_typedef.pack.Fml32_ORDERITEM_In oRDERITEM) throws java.rmi.RemoteException
  {
  java.util.ArrayList __parms_array = new java.util.ArrayList();
_setProperty("weblogic.wsee.async.invoke", "true"); _setProperty("weblogic.wsee.async.pre.call.context", p); _setProperty("weblogic.wsee.method.name", "oRDERITEM"); _setProperty("weblogic.wsee.operation.name", "ORDERITEM"); _setProperty("weblogic.wsee.return.type", "salt11.evnotro_typedef.pack.Fml32_ORDERITEM_Out");
__parms_array.add(oRDERITEM);
  try
  {
    _invoke("ORDERITEM", __parms_array.toArray());
  }
  catch (javax.xml.rpc.JAXRPCException e) {
throw new java.rmi.RemoteException(e.getMessage(), e.getLinkedCause()); }
  catch(javax.xml.rpc.soap.SOAPFaultException e) { throw new java.rmi.RemoteException(_soapFault2String(e), e); }
  catch(Throwable t ) { throw new java.rmi.RemoteException(t.getMessage(), t);
  } finally {
  _removeProperty("weblogic.wsee.async.invoke"); _removeProperty("weblogic.wsee.async.pre.call.context"); _removeProperty("weblogic.wsee.method.name"); _removeProperty("weblogic.wsee.return.type");
}}

  /**
   * Same pattern for MODIFYITEM, casting the result to Fml32_MODIFYITEM_Out.
   */
  public salt11.evnotro_typedef.pack.Fml32_MODIFYITEM_Out mODIFYITEM(salt11.evnotro_typedef.pack.Fml32_MODIFYITEM_In mODIFYITEM) throws java.rmi.RemoteException
  {
  java.util.ArrayList __parms_array = new java.util.ArrayList();
__parms_array.add(mODIFYITEM);
  Object __result = null;
  try
  {
    __result = _invoke("MODIFYITEM", __parms_array.toArray());
  }
  catch (javax.xml.rpc.JAXRPCException e) {
throw new java.rmi.RemoteException(e.getMessage(), e.getLinkedCause()); }
  catch(javax.xml.rpc.soap.SOAPFaultException e) { throw new java.rmi.RemoteException(_soapFault2String(e), e); }
  catch(Throwable t ) { throw new java.rmi.RemoteException(t.getMessage(), t);
  }
  return (salt11.evnotro_typedef.pack.Fml32_MODIFYITEM_Out) __result;
}

  /**
   * Async MODIFYITEM, with the same property setup and cleanup and return type
   * Fml32_MODIFYITEM_Out.
   */
  public void mODIFYITEMAsync(weblogic.wsee.async.AsyncPreCallContext p, salt11.evnotro_typedef.pack.Fml32_MODIFYITEM_In mODIFYITEM) throws java.rmi.RemoteException
  {
  java.util.ArrayList __parms_array = new java.util.ArrayList();
_setProperty("weblogic.wsee.async.invoke", "true"); _setProperty("weblogic.wsee.async.pre.call.context", p); _setProperty("weblogic.wsee.method.name", "mODIFYITEM"); _setProperty("weblogic.wsee.operation.name", "MODIFYITEM"); _setProperty("weblogic.wsee.return.type", "salt11.evnotro_typedef.pack.Fml32_MODIFYITEM_Out");
__parms_array.add(mODIFYITEM);
  try
  {
    _invoke("MODIFYITEM", __parms_array.toArray());
  }
  catch (javax.xml.rpc.JAXRPCException e) {
throw new java.rmi.RemoteException(e.getMessage(), e.getLinkedCause()); }
  catch(javax.xml.rpc.soap.SOAPFaultException e) { throw new java.rmi.RemoteException(_soapFault2String(e), e); }
  catch(Throwable t ) { throw new java.rmi.RemoteException(t.getMessage(), t);
  } finally {
  _removeProperty("weblogic.wsee.async.invoke"); _removeProperty("weblogic.wsee.async.pre.call.context"); _removeProperty("weblogic.wsee.method.name"); _removeProperty("weblogic.wsee.return.type");
}}

  /**
   * Same pattern for SOLDITEM, casting the result to Fml32_SOLDITEM_Out.
   */
  public salt11.evnotro_typedef.pack.Fml32_SOLDITEM_Out sOLDITEM(salt11.evnotro_typedef.pack.Fml32_SOLDITEM_In sOLDITEM) throws java.rmi.RemoteException
  {
  java.util.ArrayList __parms_array = new java.util.ArrayList();
__parms_array.add(sOLDITEM);
  Object __result = null;
  try
  {
    __result = _invoke("SOLDITEM", __parms_array.toArray());
  }
  catch (javax.xml.rpc.JAXRPCException e) {
throw new java.rmi.RemoteException(e.getMessage(), e.getLinkedCause()); }
  catch(javax.xml.rpc.soap.SOAPFaultException e) { throw new java.rmi.RemoteException(_soapFault2String(e), e); }
  catch(Throwable t ) { throw new java.rmi.RemoteException(t.getMessage(), t);
  }
  return (salt11.evnotro_typedef.pack.Fml32_SOLDITEM_Out) __result;
}

  /**
   * Async SOLDITEM, with the same property setup and cleanup and return type Fml32_SOLDITEM_Out.
   */
  public void sOLDITEMAsync(weblogic.wsee.async.AsyncPreCallContext p, salt11.evnotro_typedef.pack.Fml32_SOLDITEM_In sOLDITEM) throws java.rmi.RemoteException
  {
  java.util.ArrayList __parms_array = new java.util.ArrayList();
_setProperty("weblogic.wsee.async.invoke", "true"); _setProperty("weblogic.wsee.async.pre.call.context", p); _setProperty("weblogic.wsee.method.name", "sOLDITEM"); _setProperty("weblogic.wsee.operation.name", "SOLDITEM"); _setProperty("weblogic.wsee.return.type", "salt11.evnotro_typedef.pack.Fml32_SOLDITEM_Out");
__parms_array.add(sOLDITEM);
  try
  {
    _invoke("SOLDITEM", __parms_array.toArray());
  }
  catch (javax.xml.rpc.JAXRPCException e) {
throw new java.rmi.RemoteException(e.getMessage(), e.getLinkedCause()); }
  catch(javax.xml.rpc.soap.SOAPFaultException e) { throw new java.rmi.RemoteException(_soapFault2String(e), e); }
  catch(Throwable t ) { throw new java.rmi.RemoteException(t.getMessage(), t);
  } finally {
  _removeProperty("weblogic.wsee.async.invoke"); _removeProperty("weblogic.wsee.async.pre.call.context"); _removeProperty("weblogic.wsee.method.name"); _removeProperty("weblogic.wsee.return.type");
}}

  
  // Serializes as a wrapper holding the service class, port info and user properties
  private Object writeReplace() throws java.io.ObjectStreamException
  {
    // Maps the port name evnoTro_GWWS_HTTPPort to EvnoTro_GWWS_HTTPPort for the wrapper; any other
    // port name looks up to null.
    java.util.HashMap portNamesToPortInfos = new java.util.HashMap();
    {
      portNamesToPortInfos.put("evnoTro_GWWS_HTTPPort",
        "EvnoTro_GWWS_HTTPPort");
    }

    // The wrapper is written in place of this stub, so only the service interface's class name,
    // the mapped port name and the user properties are serialized.
    return new weblogic.wsee.tools.clientgen.stubgen.StubSerialWrapper(welbeTro.client.TuxedoWebService.class.getName(),    (String) portNamesToPortInfos.get(_getPortName()),
    _getUserProperties()
      );  
  }

}
