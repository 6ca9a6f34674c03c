/*
 * Declares the service view that callers use to get the process port, optionally with HTTP
 * credentials given as Strings or bytes, and to reach the web service context.
 */
package nordeRel.client;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;

public interface Orderitembpelprocess_Client_Ep extends Service {

    public OrderItemBPELProcess getOrderItemBPELProcess_Pt() throws ServiceException;

    public OrderItemBPELProcess getOrderItemBPELProcess_Pt(String username, String password) throws ServiceException;

    /**
     * Takes the same credentials as the String form, but as raw bytes.
     */
    public OrderItemBPELProcess getOrderItemBPELProcess_Pt(byte[] username, byte[] password) throws ServiceException;

    public WebServiceContext joinContext() throws ContextNotFoundException;

    public WebServiceContext context();

}
