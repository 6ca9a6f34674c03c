/*
 * The controller the order and search forms post to. OPCODE=ORDER orders a bike with the given
 * SKU, SIZE and COLOR through the inventory service's ORDERITEM; a post without OPCODE searches the
 * inventory by SKU. The answer is a page with the service's STATUS and a table of the bikes it
 * returned; a SIZE that is not a number, or a failed call, is shown as a message instead. The
 * system property tuxedo.address, when set, overrides the service address of the WSDL.
 */
package org.evnotro.web;

import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.RemoteException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.evnotro.bikelist.Bike;
import org.evnotro.bikelist.BikeType;

import salt11.evnotro_typedef.pack.Fml32_ORDERITEM_In;
import salt11.evnotro_typedef.pack.Fml32_SEARCHINVENTORY_In;
import welbeTro.client.EvnoTro_PortType;
import welbeTro.client.TuxedoWebService_Impl;

public class EvnoTroController extends HttpServlet {

    private EvnoTro_PortType port;

    public void init() throws ServletException {
        try {
            port = new TuxedoWebService_Impl().getEvnoTro_GWWS_HTTPPort();
        } catch (ServiceException e) {
            throw new ServletException(e);
        }
        String address = System.getProperty("tuxedo.address");
        if (address != null) {
            ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, address);
        }
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
        request.setCharacterEncoding("UTF-8");
        response.setContentType("text/html;charset=UTF-8");
        PrintWriter out = response.getWriter();
        out.println("<html><body>");
        try {
            BikeType result;
            if ("ORDER".equals(request.getParameter("OPCODE"))) {
                Fml32_ORDERITEM_In order = new Fml32_ORDERITEM_In();
                order.setSKU(request.getParameter("SKU"));
                order.setSIZE(Long.valueOf(request.getParameter("SIZE")));
                order.setCOLOR(request.getParameter("COLOR"));
                result = port.oRDERITEM(order);
            } else {
                Fml32_SEARCHINVENTORY_In search = new Fml32_SEARCHINVENTORY_In();
                search.setSKU(request.getParameter("SKU"));
                result = port.sEARCHINVENTORY(search);
            }
            out.println("<p>STATUS: " + escape(result.getSTATUS()) + "</p>");
            out.println("<table border=\"1\"><tr><th>SERIALNO</th><th>SKU</th><th>NAME</th><th>TYPE</th><th>PRICE</th>"
                + "<th>SIZE</th><th>INSTOCK</th><th>ORDERDATE</th><th>COLOR</th></tr>");
            for (Bike bike : result.getBike() == null ? new Bike[0] : result.getBike()) {
                out.println("<tr><td>" + escape(bike.getSERIALNO()) + "</td><td>" + escape(bike.getSKU()) + "</td><td>"
                    + escape(bike.getNAME()) + "</td><td>" + escape(bike.getTYPE()) + "</td><td>" + escape(bike.getPRICE())
                    + "</td><td>" + escape(bike.getSIZE()) + "</td><td>" + escape(bike.getINSTOCK()) + "</td><td>"
                    + escape(bike.getORDERDATE()) + "</td><td>" + escape(bike.getCOLOR()) + "</td></tr>");
            }
            out.println("</table>");
        } catch (NumberFormatException e) {
            out.println("<p>SIZE must be a whole number, not \"" + escape(request.getParameter("SIZE")) + "\"</p>");
        } catch (RemoteException e) {
            out.println("<p>The inventory service failed: " + escape(e.getMessage()) + "</p>");
        }
        out.println("</body></html>");
    }

    private static String escape(Object value) {
        return value == null ? "" : value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
