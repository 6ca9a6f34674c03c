/*
 * Defines the remote interface of the EvnoTro port with four operations: SEARCHINVENTORY, ORDERITEM,
 * MODIFYITEM and SOLDITEM. Each takes a typed request object and returns a typed response. Every
 * operation also has an Async variant that takes an AsyncPreCallContext and returns void, so no
 * reply comes back through that call.
 */
package welbeTro.client;

public interface EvnoTro_PortType
  extends java.rmi.Remote
{
  
  /**
   * SEARCHINVENTORY returns Outbuf, not an _Out type like the other three.
   */
  public salt11.evnotro_typedef.pack.Outbuf sEARCHINVENTORY(salt11.evnotro_typedef.pack.Fml32_SEARCHINVENTORY_In sEARCHINVENTORY) throws java.rmi.RemoteException;
  public void sEARCHINVENTORYAsync(weblogic.wsee.async.AsyncPreCallContext p, salt11.evnotro_typedef.pack.Fml32_SEARCHINVENTORY_In sEARCHINVENTORY) throws java.rmi.RemoteException;
  public salt11.evnotro_typedef.pack.Fml32_ORDERITEM_Out oRDERITEM(salt11.evnotro_typedef.pack.Fml32_ORDERITEM_In oRDERITEM) throws java.rmi.RemoteException;
  public void oRDERITEMAsync(weblogic.wsee.async.AsyncPreCallContext p, salt11.evnotro_typedef.pack.Fml32_ORDERITEM_In oRDERITEM) throws java.rmi.RemoteException;
  public salt11.evnotro_typedef.pack.Fml32_MODIFYITEM_Out mODIFYITEM(salt11.evnotro_typedef.pack.Fml32_MODIFYITEM_In mODIFYITEM) throws java.rmi.RemoteException;
  public void mODIFYITEMAsync(weblogic.wsee.async.AsyncPreCallContext p, salt11.evnotro_typedef.pack.Fml32_MODIFYITEM_In mODIFYITEM) throws java.rmi.RemoteException;
  public salt11.evnotro_typedef.pack.Fml32_SOLDITEM_Out sOLDITEM(salt11.evnotro_typedef.pack.Fml32_SOLDITEM_In sOLDITEM) throws java.rmi.RemoteException;
  public void sOLDITEMAsync(weblogic.wsee.async.AsyncPreCallContext p, salt11.evnotro_typedef.pack.Fml32_SOLDITEM_In sOLDITEM) throws java.rmi.RemoteException;
}
