package nordeRel.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

import weblogic.wsee.async.AsyncPreCallContext;

/**
 * 等同于 PortType 类实例.
 */
public interface OrderItemBPELProcess extends Remote {

    /**
     * 使用同步 Web 服务操作来调用 "process" 函数.
     */
    public java.lang.String process(java.lang.String vehicleId, long rentMonthQty, java.lang.String inQty) throws RemoteException;


    /**
     * 使用异步 Web 服务操作来调用 "process" 函数.
     */
    public void processAsync(AsyncPreCallContext asyncContext, java.lang.String vehicleId, long rentMonthQty, java.lang.String inQty) throws RemoteException;

}
