/*
 * Stand-in for the inventory gateway server that TuxedoWebService calls (SEARCHINVENTORY,
 * ORDERITEM, MODIFYITEM, SOLDITEM). It keeps the bike records in memory as field-to-value maps
 * and works on the request's XML alone. Arguments: [port (7002)] [user password].
 */
package stubs.tuxedo;

import java.io.IOException;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class InventoryServer extends SoapServer {

    private final Map<String, Map<String, String>> records = new LinkedHashMap<String, Map<String, String>>();
    private int lastSerialNo = 1000;

    public InventoryServer(String... args) throws IOException {
        super(args, 7002);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Inventory gateway stand-in at http://localhost:" + new InventoryServer(args).port() + "/evnoTro_GWWS");
    }

    protected synchronized String answer(String operation, Element request) {
        Map<String, String> given = fields(first(request));
        StringBuilder bikes = new StringBuilder();
        int found = 0;
        String status;
        if ("ORDERITEM".equals(operation)) {
            if (given.getOrDefault("SKU", "").isEmpty()) {
                throw new IllegalArgumentException("ORDERITEM needs a SKU");
            }
            given.put("SERIALNO", String.valueOf(++lastSerialNo));
            given.put("ORDERDATE", LocalDate.now().toString());
            given.putIfAbsent("INSTOCK", "Y");
            records.put(given.get("SERIALNO"), given);
            bike(bikes, given);
            status = "ORDERED";
        } else if ("SEARCHINVENTORY".equals(operation)) {
            for (Map<String, String> record : records.values()) {
                if (record.entrySet().containsAll(given.entrySet())) {
                    bike(bikes, record);
                    found++;
                }
            }
            status = found + " FOUND";
        } else if ("MODIFYITEM".equals(operation) || "SOLDITEM".equals(operation)) {
            Map<String, String> record = records.get(given.get("SERIALNO"));
            if (record == null) {
                throw new IllegalArgumentException("no bike with SERIALNO " + given.get("SERIALNO"));
            }
            if ("SOLDITEM".equals(operation)) {
                records.remove(given.get("SERIALNO"));
                status = "SOLD";
            } else {
                record.putAll(given);
                status = "MODIFIED";
            }
            bike(bikes, record);
        } else {
            throw new IllegalArgumentException("unknown operation " + operation);
        }
        return "<outbuf>" + element("STATUS", status) + bikes + "</outbuf>";
    }

    private static void bike(StringBuilder out, Map<String, String> record) {
        out.append("<BIKE>");
        record.forEach((name, value) -> out.append(element(name, value)));
        out.append("</BIKE>");
    }
}
