/*
 * Example: calls process on the order-item process service and prints its answer, or the
 * failure's message. Arguments: vehicle_id rent_months_qty in_qty [user password]. The system
 * property bpel.address, when set, overrides the service address of the WSDL.
 */
package nordeRel.client;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class OrderItemClient {

    public static void main(String[] args) throws ServiceException {
        Orderitembpelprocess_Client_Ep service = new Orderitembpelprocess_Client_Ep_Impl();
        OrderItemBPELProcess port = args.length > 4 ? service.getOrderItemBPELProcess_Pt(args[3], args[4]) : service.getOrderItemBPELProcess_Pt();
        String address = System.getProperty("bpel.address");
        if (address != null) {
            ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, address);
        }
        try {
            System.out.println(port.process(args[0], Long.parseLong(args[1]), args[2]));
        } catch (RemoteException e) {
            System.out.println(e.getMessage());
        }
    }
}
