/*
 * Stand-in for the application server's HTTP transport settings: the Basic-auth user and password
 * that StubImpl sends with each request. Serializable, as it travels in a serialized stub's
 * properties.
 */
package weblogic.wsee.connection.transport.http;

import java.io.Serializable;

import weblogic.wsee.connection.transport.TransportInfo;

public class HttpTransportInfo implements TransportInfo, Serializable {

    private byte[] username;
    private byte[] password;

    public byte[] getUsername() {
        return username;
    }

    public void setUsername(byte[] username) {
        this.username = username;
    }

    public byte[] getPassword() {
        return password;
    }

    public void setPassword(byte[] password) {
        this.password = password;
    }
}
