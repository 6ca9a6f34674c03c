/*
 * Stand-in for the process engine that runs OrderItemBPELProcess: answers the operation process
 * (vehicle_id, rent_months_qty, in_qty) with a result string built from its inputs. Arguments:
 * [port (8001)] [user password].
 */
package stubs.bpel;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.w3c.dom.Element;

import stubs.tuxedo.SoapServer;

public class ProcessServer extends SoapServer {

    private final AtomicInteger processed = new AtomicInteger();

    public ProcessServer(String... args) throws IOException {
        super(args, 8001);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Process engine stand-in at http://localhost:" + new ProcessServer(args).port() + "/orderitembpelprocess_client_ep");
    }

    /** How many process requests were answered. */
    public int processed() {
        return processed.get();
    }

    protected String answer(String operation, Element request) {
        Map<String, String> in = fields(request);
        if (!"process".equals(operation)) {
            throw new IllegalArgumentException("unknown operation " + operation);
        }
        String vehicleId = in.getOrDefault("vehicle_id", "").trim();
        if (vehicleId.isEmpty()) {
            throw new IllegalArgumentException("vehicle_id is empty");
        }
        long months = Long.parseLong(in.get("rent_months_qty").trim());
        long quantity;
        try {
            quantity = Long.parseLong(in.getOrDefault("in_qty", "").trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("in_qty is not a whole number: " + in.get("in_qty"));
        }
        String result = "ORDERED " + quantity + " x " + vehicleId + " for " + months + " months";
        processed.incrementAndGet();
        return element("result", result);
    }
}
