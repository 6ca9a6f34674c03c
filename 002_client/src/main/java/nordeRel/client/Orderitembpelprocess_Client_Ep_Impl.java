/*
 * Service implementation that loads the bundled WSDL, or a given location, and hands out one
 * cached stub for the process port. The credential getters install HTTP transport info on the
 * service and then delegate to the plain getter. The plain getter copies HTTP transport info onto
 * the stub on every call. So credentials supplied by a later call apply to the same stub instance.
 */
package nordeRel.client;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.connection.transport.http.HttpTransportInfo;
import weblogic.wsee.jaxrpc.ServiceImpl;

public class Orderitembpelprocess_Client_Ep_Impl extends ServiceImpl implements Orderitembpelprocess_Client_Ep {

    /**
     * Created lazily on the first getter call and then reused by every caller of this service
     * object.
     */
    OrderItemBPELProcess mvar_OrderItemBPELProcess_Pt;

    public Orderitembpelprocess_Client_Ep_Impl() throws ServiceException {
        // Uses the relative WSDL path with no transport info.
        this("nordeRel/client/Orderitembpelprocess_Client_Ep_saved_wsdl.wsdl", null);
    }

    public Orderitembpelprocess_Client_Ep_Impl(String wsdlLocation) throws ServiceException {
        this(wsdlLocation, null);
    }

    public Orderitembpelprocess_Client_Ep_Impl(String wsdlLocation, TransportInfo ti) throws ServiceException {
        // The QName must match the service name declared in the WSDL, and the internal descriptor
        // path is passed along with it.
        super(wsdlLocation, new QName("http://xmlns.oracle.com/welbeTroApplication_jws/evnoTroComposite/OrderItemBPELProcess", "orderitembpelprocess_client_ep"), "nordeRel/client/Orderitembpelprocess_Client_Ep_internaldd.xml", ti);

    }

    public OrderItemBPELProcess getOrderItemBPELProcess_Pt() throws ServiceException {

        if (mvar_OrderItemBPELProcess_Pt == null) {
            mvar_OrderItemBPELProcess_Pt = new OrderItemBPELProcess_Stub(this._getPort("OrderItemBPELProcess_pt"), this);
        }

        // Runs on every call, so transport info set after the stub was created still reaches it.
        // Transport info that is not HTTP is not forwarded.
        if (transportInfo != null && transportInfo instanceof HttpTransportInfo) {
            ((Stub)mvar_OrderItemBPELProcess_Pt)._setProperty("weblogic.wsee.connection.transportinfo", this.transportInfo);
        }

        return mvar_OrderItemBPELProcess_Pt;
    }

    public OrderItemBPELProcess getOrderItemBPELProcess_Pt(String username, String password) throws ServiceException {

        // If either argument is null, transportInfo is left unchanged and any earlier credentials
        // stay in force.
        if ((username != null) & (password != null)) {
            HttpTransportInfo hti = new HttpTransportInfo();
            // getBytes encodes with the platform default charset.
            hti.setUsername(username.getBytes());
            hti.setPassword(password.getBytes());
            this.transportInfo = hti;
        }
        return getOrderItemBPELProcess_Pt();
    }

    public OrderItemBPELProcess getOrderItemBPELProcess_Pt(byte[] username, byte[] password) throws ServiceException {

        if ((username != null) & (password != null)) {
            HttpTransportInfo hti = new HttpTransportInfo();
            hti.setUsername(username);
            hti.setPassword(password);
            this.transportInfo = hti;
        }
        return getOrderItemBPELProcess_Pt();
    }


}
