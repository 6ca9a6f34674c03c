/*
 * Stand-in for the application server's transport settings type, held by ServiceImpl.
 */
package weblogic.wsee.connection.transport;

public interface TransportInfo {
}
