/*
 * Stand-in for the application server's EL function mapper of compiled pages. The pages declare no
 * EL functions, so the one shared instance maps none.
 */
package weblogic.jsp.internal.jsp;

public class JspFunctionMapper {

    private static final JspFunctionMapper INSTANCE = new JspFunctionMapper();

    public static JspFunctionMapper getInstance() {
        return INSTANCE;
    }
}
