/*
 * Stand-in for the application server's web service context: one per service object, made by
 * ServiceImpl.context() and found again by joinContext().
 */
package weblogic.wsee.context;

public class WebServiceContext {
}
