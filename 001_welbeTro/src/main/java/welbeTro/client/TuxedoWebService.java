/*
 * Declares the JAX-RPC service for obtaining the EvnoTro_PortType port, either without credentials
 * or with a username and password given as strings or bytes, plus WebLogic context access.
 */
package welbeTro.client;

public interface TuxedoWebService
  extends javax.xml.rpc.Service
{
  
  public weblogic.wsee.context.WebServiceContext context();
  public weblogic.wsee.context.WebServiceContext joinContext() throws weblogic.wsee.context.ContextNotFoundException;
  public EvnoTro_PortType getEvnoTro_GWWS_HTTPPort() throws javax.xml.rpc.ServiceException;
  
  public EvnoTro_PortType getEvnoTro_GWWS_HTTPPort(String username, String password) throws javax.xml.rpc.ServiceException;

  public EvnoTro_PortType getEvnoTro_GWWS_HTTPPort(byte[] username, byte[] password) throws javax.xml.rpc.ServiceException;
}
