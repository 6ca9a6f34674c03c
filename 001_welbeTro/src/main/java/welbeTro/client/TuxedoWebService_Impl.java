/*
 * Builds the service from a WSDL location and hands out one cached EvnoTro_PortType_Stub for the
 * evnoTro_GWWS_HTTPPort port. The credential overloads wrap the username and password in an
 * HttpTransportInfo, store it in the inherited transportInfo field, then delegate to the
 * no-argument getter, which attaches it to the stub. Because the stub and transportInfo both live
 * on the service instance, credentials set once carry over to later calls on it.
 */
package welbeTro.client;

public class TuxedoWebService_Impl
  extends weblogic.wsee.jaxrpc.ServiceImpl
  implements TuxedoWebService
{
  
  EvnoTro_PortType mvar_EvnoTro_GWWS_HTTPPort;
  
  public TuxedoWebService_Impl() throws javax.xml.rpc.ServiceException{
    this("welbeTro/client/TuxedoWebService_saved_wsdl.wsdl", null);
  }

  public TuxedoWebService_Impl(String wsdlLocation) throws javax.xml.rpc.ServiceException{
    this(wsdlLocation, null);
  }

  public TuxedoWebService_Impl(String wsdlLocation, weblogic.wsee.connection.transport.TransportInfo transportInfo) throws javax.xml.rpc.ServiceException{
    // Binds to the service named TuxedoWebService in namespace urn:evnoTro.wsdl and passes the
    // internal descriptor path along with it.
    super(wsdlLocation,  new javax.xml.namespace.QName("urn:evnoTro.wsdl", "TuxedoWebService"), "welbeTro/client/TuxedoWebService_internaldd.xml", transportInfo);
  }

  public EvnoTro_PortType getEvnoTro_GWWS_HTTPPort() throws javax.xml.rpc.ServiceException{
    // The stub is created on the first call only; later calls return the same object.
    if (mvar_EvnoTro_GWWS_HTTPPort == null)
    {
    mvar_EvnoTro_GWWS_HTTPPort = new EvnoTro_PortType_Stub(_getPort("evnoTro_GWWS_HTTPPort"), this);
    }
    if ((transportInfo != null) && 
        (transportInfo instanceof weblogic.wsee.connection.transport.http.HttpTransportInfo))
    {
        ((javax.xml.rpc.Stub) mvar_EvnoTro_GWWS_HTTPPort)._setProperty("weblogic.wsee.connection.transportinfo", transportInfo);
    }
    return mvar_EvnoTro_GWWS_HTTPPort;
}
  
  public EvnoTro_PortType getEvnoTro_GWWS_HTTPPort(String username, String password) throws javax.xml.rpc.ServiceException 
  {
    // Credentials are replaced only when both are non-null; otherwise the existing transportInfo
    // stays in effect.
    if (username != null & password != null) 
    {
      weblogic.wsee.connection.transport.http.HttpTransportInfo httpTransportInfo = new weblogic.wsee.connection.transport.http.HttpTransportInfo(); 
      // getBytes() encodes with the platform default charset.
      httpTransportInfo.setUsername(username.getBytes());
      httpTransportInfo.setPassword(password.getBytes());
      transportInfo = httpTransportInfo;
    }
    return getEvnoTro_GWWS_HTTPPort();
  }

  public EvnoTro_PortType getEvnoTro_GWWS_HTTPPort(byte[] username, byte[] password) throws javax.xml.rpc.ServiceException 
  {
    if (username != null & password != null) 
    {
      weblogic.wsee.connection.transport.http.HttpTransportInfo httpTransportInfo = new weblogic.wsee.connection.transport.http.HttpTransportInfo(); 
      httpTransportInfo.setUsername(username);
      httpTransportInfo.setPassword(password);
      transportInfo = httpTransportInfo;
    }
    return getEvnoTro_GWWS_HTTPPort();
  }

}
