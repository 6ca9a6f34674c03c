/*
 * Stand-in for the application server's page writer that takes text already encoded to bytes.
 * setInitCharacterEncoding says in which encoding the page's bytes are and whether encoding them
 * worked; write(bytes, text) writes the bytes when they fit the response, else the text.
 */
package weblogic.servlet.jsp;

import java.io.IOException;

public interface ByteWriter {

    void setInitCharacterEncoding(String encoding, boolean encodedBytesOk);

    void write(byte[] bytes, String text) throws IOException;
}
