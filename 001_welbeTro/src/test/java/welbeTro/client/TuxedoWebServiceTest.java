/*
 * Exercises the generated inventory client through TuxedoWebService_Impl against an
 * InventoryServer that each test starts on a free port. at reads server.port(), so the server must
 * exist before a port is pointed at it. Synchronous tests check replies field by field.
 * Asynchronous ones poll with synchronous searches until the change shows. Other tests cover Basic
 * credentials, serializing a port and the service's context.
 */
package welbeTro.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.time.LocalDate;

import javax.xml.rpc.Stub;

import org.junit.After;
import org.junit.Test;

import salt11.evnotro_typedef.pack.Fml32_MODIFYITEM_In;
import salt11.evnotro_typedef.pack.Fml32_MODIFYITEM_Out;
import salt11.evnotro_typedef.pack.Fml32_ORDERITEM_In;
import salt11.evnotro_typedef.pack.Fml32_ORDERITEM_Out;
import salt11.evnotro_typedef.pack.Fml32_SEARCHINVENTORY_In;
import salt11.evnotro_typedef.pack.Fml32_SOLDITEM_In;
import salt11.evnotro_typedef.pack.Fml32_SOLDITEM_Out;
import salt11.evnotro_typedef.pack.Outbuf;
import stubs.tuxedo.InventoryServer;
import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.context.ContextNotFoundException;

/** The inventory client through TuxedoWebService_Impl against the inventory stand-in. */
public class TuxedoWebServiceTest {

    private InventoryServer server;

    @After
    public void stop() {
        // contextIsJoinedOnceMade never starts a server, so server can be null here.
        if (server != null) {
            server.stop();
        }
    }

