/*
 * Exercises the generated process client through Orderitembpelprocess_Client_Ep_Impl, and the
 * OrderItemClient example, against a ProcessServer that each test starts on a free port. The
 * server builds its answer from the inputs, so each expected string can be read off the call. For
 * example, process("V100", 3, "2") gives "ORDERED 2 x V100 for 3 months".
 */
package nordeRel.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.rmi.RemoteException;

import javax.xml.rpc.Stub;

import org.junit.After;
import org.junit.Test;

import stubs.bpel.ProcessServer;
import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.context.ContextNotFoundException;

/** The process client through Orderitembpelprocess_Client_Ep_Impl against the process engine stand-in. */
public class OrderItemBPELProcessTest {

    private ProcessServer server;

    @After
    public void stop() {
        // contextIsJoinedOnceMade never starts a server, so server can be null here.
        if (server != null) {
            server.stop();
        }
    }

    private String address() {
        return "http://localhost:" + server.port() + "/orderitembpelprocess_client_ep";
    }

    private OrderItemBPELProcess at(OrderItemBPELProcess port) {
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, address());
        return port;
    }

    @Test
    public void processAnswers() throws Exception {
        server = new ProcessServer("0");
        OrderItemBPELProcess port = at(new Orderitembpelprocess_Client_Ep_Impl().getOrderItemBPELProcess_Pt());
        assertEquals("ORDERED 2 x V100 for 3 months", port.process("V100", 3, "2"));
    }

    @Test
    public void processAsyncReachesServer() throws Exception {
        server = new ProcessServer("0");
        at(new Orderitembpelprocess_Client_Ep_Impl().getOrderItemBPELProcess_Pt()).processAsync(new AsyncPreCallContext(), "V7", 1, "1");
        // processAsync returns without the answer, so the test waits up to about five seconds for
        // the server's count. processed rises only after a request has been answered.
        for (int i = 0; i < 100 && server.processed() == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, server.processed());
    }

    @Test
    public void exampleMainPrintsAnswerOrFault() throws Exception {
        server = new ProcessServer("0", "clerk", "s3cret");
        // Five arguments make main use the credentials, and bpel.address points it at this server.
        System.setProperty("bpel.address", address());
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            OrderItemClient.main(new String[] {"V100", "6", "4", "clerk", "s3cret"});
            // With in_qty "x" the server fails the request, so main prints the RemoteException's
            // message instead of a result.
            OrderItemClient.main(new String[] {"V100", "6", "x", "clerk", "s3cret"});
        } finally {
            // These are restored even when main fails, so later tests print to the real console
            // and use the WSDL address.
            System.setOut(console);
            System.clearProperty("bpel.address");
        }
        // \R splits on any line break, whatever separator the platform prints.
        String[] lines = printed.toString("UTF-8").split("\\R");
        assertEquals("ORDERED 4 x V100 for 6 months", lines[0]);
        assertTrue(lines[1], lines[1].startsWith("in_qty is not a whole number: x"));
    }

    @Test
    public void credentialsAreSentAndWrongOnesRefused() throws Exception {
        server = new ProcessServer("0", "clerk", "s3cret");
        // Both the String and the byte[] forms of the credentials must be sent.
        assertTrue(at(new Orderitembpelprocess_Client_Ep_Impl().getOrderItemBPELProcess_Pt("clerk", "s3cret")).process("V1", 1, "1").startsWith("ORDERED"));
        assertTrue(at(new Orderitembpelprocess_Client_Ep_Impl().getOrderItemBPELProcess_Pt("clerk".getBytes(), "s3cret".getBytes())).process("V1", 1, "1").startsWith("ORDERED"));
        try {
            at(new Orderitembpelprocess_Client_Ep_Impl().getOrderItemBPELProcess_Pt("clerk", "guess")).process("V1", 1, "1");
            fail();
        } catch (RemoteException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("HTTP 401"));
        }
    }

    @Test
    public void serializedStubWorksAgain() throws Exception {
        server = new ProcessServer("0", "clerk", "s3cret");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The port is serialized with its endpoint address and credentials set, and the read-back
        // port must still pass the server's credential check.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(at(new Orderitembpelprocess_Client_Ep_Impl().getOrderItemBPELProcess_Pt("clerk", "s3cret")));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            OrderItemBPELProcess port = (OrderItemBPELProcess) in.readObject();
            assertTrue(port instanceof OrderItemBPELProcess_Stub);
            assertEquals("ORDERED 5 x V9 for 2 months", port.process("V9", 2, "5"));
        }
    }

    @Test
    public void contextIsJoinedOnceMade() throws Exception {
        Orderitembpelprocess_Client_Ep service = new Orderitembpelprocess_Client_Ep_Impl();
        try {
            // joinContext fails until context() has made a context.
            service.joinContext();
            fail();
        } catch (ContextNotFoundException expected) {
        }
        assertSame(service.context(), service.joinContext());
    }
}