    private EvnoTro_PortType at(EvnoTro_PortType port) {
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, "http://localhost:" + server.port() + "/evnoTro_GWWS");
        return port;
    }

    private EvnoTro_PortType port(String... serverArgs) throws Exception {
        server = new InventoryServer(serverArgs);
        return at(new TuxedoWebService_Impl().getEvnoTro_GWWS_HTTPPort());
    }

    private static Fml32_ORDERITEM_In order(String sku, long size) {
        Fml32_ORDERITEM_In order = new Fml32_ORDERITEM_In();
        order.setSKU(sku);
        order.setSIZE(size);
        // 1299.5 is exact in a float, so the price compares equal after the round trip.
        order.setPRICE(1299.5f);
        return order;
    }

    private static Outbuf search(EvnoTro_PortType port, String serialNo) throws RemoteException {
        Fml32_SEARCHINVENTORY_In search = new Fml32_SEARCHINVENTORY_In();
        search.setSERIALNO(serialNo);
        return port.sEARCHINVENTORY(search);
    }

    @Test
    public void syncOperations() throws Exception {
        EvnoTro_PortType port = port("0");
        // A SKU holding <, & and > tests escaping both in the request and in the reply.
        Fml32_ORDERITEM_Out ordered = port.oRDERITEM(order("M4S6000 <&>", 56));
        assertEquals("ORDERED", ordered.getSTATUS());
        String serialNo = ordered.getBike()[0].getSERIALNO();
        assertEquals(LocalDate.now().toString(), ordered.getBike()[0].getORDERDATE());

        Fml32_SEARCHINVENTORY_In bySku = new Fml32_SEARCHINVENTORY_In();
        bySku.setSKU("M4S6000 <&>");
        Outbuf found = port.sEARCHINVENTORY(bySku);
        // Each test has a fresh server, so this SKU matches only the one order.
        assertEquals("1 FOUND", found.getSTATUS());
        assertEquals(serialNo, found.getBike()[0].getSERIALNO());
        assertEquals(Long.valueOf(56), found.getBike()[0].getSIZE());
        assertEquals(Float.valueOf(1299.5f), found.getBike()[0].getPRICE());
        // The order set no INSTOCK, and InventoryServer fills in Y.
        assertEquals("Y", found.getBike()[0].getINSTOCK());

        Fml32_MODIFYITEM_In modify = new Fml32_MODIFYITEM_In();
        modify.setSERIALNO(serialNo);
        modify.setCOLOR("SILVER");
        Fml32_MODIFYITEM_Out modified = port.mODIFYITEM(modify);
        assertEquals("MODIFIED", modified.getSTATUS());
        assertEquals("SILVER", modified.getBike()[0].getCOLOR());
        // MODIFYITEM merges the sent fields into the stored record, so the SKU survives while
        // COLOR changes.
        assertEquals("M4S6000 <&>", modified.getBike()[0].getSKU());

        Fml32_SOLDITEM_In sold = new Fml32_SOLDITEM_In();
        sold.setSERIALNO(serialNo);
        Fml32_SOLDITEM_Out soldOut = port.sOLDITEM(sold);
        assertEquals("SOLD", soldOut.getSTATUS());
        // SOLDITEM replies with the bike it removed, so the color set above still shows.
        assertEquals("SILVER", soldOut.getBike()[0].getCOLOR());
        assertEquals("0 FOUND", search(port, serialNo).getSTATUS());
        // A search that finds nothing is expected to give an empty array, not null.
        assertEquals(0, search(port, serialNo).getBike().length);
    }

    @Test
    public void unknownSerialNoFaultReachesCaller() throws Exception {
        EvnoTro_PortType port = port("0");
        Fml32_SOLDITEM_In sold = new Fml32_SOLDITEM_In();
        // On a fresh InventoryServer, lastSerialNo starts at 1000 and is raised before use, so
        // serial numbers begin at 1001. Serial 4711 is therefore unknown, and the server answers
        // with a Fault.
        sold.setSERIALNO("4711");
        try {
            port.sOLDITEM(sold);
            fail();
        } catch (RemoteException e) {
            // The Fault's faultstring reaches the caller as the message of the RemoteException.
            assertTrue(e.getMessage(), e.getMessage().startsWith("no bike with SERIALNO 4711"));
        }
    }

    private static Outbuf await(EvnoTro_PortType port, Fml32_SEARCHINVENTORY_In search, String status) throws Exception {
        // There are up to 100 tries 50 ms apart, about five seconds in all.
        for (int i = 0; i < 100; i++) {
            Outbuf found = port.sEARCHINVENTORY(search);
            if (found.getSTATUS().equals(status)) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("never " + status);
    }

    @Test
    public void asyncRequestsReachServer() throws Exception {
        EvnoTro_PortType port = port("0");
        // Async calls return without a reply, so their effect can only be seen through later
        // synchronous searches.
        port.oRDERITEMAsync(new AsyncPreCallContext(), order("RJ4500", 20));
        Fml32_SEARCHINVENTORY_In search = new Fml32_SEARCHINVENTORY_In();
        search.setSKU("RJ4500");
        port.sEARCHINVENTORYAsync(new AsyncPreCallContext(), search);
        String serialNo = await(port, search, "1 FOUND").getBike()[0].getSERIALNO();
        Fml32_MODIFYITEM_In modify = new Fml32_MODIFYITEM_In();
        modify.setSERIALNO(serialNo);
        modify.setINSTOCK("N");
        port.mODIFYITEMAsync(new AsyncPreCallContext(), modify);
        // A record matches when it holds every entry of the filter, so adding INSTOCK=N finds the
        // bike only once the modification has been applied.
        search.setINSTOCK("N");
        await(port, search, "1 FOUND");
        Fml32_SOLDITEM_In sold = new Fml32_SOLDITEM_In();
        sold.setSERIALNO(serialNo);
        port.sOLDITEMAsync(new AsyncPreCallContext(), sold);
        // After SOLDITEM the record is gone, so the same filter finds nothing.
        await(port, search, "0 FOUND");
    }

    @Test
    public void credentialsAreSentAndWrongOnesRefused() throws Exception {
        server = new InventoryServer("0", "clerk", "s3cret");
        // SERIALNO 1 is never assigned, so 0 FOUND shows that the request passed the credential
        // check and was answered. Both the String and the byte[] forms of the credentials are
        // tried.
        assertEquals("0 FOUND", search(at(new TuxedoWebService_Impl().getEvnoTro_GWWS_HTTPPort("clerk", "s3cret")), "1").getSTATUS());
        assertEquals("0 FOUND", search(at(new TuxedoWebService_Impl().getEvnoTro_GWWS_HTTPPort("clerk".getBytes(), "s3cret".getBytes())), "1").getSTATUS());
        try {
            search(at(new TuxedoWebService_Impl().getEvnoTro_GWWS_HTTPPort("clerk", "guess")), "1");
            fail();
        } catch (RemoteException e) {
            // A wrong password gets HTTP 401, which the port reports as a RemoteException.
            assertTrue(e.getMessage(), e.getMessage().startsWith("HTTP 401"));
        }
    }

    @Test
    public void serializedStubWorksAgain() throws Exception {
        server = new InventoryServer("0", "clerk", "s3cret");
        EvnoTro_PortType written = at(new TuxedoWebService_Impl().getEvnoTro_GWWS_HTTPPort("clerk", "s3cret"));
        String serialNo = written.oRDERITEM(order("F1200", 54)).getBike()[0].getSERIALNO();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(written);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            EvnoTro_PortType port = (EvnoTro_PortType) in.readObject();
            assertTrue(port instanceof EvnoTro_PortType_Stub);
            // The read-back port must still carry its endpoint address and credentials, because
            // this server demands them.
            assertEquals("1 FOUND", search(port, serialNo).getSTATUS());
        }
    }

    @Test
    public void contextIsJoinedOnceMade() throws Exception {
        TuxedoWebService service = new TuxedoWebService_Impl();
        try {
            service.joinContext();
            fail();
        } catch (ContextNotFoundException expected) {
        }
        // context() runs first here, so joinContext returns that same object, and a second
        // context() call returns it again.
        assertSame(service.context(), service.joinContext());
        assertSame(service.context(), service.context());
    }
}
